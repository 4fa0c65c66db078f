package app.core;

public final class TextEntries {
    public static int defaultIndex;
}
