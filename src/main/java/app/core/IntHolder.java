package app.core;

public final class IntHolder {
    public final int value;

    public IntHolder(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
