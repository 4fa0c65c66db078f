package app.core;

import android.os.Bundle;

/** The signal request sent to the ads signal service, its values in a bundle (tagged field 1). */
public final class SignalRequest extends BundleParcel {
    public SignalRequest(Bundle params) {
        super(params);
    }
}
