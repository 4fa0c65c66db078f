package app.core;

import java.io.IOException;
import java.net.URLConnection;

/**
 * Opens the connection a ConnectionHolder holds.
 */
public interface ConnectionFactory {
    URLConnection open() throws IOException;
}
