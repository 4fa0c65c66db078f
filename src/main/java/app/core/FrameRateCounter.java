/*
 * Estimates a frame rate from nanosecond frame times passed to recordFrame, using two TimeWindow
 * objects. One is the reported window. The other gathers frames while the reported window is not
 * ready and replaces it once it becomes ready. Until a window is ready, the getters return -1 or
 * the unset marker, and reset restores the starting state.
 */
package app.core;

public final class FrameRateCounter {

    public TimeWindow currentWindow = new TimeWindow();
    public TimeWindow pendingWindow = new TimeWindow();
    public boolean windowSwapPending;
    /**
     * Holds the unset marker until the first frame; recordFrame seeds a pending run only once this
     * holds a real time.
     */
    public long lastFrameTimeNanos = -9223372036854775807L;
    public int frameCount;

    public final float getFrameRate() {
        // Returns -1 until a window is ready. For example, a mean interval of 16,666,667 gives about 60.0.
        return !this.currentWindow.isReady()
                ? -1.0F
                : (float) (1.0E9 / this.currentWindow.getMeanInterval());
    }

    public final int getFrameCount() {
        return frameCount;
    }

    public final long getFirstFrameTime() {
        return !this.currentWindow.isReady() ? -9223372036854775807L : this.currentWindow.getStart();
    }

    public final long getLastFrameTime() {
        return !this.currentWindow.isReady() ? -9223372036854775807L : this.currentWindow.getEnd();
    }

    public final void recordFrame(long frameTimeNanos) {
        this.currentWindow.add(frameTimeNanos);
        TimeWindow window;
        if (this.currentWindow.isReady()) {
            this.windowSwapPending = false;
        } else if (this.lastFrameTimeNanos != -9223372036854775807L) {
            window = this.pendingWindow;
            // A new pending run starts, seeded with the previous frame time so its first interval
            // is kept, when no run is in progress or the pending window is full.
            if (!this.windowSwapPending || window.isFull()) {
                this.pendingWindow.clear();
                this.pendingWindow.add(this.lastFrameTimeNanos);
            }

            this.windowSwapPending = true;
            this.pendingWindow.add(frameTimeNanos);
        }

        // The swap reuses the old current window as the next pending one, so no window is
        // reallocated.
        if (this.windowSwapPending && this.pendingWindow.isReady()) {
            window = this.currentWindow;
            this.currentWindow = this.pendingWindow;
            this.pendingWindow = window;
            this.windowSwapPending = false;
        }

        this.lastFrameTimeNanos = frameTimeNanos;
        // Counts consecutive calls made while the current window is not ready, and drops to 0 once
        // it is.
        this.frameCount = !this.currentWindow.isReady() ? this.frameCount + 1 : 0;
    }

    public final void reset() {
        this.currentWindow.clear();
        this.pendingWindow.clear();
        this.windowSwapPending = false;
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.frameCount = 0;
    }

    public final boolean hasFrames() {
        return this.currentWindow.isReady();
    }
}
