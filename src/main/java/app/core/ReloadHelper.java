package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the icon pages on screen so that a change of bookmarks or icon shape can refresh them.
 */
public class ReloadHelper {

    private static final List<IconsPageFragment> pages = new ArrayList<>();

    public static void register(IconsPageFragment page) {
        if (!pages.contains(page)) pages.add(page);
    }

    public static void unregister(IconsPageFragment page) {
        pages.remove(page);
    }

    /** Reloads every icon page on screen: the bookmarks page reads the bookmarks again. */
    public static void reload() {
        for (IconsPageFragment page : new ArrayList<>(pages)) {
            page.reload();
        }
    }
}
