package app.core;

import android.os.Bundle;
import android.os.Parcelable;

/** the ads signal service's answer to a signal request, its values in a bundle (tagged field 1). */
public final class SignalResponse extends BundleParcel {
    public static final Parcelable.Creator<SignalResponse> CREATOR = BundleParcel.creator(SignalResponse::new, SignalResponse[]::new);

    public SignalResponse(Bundle result) {
        super(result);
    }
}
