/*
 * Holds one process-wide SharedValue in an unsynchronized static field.
 */
package app.core;

public abstract class SharedHolder {
    public static SharedValue holder;
}
