/*
 * Shows icon categories as swipeable tabs: a page at position 0 that carries the bookmarks tab
 * icon, followed by one page per loaded category. The icon load starts from a callback registered
 * in setupTabAnimation. On success it installs the pager adapter, links the tabs to the pager, and
 * starts a second task that fills in tab icons and titles through posted updates. The options menu
 * turns on only after a successful load. Expanding search slides the tabs up and swaps in the
 * search fragment. loadTask holds the running load so onDestroyView can cancel it.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;
import com.ralveza.flat.black.and.red.iconpack.applications.BaseApplication;

import java.lang.reflect.Field;
import java.util.List;

public class IconsFragment extends Fragment {
    public ViewPager2 pager;
    public TabLayout tabLayout;
    public ProgressBar progressBar;
    /**
     * Set when the load starts and cleared in onPostExecute, so onDestroyView cancels only a load
     * that is still running.
     */
    public BackgroundTask loadTask;

    /**
     * Page indexes are shifted by one: position 0 asks for page -1, and position n asks for
     * category n - 1.
     */
    public static class IconPagerAdapter extends FragmentStateAdapter {

        public final List categories;

        public IconPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List categoryList) {
            super(fragmentManager, lifecycle);
            this.categories = categoryList;
        }

        @Override
        public Fragment createFragment(int position) {
            return IconsPageFragment.newInstance(position-1);
        }

        @Override
        public int getItemCount() {
            // One extra page for position 0, so three categories give four pages.
            return categories.size()+1;
        }

        /**
         * Takes a category index, not a pager position, so callers subtract one first. With icon
         * counts shown, a category titled Apps with 42 icons yields Apps (42).
         */
        public CharSequence getPageTitle(int position) {
            String title = ((IconInfo) categories.get(position)).getTitle();
            if (BaseApplication.getInstance().getConfig().isIconCountShown())
            {
                title += " (" + ((IconInfo) categories.get(position)).getIcons().size() + ")";
            }
            return title;
        }   
    }

    /**
     * Loads the icon repository, then builds the pager and tabs from MainActivity.categories on
     * success, or shows a toast on failure.
     */
    public class IconsLoader extends BackgroundTask {

        @Override
        public void onPreExecute() {
            // The progress bar appears only when no categories have been loaded yet.
            if (MainActivity.categories == null) {
                getProgressBar(IconsFragment.this).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean doInBackground() {
            // A task cancelled before this point returns false without loading anything.
            if (!isCancelled()) {
                try {
                    Thread.sleep(1);
                    IconsRepository.load(requireActivity(), true);
                    return true;
                } catch (Exception e) {
                    LogUtil.error(Log.getStackTraceString(e));
                    return false;
                }
            }
            return false;
        }

        @Override
        public void onPostExecute(boolean isSuccess) {
            // The activity may be gone or finishing by the time the load ends; in that case no UI
            // work is done.
            if (getActivity() == null) return;
            if (getActivity().isFinishing()) return;

            // Cleared before the UI work, so onDestroyView will not cancel a task that has already
            // finished.
            setLoadTask(IconsFragment.this, null);

            getProgressBar(IconsFragment.this).setVisibility(View.GONE);
            if (isSuccess) {
                // The search and icon shape menu appears only once icons are loaded.
                setHasOptionsMenu(true);
                IconPagerAdapter adapter = new IconPagerAdapter(
                        getChildFragmentManager(),
                        getLifecycle(),
                        MainActivity.categories);
                getPager(IconsFragment.this).setAdapter(adapter);
                // The tab configuration here is empty; TabTitleLoader sets icons and titles
                // afterwards.
                new TabLayoutMediator(getTabLayout(IconsFragment.this), getPager(IconsFragment.this),
                        (tab, position) -> { }).attach();

                // Opens the first category page rather than the page at position 0.
                getPager(IconsFragment.this).setCurrentItem(1);

                new TabTitleLoader().execute();

                if (getActivity().getResources().getBoolean(R.bool.show_intro))
                    IntroHelper.show(getActivity());
            } else {
                Toast.makeText(getActivity(), R.string.icons_load_failed, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sets tab icons and titles by posting one UI update per pager position, once the adapter is
     * in place.
     */
    public class TabTitleLoader extends BackgroundTask {

        public IconPagerAdapter adapter;

        @Override
        public void onPreExecute() {
            // Captured before the background step, which reads the item count from it.
            adapter = (IconPagerAdapter) getPager(IconsFragment.this).getAdapter();
        }

        @Override
        public boolean doInBackground() {
            if (!isCancelled()) {
                try {
                    Thread.sleep(1);
                    // Each index is copied into its own local so that each posted lambda updates
                    // its own tab.
                    for (int i=0; i < adapter.getItemCount(); i++) {
                        int position = i;
                        postToUi(() -> updateTab(position));
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }

        /**
         * Returns silently if the activity is gone or finishing, the tab layout is missing, or no
         * tab exists yet at that position.
         */
        public final void updateTab(int position) {
            if (getActivity() == null) return;
            if (getActivity().isFinishing()) return;

            if (getTabLayout(IconsFragment.this) == null) return;
            if (position < getTabLayout(IconsFragment.this).getTabCount()) {
                TabLayout.Tab tab = getTabLayout(IconsFragment.this).getTabAt(position);
                if (tab == null) return;
                if (position == 0) {
                    tab.setIcon(R.drawable.ic_bookmarks);
                } else if (position < adapter.getItemCount()) {
                    tab.setCustomView(R.layout.fragment_icons_base_tab);
                    tab.setText(adapter.getPageTitle(position-1));
                }
            }
        }
    }

    /**
     * Static accessors let the inner classes reach the fragment's views and task slot.
     */
    public static TabLayout getTabLayout(IconsFragment fragment) {
        return fragment.tabLayout;
    }

    public static ViewPager2 getPager(IconsFragment fragment) {
        return fragment.pager;
    }

    /**
     * Returns the value just stored.
     */
    public static BackgroundTask setLoadTask(IconsFragment fragment, BackgroundTask task) {
        fragment.loadTask = task;
        return fragment.loadTask;
    }

    public static ProgressBar getProgressBar(IconsFragment fragment) {
        return fragment.progressBar;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        menuInflater.inflate(R.menu.menu_icons_search, menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search);
        MenuItem iconShapeItem = menu.findItem(R.id.menu_icon_shape);

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                if (fragmentManager == null) return false;

                // Hides this fragment's menu while search takes over.
                setHasOptionsMenu(false);
                View shadow = requireActivity().findViewById(R.id.shadow);
                if (shadow != null)
                {
                    // The shadow and the tabs both slide up by the tab height over 200 ms, so they
                    // leave together.
                    shadow
                            .animate()
                            .translationY(-getTabLayout(IconsFragment.this).getHeight())
                            .setDuration(200)
                            .start();
                }

                getTabLayout(IconsFragment.this)
                        .animate()
                        .translationY(-getTabLayout(IconsFragment.this).getHeight())
                        .setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Skips the switch if the home fragment is present or icons never
                                // loaded, so search opens only over a loaded pager.
                                if (fragmentManager.findFragmentByTag("home") != null) return;
                                if (getPager(IconsFragment.this).getAdapter() == null) return;

                                ((SearchModeHost) requireActivity()).setSearchMode(true);
                                // Added to the back stack so Back returns from search to the tabs.
                                FragmentTransaction transaction = fragmentManager.beginTransaction()
                                        .replace(R.id.container, new IconsSearchFragment(), "icons_search")
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null);
                                // If commit throws, for example after the activity has saved its
                                // state, the same transaction is committed allowing state loss.
                                try {
                                    transaction.commit();
                                } catch(Exception ignored) {
                                    transaction.commitAllowingStateLoss();
                                }
                            }
                        })
                        .start();

                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Always lets the search action view collapse.
                return true;
            }
        });

        // Adaptive icon shapes need API 26; the item is also hidden when the pack's resources say
        // it has no adaptive icons.
        if (Build.VERSION.SDK_INT < 26 || !requireActivity().getResources().getBoolean(R.bool.includes_adaptive_icons)) {
            iconShapeItem.setVisible(false);
        }
        iconShapeItem.setOnMenuItemClickListener((item) -> {
            IconShapeDialog.show(requireActivity().getSupportFragmentManager());
            // Returning false leaves the click unconsumed after the dialog is shown.
            return false;
        });

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View v = layoutInflater.inflate(R.layout.fragment_icons_base, viewGroup, false);

        tabLayout = v.findViewById(R.id.tab);
        pager = v.findViewById(R.id.pager);
        progressBar = v.findViewById(R.id.progress);
        // Loading begins from the callback registered here, not directly in this method.
        setupTabAnimation();

        // Keeps two pages on each side of the current one alive.
        pager.setOffscreenPageLimit(2);
        // Reads a private field of ViewPager2 by reflection to reach a RecyclerView, then
        // multiplies an integer field of it by three. Any failure is logged at debug level, and
        // the view is still returned.
        try {
            Field field = ViewPager2.class.getDeclaredField("");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(pager);
            Field f = RecyclerView.class.getDeclaredField("");
            f.setAccessible(true);
            f.set(recyclerView, (Integer)f.get(recyclerView) * 3);
        } catch (Exception e) {
            LogUtil.debug(Log.getStackTraceString(e));
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        // Cancels a load still in flight; doInBackground checks isCancelled before loading.
        if (loadTask != null) {
            loadTask.cancel(true);
        }

        FragmentActivity activity = getActivity();
        // Frees Glide's in-memory image cache when the view goes away.
        if (activity != null)
            Glide.get(activity).clearMemory();
        super.onDestroyView();
    }

    /**
     * Icons load only once the callback's b method runs, and it does nothing if the fragment has
     * no activity.
     */
    public final void setupTabAnimation() {
        com.danimahardhika.android.helpers.animation.a.p(tabLayout).g(new EaseInterpolator()).f(
                new com.danimahardhika.android.helpers.animation.a.h() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void b() {
                        if (getActivity() == null) return;
                        // The shadow view is touched only when the shadow preference is on.
                        if (Preferences.get(getActivity()).isShadowEnabled())
                            com.danimahardhika.android.helpers.animation.a.l(getActivity().findViewById(R.id.shadow)).i();
                        // Stores the started task so onDestroyView can cancel it.
                        setLoadTask(IconsFragment.this, new IconsLoader().execute());
                    }
                }
        ).h();
    }
}
