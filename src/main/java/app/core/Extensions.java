package app.core;

/** Extension registry handed to the parsers; the bundled messages declare no extensions, so it is always empty. */
public final class Extensions {
    private static final Extensions EMPTY = new Extensions();

    private Extensions() {
    }

    public static Extensions empty() {
        return EMPTY;
    }
}
