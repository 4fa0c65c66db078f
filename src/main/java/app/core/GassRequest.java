package app.core;

import android.os.Bundle;

/** The request sent to the ads signal service, its values in a bundle (tagged field 1). */
public final class GassRequest extends BundleParcel {
    public GassRequest(Bundle params) {
        super(params);
    }
}
