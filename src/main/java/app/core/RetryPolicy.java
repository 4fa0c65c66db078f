package app.core;

/**
 * How a built component retries; DEFAULT unless the builder is given another.
 */
public interface RetryPolicy {
    RetryPolicy DEFAULT = new RetryPolicy() {
    };
}
