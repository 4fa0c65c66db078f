package app.core;

import java.io.IOException;

/** Thrown when a message's bytes cannot be parsed. */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
