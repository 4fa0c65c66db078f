package app.core;

import com.ralveza.flat.black.and.red.iconpack.applications.BaseApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads the entries of the JSON document that the splash preloads from.
 */
public class JsonUtils {

    /**
     * The entries (objects as Maps) of the array named by Config.getJsonArrayName(); null when
     * the document holds no such array.
     */
    public static List parseArray(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = stream) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        try {
            Object root = new JSONTokener(out.toString("UTF-8")).nextValue();
            if (!(root instanceof JSONObject)) return null;
            JSONArray array = ((JSONObject) root)
                .optJSONArray(BaseApplication.getInstance().getConfig().getJsonArrayName());
            if (array == null) return null;
            List list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                list.add(item instanceof JSONObject ? toMap((JSONObject) item) : item);
            }
            return list;
        } catch (org.json.JSONException e) {
            LogUtil.error(e.toString());
            return null;
        }
    }

    public static Map toMap(JSONObject object) {
        Map map = new HashMap();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.opt(key));
        }
        return map;
    }

    /** The entry's thumbnail url, else its full-size url. */
    public static String getImageUrl(Map entry) {
        Object thumb = entry.get("thumbnail");
        return thumb != null ? thumb.toString() : (String) entry.get("url");
    }
}
