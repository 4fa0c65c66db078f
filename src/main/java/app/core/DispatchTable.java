package app.core;

/** Maps a {@link MessageMethod} ordinal to the case label of the messages that switch on numbered cases. */
public final class DispatchTable {
    public static final int[] methodMap = {6, 7, 3, 1, 2, 4, 5};

    private DispatchTable() {
    }
}
