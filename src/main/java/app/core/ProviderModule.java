package app.core;

public final class ProviderModule {
}
