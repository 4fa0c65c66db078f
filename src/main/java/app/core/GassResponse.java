package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** the ads signal service's answer to a request, its values in a bundle (tagged field 1). */
public final class GassResponse implements Parcelable {
    public static final Parcelable.Creator<GassResponse> CREATOR = new Parcelable.Creator<GassResponse>() {
        @Override
        public GassResponse createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            Bundle result = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                if (ParcelReader.getFieldId(header) == 1) {
                    result = ParcelReader.createBundle(parcel, header);
                } else {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new GassResponse(result);
        }

        @Override
        public GassResponse[] newArray(int size) {
            return new GassResponse[size];
        }
    };

    public final Bundle result;

    public GassResponse(Bundle result) {
        this.result = result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeBundle(parcel, 1, this.result);
        ParcelFieldWriter.finish(parcel, start);
    }
}
