/*
 * Rebuilds a BinderRecord from a tagged parcel holding a name, a binder and two flags, read in any
 * order until the object's end.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep null or false.
        String name = null;
        IBinder binder = null;
        boolean secondFlag = false;
        boolean firstFlag = false;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Ids 1 to 4 are known; any other id is skipped by its header.
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    // Field 3 is the first flag and field 4 the second, matching the constructor
                    // order below rather than the order the locals are declared.
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Confirms the position has reached end once the loop stops.
        ParcelReader.ensureAtEnd(parcel, end);
        return new BinderRecord(name, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderRecord[size];
    }
}
