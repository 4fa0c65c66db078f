package app.core;

public final class KeyRegistry {
    public static final KeyRegistryEntry entry = new KeyRegistryEntry();

    private KeyRegistry() {
    }
}
