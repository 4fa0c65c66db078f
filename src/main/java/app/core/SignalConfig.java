package app.core;

public interface SignalConfig {
}
