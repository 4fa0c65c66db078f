package app.core;

import android.os.Bundle;

/**
 * Makes ad URL requests; its key names the config it is set up by.
 */
public interface UrlGenerator {
    Object getKey();

    AdUrlRequest newRequest(AdRequestParcel request, String unitId, Bundle extras);
}
