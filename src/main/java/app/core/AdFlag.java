package app.core;

/**
 * A setting of the ad-request pieces, read from the FlagStore under its flag.
 */
public final class AdFlag {
    public final String name;
    public final Flag flag;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.flag = new Flag(defaultValue);
    }

    public static AdFlag ofBoolean(String name, boolean defaultValue) {
        return new AdFlag(name, defaultValue);
    }

    public static AdFlag ofLong(String name, Long defaultValue) {
        return new AdFlag(name, defaultValue);
    }

    public final Object get() {
        return FlagStore.instance().get(this.flag);
    }
}
