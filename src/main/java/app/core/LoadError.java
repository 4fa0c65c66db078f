package app.core;

import android.content.Context;
import android.widget.Toast;

import com.ralveza.flat.black.and.red.iconpack.R;

/**
 * An error a load ends with: an ad that failed to load (code and message from the ad service) or
 * one of the missing-app scan's errors, which tell the user through show().
 */
public class LoadError {
    public static final LoadError APPFILTER_NULL = new LoadError(R.string.request_appfilter_failed);
    public static final LoadError INSTALLED_APPS_NULL = new LoadError(R.string.request_installed_apps_null);
    public static final LoadError DATABASE_ERROR = new LoadError(R.string.request_database_error);

    public final int code;
    public final String message;
    public final int messageRes;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
        this.messageRes = 0;
    }

    public LoadError(int messageRes) {
        this.code = -1;
        this.message = null;
        this.messageRes = messageRes;
    }

    public void show(Context context) {
        if (messageRes != 0) {
            Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public String toString() {
        return "LoadError(" + code + ", " + message + ")";
    }
}
