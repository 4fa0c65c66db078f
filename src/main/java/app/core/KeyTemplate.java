package app.core;

public final class KeyTemplate {
}
