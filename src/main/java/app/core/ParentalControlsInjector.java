/*
 * Adds the parental controls bundle, when one was given, to the request JSON under
 * device.play_store.parental_controls. The success callback does nothing.
 */
package app.core;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentalControlsInjector implements RequestComponent {
    public final Bundle parentalControls;
    public ParentalControlsInjector(Bundle parentalControls)
    {
        this.parentalControls = parentalControls;
    }

    @Override
    public void onSuccess(Object obj)
    {
    }

    @Override
    public void addToJson(Object json)
    {
        if (this.parentalControls != null) {
            try {
                // A JSONException is logged and swallowed, so the rest of the request JSON is
                // still built.
                final JSONObject playStore = JsonHelper.childObject(JsonHelper.childObject((JSONObject)json, "device"), "play_store");
                playStore.put("parental_controls", AdServices.getInstance().bundleToJson(this.parentalControls));
            } catch (JSONException e) {
                AdLog.warn("Failed putting parental controls bundle.");
            }
        }
    }
}
