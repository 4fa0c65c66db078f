package app.core;

public interface SignalContext {
}
