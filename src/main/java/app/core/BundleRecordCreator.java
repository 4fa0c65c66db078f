/*
 * Rebuilds a BundleRecord from a parcel holding an object header followed by tagged fields, which
 * are read in whatever order they appear.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is where this object's data stops; the loop reads fields until the position reaches
        // it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults of zero, false or null.
        long firstTime = 0L;
        long secondTime = 0L;
        Bundle extras = null;
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        boolean flag = false;
        int count = 0;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The field id in each header picks the target; ids 2 to 11 are known, and id 1 or any
            // other id falls to the default branch.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    first = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstTime = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    second = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    third = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    fourth = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    extras = ParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    secondTime = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    fifth = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    count = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown fields are skipped by their header, so a parcel carrying extra
                    // fields still reads.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Confirms the position has reached end once the loop stops.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, 2 through 11.
        return new BundleRecord(first, firstTime, second, third, fourth, extras, flag, secondTime, fifth, count);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array, so callers get BundleRecord[] rather than Object[].
        return new BundleRecord[size];
    }
}
