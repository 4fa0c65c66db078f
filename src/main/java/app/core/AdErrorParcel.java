package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** An ad's error as sent over binder: code (tagged field 1), message (2) and domain (3). */
public final class AdErrorParcel implements Parcelable {
    public final int code;
    public final String message;
    public final String domain;

    public AdErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.code);
        ParcelFieldWriter.writeString(parcel, 2, this.message);
        ParcelFieldWriter.writeString(parcel, 3, this.domain);
        ParcelFieldWriter.finish(parcel, start);
    }
}
