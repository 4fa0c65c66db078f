/*
 * Opens and tracks one HttpURLConnection. The timeouts come from Providers and the connection from
 * a ConnectionFactory, and the last opened connection is kept so that close can disconnect it. The
 * no-arg constructor supplies -1 for both timeouts and no factory, so a factory must be set, for
 * example through connectWithTimeouts, before openConnection.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Provider;

public final class ConnectionHolder extends AbstractConnectionHolder {
    public HttpURLConnection connection;
    public Provider connectTimeout;
    public ConnectionFactory connectionFactory;
    public Provider readTimeout;

    public ConnectionHolder() {
        this(() -> -1, () -> -1, null);
    }

    public ConnectionHolder(Provider connectTimeout, Provider readTimeout, ConnectionFactory connectionFactory) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.connectionFactory = connectionFactory;
    }

    /**
     * The disconnect hook runs even for a null connection; only a non-null one is disconnected.
     */
    public static void disconnectQuietly(HttpURLConnection httpURLConnection) {
        ConnectionHooks.onDisconnect();
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    @Override
    public void close() {
        disconnectQuietly(this.connection);
    }

    public HttpURLConnection openConnection() throws IOException {
        // The hook receives both timeout values, cast to Integer, before the factory opens the
        // connection.
        ConnectionHooks.onConnect((Integer) this.connectTimeout.get(), (Integer) this.readTimeout.get());
        HttpURLConnection opened = (HttpURLConnection) this.connectionFactory.open();
        this.connection = opened;
        return opened;
    }

    /**
     * Replaces both timeouts and the factory for this call and every later openConnection. For
     * example, (f, 5000, 10000) makes the hook see 5000 and 10000.
     */
    public HttpURLConnection connectWithTimeouts(ConnectionFactory factory, int connectTimeout, int readTimeout) throws IOException {
        this.connectTimeout = () -> connectTimeout;
        this.readTimeout = () -> readTimeout;
        this.connectionFactory = factory;
        return openConnection();
    }
}
