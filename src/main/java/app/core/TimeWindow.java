package app.core;

/**
 * Frame timestamps measured against the interval of the first two. Full once it holds SIZE
 * frames; ready when full and every interval stayed within MAX_DIFF_NS of the first.
 */
public final class TimeWindow {

    public static final int SIZE = 16;

    public static final long MAX_DIFF_NS = 1000000L;

    public long first;
    public long last;
    public long firstInterval;
    public int count;
    public boolean steady = true;

    public final void add(long timeNanos) {
        if (count == 0) {
            first = timeNanos;
        } else if (count == 1) {
            firstInterval = timeNanos - first;
        } else if (Math.abs(timeNanos - last - firstInterval) > MAX_DIFF_NS) {
            steady = false;
        }
        last = timeNanos;
        ++count;
    }

    public final boolean isFull() {
        return count >= SIZE;
    }

    public final boolean isReady() {
        return isFull() && steady;
    }

    /**
     * The mean frame interval in nanoseconds.
     */
    public final long getMeanInterval() {
        return (last - first) / (count - 1);
    }

    public final long getStart() {
        return first;
    }

    public final long getEnd() {
        return last;
    }

    public final void clear() {
        count = 0;
        steady = true;
    }
}
