package app.core;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentalControlsInjector implements RequestComponent {
    public final Bundle parentalControls;
    public ParentalControlsInjector(Bundle bundle)
    {
        this.parentalControls = bundle;
    }

    @Override
    public void onSuccess(Object obj)
    {
    }

    @Override
    public void addToJson(Object obj)
    {
        if (this.parentalControls != null) {
            try {
                final JSONObject playStore = JsonHelper.childObject(JsonHelper.childObject((JSONObject)obj, "device"), "play_store");
                playStore.put("parental_controls", AdServices.getInstance().bundleToJson(this.parentalControls));
            } catch (JSONException e) {
                AdLog.warn("Failed putting parental controls bundle.");
            }
        }
    }
}
