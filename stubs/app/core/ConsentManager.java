// Stand-in for the consent service (User Messaging Platform behind the app's consent manager). Plain: the consent
// state is kept on the device (shared preferences); the consent form and the privacy options form answer at once, on
// the main thread, with the answer stored by setFormAnswer (by default: ads allowed, privacy options required).
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentManager {
    private static final String PREFS = "consent_stand_in";

    public interface OnConsentListener {
        void onConsentFormDismissed(ConsentError error);
    }

    private final SharedPreferences prefs;

    public ConsentManager(Activity activity) {
        this.prefs = prefs(activity);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** What the next form shown answers; error null: the form is filled in, else it fails with that error. */
    public static void setFormAnswer(Context context, boolean canRequestAds, boolean privacyOptionsRequired,
            ConsentError error) {
        prefs(context).edit().putBoolean("form_ads", canRequestAds)
                .putBoolean("form_options", privacyOptionsRequired)
                .putInt("form_error", error == null ? 0 : error.getErrorCode())
                .putString("form_message", error == null ? null : error.getMessage()).apply();
    }

    /** Updates the consent information and shows the consent form when consent was never gathered. */
    public void gatherConsent(OnConsentListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onConsentFormDismissed(prefs.getBoolean("gathered", false) ? null : showForm()));
    }

    public void showPrivacyOptionsForm(Context context, OnConsentListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(showForm()));
    }

    private ConsentError showForm() {
        String message = prefs.getString("form_message", null);
        if (message != null) {
            return new ConsentError(prefs.getInt("form_error", 0), message);
        }
        prefs.edit().putBoolean("gathered", true)
                .putBoolean("ads", prefs.getBoolean("form_ads", true))
                .putBoolean("options", prefs.getBoolean("form_options", true)).apply();
        return null;
    }

    public boolean canRequestAds() {
        return prefs.getBoolean("ads", false);
    }

    public boolean isPrivacyOptionsRequired() {
        return prefs.getBoolean("options", false);
    }
}
