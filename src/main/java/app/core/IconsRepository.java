package app.core;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import com.ralveza.flat.black.and.red.iconpack.R;
import com.ralveza.flat.black.and.red.iconpack.activities.MainActivity;
import com.ralveza.flat.black.and.red.iconpack.applications.BaseApplication;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Reads the icon list (res/xml/drawable.xml: category tags, each followed by its item tags) into
 * MainActivity.categories. Items whose drawable the app does not hold are left out.
 */
public class IconsRepository {

    public static void load(Activity activity, boolean sortIcons) throws Exception {
        if (MainActivity.categories != null) return;

        List<IconInfo> categories = new ArrayList<>();
        List<IconInfo> icons = null;
        XmlResourceParser parser = activity.getResources().getXml(R.xml.drawable);
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("category")) {
                        icons = new ArrayList<>();
                        categories.add(new IconInfo(parser.getAttributeValue(null, "title"), icons));
                    } else if (parser.getName().equals("item") && icons != null) {
                        String name = parser.getAttributeValue(null, "drawable");
                        if (getResourceId(name) != 0) icons.add(new IconInfo(name, toLabel(name)));
                    }
                }
                event = parser.next();
            }
        } finally {
            parser.close();
        }

        List<IconInfo> loaded = new ArrayList<>();
        for (IconInfo category : categories) {
            if (category.getIcons().isEmpty()) continue;
            if (sortIcons) {
                Collections.sort(category.getIcons(), (a, b) -> a.getLabel().compareToIgnoreCase(b.getLabel()));
            }
            loaded.add(category);
        }
        MainActivity.categories = loaded;
    }

    /**
     * The drawable's id by its name, from the application's resource class (R.drawable); 0 when it
     * has no such drawable.
     */
    public static int getResourceId(String name) {
        try {
            return BaseApplication.getInstance().getResourceClass().getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    /** "google_maps" becomes "Google Maps". */
    private static String toLabel(String name) {
        StringBuilder label = new StringBuilder();
        for (String word : name.split("_")) {
            if (word.isEmpty()) continue;
            if (label.length() > 0) label.append(' ');
            label.append(word.substring(0, 1).toUpperCase(Locale.ENGLISH)).append(word.substring(1));
        }
        return label.toString();
    }
}
