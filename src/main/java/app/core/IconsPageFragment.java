package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;

import java.util.List;

/**
 * One page of the icons pager: the icons of one category, or (index -1) the bookmarked icons,
 * which can be selected and removed.
 */
public class IconsPageFragment extends Fragment {

    private static final String INDEX = "index";

    private RecyclerView grid;
    private View noBookmarks;

    public static IconsPageFragment newInstance(int index) {
        IconsPageFragment fragment = new IconsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getIndex() {
        return requireArguments().getInt(INDEX);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_icons, container, false);
        grid = view.findViewById(R.id.icons_grid);
        noBookmarks = view.findViewById(R.id.no_bookmarks_found_container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        grid.setLayoutManager(new GridLayoutManager(requireActivity(),
                getResources().getInteger(R.integer.icons_column_count)));
        ReloadHelper.register(this);
        reload();
    }

    @Override
    public void onDestroyView() {
        ReloadHelper.unregister(this);
        super.onDestroyView();
    }

    public final void reload() {
        if (getActivity() == null || MainActivity.categories == null) return;
        boolean bookmarks = getIndex() < 0;
        List<IconInfo> icons = bookmarks
                ? BookmarkManager.getInstance(requireActivity()).getBookmarkedIcons()
                : MainActivity.categories.get(getIndex()).getIcons();
        grid.setAdapter(new IconGridAdapter(requireActivity(), icons, this, bookmarks));
        noBookmarks.setVisibility(bookmarks && icons.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
