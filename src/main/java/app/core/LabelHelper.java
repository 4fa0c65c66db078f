package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Reads another app's label in a given locale.
 */
public class LabelHelper {

    /** The label of a "package/activity" component in the locale, null when it has none. */
    public static String getLabel(Context context, Locale locale, String component) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ActivityInfo info = packageManager.getActivityInfo(ComponentName.unflattenFromString(component), 0);
            int labelRes = info.labelRes != 0 ? info.labelRes : info.applicationInfo.labelRes;
            if (labelRes == 0) return null;
            // A context of its own, so the app's shared resources keep the device's locale.
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            return context.createPackageContext(info.packageName, 0).createConfigurationContext(configuration).getString(labelRes);
        } catch (Exception e) {
            return null;
        }
    }
}
