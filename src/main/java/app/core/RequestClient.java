package app.core;

import java.util.concurrent.Future;

/**
 * Runs an ad request in this process; the future gives a RequestResult.
 */
public interface RequestClient {
    Future request(AdRequestParcel request);
}
