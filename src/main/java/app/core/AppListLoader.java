/*
 * Builds, in the background, the list of launcher activities that the app filter does not cover,
 * then refreshes the home screen or shows an error. The scan runs only when icon or premium
 * requests are enabled. doInBackground compares each launcher activity's "package/activity" key
 * with the filter. Uncovered activities that pass the application's request filter become
 * AppRequest objects, published with the installed count through static fields on MainActivity. On
 * failure a LoadError is kept in lastError for onPostExecute to show; on success onPostExecute
 * refreshes the fragment tagged "home".
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;
import com.ralveza.flat.black.and.red.iconpack.applications.BaseApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AppListLoader extends BackgroundTask {

    /**
     * Set by doInBackground before it returns false. It stays null when the task was cancelled
     * before starting, so no error is shown then.
     */
    public LoadError lastError;
    /**
     * Held weakly, so every use goes through get(), which can return null once the context is
     * collected.
     */
    public final WeakReference contextRef;

    public AppListLoader(Context context) {
        this.contextRef = new WeakReference(context);
    }

    @Override
    public void onPostExecute(boolean success) {
        // Once the context has been collected there is nothing to refresh or show, so the result
        // is dropped.
        if (contextRef.get() != null) {
            // The context must be an AppCompatActivity; nothing is shown once it is finishing.
            if (((AppCompatActivity) contextRef.get()).isFinishing()) {
                return;
            }

            if (success) {
                FragmentManager fragmentManager = ((AppCompatActivity) contextRef.get()).getSupportFragmentManager();
                if (fragmentManager == null) {
                    return;
                }

                // Whatever is added under the "home" tag is cast to HomeFragment below, so it has
                // to be one.
                Fragment fragment = fragmentManager.findFragmentByTag("home");
                if (fragment == null) {
                    return;
                }

                ((HomeFragment) fragment).refresh(null);
            } else if (lastError != null) {
                lastError.show((Context) contextRef.get());
            }
        }
    }

    @Override
    public boolean doInBackground() {
        if (this.isCancelled()) {
            return false;
        } else {
            try {
                // An interrupt during this sleep throws InterruptedException, which the catch
                // below turns into DATABASE_ERROR.
                Thread.sleep(1L);
                // With both request features off the scan is skipped and true is returned, leaving
                // MainActivity.missingApps as it was.
                if (((Context) contextRef.get()).getResources().getBoolean(R.bool.enable_icon_request) || ((Context) contextRef.get()).getResources().getBoolean(R.bool.enable_premium_request)) {
                    ArrayList missing = new ArrayList();
                    HashMap filter = AppFilterReader.read((Context) contextRef.get(), AppFilterReader.Key.ACTIVITY);
                    // An empty filter counts as a load failure, not an empty result.
                    if (filter.size() == 0) {
                        lastError = LoadError.APPFILTER_NULL;
                        return false;
                    }

                    PackageManager packageManager = ((Context) contextRef.get()).getPackageManager();
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    List installed = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                    if (installed.size() == 0) {
                        lastError = LoadError.INSTALLED_APPS_NULL;
                        return false;
                    }

                    // The stored count covers every launcher activity, before any filtering.
                    MainActivity.installedAppCount = installed.size();

                    try {
                        // Sorting by display label is best effort; if it throws, the list keeps
                        // the order the query returned.
                        Collections.sort(installed, new ResolveInfo.DisplayNameComparator(packageManager));
                    } catch (Exception ignored) {
                    }

                    for (ResolveInfo info : (List<ResolveInfo>) installed) {
                        // An activity counts as covered only if the filter holds this exact
                        // "package/class" string, for example "a.b/a.b.Main", as a key.
                        String component = info.activityInfo.packageName + "/" + info.activityInfo.name;
                        if (filter.get(component) == null) {
                            // The English label from LabelHelper is used; the system label is the
                            // fallback only when it returns null.
                            String label = LabelHelper.getLabel((Context) contextRef.get(), new Locale("en"), component);
                            if (label == null) {
                                label = info.activityInfo.loadLabel(packageManager).toString();
                            }

                            // The requested flag is carried into the request; whether the app is
                            // listed is left to the request filter below.
                            boolean requested = BookmarkManager.getInstance((Context) contextRef.get()).isRequested(component);
                            AppRequest request = AppRequest.builder().name(label).packageName(info.activityInfo.packageName).activity(component).requested(requested).build();
                            if (BaseApplication.getInstance().getRequestFilter().accept(request)) {
                                missing.add(request);
                            }
                        }
                    }

                    // Published only after the loop finishes, so readers never see a partly filled
                    // list from this run.
                    MainActivity.missingApps = missing;
                }

                return true;
            } catch (Exception e) {
                MainActivity.missingApps = null;
                lastError = LoadError.DATABASE_ERROR;
                LogUtil.error(Log.getStackTraceString(e));
                return false;
            }
        }
    }
}
