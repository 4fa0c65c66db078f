package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Searches all icons of all categories by label; the search field stays open while the screen is
 * shown and closing it leaves the screen.
 */
public class IconsSearchFragment extends Fragment {

    private IconGridAdapter adapter;
    private TextView searchResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_icons_search, container, false);
        searchResult = view.findViewById(R.id.search_result);
        RecyclerView grid = view.findViewById(R.id.icons_grid);
        grid.setLayoutManager(new GridLayoutManager(requireActivity(),
                getResources().getInteger(R.integer.icons_column_count)));

        List<IconInfo> icons = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (IconInfo category : MainActivity.categories) {
            for (IconInfo icon : category.getIcons()) {
                if (names.add(icon.getDrawableName())) icons.add(icon);
            }
        }
        adapter = new IconGridAdapter(requireActivity(), icons, this, false);
        grid.setAdapter(adapter);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) item.getActionView();
        item.expandActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                filter(text);
                return true;
            }
        });
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                if (isAdded() && !isRemoving()) getParentFragmentManager().popBackStack();
                return true;
            }
        });
    }

    private void filter(String text) {
        adapter.filter(text);
        searchResult.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        if (getActivity() instanceof SearchModeHost) ((SearchModeHost) getActivity()).setSearchMode(false);
        super.onDestroy();
    }
}
