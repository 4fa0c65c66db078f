package app.core;

public interface EventPayload {
}
