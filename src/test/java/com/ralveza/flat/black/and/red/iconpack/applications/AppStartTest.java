package com.ralveza.flat.black.and.red.iconpack.applications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;
import com.ralveza.flat.black.and.red.iconpack.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.core.OpenAd;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static void background(ActivityController controller) {
        controller.pause().stop();
        // the process lifecycle reports pause and stop after a delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The process lifecycle is one per JVM while each test has its own application: as on a phone,
     * keep only this test's application as observer and start from a process that never ran.
     */
    static void freshProcess(AdmobApplication app) throws Exception {
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Field map = LifecycleRegistry.class.getDeclaredField("mObserverMap");
        map.setAccessible(true);
        for (Map.Entry<LifecycleObserver, ?> e : (SafeIterableMap<LifecycleObserver, ?>) map.get(registry)) {
            if (e.getKey() != app) registry.removeObserver(e.getKey());
        }
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(ProcessLifecycleOwner.get(), name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
    }

    @Test
    public void processResumeLoadsThenShowsAppOpenAdButNotOverSplash() throws Exception {
        AdmobApplication app = (AdmobApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        freshProcess(app);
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
        background(main);
        main.destroy(); // ends its missing-app scan within this test
    }

    @Test
    public void staleAdIsNotShownButReloadedAndOnlyOneShowAtATime() {
        AdmobApplication app = (AdmobApplication) RuntimeEnvironment.getApplication();
        AdmobApplication.AppOpenAdManager manager = app.adManager;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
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
        controller.destroy();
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
        controller.destroy();
    }
}
