package app.core;

/**
 * A part of an ad request: told of the request's success and asked to add itself to the request JSON.
 */
public interface RequestComponent {
    void onSuccess(Object obj);

    void addToJson(Object json);
}
