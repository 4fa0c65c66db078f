package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyFragmentTest {
    private MainActivity activity;

    /** Opens the privacy screen from the drawer; the consent form has not answered yet. */
    private PrivacyFragment open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onDrawerItemSelected(activity.navigationView.getMenu().findItem(R.id.privacy_policy));
        activity.getSupportFragmentManager().executePendingTransactions();
        return (PrivacyFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int adsStarts() {
        return ShadowLog.getLogsForTag("Ads").size();
    }

    private boolean moreShown() {
        return shadowOf(activity).getOptionsMenu().findItem(R.id.action_more).isVisible();
    }

    @Test
    public void consentGatheredLaterStartsAdsOnceGiven() {
        open();
        assertEquals(0, adsStarts());
        idle();
        assertEquals(1, adsStarts());
        assertTrue(moreShown());
    }

    @Test
    public void consentGivenBeforeStartsAdsAtOnceAndOnlyOnce() {
        ConsentManager.setFormAnswer(RuntimeEnvironment.getApplication(), true, false, null);
        open();
        idle();
        open();
        assertEquals(2, adsStarts());
        idle();
        assertEquals(2, adsStarts());
        assertFalse(moreShown());
    }

    @Test
    public void consentErrorIsLoggedAndAdsWait() {
        ConsentManager.setFormAnswer(RuntimeEnvironment.getApplication(), true, true, new ConsentError(3, "No form"));
        open();
        idle();
        assertEquals(0, adsStarts());
        assertTrue(ShadowLog.getLogsForTag("PrivacyFragment").stream().anyMatch(l -> l.msg.equals("3: No form")));
    }

    @Test
    public void privacyOptionsFormOpensFromButtonAndPopup() {
        PrivacyFragment fragment = open();
        idle();
        ConsentManager.setFormAnswer(activity, true, true, new ConsentError(1, "Form unavailable"));
        fragment.consentButton.performClick();
        idle();
        assertEquals("Form unavailable", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        shadowOf(activity).clickMenuItem(R.id.action_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = popup.getMenu().findItem(R.id.privacy_settings);
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item));
        idle();
        assertEquals("Form unavailable", ShadowToast.getTextOfLatestToast());
    }
}
