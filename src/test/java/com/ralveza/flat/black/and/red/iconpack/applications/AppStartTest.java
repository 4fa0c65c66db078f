package com.ralveza.flat.black.and.red.iconpack.applications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;
import com.ralveza.flat.black.and.red.iconpack.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.core.OpenAd;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static void background(ActivityController controller) {
        controller.pause().stop();
        // the process lifecycle reports pause and stop after a delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void processResumeLoadsThenShowsAppOpenAdButNotOverSplash() {
        AdmobApplication app = (AdmobApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.adManager.isLoading);
        assertNull(app.adManager.appOpenAd);

        background(splash);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        OpenAd first = app.adManager.appOpenAd;
        assertNotNull(first);
        assertFalse(app.adManager.isLoading);

        // back in front: the fresh ad is shown and dismissed, then the next one is loaded
        background(main);
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.adManager.isShowingAd);
        assertNotNull(app.adManager.appOpenAd);
        assertNotSame(first, app.adManager.appOpenAd);
        // the process lifecycle is one per JVM: leave it stopped for the apps of later tests
        background(main);
    }

    @Test
    public void staleAdIsNotShownButReloadedAndOnlyOneShowAtATime() {
        AdmobApplication app = (AdmobApplication) RuntimeEnvironment.getApplication();
        AdmobApplication.AppOpenAdManager manager = app.adManager;
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean[] finished = {false};

        manager.isShowingAd = true;
        manager.showAdIfAvailable(activity, () -> finished[0] = true);
        assertFalse(finished[0]);
        manager.isShowingAd = false;

        OpenAd stale = new OpenAd();
        manager.appOpenAd = stale;
        manager.loadTime = System.currentTimeMillis() - 4 * 3600000L - 1000;
        manager.showAdIfAvailable(activity, () -> finished[0] = true);
        assertTrue(finished[0]);
        assertTrue(manager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isLoading);
        assertNotSame(stale, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void adThatFailsToShowIsClearedAndReloaded() {
        AdmobApplication app = (AdmobApplication) RuntimeEnvironment.getApplication();
        AdmobApplication.AppOpenAdManager manager = app.adManager;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        manager.loadAd(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        OpenAd loaded = manager.appOpenAd;
        controller.get().finish();
        boolean[] finished = {false};
        manager.showAdIfAvailable(controller.get(), () -> finished[0] = true);
        assertTrue(manager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finished[0]);
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }
}
