package app.core;

/**
 * Records the signals a task collects.
 */
public interface SignalBuilder {
    void setStatus(int status);
}
