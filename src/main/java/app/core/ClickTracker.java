package app.core;

import android.content.Context;

/**
 * Counts a tap on an icon as a chance for the main screen to show its interstitial.
 */
public class ClickTracker {

    public static void track(Context context) {
    }
}
