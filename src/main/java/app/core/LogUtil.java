package app.core;

import android.util.Log;

/**
 * The app's one log helper.
 */
public class LogUtil {
    public static final String TAG = "IconPack";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
