package app.core;

public final class AdModule {
}
