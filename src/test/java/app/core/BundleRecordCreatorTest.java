package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleRecordCreatorTest {

    private static Object read(Parcel p, android.os.Parcelable.Creator creator) {
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    @Test
    public void recordsRoundTrip() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Parcel p = Parcel.obtain();
        new BundleRecord("a", 1L, "b", "c", null, extras, true, 2L, "e", 9).writeToParcel(p, 0);
        BundleRecord r = (BundleRecord) read(p, BundleRecord.CREATOR);
        assertEquals("a|1|b|c|null|v|true|2|e|9", r.first + "|" + r.firstTime + "|" + r.second + "|" + r.third + "|" + r.fourth + "|"
            + r.extras.getString("k") + "|" + r.flag + "|" + r.secondTime + "|" + r.fifth + "|" + r.count);
        Binder binder = new Binder();
        p = Parcel.obtain();
        new BinderRecord("svc", binder, false, true).writeToParcel(p, 0);
        BinderRecord b = (BinderRecord) read(p, BinderRecord.CREATOR);
        assertEquals("svc", b.name);
        assertSame(binder, b.binder);
        assertTrue(!b.firstFlag && b.secondFlag);
    }

    @Test
    public void fieldsOutOfOrderAndUnknownFieldsRead() {
        Parcel p = Parcel.obtain();
        int start = ParcelFieldWriter.beginObject(p);
        ParcelFieldWriter.writeInt(p, 11, 5);
        ParcelFieldWriter.writeString(p, 42, "unknown");
        ParcelFieldWriter.writeString(p, 1, "never assigned");
        ParcelFieldWriter.writeString(p, 2, "first");
        ParcelFieldWriter.finish(p, start);
        BundleRecord r = (BundleRecord) read(p, BundleRecord.CREATOR);
        assertEquals("first", r.first);
        assertEquals(5, r.count);
        assertNull(r.second);
        p = Parcel.obtain();
        start = ParcelFieldWriter.beginObject(p);
        ParcelFieldWriter.writeBoolean(p, 4, true);
        ParcelFieldWriter.writeString(p, 1, "svc");
        ParcelFieldWriter.finish(p, start);
        BinderRecord b = (BinderRecord) read(p, BinderRecord.CREATOR);
        assertTrue(b.secondFlag && !b.firstFlag && b.binder == null && b.name.equals("svc"));
    }

    @Test
    public void overrunAndMissingObjectHeaderAreRefused() {
        Parcel p = Parcel.obtain();
        p.writeInt(0xFFFF0000 | ParcelReader.OBJECT_HEADER);
        p.writeInt(4);
        ParcelFieldWriter.writeLong(p, 3, 1L);
        assertThrows(BadParcelableException.class, () -> read(p, BundleRecord.CREATOR));
        Parcel q = Parcel.obtain();
        ParcelFieldWriter.writeInt(q, 11, 5);
        assertThrows(BadParcelableException.class, () -> read(q, BinderRecord.CREATOR));
    }
}
