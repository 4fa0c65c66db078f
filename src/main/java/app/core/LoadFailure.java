package app.core;

/**
 * Why loading a URL failed.
 */
public class LoadFailure extends Exception {
    public LoadFailure(String message) {
        super(message);
    }
}
