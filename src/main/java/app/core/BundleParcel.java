package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;
import java.util.function.IntFunction;

/** A call to or answer from the ads signal service: its values in a bundle (tagged field 1). */
public abstract class BundleParcel extends TaggedParcelable {
    public final Bundle bundle;

    protected BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Reads field 1 as the bundle that create wraps; other fields are skipped. */
    static <T> Parcelable.Creator<T> creator(Function<Bundle, T> create, IntFunction<T[]> newArray) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = ParcelReader.readHeader(parcel);
                    if (ParcelReader.getFieldId(header) == 1) {
                        bundle = ParcelReader.createBundle(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return create.apply(bundle);
            }

            @Override
            public T[] newArray(int size) {
                return newArray.apply(size);
            }
        };
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        ParcelFieldWriter.writeBundle(parcel, 1, this.bundle);
    }
}
