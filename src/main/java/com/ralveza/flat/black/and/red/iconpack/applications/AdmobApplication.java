/*
 * Sets up an application that shows an app-open ad whenever the whole process comes back to the
 * foreground. It registers itself both for per-activity lifecycle callbacks, to remember which
 * activity was started most recently, and as a process lifecycle observer, to react to process
 * resume. AppOpenAdManager keeps one ad together with its loading flag, showing flag and load
 * timestamp. An ad counts as usable only while it is under four hours old. When a show is
 * requested but no usable ad exists, a new load starts instead, and every dismissal or failed show
 * also triggers a fresh load. createConfig supplies the app's feature and style settings.
 */
package com.ralveza.flat.black.and.red.iconpack.applications;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.SplashActivity;

import java.util.Date;

import app.core.FullScreenCallback;
import app.core.OpenAd;
import app.core.ShowError;
import app.core.AdRequestSpec;
import app.core.LoadError;

public class AdmobApplication extends BaseApplication
  implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
  /**
   * Created in onCreate and shared by the resume handler and onActivityStarted.
   */
  public AppOpenAdManager adManager;
  /**
   * The most recently started activity, used as the host for showing the ad.
   */
  public Activity currentActivity;

  @Override
  public void onResume(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);
    // SplashActivity is skipped because it shows its own interstitial during startup.
    if (!(currentActivity instanceof SplashActivity)) {
      AppOpenAdManager.showAdOnResume(adManager, currentActivity);
    }
  }

  @Override
  public void onPause(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onPause(owner);
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onCreate(owner);
  }

  @Override
  public Class getResourceClass() {
    return R.drawable.class;
  }

  @Override
  public Config createConfig() {
    Config config = new Config();
    config.setIntroEnabled(true);
    config.setRequestEnabled(true);
    config.setWallpapersEnabled(true);
    config.setStyle(Style.STYLE_4);
    return config;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {/*
     no-op
  */ }

  @Override
  public void onActivityStarted(Activity activity) {
    // While an ad is on screen, the ad's own activity start is ignored, so currentActivity keeps
    // pointing at the app screen.
    if (!AppOpenAdManager.isShowingAd(adManager)) {
      currentActivity = activity;
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {/*
     no-op
  */ }

  @Override
  public void onActivityPaused(Activity activity) {/*
     no-op
  */ }

  @Override
  public void onActivityStopped(Activity activity) {/*
     no-op
  */ }

  @Override
  public void onActivitySaveInstanceState(Activity activity,
    Bundle outState) {/*
     no-op
  */ }

  @Override
  public void onActivityDestroyed(Activity activity) {/*
     no-op
  */ }

  @Override
  public void onCreate() {
    super.onCreate();
    // Both registrations are needed: the activity callbacks track currentActivity, and the process
    // observer triggers onResume.
    this.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    adManager = new AppOpenAdManager();
  }


  @Override
  public void onStart(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStart(owner);
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStop(owner);
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onDestroy(owner);
  }

  public class AppOpenAdManager {
    public OpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowingAd = false;
    public long loadTime = 0;
    /**
     * Read from resources when the manager is constructed, which happens in the application's
     * onCreate.
     */
    public final String adUnitId = AdmobApplication.this.getString(R.string.app_open_id);

    /**
     * These static helpers read or write a manager's fields. The callbacks use them, and each
     * setter returns the value it just stored.
     */
    public static void showAdOnResume(AppOpenAdManager manager, Activity act) {
      manager.showAdOnActivity(act);
    }

    public static void loadAdFor(AppOpenAdManager manager, Context ctx) {
      manager.loadAd(ctx);
    }

    public static boolean isShowingAd(AppOpenAdManager manager) {
      return manager.isShowingAd;
    }

    public static boolean setShowingAd(AppOpenAdManager manager, boolean isShowingAd) {
      manager.isShowingAd = isShowingAd;
      return manager.isShowingAd;
    }

    public static OpenAd setAppOpenAd(AppOpenAdManager manager,
                                              OpenAd appOpenAd) {
      manager.appOpenAd = appOpenAd;
      return manager.appOpenAd;
    }

    public static boolean setLoading(AppOpenAdManager manager, boolean isLoading) {
      manager.isLoading = isLoading;
      return manager.isLoading;
    }

    public static long setLoadTime(AppOpenAdManager manager, long loadTime) {
      manager.loadTime = loadTime;
      return manager.loadTime;
    }

    /**
     * Skips the request while a load is still running or a fresh ad is already held. isLoading is
     * set back to false in both callbacks.
     */
    public final void loadAd(Context context) {
      if (isLoading || isAdAvailable()) {
        return;
      }

      isLoading = true;
      AdRequestSpec request = (new AdRequestSpec.Builder()).build();
      OpenAd.load(
        context, adUnitId, request,
        new OpenAd.LoadCallback() {
          @Override
          public void onFailed(LoadError loadAdError) {
            AppOpenAdManager.setLoading(AppOpenAdManager.this, false);
          }

          @Override
          public void onLoaded(Object loadedAd) {
            handleLoaded((OpenAd) loadedAd);
          }

          public void handleLoaded(OpenAd ad) {
            setAppOpenAd(AppOpenAdManager.this, ad);
            setLoading(AppOpenAdManager.this, false);
            // The timestamp is taken at load success and drives the four-hour expiry.
            setLoadTime(AppOpenAdManager.this, (new Date()).getTime());
          }
        });
    }

    /**
     * The window is numHours times 3,600,000 ms. For example, 4 hours gives 14,400,000 ms. With
     * the initial loadTime of 0, the difference is the full current epoch time, so the result is
     * false.
     */
    public final boolean wasLoadedWithin(long numHours) {
      long dateDifference = (new Date()).getTime() - loadTime;
      long numMilliSecondsPerHour = 3600000;
      return dateDifference < (numMilliSecondsPerHour * numHours);
    }

    public final boolean isAdAvailable() {
      return appOpenAd != null && wasLoadedWithin(4);
    }

    /**
     * Used on process resume, where nothing needs to happen after the ad, so the listener does
     * nothing.
     */
    public final void showAdOnActivity(Activity activity) {
      showAdIfAvailable(
        activity,
        new AdFinishedListener() {
          @Override
          public void onFinished() {/*
     no-op
  */ }
        });
    }

    public final void showAdIfAvailable(final Activity activity,
      final AdFinishedListener onShowAdCompleteListener) {

      // Returns without calling the listener, so the ad already on screen stays in charge.
      if (isShowingAd) {
        return;
      }

      // When no usable ad exists, the listener is told right away and a load begins, so a later
      // resume can show the ad.
      if (!isAdAvailable()) {
        onShowAdCompleteListener.onFinished();
        loadAd(activity);
        return;
      }

      // The callback is attached and isShowingAd is set before show(), so the ad's activity start
      // does not overwrite currentActivity.
      appOpenAd.setCallback(
        new FullScreenCallback() {
          @Override
          public void onDismissed() {

            // Clearing the ad makes isAdAvailable false, which lets the reload below go ahead
            // instead of returning early.
            setAppOpenAd(AppOpenAdManager.this, null);
            setShowingAd(AppOpenAdManager.this, false);
            onShowAdCompleteListener.onFinished();
            loadAdFor(AppOpenAdManager.this, activity);
          }

          @Override
          public void onShowFailed(ShowError adError) {
            setAppOpenAd(AppOpenAdManager.this, null);
            setShowingAd(AppOpenAdManager.this, false);
            onShowAdCompleteListener.onFinished();
            loadAdFor(AppOpenAdManager.this, activity);
          }

          @Override
          public void onShown() {/*
     no-op
  */ }
        });
      isShowingAd = true;
      appOpenAd.show(activity);
    }
  }

  /**
   * Notified when the show attempt ends, whether the ad was dismissed, failed to show, or was
   * unavailable.
   */
  public interface AdFinishedListener {
    void onFinished();
  }
}
