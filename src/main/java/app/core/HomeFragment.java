package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;

/**
 * The first screen: how many launcher apps are installed and how many of them miss an icon, as
 * the missing-app scan left them in MainActivity.
 */
public class HomeFragment extends Fragment {
    public TextView installedApps;
    public TextView missedApps;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        installedApps = view.findViewById(R.id.installed_apps);
        missedApps = view.findViewById(R.id.missed_apps);
        refresh(null);
        return view;
    }

    /** Shows the counts again; does nothing before the view exists. */
    public void refresh(Object unused) {
        if (installedApps == null) return;
        installedApps.setText(getString(R.string.home_installed_apps, MainActivity.installedAppCount));
        int missing = MainActivity.missingApps == null ? 0 : MainActivity.missingApps.size();
        missedApps.setText(getString(R.string.home_missing_icons, missing));
    }
}
