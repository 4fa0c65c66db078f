/*
 * Backs a RecyclerView grid of icons. Each IconInfo's label is bound and its image loaded through
 * Glide with caching off, and the list can be narrowed by a label search. When selection is
 * enabled, a contextual ActionMode handles multi-select, and its delete item passes the selected
 * ids to BookmarkManager. visibleIcons drives the item count, binding and clicks; actionMode,
 * non-null only between the callback's create and destroy, decides whether a tap toggles selection
 * or navigates; holders report selection changes into selectedItems through a listener. A scroll
 * listener records the visible range that loadVisibleIcons reloads.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.applications.BaseApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class IconGridAdapter extends RecyclerView.Adapter<IconGridAdapter.IconViewHolder> {

    /**
     * When false, holders get no long-click listener and bindIconHolder attaches no selection
     * listener, so the action mode is never started from this grid.
     */
    private final boolean selectionEnabled;
    /**
     * Set in onAttachedToRecyclerView; findViewHolder dereferences it, so loadVisibleIcons and the
     * action-mode loops need the adapter attached first.
     */
    private WeakReference<RecyclerView> recyclerRef = null;
    private final Context context;
    private final Fragment fragment;
    /**
     * Read once from the show_icon_name boolean resource; when false, each holder hides its name
     * view.
     */
    private final boolean showIconName;

    /**
     * Replaced by filter and setIcons; getItemCount, binding, clicks and the action mode all read
     * it.
     */
    private List<IconInfo> visibleIcons;
    /**
     * Full unfiltered list, captured on the first filter call after construction or setIcons, and
     * null until then.
     */
    private List<IconInfo> allIcons;
    /**
     * Filled and emptied through the holders' selection listeners; contains and remove rely on
     * IconInfo equality. Select-all and onDestroyActionMode swap in new lists rather than editing
     * this one.
     */
    private List<IconInfo> selectedItems = new ArrayList<>();
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode.
     */
    private ActionMode actionMode;

    /**
     * Updated only by the scroll listener and both 0 before any scroll, so loadVisibleIcons then
     * visits only position 0.
     */
    private int firstVisiblePosition, lastVisiblePosition;

    public IconGridAdapter(Context context,
                           List<IconInfo> visibleIcons,
                           Fragment fragment,
                           boolean selectionEnabled) {
        this.context = context;
        this.fragment = fragment;
        // Keeps the caller's list reference; the first filter call captures it as allIcons.
        this.visibleIcons = visibleIcons;
        this.showIconName = context.getResources().getBoolean(R.bool.show_icon_name);
        this.selectionEnabled = selectionEnabled;
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_icons_item_grid, parent, false);
        return new IconViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerRef = new WeakReference<>(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The scroll listener is added only for a GridLayoutManager with a non-empty list at
        // attach time; otherwise the recorded range stays at 0..0.
        if (layoutManager instanceof GridLayoutManager && getItemCount() > 0) {
            final GridLayoutManager glm = (GridLayoutManager) layoutManager;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Stored on every scroll so loadVisibleIcons knows which positions to reload.
                    IconGridAdapter.this.firstVisiblePosition = glm.findFirstVisibleItemPosition();
                    IconGridAdapter.this.lastVisiblePosition = glm.findLastVisibleItemPosition();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return visibleIcons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int pos) {
        bindIconHolder(holder, pos);
    }

    @Override
    public void onViewRecycled(@NonNull IconViewHolder holder) {
        unloadIcon(holder);
    }

    /**
     * Drops the captured full list, so the next filter searches these icons.
     */
    public void setIcons(List<IconInfo> icons) {
        this.visibleIcons = icons;
        this.allIcons = null;
        notifyDataSetChanged();
    }

    /**
     * Re-requests images for the last recorded visible range; positions with no bound holder are
     * skipped because findViewHolder returns null for them.
     */
    public void loadVisibleIcons() {
        for (int position = this.firstVisiblePosition; position <= this.lastVisiblePosition; position++) {
            IconViewHolder iconViewHolder = findViewHolder(position);
            if (iconViewHolder != null) {
                loadIcon(iconViewHolder.icon, position);
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test on the label, lowercased with the English
     * locale. For example, labels Camera, Calendar and Mail with the filter " CA " give the query
     * "ca" and keep Camera and Calendar; a blank filter restores every icon.
     */
    public void filter(final String filter) {
        // Captures the list in effect at the first call, so each later search scans that full list
        // rather than the previous result.
        if (allIcons == null) {
            allIcons = this.visibleIcons;
        }

        final String query = filter.toLowerCase(Locale.ENGLISH).trim();

        // A new list is built so the captured allIcons, which may be the same object as the old
        // visibleIcons, stays unchanged.
        visibleIcons = new ArrayList<>();
        if (query.length() == 0) {
            visibleIcons.addAll(allIcons);
        } else {
            for (int i = 0; i < allIcons.size(); i++) {
                IconInfo iconInfo = allIcons.get(i);
                if (iconInfo.getLabel().toLowerCase(Locale.ENGLISH).contains(query)) {
                    visibleIcons.add(iconInfo);
                }
            }
        }

        // Logs a search event with the query, whether anything matched and the match count;
        // getVisibleIcons already returns the new list here, so the count is 0 in this branch.
        if (visibleIcons.size() == 0) {
            BaseApplication.getInstance().getConfig().getAnalyticsHandler().logEvent("click", new HashMap<String, Object>(){{
                put("section", "icons");
                put("action", "search");
                put("item", query);
                put("found", "no");
                put("number_of_icons", getVisibleIcons().size());
            }});
        } else {
            BaseApplication.getInstance().getConfig().getAnalyticsHandler().logEvent("click", new HashMap<String, Object>(){{
                put("section", "icons");
                put("action", "search");
                put("item", query);
                put("found", "yes");
                put("number_of_icons", getVisibleIcons().size());
            }});
        }
        notifyDataSetChanged();
    }

    private void loadIcon(ImageView icon, int pos) {
        // Nothing is requested while the fragment has no context.
        if (fragment.getContext() == null) return;

        // Glide loads the drawable-name URL at the size from SizeUtils.toPixels(300), skipping
        // both memory and disk caching, so each bind loads the image afresh.
        IconInfo iconInfo = visibleIcons.get(pos);
        String url = "drawable://" + iconInfo.getDrawableName();
        Glide.with(this.fragment)
                .load(url)
                .skipMemoryCache(true)
                .override(SizeUtils.toPixels(300))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(icon);
    }

    private void bindIconHolder(IconViewHolder holder, final int position) {
        final IconInfo icon = visibleIcons.get(position);

        holder.name.setText(icon.getLabel());
        loadIcon(holder.icon, position);

        if (this.selectionEnabled) {
            // Cleared first because setSelectedState notifies the listener; otherwise restoring a
            // recycled holder's state would add or remove the icon it showed before.
            holder.setListener(null);
            // Applied without animation so a recycled view shows its state at once.
            holder.setSelectedState(this.selectedItems.contains(icon), false);
            // The new listener captures this position's icon, so later toggles update
            // selectedItems for that icon.
            holder.setListener((selected -> setItemSelected(icon, selected)));
        }
    }

    private void unloadIcon(IconViewHolder holder) {
        // Cancels any pending Glide load into the view before the holder is reused.
        Glide.with(this.fragment).clear(holder.icon);
        super.onViewRecycled(holder);
    }

    private IconViewHolder findViewHolder(int position) {
        // Returns null when no holder is bound at that position; needs recyclerRef set by
        // attachment.
        return (IconViewHolder) recyclerRef.get().findViewHolderForAdapterPosition(position);
    }

    private void setItemSelected(IconInfo icon, boolean isSelected) {
        if (isSelected) {
            // Each call appends one entry even if the icon is already present; remove drops only
            // the first equal entry.
            this.selectedItems.add(icon);
        } else {
            this.selectedItems.remove(icon);
        }
        if (this.actionMode != null) {
            // invalidate makes the callback's onPrepareActionMode refresh the selected count and
            // menu.
            this.actionMode.invalidate();
        }
    }

    /**
     * Caches the item's views and keeps its own selected flag, which mirrors the check overlay and
     * the icon scale.
     */
    public final class IconViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        public final ImageView icon;
        public final TextView name;

        public final View innerContainer, container;
        public final View checkBackground;

        /**
         * Set by bindIconHolder; null during construction and briefly while rebinding.
         */
        private SelectionListener listener;
        private boolean selected;

        private IconViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.icon);
            this.name = view.findViewById(R.id.name);
            this.innerContainer = view.findViewById(R.id.inner_container);
            this.checkBackground = view.findViewById(R.id.check_background);
            this.container = view.findViewById(R.id.container);
            // Taps are taken on the outer container; onClick also checks the view id.
            this.container.setOnClickListener(this);

            if (IconGridAdapter.this.selectionEnabled) {
                // A long press is what starts the action mode, so it is wired only when selection
                // is enabled.
                this.container.setOnLongClickListener(this);
                int color = com.danimahardhika.android.helpers.core.a.a(IconGridAdapter.this.context, com.google.android.material.R.attr.colorSecondary);
                ImageView checkmark = this.checkBackground.findViewById(R.id.checkmark);
                // The checkmark is tinted with color, obtained from the helper using the
                // colorSecondary attribute.
                checkmark.setImageDrawable(DrawableTinter.tint(IconGridAdapter.this.context, R.drawable.ic_check_circle, color));
            }

            if (!IconGridAdapter.this.showIconName) {
                this.name.setVisibility(View.GONE);
            }
            // Sets the backgrounds for the current mode; with no listener yet, any reset to
            // unselected here notifies nobody.
            applyBackground();
        }

        /**
         * In action mode, the theme's bounded selectable background goes on the outer container.
         * Otherwise, the borderless one goes on the inner container and the holder animates back
         * to unselected. From onDestroyActionMode, actionMode is already null, so the listener's
         * setItemSelected only removes from the fresh empty list and skips invalidate.
         */
        private void applyBackground() {
            TypedValue outValue = new TypedValue();
            if (IconGridAdapter.this.actionMode != null) {
                IconGridAdapter.this.context.getTheme().resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, outValue, true);
                this.container.setBackgroundResource(outValue.resourceId);
                this.innerContainer.setBackgroundResource(0);
            } else {
                IconGridAdapter.this.context.getTheme().resolveAttribute(androidx.appcompat.R.attr.selectableItemBackgroundBorderless, outValue, true);
                this.container.setBackgroundResource(0);
                this.innerContainer.setBackgroundResource(outValue.resourceId);
                setSelectedState(false, true);
            }
        }

        private void setListener(SelectionListener listener) {
            this.listener = listener;
        }

        private void setSelectedState(boolean selected, boolean animate) {
            this.selected = selected;

            // Selected makes the check background fully opaque and shrinks the icon to 60%;
            // unselected restores alpha 0 and full size, over 200 ms when animated.
            final float iconScale = !selected ? 1.0f : 0.6f;
            final float bgAlpha = !selected ? 0.0f : 1.0f;
            if (animate) {
                this.checkBackground.animate().alpha(bgAlpha).setDuration(200).start();
                this.icon.animate().scaleX(iconScale).scaleY(iconScale).setDuration(200).start();
            } else {
                this.checkBackground.setAlpha(bgAlpha);
                this.icon.setScaleX(iconScale);
                this.icon.setScaleY(iconScale);
            }

            // Notified on every call, even when the state does not change.
            if (this.listener != null) this.listener.onSelectionChanged(selected);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives -1 while the holder has no position, which the pos >= 0
            // check rejects.
            int pos = getAdapterPosition();
            int id = view.getId();
            if (id == R.id.container && pos >= 0 && pos <= IconGridAdapter.this.getVisibleIcons().size()) {
                // During the action mode, a tap toggles selection; otherwise the tap calls
                // ClickTracker.track and navigates to NavigationTarget.DETAIL with this icon.
                if (IconGridAdapter.this.actionMode != null) {
                    setSelectedState(!this.selected, true);
                } else {
                    ClickTracker.track(IconGridAdapter.this.context);
                    Navigator.navigate(IconGridAdapter.this.context, NavigationTarget.DETAIL, IconGridAdapter.this.getVisibleIcons().get(pos));
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // The context must be an Activity; starting the mode runs the callback's
            // onCreateActionMode.
            if (IconGridAdapter.this.actionMode == null) {
                ((Activity) IconGridAdapter.this.context).startActionMode(IconGridAdapter.this.actionModeCallback);
            }
            this.setSelectedState(!this.selected, true);
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // For example, with 3 of 3 visible icons selected, the select-all item shows its
            // selected icon and delete is visible; with none selected, delete is hidden.
            mode.setTitle(IconGridAdapter.this.context.getResources().getString(R.string.items_selected, IconGridAdapter.this.selectedItems.size()));
            menu.findItem(R.id.menu_select_all).setIcon(IconGridAdapter.this.selectedItems.size() == IconGridAdapter.this.getVisibleIcons().size() ?
                    R.drawable.ic_toolbar_select_all_selected : R.drawable.ic_toolbar_select_all);
            menu.findItem(R.id.menu_delete).setVisible(IconGridAdapter.this.selectedItems.size() > 0);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Delete collects each selected icon's id, passes the ids to
            // BookmarkManager.removeBookmarks, calls ReloadHelper.reload, and finishes the mode,
            // which runs onDestroyActionMode.
            if (item.getItemId() == R.id.menu_delete) {
                List<String> componentNames = new ArrayList<>();
                for (IconInfo icon : IconGridAdapter.this.getSelectedItems()) {
                    componentNames.add(icon.getId());
                }

                BookmarkManager.getInstance(IconGridAdapter.this.context).removeBookmarks(componentNames);
                ReloadHelper.reload();

                mode.finish();
                return true;
            } else if (item.getItemId() == R.id.menu_select_all) {
                // Select-all compares sizes: with 2 of 5 selected it selects all 5; with 5 of 5 it
                // clears them.
                if (IconGridAdapter.this.getSelectedItems().size() != IconGridAdapter.this.getVisibleIcons().size()) {
                    for (int i = 0; i < IconGridAdapter.this.getVisibleIcons().size(); i++) {
                        IconViewHolder iconViewHolder = IconGridAdapter.this.findViewHolder(i);
                        if (iconViewHolder != null) {
                            iconViewHolder.setSelectedState(true, true);
                        }
                    }
                    // The holders' listeners already appended to the old list during the loop;
                    // replacing it leaves exactly the visible icons, with no repeats.
                    IconGridAdapter.this.selectedItems = new ArrayList<>(IconGridAdapter.this.getVisibleIcons());
                } else {
                    for (int i = 0; i < IconGridAdapter.this.getVisibleIcons().size(); i++) {
                        IconViewHolder viewHolder = IconGridAdapter.this.findViewHolder(i);
                        if (viewHolder != null) {
                            viewHolder.setSelectedState(false, true);
                        }
                    }
                    IconGridAdapter.this.selectedItems = new ArrayList<>();
                }
                // Refreshes the title and menu through onPrepareActionMode.
                IconGridAdapter.this.actionMode.invalidate();
            }
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Stored before the loop below so applyBackground sees the mode as active.
            IconGridAdapter.this.actionMode = mode;
            mode.getMenuInflater().inflate(R.menu.menu_bookmark_icons, menu);

            Activity activity = (Activity) IconGridAdapter.this.context;

            // The activity must contain the tab, pager and drawer_layout views; shadow may be
            // absent.
            final TabLayout tabLayout = activity.findViewById(R.id.tab);
            final View shadow = activity.findViewById(R.id.shadow);
            if (shadow != null) {
                shadow.animate()
                        .translationY(-tabLayout.getHeight())
                        .setDuration(200)
                        .start();
            }

            // The tabs and shadow slide up by the tab height over 200 ms; at the end the tabs are
            // hidden and the shadow's offset is reset.
            tabLayout.animate()
                    .translationY(-tabLayout.getHeight())
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            tabLayout.setVisibility(View.GONE);
                            if (shadow != null) shadow.setTranslationY(0);
                            // Removed because onDestroyActionMode reuses the same view animator,
                            // where this listener would otherwise hide the tabs again.
                            tabLayout.animate().setListener(null);
                        }
                    })
                    .start();

            ((ViewPager2) activity.findViewById(R.id.pager)).setUserInputEnabled(false);
            ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            // Switches holders currently bound to a position to the action-mode backgrounds.
            for (int i = 0; i < IconGridAdapter.this.getVisibleIcons().size(); i++) {
                IconViewHolder iconViewHolder = IconGridAdapter.this.findViewHolder(i);
                if (iconViewHolder != null) {
                    iconViewHolder.applyBackground();
                }
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the mode and selection first makes applyBackground below take the
            // unselected path.
            IconGridAdapter.this.actionMode = null;
            IconGridAdapter.this.selectedItems = new ArrayList<>();

            Activity activity = (Activity) IconGridAdapter.this.context;

            TabLayout tabLayout = activity.findViewById(R.id.tab);
            View shadow = activity.findViewById(R.id.shadow);
            if (shadow != null) {
                // The shadow starts shifted up by the tab height and slides down with the tabs,
                // which are made visible first.
                shadow.setTranslationY(-tabLayout.getHeight());
                shadow.animate()
                        .translationY(0)
                        .setDuration(200)
                        .start();
            }
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.animate()
                    .translationY(0)
                    .setDuration(200)
                    .start();
            ((ViewPager2) activity.findViewById(R.id.pager)).setUserInputEnabled(true);
            ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            // Each bound holder gets its normal background back and animates to unselected.
            for (int i = 0; i < IconGridAdapter.this.getVisibleIcons().size(); i++) {
                IconViewHolder iconViewHolder = IconGridAdapter.this.findViewHolder(i);
                if (iconViewHolder != null) {
                    iconViewHolder.applyBackground();
                }
            }
        }
    };

    public List<IconInfo> getVisibleIcons() {
        return visibleIcons;
    }

    /**
     * Returns the live list; the action mode may replace the field with a new list at any time.
     */
    public List<IconInfo> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Called by setSelectedState with the holder's new state.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean selected);
    }
}
