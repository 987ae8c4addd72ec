/*
 * Binder plumbing for a one-method callback. A client subclasses Stub, which registers itself
 * under DESCRIPTOR and sends incoming transaction 1 to finishBackActivity. The service side wraps
 * the received IBinder with asInterface and calls through Proxy. Proxy writes only the interface
 * token and sends the call one-way, and Stub checks that token before it calls the method.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the "backkey" service uses to ask registered clients to finish the back activity.
 * KeyBackManager.ModeSwitchCallback implements the Stub.
 */
public interface IOnModeSwitchListener extends IInterface {

    void finishBackActivity() throws RemoteException;

    public static abstract class Stub extends Binder implements IOnModeSwitchListener {

        private static final String DESCRIPTOR = "android.vehicle.IOnModeSwitchListener";

        public static final int TRANSACTION_finishBackActivity = 1;

        public Stub() {
            // attachInterface lets queryLocalInterface find this object, so asInterface in the
            // same process returns it directly instead of a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IOnModeSwitchListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IOnModeSwitchListener) {
                return (IOnModeSwitchListener)iin;
            }
            // A remote binder, or a local object of another interface, is wrapped here, and calls
            // then go through transact.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION answers descriptor queries with DESCRIPTOR; unknown codes
                // fall through to Binder.onTransact.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_finishBackActivity:
                    // Throws if the caller's token differs from DESCRIPTOR, so a mismatched
                    // interface never reaches the method; nothing is written to reply.
                    data.enforceInterface(DESCRIPTOR);
                    finishBackActivity();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IOnModeSwitchListener {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void finishBackActivity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One-way: the service does not wait for the client to finish the activity.
                    mRemote.transact(Stub.TRANSACTION_finishBackActivity, _data, null, Binder.FLAG_ONEWAY);
                }
                finally {
                    _data.recycle();
                }
            }
        }
    }
}
