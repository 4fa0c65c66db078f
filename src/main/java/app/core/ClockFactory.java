package app.core;

public final class ClockFactory {
    public static Clock create() {
        return new Clock();
    }
}
