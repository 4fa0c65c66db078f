package app.core;

public interface SignalSource {
}
