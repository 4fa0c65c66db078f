package app.core;

/**
 * An ordered set of track groups; EMPTY has none.
 */
public final class FormatGroupArray {

    public static final FormatGroupArray EMPTY = new FormatGroupArray();

    public final int length;

    public final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public final FormatGroup get(int index) {
        return groups[index];
    }
}
