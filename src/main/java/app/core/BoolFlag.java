/*
 * Boolean option flag with shared TRUE and FALSE instances that callers can reuse.
 */
package app.core;

public final class BoolFlag implements OptionFlag {
    public static final BoolFlag FALSE = new BoolFlag(false);
    public static final BoolFlag TRUE = new BoolFlag(true);

    public BoolFlag(boolean value) {
    }
}
