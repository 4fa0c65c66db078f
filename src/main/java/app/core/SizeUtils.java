package app.core;

import android.content.res.Resources;

/**
 * Size conversions for the device's display density.
 */
public class SizeUtils {

    public static int toPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
