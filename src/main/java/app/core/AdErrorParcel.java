package app.core;

import android.os.Parcel;

/** An ad's error as sent over binder: code (tagged field 1), message (2) and domain (3). */
public final class AdErrorParcel extends TaggedParcelable {
    public final int code;
    public final String message;
    public final String domain;

    public AdErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        ParcelFieldWriter.writeInt(parcel, 1, this.code);
        ParcelFieldWriter.writeString(parcel, 2, this.message);
        ParcelFieldWriter.writeString(parcel, 3, this.domain);
    }
}
