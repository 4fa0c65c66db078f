package app.core;

import android.os.Bundle;
import android.os.Parcelable;

/** the ads signal service's answer to a request, its values in a bundle (tagged field 1). */
public final class GassResponse extends BundleParcel {
    public static final Parcelable.Creator<GassResponse> CREATOR = BundleParcel.creator(GassResponse::new, GassResponse[]::new);

    public GassResponse(Bundle result) {
        super(result);
    }
}
