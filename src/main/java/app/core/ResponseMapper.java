package app.core;

import com.google.common.base.Function;

/**
 * Makes the remote service's response the result of the request.
 */
public final class ResponseMapper implements Function {
    public final AdRequestParcel request;

    public ResponseMapper(AdRequestParcel request) {
        this.request = request;
    }

    @Override
    public final Object apply(Object response) {
        return new RequestResult(request, response);
    }
}
