package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The result reported one-way to the ads signal service, its values in a bundle (tagged field 1). */
public final class GassCallback implements Parcelable {
    public final Bundle params;

    public GassCallback(Bundle params) {
        this.params = params;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeBundle(parcel, 1, this.params);
        ParcelFieldWriter.finish(parcel, start);
    }
}
