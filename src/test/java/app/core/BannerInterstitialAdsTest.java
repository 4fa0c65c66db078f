package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerInterstitialAdsTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int topMargin(View view) {
        return ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin;
    }

    @Test
    public void bannerPlacementFollowsSettings() {
        MainActivity activity = start();
        LinearLayout main = activity.findViewById(R.id.main);
        View banner = activity.findViewById(R.id.adView);
        assertSame(banner, activity.ads.bannerView);
        assertEquals(1, main.indexOfChild(banner));
        assertEquals(0, topMargin(banner));
        assertEquals(View.VISIBLE, banner.getVisibility());

        activity.ads.bannerAtBottom = false;
        activity.ads.bannerNotOverlap = false;
        activity.ads.loadBanner();
        assertEquals(0, main.indexOfChild(banner));
        assertEquals(-140, topMargin(banner));
    }

    @Test
    public void noNetworkTurnsAdsOffAndHidesBanner() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertFalse(activity.ads.bannerEnabled);
        assertFalse(activity.ads.interstitialEnabled);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertNull(activity.ads.interstitialAd);
    }

    @Test
    public void interstitialShowsWhenEnabledAndReloadsAfterDismissal() {
        MainActivity activity = start();
        Interstitial first = activity.ads.interstitialAd;
        assertNotNull(first);

        activity.ads.interstitialEnabled = false;
        activity.ads.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, activity.ads.interstitialAd);

        activity.ads.interstitialEnabled = true;
        activity.ads.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.ads.interstitialAd);
        assertNotSame(first, activity.ads.interstitialAd);
    }
}
