package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    /**
     * The child object under the key, created and put there when missing.
     */
    public static JSONObject childObject(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }
}
