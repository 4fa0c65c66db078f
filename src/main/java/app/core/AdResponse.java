/*
 * Reads one JSON object from a JsonReader through JsonReaderUtil, keeps the whole object, and
 * pulls three optional fields out of it.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {
   public final JSONObject json;
   public final String adHtml;
   public final String adBaseUrl;
   public final JSONObject adJson;

   public AdResponse(JsonReader reader) throws IOException, JSONException {
      JSONObject json = JsonReaderUtil.readObject(reader);
      this.json = json;
      // With a null fallback, optString gives null when the key is absent.
      this.adHtml = json.optString("ad_html", null);
      this.adBaseUrl = json.optString("ad_base_url", null);
      // optJSONObject gives null when the key is absent or its value is not an object.
      this.adJson = json.optJSONObject("ad_json");
   }
}
