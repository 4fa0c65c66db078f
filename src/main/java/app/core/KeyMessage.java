package app.core;

public interface KeyMessage {
}
