package app.core;

public interface ChangeEvent {
}
