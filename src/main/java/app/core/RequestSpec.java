package app.core;

import android.os.Bundle;

/**
 * What an ad URL request is built from: the ad request, the ad unit and extras.
 */
public final class RequestSpec {
    public final AdRequestParcel request;
    public final String unitId;
    public final Bundle extras;

    public RequestSpec(AdRequestParcel request, String unitId, Bundle extras) {
        this.request = request;
        this.unitId = unitId;
        this.extras = extras;
    }
}
