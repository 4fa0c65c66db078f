package app.core;

public class AdapterCallException extends Exception {
    public AdapterCallException(String message) {
        super(message);
    }
}
