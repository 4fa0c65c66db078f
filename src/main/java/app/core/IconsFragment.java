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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;
import com.ralveza.flat.black.and.red.iconpack.applications.IconPackApp;

import java.lang.reflect.Field;
import java.util.List;

public class IconsFragment extends BaseFragment {
    public ViewPager2 pager;
    public TabLayout tabLayout;
    public ProgressBar progressBar;
    public BackgroundTask loadTask;

    public static class IconPagerAdapter extends PagerFragmentAdapter {

        public final List categories;

        public IconPagerAdapter(FragmentHost fragmentManager, androidx.lifecycle.f lifecycle, List categoryList) {
            super(fragmentManager, lifecycle);
            this.categories = categoryList;
        }

        @Override
        public BaseFragment createFragment(int position) {
            return IconsPageFragment.newInstance(position-1);
        }

        @Override
        public int getItemCount() {
            return categories.size()+1;
        }

        public CharSequence getPageTitle(int position) {
            String title = ((IconInfo) categories.get(position)).getTitle();
            if (IconPackApp.getConfig().isIconCountShown())
            {
                title += " (" + ((IconInfo) categories.get(position)).getIcons().size() + ")";
            }
            return title;
        }   
    }

    public class IconsLoader extends BackgroundTask {

        @Override
        public void onPreExecute() {
            if (MainActivity.categories == null) {
                getProgressBar(IconsFragment.this).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean doInBackground() {
            if (!isCancelled()) {
                try {
                    Thread.sleep(1);
                    IconsRepository.load(requireHostActivity(), true);
                    return true;
                } catch (Exception e) {
                    AppLog.error(Log.getStackTraceString(e));
                    return false;
                }
            }
            return false;
        }

        @Override
        public void onPostExecute(boolean isSuccess) {
            if (getHostActivity() == null) return;
            if (getHostActivity().isFinishing()) return;

            setLoadTask(IconsFragment.this, null);

            getProgressBar(IconsFragment.this).setVisibility(View.GONE);
            if (isSuccess) {
                setHasMenu(true);
                IconPagerAdapter adapter = new IconPagerAdapter(
                        getChildManager(),
                        getOwnLifecycle(),
                        MainActivity.categories);
                getPager(IconsFragment.this).setAdapter(adapter);
                new com.google.android.material.tabs.b(getTabLayout(IconsFragment.this), getPager(IconsFragment.this),
                        (tab, position) -> { }).a();

                getPager(IconsFragment.this).setCurrentItem(1);

                new TabTitleLoader().start();

                if (getHostActivity().getResources().getBoolean(R.bool.show_intro))
                    IntroHelper.show(getHostActivity());
            } else {
                Toast.makeText(getHostActivity(), R.string.icons_load_failed, Toast.LENGTH_LONG).show();
            }
        }
    }

    public class TabTitleLoader extends BackgroundTask {

        public IconPagerAdapter adapter;

        @Override
        public void onPreExecute() {
            adapter = (IconPagerAdapter) getPager(IconsFragment.this).getAdapter();
        }

        @Override
        public boolean doInBackground() {
            if (!isCancelled()) {
                try {
                    Thread.sleep(1);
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

        public final void updateTab(int position) {
            if (getHostActivity() == null) return;
            if (getHostActivity().isFinishing()) return;

            if (getTabLayout(IconsFragment.this) == null) return;
            if (position < getTabLayout(IconsFragment.this).getTabCount()) {
                TabLayout.f tab = getTabLayout(IconsFragment.this).A(position);
                if (tab == null) return;
                if (position == 0) {
                    tab.o(R.drawable.ic_bookmarks);
                } else if (position < adapter.getItemCount()) {
                    tab.m(R.layout.fragment_icons_base_tab);
                    tab.r(adapter.getPageTitle(position-1));
                }
            }
        }
    }

    public static TabLayout getTabLayout(IconsFragment fragment) {
        return fragment.tabLayout;
    }

    public static ViewPager2 getPager(IconsFragment fragment) {
        return fragment.pager;
    }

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
                FragmentHost fragmentManager = requireHostActivity().getFragmentHost();
                if (fragmentManager == null) return false;

                setHasMenu(false);
                View shadow = requireHostActivity().findViewById(R.id.shadow);
                if (shadow != null)
                {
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
                                if (fragmentManager.findByTag("home") != null) return;
                                if ((IconPagerAdapter) getPager(IconsFragment.this).getAdapter() == null) return;

                                ((SearchModeHost) requireHostActivity()).setSearchMode(true);
                                PendingTransaction transaction = fragmentManager.openTransaction()
                                        .replace(R.id.container, new IconsSearchFragment(), "icons_search")
                                        .setTransition(4099)
                                        .addToBackStack(null);
                                try {
                                    transaction.commit();
                                } catch(Exception ignored) {
                                    transaction.commitAllowingLoss();
                                }
                            }
                        })
                        .start();

                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }
        });

        if (Build.VERSION.SDK_INT < 26 || !requireHostActivity().getResources().getBoolean(R.bool.includes_adaptive_icons)) {
            iconShapeItem.setVisible(false);
        }
        iconShapeItem.setOnMenuItemClickListener((item) -> {
            IconShapeDialog.show(requireHostActivity().getFragmentHost());
            return false;
        });

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View v = layoutInflater.inflate(R.layout.fragment_icons_base, viewGroup, false);

        tabLayout = v.findViewById(R.id.tab);
        pager = v.findViewById(R.id.pager);
        progressBar = v.findViewById(R.id.progress);
        setupTabAnimation();

        pager.setOffscreenPageLimit(2);
        try {
            Field field = ViewPager2.class.getDeclaredField("");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(pager);
            Field f = RecyclerView.class.getDeclaredField("");
            f.setAccessible(true);
            f.set(recyclerView, (Integer)f.get(recyclerView) * 3);
        } catch (Exception e) {
            AppLog.debug(Log.getStackTraceString(e));
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }

        HostActivity activity = getHostActivity();
        if (activity != null)
            com.bumptech.glide.a.c(activity).b();
        super.onDestroyView();
    }

    public final void setupTabAnimation() {
        com.danimahardhika.android.helpers.animation.a.p(tabLayout).g(new EaseInterpolator()).f(
                new com.danimahardhika.android.helpers.animation.a.h() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void b() {
                        if (getHostActivity() == null) return;
                        if (Preferences.get(getHostActivity()).isShadowEnabled())
                            com.danimahardhika.android.helpers.animation.a.l(getHostActivity().findViewById(R.id.shadow)).i();
                        setLoadTask(IconsFragment.this, new IconsLoader().execute());
                    }
                }
        ).h();
    }
}
