package app.core;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import org.junit.Test;

public class ConnectionHolderTest {

    @Test
    public void opensThroughFactoryWithTimeoutsAndCloses() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/ad");
            ConnectionHolder holder = new ConnectionHolder();
            HttpURLConnection connection = holder.connectWithTimeouts(() -> new HttpUrlConnectionFactory().open(url, null), 5, 7);
            assertEquals(204, connection.getResponseCode());
            HttpURLConnection second = holder.openConnection();
            assertArrayEquals(new int[] {5, 7}, ConnectionHooks.timeouts());
            assertNotSame(connection, second);
            assertSame(second, holder.connection);
            holder.close();
            assertNull(ConnectionHooks.timeouts());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void defaultHolderCannotOpenButCloses() throws IOException {
        ConnectionHolder holder = new ConnectionHolder();
        holder.close();
        try {
            holder.openConnection();
            fail();
        } catch (NullPointerException expected) {
            assertArrayEquals(new int[] {-1, -1}, ConnectionHooks.timeouts());
        }
        RetryableIOException error = new RetryableIOException(new IOException("reset"));
        assertFalse(error.isRetryable());
        error.markRetryable();
        assertTrue(error.isRetryable());
        assertEquals("reset", error.getMessage());
    }
}
