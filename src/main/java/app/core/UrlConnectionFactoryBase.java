package app.core;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens a connection to a URL; the string names what the connection is for.
 */
public abstract class UrlConnectionFactoryBase {
    public abstract URLConnection open(URL url, String purpose) throws IOException;
}
