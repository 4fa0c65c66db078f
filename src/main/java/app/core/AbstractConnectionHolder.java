package app.core;

import java.io.Closeable;

/**
 * Holds an opened connection until it is closed.
 */
public abstract class AbstractConnectionHolder implements Closeable {
}
