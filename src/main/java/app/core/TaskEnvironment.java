package app.core;

/**
 * Where a reflection task runs; gives the argument its method is invoked with.
 */
public interface TaskEnvironment {
    Object getArgument();
}
