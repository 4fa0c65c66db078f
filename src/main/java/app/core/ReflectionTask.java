package app.core;

import java.lang.reflect.Method;

/**
 * A task that reads a signal through a method found by reflection. The class and method names
 * come encrypted and are kept as given; method stays null until it is resolved.
 */
public abstract class ReflectionTask {
    public final TaskEnvironment environment;
    public final String encryptedClassName;
    public final String encryptedMethodName;
    public final SignalBuilder signals;
    public final int index;
    public final int slot;
    public Method method;

    public ReflectionTask(TaskEnvironment environment, String encryptedClassName, String encryptedMethodName, SignalBuilder signals, int index, int slot) {
        this.environment = environment;
        this.encryptedClassName = encryptedClassName;
        this.encryptedMethodName = encryptedMethodName;
        this.signals = signals;
        this.index = index;
        this.slot = slot;
    }

    public abstract void collect() throws IllegalAccessException;
}
