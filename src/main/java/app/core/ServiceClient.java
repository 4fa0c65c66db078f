package app.core;

import java.util.ArrayList;

/**
 * A client of a remote service; keeps the callback proxies still waiting to deliver.
 */
public class ServiceClient {
    public final ArrayList callbackProxies = new ArrayList();

    public static ArrayList getCallbackProxies(ServiceClient client) {
        return client.callbackProxies;
    }
}
