package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable sent over binder as one tagged-field object (the format ParcelReader reads). */
public abstract class TaggedParcelable implements Parcelable {

    /** Writes each field with its id; null values are left out. */
    protected abstract void writeFields(Parcel parcel);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        writeFields(parcel);
        ParcelFieldWriter.finish(parcel, start);
    }
}
