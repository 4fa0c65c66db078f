package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleRecord extends TaggedParcelable {
    public static final Parcelable.Creator CREATOR = new BundleRecordCreator();

    public final String first;
    public final long firstTime;
    public final String second;
    public final String third;
    public final String fourth;
    public final Bundle extras;
    public final boolean flag;
    public final long secondTime;
    public final String fifth;
    public final int count;

    public BundleRecord(String first, long firstTime, String second, String third, String fourth, Bundle extras, boolean flag, long secondTime, String fifth, int count) {
        this.first = first;
        this.firstTime = firstTime;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.extras = extras;
        this.flag = flag;
        this.secondTime = secondTime;
        this.fifth = fifth;
        this.count = count;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        ParcelFieldWriter.writeString(parcel, 2, this.first);
        ParcelFieldWriter.writeLong(parcel, 3, this.firstTime);
        ParcelFieldWriter.writeString(parcel, 4, this.second);
        ParcelFieldWriter.writeString(parcel, 5, this.third);
        ParcelFieldWriter.writeString(parcel, 6, this.fourth);
        ParcelFieldWriter.writeBundle(parcel, 7, this.extras);
        ParcelFieldWriter.writeBoolean(parcel, 8, this.flag);
        ParcelFieldWriter.writeLong(parcel, 9, this.secondTime);
        ParcelFieldWriter.writeString(parcel, 10, this.fifth);
        ParcelFieldWriter.writeInt(parcel, 11, this.count);
    }
}
