package com.ralveza.flat.black.and.red.iconpack.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.ralveza.flat.black.and.red.iconpack.R;

import java.util.List;

import app.core.AppListLoader;
import app.core.BackgroundTask;
import app.core.BannerInterstitialAds;
import app.core.HomeFragment;
import app.core.IconInfo;
import app.core.IconsFragment;
import app.core.PrivacyFragment;
import app.core.SearchModeHost;

/**
 * The main screen: a drawer that switches the screen shown in the container, home first.
 */
public class MainActivity extends AppCompatActivity implements SearchModeHost {
    public static List<IconInfo> categories;
    public static int installedAppCount;
    public static List missingApps;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public BackgroundTask appListLoader;
    public boolean searchMode;
    public BannerInterstitialAds ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ads = new BannerInterstitialAds() {
        };
        ads.setActivity(this);
        ads.loadSettings();
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        if (savedInstanceState == null) {
            selectScreen(R.id.navigation_view_home);
        }
        if (getResources().getBoolean(R.bool.enable_icon_request)
                || getResources().getBoolean(R.bool.enable_premium_request)) {
            appListLoader = new AppListLoader(this).execute();
        }
    }

    public boolean onDrawerItemSelected(MenuItem item) {
        drawerLayout.closeDrawers();
        return selectScreen(item.getItemId());
    }

    /** Shows the screen of a drawer item in the container; false for an item without one. */
    public boolean selectScreen(int itemId) {
        Fragment fragment;
        String tag;
        if (itemId == R.id.navigation_view_home) {
            fragment = new HomeFragment();
            tag = "home";
        } else if (itemId == R.id.navigation_view_icons) {
            fragment = new IconsFragment();
            tag = "icons";
        } else if (itemId == R.id.privacy_policy) {
            fragment = new PrivacyFragment();
            tag = "privacy";
        } else {
            return false;
        }
        navigationView.setCheckedItem(itemId);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commit();
        return true;
    }

    @Override
    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
        drawerLayout.setDrawerLockMode(searchMode ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ads.resumeBanner();
    }

    @Override
    protected void onPause() {
        ads.pauseBanner();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ads.destroyBanner();
        if (appListLoader != null) {
            appListLoader.cancel(true);
        }
        super.onDestroy();
    }
}
