package app.core;

/**
 * One group as reported after a selection: adaptive support, and per track its support level and
 * whether it is selected.
 */
public final class GroupInfo {

    public final FormatGroup group;

    public final boolean adaptive;

    public final int[] trackSupport;

    public final boolean[] selected;

    public GroupInfo(FormatGroup group, boolean adaptive, int[] trackSupport, boolean[] selected) {
        this.group = group;
        this.adaptive = adaptive;
        this.trackSupport = trackSupport;
        this.selected = selected;
    }
}
