/*
 * Shows the splash screen, waits 5 seconds, then tries to load and show an interstitial ad before
 * moving on to MainActivity. Load failure, dismissal and show failure each start MainActivity and
 * finish the splash. A PreloadTask runs alongside the ad: it reads a JSON config and warms Glide's
 * cache with the image of the first entry. The main-thread handler and the preload task are both
 * owned by this activity and are cleared or cancelled in onDestroy, so the delayed ad step cannot
 * run after the screen is gone.
 */
package com.ralveza.flat.black.and.red.iconpack.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.android.gms.ads.MobileAds;
import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.applications.BaseApplication;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import app.core.InitStatus;
import app.core.BookmarkManager;
import app.core.BackgroundTask;
import app.core.ImageOptions;
import app.core.FullScreenCallback;
import app.core.ShowError;
import app.core.LogUtil;
import app.core.InitListener;
import app.core.AdRequestSpec;
import app.core.JsonUtils;
import app.core.Interstitial;
import app.core.InterstitialLoadCallback;
import app.core.ConfigLoader;
import app.core.LoadError;

public class SplashActivity extends AppCompatActivity {

  /**
   * Set in onCreate and cancelled both on back press and in onDestroy.
   */
  public BackgroundTask preloadTask;
  public BackgroundTask startupTask;

  /**
   * Holds the loaded interstitial; it is reset to null when loading or showing fails.
   */
  public Interstitial interstitialAd;

  /**
   * Bound to the main looper, so the delayed ad step and its activity transitions run on the UI
   * thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Acts only on ACTION_VIEW intents that carry data, so a normal launcher start does nothing
   * here. The last path segment of the incoming URI is appended as one path segment under the
   * fixed content authority and passed to openLink.
   */
  public final void handleIntent() {
    Intent intent = getIntent();
    String action = intent.getAction();
    Uri data = intent.getData();
    if (Intent.ACTION_VIEW.equals(action) && data != null) {
      String id = data.getLastPathSegment();
      Uri uri =
        Uri.parse("content://com.ralveza.flat.black.and.red.iconpack/").buildUpon()
          .appendPath(id).build();
      openLink(uri);
    }
  }

  public final void openLink(Uri uri) {
  }

  @Override
  public void onBackPressed() {
    // Cancel the preload task on back pressed.
    if (preloadTask != null) {
      preloadTask.cancel(true);
    }
    BookmarkManager.getInstance(getApplicationContext()).close();
    finishAndRemoveTask();
    System.exit(0);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // The interstitial load below does not wait for this listener, which is empty.
    MobileAds.c(this, new InitListener() {
      @Override
      public void onInitialized(InitStatus initializationStatus) {
      }
    });

    // Delays the ad request by 5000 ms, which keeps the splash visible for at least that long.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        AdRequestSpec adRequest = new AdRequestSpec.Builder().build();
        Interstitial.load(SplashActivity.this,
          SplashActivity.this.getResources().getString(R.string.admob_interstitial_id),
          adRequest, new InterstitialLoadCallback() {
            @Override
            public void onFailed(LoadError loadAdError) {
              // A load failure skips the ad and continues straight to the main screen.
              startActivity(new Intent(SplashActivity.this, MainActivity.class));
              finish();
              interstitialAd = null;
            }

            @Override
            public void onLoaded(Object loadedAd) {
              handleLoaded((Interstitial) loadedAd);
            }

            public void handleLoaded(Interstitial ad) {
              interstitialAd = ad;
              if (interstitialAd != null) {
                interstitialAd.show(SplashActivity.this);
                interstitialAd.setCallback(new FullScreenCallback() {
                  @Override
                  public void onDismissed() {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                  }

                  @Override
                  public void onShowFailed(ShowError adError) {
                    interstitialAd = null;
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                  }

                  @Override
                  public void onShown() {
                  }
                });
              }
            }
          });
      }
    }, 5000);

     // Starts after the ad step has been scheduled, so preloading overlaps the 5-second wait. The
     // handle is kept so that back press and onDestroy can cancel it.
     preloadTask = new PreloadTask(this).execute();
    handleIntent();
  }

  @Override
  public void onDestroy() {
    // Passing null removes every pending runnable, including the delayed ad load, so it cannot
    // start MainActivity after destruction.
    handler.removeCallbacksAndMessages(null);
    if (preloadTask != null) {
      preloadTask.cancel(true);
    }
    super.onDestroy();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Must come before handleIntent, because handleIntent reads getIntent() rather than the
    // argument.
    setIntent(intent);
    handleIntent();
  }

  // Exits the app once its UI is no longer visible.
  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    if (level == TRIM_MEMORY_UI_HIDDEN) {
      System.exit(0);
    }
  }

   /**
    * Static, and holds the context only weakly, so a running preload does not keep the activity in
    * memory.
    */
   public static class PreloadTask extends BackgroundTask {
    public final WeakReference<Context> contextRef;

    public PreloadTask(Context context) {
      contextRef = new WeakReference<>(context);
    }

    @Override
    public boolean doInBackground() {
      // A task cancelled before it starts returns false without doing any work.
      if (!isCancelled()) {
        try {
          Thread.sleep(1L);
          // Any mode other than 1 counts as success, and nothing is read.
          if (ConfigLoader.getMode(this.contextRef.get()) != 1) {
            return true;
          }
          InputStream stream = ConfigLoader.openStream(this.contextRef.get());
          if (stream != null) {
            List array = JsonUtils.parseArray(stream);
            // A null result from the parser is logged together with the configured array name and
            // reported as failure.
            if (array == null) {
              LogUtil.error("Json error, no array with name: " +
                BaseApplication.getInstance().getConfig().getJsonArrayName());
              return false;
            }
            // Only the first element is used, and only when it is a Map. An empty array still
            // returns true.
            if (array.size() > 0 && array.get(0) instanceof Map) {
              String overrideUrl = JsonUtils.getImageUrl((Map) array.get(0));
              // The context may already have been collected, so Glide is called only while it is
              // still alive.
              if (this.contextRef.get() != null) {
                Glide.with(this.contextRef.get())
                  .load(overrideUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                  .apply(ImageOptions.defaults()).preload();
              }
            }
          }
          return true;
        } catch (Exception exception) {
          LogUtil.error(Log.getStackTraceString(exception));
          return false;
        }
      }
      return false;
    }
  }

}
