/*
 * IOException that can be marked retryable after creation; retryable starts false, and the
 * wrapping constructor keeps the cause and reuses its message.
 */
package app.core;

import java.io.IOException;

public class RetryableIOException extends IOException {
    public boolean retryable;

    public RetryableIOException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public final void markRetryable() {
        this.retryable = true;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }

    public RetryableIOException(String message) {
        super(message);
    }
}
