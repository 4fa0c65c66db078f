package com.ralveza.flat.black.and.red.iconpack.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.ralveza.flat.black.and.red.iconpack.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    HttpServer server;
    final List<String> requests = new CopyOnWriteArrayList<>();

    /** Serves config_json's document (404 when null) and answers every other path. */
    void serve(String json) throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            byte[] body = path.endsWith(".json") ? (json == null ? null : json.getBytes(StandardCharsets.UTF_8)) : new byte[16];
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    static Intent leave(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashShowsAdAfterFiveSecondsThenMainScreenShowsHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.preloadTask);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(splash.isFinishing());
        Intent next = leave(splash);
        assertNotNull(splash.interstitialAd);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        while (!main.appListLoader.future.isDone()) Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        assertEquals("Installed apps: " + MainActivity.installedAppCount,
            ((TextView) home.requireView().findViewById(R.id.installed_apps)).getText().toString());
        assertEquals("Missing icons: " + MainActivity.missingApps.size(),
            ((TextView) main.findViewById(R.id.missed_apps)).getText().toString());
    }

    @Test
    public void failedAdLoadAndAdThatCannotShowBothLeaveForMain() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), leave(offline).getComponent().getClassName());
        assertNull(offline.interstitialAd);

        shadowOf(cm).setActiveNetworkInfo(online);
        SplashActivity closing = Robolectric.buildActivity(SplashActivity.class).setup().get();
        closing.finish();
        assertEquals(MainActivity.class.getName(), leave(closing).getComponent().getClassName());
        assertNull(closing.interstitialAd);
    }

    @Test
    public void splashLeftBeforeFiveSecondsStartsNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(splash.interstitialAd);
    }

    @Test
    public void preloadFetchesTheFirstEntrysImage() throws Exception {
        serve("{\"Wallpapers\": [{\"name\": \"a\", \"url\": \"http://localhost:8765/a.jpg\","
            + " \"thumbnail\": \"http://localhost:8765/a_thumb.jpg\"}, {\"url\": \"http://localhost:8765/b.jpg\"}]}");
        assertTrue(new SplashActivity.PreloadTask(RuntimeEnvironment.getApplication()).doInBackground());
        for (int i = 0; i < 500 && !requests.contains("/a_thumb.jpg"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("/wallpapers.json", "/a_thumb.jpg"), requests);
    }

    @Test
    public void preloadFailsWithoutTheArrayAndPassesWithoutDocumentOrUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        serve("{\"Other\": []}");
        assertFalse(new SplashActivity.PreloadTask(app).doInBackground());
        server.stop(0);
        serve(null);
        assertTrue(new SplashActivity.PreloadTask(app).doInBackground());
        assertEquals(List.of("/wallpapers.json", "/wallpapers.json"), requests);

        Context local = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                Resources res = super.getResources();
                return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.config_json ? "wallpapers.json" : super.getString(id);
                    }
                };
            }
        };
        assertTrue(new SplashActivity.PreloadTask(local).doInBackground());
        assertEquals(2, requests.size());
    }
}
