package app.core;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.ralveza.flat.black.and.red.iconpack.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/**
 * Reads res/xml/appfilter.xml, the components the icon pack has icons for.
 */
public class AppFilterReader {

    public enum Key {
        /** component ("package/activity") to drawable */
        ACTIVITY("component", "drawable");

        public final String key;
        public final String value;

        Key(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static HashMap read(Context context, Key key) {
        HashMap<String, String> map = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.appfilter)) {
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    String k = parser.getAttributeValue(null, key.key);
                    String v = parser.getAttributeValue(null, key.value);
                    if (k != null && v != null) {
                        map.put(k.replace("ComponentInfo{", "").replace("}", ""), v);
                    }
                }
                parser.next();
            }
        } catch (Exception e) {
            LogUtil.error(e.toString());
        }
        return map;
    }
}
