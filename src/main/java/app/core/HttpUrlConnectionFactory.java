/*
 * Connection factory that opens each URL through URL.openConnection, which creates the connection
 * object without connecting it; both constructors end in the no-argument one.
 */
package app.core;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class HttpUrlConnectionFactory extends UrlConnectionFactoryBase {
    public HttpUrlConnectionFactory(ConnectionMarker marker) {
        this();
    }

    @Override
    public final URLConnection open(URL url, String purpose) throws IOException {
        return url.openConnection();
    }

    public HttpUrlConnectionFactory() {
    }
}
