/*
 * Immutable holder for a single int, readable through the field or getValue.
 */
package app.core;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
