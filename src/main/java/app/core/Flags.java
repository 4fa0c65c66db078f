package app.core;

public final class Flags {
    public static final Flag REQUEST_TIMEOUT_SECONDS = new Flag(60);
    public static final Flag SIGNAL_COLLECTION_ENABLED = new Flag(true);
    public static final Flag SIGNAL_TIMEOUT_MS = new Flag(1000);
    public static final Flag USE_MICROSECONDS = new Flag(false);
    public static final Flag REPORT_TIMEOUTS = new Flag(false);
    public static final Flag TASK_TIMEOUT_MS = new Flag(1000);
    public static final Flag SIGNAL_INTERVAL_MS = new Flag(60000L);
}
