package app.core;

/**
 * A setting of the library pieces; it reads as its default value until the FlagStore holds another.
 */
public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
