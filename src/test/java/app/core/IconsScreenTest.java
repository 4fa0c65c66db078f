package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;
import com.ralveza.flat.black.and.red.iconpack.applications.BaseApplication;

import java.time.Duration;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IconsScreenTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private IconsFragment icons;

    @Before
    public void setUp() {
        MainActivity.categories = null;
        BookmarkManager.instance = null;
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        Glide.tearDown();
    }

    private static <T> T waitFor(Supplier<T> condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private void openIcons() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.selectScreen(R.id.navigation_view_icons);
        icons = waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("icons");
            return f != null && f.getView() != null && ((IconsFragment) f).pager.getAdapter() != null ? (IconsFragment) f : null;
        });
    }

    private RecyclerView grid(int position) {
        return waitFor(() -> {
            Fragment page = icons.getChildFragmentManager().findFragmentByTag("f" + position);
            return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.icons_grid);
        });
    }

    private static IconGridAdapter.IconViewHolder holder(RecyclerView grid, int position) {
        return waitFor(() -> (IconGridAdapter.IconViewHolder) grid.findViewHolderForAdapterPosition(position));
    }

    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean shows(String text) {
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && text.contentEquals(((TextView) v).getText())) != null;
    }

    private void clickAction(int id) {
        find(activity.getWindow().getDecorView(), v -> v instanceof ActionMenuItemView
                && ((ActionMenuItemView) v).getItemData().getItemId() == id).performClick();
        waitFor(() -> true);
    }

    @Test
    public void iconsScreenLoadsCategoriesIntoTabsAndShowsIntroOnce() {
        openIcons();
        assertEquals(3, MainActivity.categories.size());
        IconInfo apps = MainActivity.categories.get(0);
        assertEquals("Apps", apps.getTitle());
        assertEquals("Alarm", apps.getIcons().get(0).getLabel());
        assertEquals("Ip Tools", MainActivity.categories.get(1).getIcons().get(2).getLabel());
        assertEquals(4, icons.pager.getAdapter().getItemCount());
        assertEquals(1, icons.pager.getCurrentItem());
        waitFor(() -> "Tools".contentEquals(String.valueOf(icons.tabLayout.getTabAt(2).getText())));
        assertNotNull(icons.tabLayout.getTabAt(0).getIcon());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(Preferences.get(activity).isTimeToShowIconsIntro());
    }

    @Test
    public void tabTitlesCountIconsWhenConfigured() {
        BaseApplication.getInstance().getConfig().iconCountShown = true;
        openIcons();
        waitFor(() -> "Apps (4)".contentEquals(String.valueOf(icons.tabLayout.getTabAt(1).getText())));
        assertEquals("Adaptive (1)", String.valueOf(icons.tabLayout.getTabAt(3).getText()));
    }

    @Test
    public void gridLoadsEachIconThroughGlideAndRecyclingClearsIt() {
        openIcons();
        RecyclerView grid = grid(1);
        IconGridAdapter.IconViewHolder holder = holder(grid, 0);
        assertEquals("Alarm", holder.name.getText().toString());
        assertEquals(View.VISIBLE, holder.name.getVisibility());
        waitFor(() -> holder.icon.getDrawable() != null);
        ((IconGridAdapter) grid.getAdapter()).onViewRecycled(holder);
        assertNull(holder.icon.getDrawable());
    }

    @Test
    public void searchFiltersAllIconsIgnoringCaseAndLogsEachSearch() {
        openIcons();
        shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search).expandActionView();
        IconsSearchFragment search = waitFor(() ->
                (IconsSearchFragment) activity.getSupportFragmentManager().findFragmentByTag("icons_search"));
        assertTrue(activity.searchMode);
        RecyclerView grid = search.requireView().findViewById(R.id.icons_grid);
        View noResult = search.requireView().findViewById(R.id.search_result);
        SearchView field = (SearchView) waitFor(() -> shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search)).getActionView();

        field.setQuery("INST", false);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, noResult.getVisibility());
        field.setQuery("zzz", false);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, noResult.getVisibility());
        field.setQuery("  ", false);
        assertEquals(8, grid.getAdapter().getItemCount());
        ((IconGridAdapter) grid.getAdapter()).setIcons(MainActivity.categories.get(2).getIcons());
        field.setQuery("", false);
        assertEquals(MainActivity.categories.get(2).getIcons().size(), grid.getAdapter().getItemCount());
        assertTrue(ShadowLog.getLogsForTag(LogUtil.TAG).stream().anyMatch(l -> l.msg.contains("found=no")
                && l.msg.contains("item=zzz")));
    }

    @Test
    public void tapShowsInterstitialAndOpensDetailWhoseToggleBookmarksTheIcon() {
        openIcons();
        Interstitial ad = waitFor(() -> activity.ads.interstitialAd);
        holder(grid(1), 1).container.performClick();
        DialogFragment detail = waitFor(() ->
                (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("icon_detail"));
        View view = detail.getDialog().findViewById(R.id.bookmark_button);
        assertEquals("Amazon", ((TextView) detail.getDialog().findViewById(R.id.name)).getText().toString());
        assertNotSame(ad, waitFor(() -> activity.ads.interstitialAd));

        view.performClick();
        assertTrue(BookmarkManager.getInstance(activity).isBookmarked("amazon"));
        assertEquals(1, grid(0).getAdapter().getItemCount());
        view.performClick();
        assertFalse(BookmarkManager.getInstance(activity).isBookmarked("amazon"));
        assertEquals(0, grid(0).getAdapter().getItemCount());
    }

    @Test
    public void bookmarksSelectAllTogglesAndDeleteRemovesTheSelected() {
        for (String name : new String[]{"alarm", "amazon", "imdb"}) {
            BookmarkManager.getInstance(RuntimeEnvironment.getApplication()).addBookmark(new IconInfo(name, name));
        }
        openIcons();
        icons.pager.setCurrentItem(0, false);
        RecyclerView grid = grid(0);
        holder(grid, 0).container.performLongClick();
        waitFor(() -> icons.tabLayout.getVisibility() == View.GONE);
        assertTrue(shows("1 selected"));
        assertFalse(icons.pager.isUserInputEnabled());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(android.view.Gravity.START));

        clickAction(R.id.menu_select_all);
        assertTrue(shows("3 selected"));
        clickAction(R.id.menu_select_all);
        assertTrue(shows("0 selected"));
        holder(grid, 0).container.performClick();
        holder(grid, 2).container.performClick();
        clickAction(R.id.menu_delete);

        assertEquals(1, BookmarkManager.getInstance(activity).getBookmarkedIcons().size());
        assertTrue(BookmarkManager.getInstance(activity).isBookmarked("amazon"));
        assertEquals(1, grid(0).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, icons.tabLayout.getVisibility());
        assertTrue(icons.pager.isUserInputEnabled());
    }

    @Test
    public void chosenShapeIsKeptAndTheGridsReloadInIt() {
        openIcons();
        RecyclerView grid = grid(3);
        RecyclerView.Adapter<?> before = grid.getAdapter();
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.menu_icon_shape, 0);
        AlertDialog dialog = waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(IconShapeDialog.TAG);
            return f == null ? null : (AlertDialog) ((DialogFragment) f).getDialog();
        });
        dialog.getListView().performItemClick(null, IconShapeDialog.SHAPE_CIRCLE, 0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(IconShapeDialog.TAG) == null);

        assertEquals(IconShapeDialog.SHAPE_CIRCLE, Preferences.get(activity).getIconShape());
        assertNotSame(before, grid.getAdapter());
        waitFor(() -> holder(grid, 0).icon.getDrawable() != null);
    }

    @Test
    public void shapeMenuIsHiddenBelowApi26() {
        openIcons();
        int sdk = Build.VERSION.SDK_INT;
        Menu menu = new MenuBuilder(activity);
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
            icons.onCreateOptionsMenu(menu, activity.getMenuInflater());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertFalse(menu.findItem(R.id.menu_icon_shape).isVisible());
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_icon_shape).isVisible());
    }
}
