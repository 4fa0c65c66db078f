package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.widget.TextView;

import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;
import com.ralveza.flat.black.and.red.iconpack.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListLoaderTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        MainActivity.installedAppCount = 0;
        MainActivity.missingApps = null;
        BookmarkManager.getInstance(app).close();
    }

    void install(String component, String label) {
        ComponentName name = ComponentName.unflattenFromString(component);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(name).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(name, filter);
    }

    static AppListLoader scan(MainActivity main) throws InterruptedException {
        while (!main.appListLoader.future.isDone()) Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idle();
        return (AppListLoader) main.appListLoader;
    }

    @Test
    public void mainActivityScanListsLauncherAppsMissingFromTheFilterAndRefreshesHome() throws Exception {
        install("com.android.chrome/com.google.android.apps.chrome.Main", "Chrome");
        install("com.example.notes/com.example.notes.Main", "Notes");
        install("com.example.maps/com.example.maps.Main", "Maps");
        BookmarkManager.getInstance(app).getWritableDatabase().execSQL(
            "INSERT INTO " + BookmarkManager.TABLE_REQUEST + " VALUES (?)", new Object[]{"com.example.maps/com.example.maps.Main"});

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        scan(main);
        assertEquals(4, MainActivity.installedAppCount);
        List<String> missing = new ArrayList<>();
        for (Object o : MainActivity.missingApps) {
            AppRequest request = (AppRequest) o;
            missing.add(request.name + " " + request.activity + " " + request.requested);
        }
        // sorted by label; the pack's own launcher activity is not in its filter either
        assertEquals(List.of(
            app.getString(R.string.app_name) + " " + app.getPackageName() + "/" + SplashActivity.class.getName() + " false",
            "Maps com.example.maps/com.example.maps.Main true",
            "Notes com.example.notes/com.example.notes.Main false"), missing);
        assertEquals("Installed apps: 4", ((TextView) main.findViewById(R.id.installed_apps)).getText().toString());
        assertEquals("Missing icons: 3", ((TextView) main.findViewById(R.id.missed_apps)).getText().toString());
    }

    @Test
    @Config(qualifiers = "fr")
    public void scanLeavesTheAppInTheDeviceLanguage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        scan(main);
        assertEquals(app.getString(R.string.app_name), ((AppRequest) MainActivity.missingApps.get(0)).name);
        assertEquals("Annuler", app.getString(android.R.string.cancel));
        assertEquals("Annuler", main.getString(android.R.string.cancel));
    }

    @Test
    public void databaseErrorNoLauncherAppsAndEmptyFilterEndTheScan() throws Exception {
        MainActivity.missingApps = new ArrayList();
        BookmarkManager.getInstance(app).getWritableDatabase().execSQL("DROP TABLE " + BookmarkManager.TABLE_REQUEST);
        AppListLoader loader = scan(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertSame(LoadError.DATABASE_ERROR, loader.lastError);
        assertNull(MainActivity.missingApps);
        assertEquals("The missing apps could not be loaded", ShadowToast.getTextOfLatestToast());

        shadowOf(app.getPackageManager()).removeActivity(new ComponentName(app, SplashActivity.class));
        loader = scan(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertSame(LoadError.INSTALLED_APPS_NULL, loader.lastError);
        assertEquals("No installed apps were found", ShadowToast.getTextOfLatestToast());

        loader = new AppListLoader(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                Resources res = super.getResources();
                return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                    @Override
                    public XmlResourceParser getXml(int id) {
                        return super.getXml(id == R.xml.appfilter ? R.layout.fragment_home : id);
                    }
                };
            }
        });
        assertFalse(loader.doInBackground());
        assertSame(LoadError.APPFILTER_NULL, loader.lastError);
    }
}
