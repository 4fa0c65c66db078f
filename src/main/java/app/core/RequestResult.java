package app.core;

/**
 * The answer to an ad request.
 */
public final class RequestResult {
    public final AdRequestParcel request;
    public final Object response;

    public RequestResult(AdRequestParcel request, Object response) {
        this.request = request;
        this.response = response;
    }
}
