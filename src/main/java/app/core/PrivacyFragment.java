/*
 * Privacy screen that gathers consent through ConsentManager and starts the ads library once
 * consent allows ad requests. onCreateView builds the consent button, creates the manager, enables
 * the options menu and starts gathering. The gather callback may then start ads and refresh the
 * menu. The toolbar item opens a popup whose privacy entry, like the button, shows the privacy
 * options form; any form error appears as a toast.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.ralveza.flat.black.and.red.iconpack.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class PrivacyFragment extends Fragment {
    public Button consentButton;
    public ConsentManager consentManager;
    /**
     * Lets the ads library's initializing call run at most once per fragment, even though both
     * onCreateView and the consent callback can ask for it.
     */
    public final AtomicBoolean myAdsInitialized = new AtomicBoolean(false);

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.action_menu, menu);
        // consentManager is created in onCreateView, which turns the menu on afterwards.
        menu.findItem(R.id.action_more).setVisible(this.consentManager.isPrivacyOptionsRequired());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_privacy, container, false);
        Button button = root.findViewById(R.id.consent_button);
        this.consentButton = button;
        button.setVisibility(View.VISIBLE);
        this.consentButton.setOnClickListener(new View.OnClickListener() {
            public final void showError(ConsentError error) {
                if (error != null) {
                    Toast.makeText(PrivacyFragment.this.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClick(View view) {
                // A form error is shown as a short toast; a null error shows nothing.
                PrivacyFragment.this.consentManager.showPrivacyOptionsForm(PrivacyFragment.this.getContext(), error -> showError(error));
            }
        });
        Log.d("PrivacyFragment", "Google Mobile Ads SDK Version: " + MobileAds.a());
        ConsentManager manager = new ConsentManager(requireActivity());
        this.consentManager = manager;
        setHasOptionsMenu(true);
        manager.gatherConsent(error -> onConsentStatus(error));
        // Also checked here, not only in the gather callback; whichever check first finds requests
        // allowed starts the ads, and the flag stops the other.
        if (this.consentManager.canRequestAds()) {
            initializeAds();
        }
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The popup is anchored to the view whose id matches the chosen toolbar item.
        View anchor = getView().findViewById(item.getItemId());
        PopupMenu popupMenu = new PopupMenu(getContext(), anchor);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(menuItem -> onPrivacyMenuClicked(menuItem));
        // The superclass result is returned, so this method does not itself mark the selection as
        // handled.
        return super.onOptionsItemSelected(item);
    }

    private void initializeAds() {
        // getAndSet returns the previous flag, so only the first caller sees false and continues.
        if (this.myAdsInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.b(requireActivity());
    }

    public final void onConsentStatus(ConsentError error) {
        if (error != null) {
            // An error is only logged as "code: message"; the checks below still run.
            Log.w("PrivacyFragment", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
        if (this.consentManager.canRequestAds()) {
            initializeAds();
        }
        if (this.consentManager.isPrivacyOptionsRequired()) {
            // Rebuilding the menu makes onCreateOptionsMenu run again and show the privacy item
            // now that it is required.
            requireActivity().invalidateOptionsMenu();
        }
    }

    public final void showConsentError(ConsentError error) {
        if (error != null) {
            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final boolean onPrivacyMenuClicked(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.privacy_settings) {
            // Other popup items are reported as not handled.
            return false;
        }
        this.consentManager.showPrivacyOptionsForm(getContext(), error -> showConsentError(error));
        return true;
    }
}
