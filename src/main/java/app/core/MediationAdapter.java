package app.core;

import android.content.Context;

/**
 * A mediation network's adapter; its calls fail with AdapterCallException.
 */
public interface MediationAdapter {
    void destroy() throws AdapterCallException;

    void pause() throws AdapterCallException;

    void resume() throws AdapterCallException;

    void attachContext(Context context) throws AdapterCallException;
}
