package app.core;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ralveza.flat.black.and.red.iconpack.R;

/**
 * The one-time intro of the icons screen: tells where the icon search is.
 */
public class IntroHelper {

    public static void show(Activity activity) {
        Preferences preferences = Preferences.get(activity);
        if (!preferences.isTimeToShowIconsIntro()) return;
        preferences.setTimeToShowIconsIntro(false);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tap_intro_icons_search)
                .setMessage(R.string.tap_intro_icons_search_desc)
                .setPositiveButton(R.string.close, null)
                .show();
    }
}
