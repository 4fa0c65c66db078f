package app.core;

/**
 * Told the timeouts of the connection being opened on this thread, and when it is let go.
 */
public final class ConnectionHooks {
    private static final ThreadLocal<int[]> TIMEOUTS = new ThreadLocal<>();

    public static void onConnect(int connectTimeout, int readTimeout) {
        TIMEOUTS.set(new int[] {connectTimeout, readTimeout});
    }

    public static void onDisconnect() {
        TIMEOUTS.remove();
    }

    /**
     * The connect and read timeouts last told on this thread, or null after a disconnect.
     */
    public static int[] timeouts() {
        return TIMEOUTS.get();
    }
}
