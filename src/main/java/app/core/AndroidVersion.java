package app.core;

import android.os.Build;

/**
 * The API level of the device.
 */
public final class AndroidVersion {

    public static final int sdkInt = Build.VERSION.SDK_INT;

    private AndroidVersion() {
    }
}
