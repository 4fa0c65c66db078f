package app.core;

public final class ComponentRegistry {
    public static SharedComponent shared;
}
