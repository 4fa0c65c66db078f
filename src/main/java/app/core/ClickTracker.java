package app.core;

import android.content.Context;

import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;

/**
 * Counts a tap on an icon as a chance for the main screen to show its interstitial.
 */
public class ClickTracker {

    public static void track(Context context) {
        if (context instanceof MainActivity) ((MainActivity) context).ads.showInterstitial();
    }
}
