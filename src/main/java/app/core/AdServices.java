package app.core;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad-request pieces' shared utilities.
 */
public final class AdServices {
    private static final AdServices INSTANCE = new AdServices();

    public static AdServices getInstance() {
        return INSTANCE;
    }

    public final JSONObject bundleToJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.put(key, value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
    }
}
