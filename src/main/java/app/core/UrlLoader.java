package app.core;

/**
 * The session that loads a URL.
 */
public interface UrlLoader {
}
