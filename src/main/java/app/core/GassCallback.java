package app.core;

import android.os.Bundle;

/** The result reported one-way to the ads signal service, its values in a bundle (tagged field 1). */
public final class GassCallback extends BundleParcel {
    public GassCallback(Bundle params) {
        super(params);
    }
}
