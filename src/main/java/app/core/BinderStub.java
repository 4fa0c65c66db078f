/*
 * Base for a local Binder object that registers itself under an interface descriptor and passes
 * transactions to onTransactInternal. Codes above LAST_CALL_TRANSACTION go to Binder's own
 * handling first and reach the subclass only if that declines. User codes must carry the matching
 * descriptor first.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the last user transaction are system calls handled by Binder first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags) || onTransactInternal(code, data, reply, flags);
        }
        // enforceInterface throws if the caller did not write this descriptor, so the subclass
        // never sees foreign data.
        data.enforceInterface(getInterfaceDescriptor());
        return onTransactInternal(code, data, reply, flags);
    }

    /**
     * Subclasses override this; returning false reports the code as not handled.
     */
    public boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
