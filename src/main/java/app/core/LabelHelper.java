package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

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
            Resources res = packageManager.getResourcesForApplication(info.applicationInfo);
            Configuration configuration = new Configuration(res.getConfiguration());
            configuration.setLocale(locale);
            return new Resources(res.getAssets(), res.getDisplayMetrics(), configuration).getString(labelRes);
        } catch (Exception e) {
            return null;
        }
    }
}
