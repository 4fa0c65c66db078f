package app.core;

import java.util.List;

/**
 * An icon of the pack (drawable name and label) or a category of icons (title and its icons), as
 * read from res/xml/drawable.xml.
 */
public class IconInfo {

    private final String title;
    private final List<IconInfo> icons;
    private final String drawableName;

    public IconInfo(String title, List<IconInfo> icons) {
        this.title = title;
        this.icons = icons;
        this.drawableName = null;
    }

    public IconInfo(String drawableName, String label) {
        this.title = label;
        this.icons = null;
        this.drawableName = drawableName;
    }

    public String getTitle() {
        return title;
    }

    public List<IconInfo> getIcons() {
        return icons;
    }

    public String getLabel() {
        return title;
    }

    public String getDrawableName() {
        return drawableName;
    }

    /**
     * The drawable name is unique in the icon list, so it is the key bookmarks are stored by.
     */
    public String getId() {
        return drawableName;
    }
}
