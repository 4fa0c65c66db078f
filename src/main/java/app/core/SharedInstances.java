package app.core;

public final class SharedInstances {
    /** The shared default value: made in SharedHolder's slot on first use, the same object after that. */
    public static SharedValue defaultValue() {
        if (SharedHolder.holder == null) {
            SharedHolder.holder = new SharedValue();
        }
        return SharedHolder.holder;
    }
}
