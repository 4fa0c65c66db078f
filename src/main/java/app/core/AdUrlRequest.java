package app.core;

/**
 * A request for an ad URL, made by the UrlGenerator.
 */
public interface AdUrlRequest {
}
