/*
 * Writes the given display cutout mode into window layout parameters; the field exists from API
 * 28.
 */
package app.core;

import android.view.WindowManager;

public abstract class DisplayCutoutHelper {
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode)
    {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
