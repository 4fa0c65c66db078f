package app.core;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.IBinder;
import android.util.JsonReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdResponseTest {

    static AdResponse read(String json) throws Exception {
        return new AdResponse(new JsonReader(new StringReader(json)));
    }

    @Test
    public void readsHtmlBaseUrlAndJson() throws Exception {
        AdResponse r = read("{\"ad_html\":\"<p>\",\"ad_base_url\":\"http://a/\",\"ad_json\":{\"n\":[1,2.5,true,null]}}");
        assertEquals("<p>", r.adHtml);
        assertEquals("http://a/", r.adBaseUrl);
        assertEquals(2.5, r.adJson.getJSONArray("n").getDouble(1), 0);
        AdResponse empty = read("{}");
        assertNull(empty.adHtml);
        assertNull(empty.adJson);
    }

    @Test(expected = java.io.IOException.class)
    public void malformedJsonThrows() throws Exception {
        read("{\"ad_html\":");
    }

    @Test
    public void putsParentalControlsUnderPlayStore() throws Exception {
        Bundle controls = new Bundle();
        controls.putInt("age", 12);
        JSONObject request = new JSONObject("{\"device\":{\"os\":\"a\"}}");
        new ParentalControlsInjector(controls).addToJson(request);
        JSONObject device = request.getJSONObject("device");
        assertEquals("a", device.getString("os"));
        assertEquals(12, device.getJSONObject("play_store").getJSONObject("parental_controls").getInt("age"));
        JSONObject untouched = new JSONObject();
        new ParentalControlsInjector(null).addToJson(untouched);
        assertEquals(0, untouched.length());
    }

    @Test
    public void deeplinkAndUrlLoadFailure() {
        Bundle bundle = new Bundle();
        new DeeplinkConsumer(bundle).accept("app://x");
        assertEquals("app://x", bundle.getString("deeplinkUrl"));

        List<Bundle> delivered = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            public void onResult(Bundle b) { delivered.add(b); }
            public IBinder asBinder() { return null; }
        };
        new UrlLoadErrorHandler(null, "http://a/", callback).onFailure(new LoadFailure("down"));
        assertEquals(1, delivered.size());
        assertNull(delivered.get(0));
    }
}
