package app.core;

/**
 * Loading the ad URL config failed.
 */
public class ConfigLoadException extends Exception {
    public ConfigLoadException(String message) {
        super(message);
    }
}
