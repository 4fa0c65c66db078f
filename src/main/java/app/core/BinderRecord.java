package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderRecord extends TaggedParcelable {
    public static final Parcelable.Creator CREATOR = new ServiceInfoCreator();

    public final String name;
    public final IBinder binder;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BinderRecord(String name, IBinder binder, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        ParcelFieldWriter.writeString(parcel, 1, this.name);
        ParcelFieldWriter.writeIBinder(parcel, 2, this.binder);
        ParcelFieldWriter.writeBoolean(parcel, 3, this.firstFlag);
        ParcelFieldWriter.writeBoolean(parcel, 4, this.secondFlag);
    }
}
