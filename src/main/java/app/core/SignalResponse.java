package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** the ads signal service's answer to a signal request, its values in a bundle (tagged field 1). */
public final class SignalResponse implements Parcelable {
    public static final Parcelable.Creator<SignalResponse> CREATOR = new Parcelable.Creator<SignalResponse>() {
        @Override
        public SignalResponse createFromParcel(Parcel parcel) {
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
            return new SignalResponse(result);
        }

        @Override
        public SignalResponse[] newArray(int size) {
            return new SignalResponse[size];
        }
    };

    public final Bundle result;

    public SignalResponse(Bundle result) {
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
