/*
 * Wraps a one-shot result for a ServiceClient. deliverResult hands the stored data to the
 * subclass's onDeliver, marks the proxy delivered, then clears the data and removes the proxy from
 * the client's callback collection. If the data was cleared beforehand, onDeliver is skipped but
 * the proxy is still marked and unregistered.
 */
package app.core;

import android.util.Log;

public abstract class CallbackProxy {
    public Object callbackData;
    public final ServiceClient client;
    public boolean delivered;

    public CallbackProxy(ServiceClient serviceClient, Object callbackData) {
        this.client = serviceClient;
        this.callbackData = callbackData;
        this.delivered = false;
    }

    public abstract void onDeliver(Object data);

    public abstract void onFailed();

    /**
     * The data is read under the lock, but onDeliver runs outside it, so subclass code never holds
     * this monitor. A repeat call logs a warning, and once unregister has nulled the data it
     * delivers nothing.
     */
    public final void deliverResult() {
        Object pending;
        synchronized (this) {
            pending = this.callbackData;
            if (this.delivered) {
                StringBuilder sb = new StringBuilder("Callback proxy ");
                sb.append(toString());
                sb.append(" being reused. This is not safe.");
                Log.w("GmsClient", sb.toString());
            }
        }
        if (pending != null) {
            onDeliver(pending);
        }
        synchronized (this) {
            this.delivered = true;
        }
        unregister();
    }

    public final void clearData() {
        synchronized (this) {
            this.callbackData = null;
        }
    }

    public final void unregister() {
        clearData();
        // The removal runs under the monitor of the collection returned for this client.
        synchronized (ServiceClient.getCallbackProxies(this.client)) {
            ServiceClient.getCallbackProxies(this.client).remove(this);
        }
    }
}
