package app.core;

public final class KeyRegistryEntry {
}
