package com.ralveza.flat.black.and.red.iconpack;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;
import com.ralveza.flat.black.and.red.iconpack.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a phone does (manifest application, then the launcher activity), lets the
 * splash move on to the main screen, prints what each drawer screen shows and saves it as target/screen-<title>.png.
 * Not a test: run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Splash shown: " + texts(splash.getWindow().getDecorView()));
        looper.idleFor(Duration.ofSeconds(5));
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            looper.idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("Splash finished: " + splash.isFinishing() + ", next: "
            + (next == null ? null : next.getComponent().getClassName()));
        if (next == null) return;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 500 && main.appListLoader != null && !main.appListLoader.future.isDone(); i++) {
            Thread.sleep(10);
        }
        looper.idle();
        System.out.println("Installed apps: " + MainActivity.installedAppCount + ", missing apps: "
            + (MainActivity.missingApps == null ? 0 : MainActivity.missingApps.size()));
        Menu menu = main.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // each drawer screen in turn, home first
            if (i > 0) main.selectScreen(menu.getItem(i).getItemId());
            for (int j = 0; j < 100; j++) {
                Thread.sleep(20);
                looper.idle();
            }
            View root = main.getWindow().getDecorView();
            String title = menu.getItem(i).getTitle().toString();
            System.out.println(title + " screen shows: " + texts(root));
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen-" + title.toLowerCase() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        }
    }

    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "] ";
        StringBuilder sb = new StringBuilder();
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            sb.append("[list of ").append(((RecyclerView) view).getAdapter().getItemCount()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
