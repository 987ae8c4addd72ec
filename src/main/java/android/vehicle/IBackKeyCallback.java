/*
 * Lets the "backkey" service deliver key presses and releases to a client over Binder. The client
 * passes a Stub instance to IBackKey.registerKeyInfo. The service receives it as a binder and
 * turns it into a Proxy with asInterface. Each onKeyDown or onKeyUp call then becomes a one-way
 * transaction carrying the interface token and the key code. On the client side, Stub.onTransact
 * checks the token and calls the client's method.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the "backkey" service uses to push key events to registered clients.
 * KeyBackManager.callback implements the Stub.
 */
public interface IBackKeyCallback extends IInterface {

    void onKeyDown(int keyCode) throws RemoteException;

    void onKeyUp(int keyCode) throws RemoteException;

    public static abstract class Stub extends Binder implements IBackKeyCallback {

        private static final String DESCRIPTOR = "android.vehicle.IBackKeyCallback";

        public static final int TRANSACTION_onKeyDown = 1;
        public static final int TRANSACTION_onKeyUp = 2;

        /**
         * Registering under DESCRIPTOR lets asInterface in the client's own process return this
         * object directly instead of a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBackKeyCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IBackKeyCallback) {
                return (IBackKeyCallback)iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Writes nothing to the reply, because the Proxy sends these as one-way calls with
                // no reply Parcel, so there is no exception header to read.
                case TRANSACTION_onKeyDown:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the single int key code that the Proxy wrote after the token.
                    onKeyDown(data.readInt());
                    return true;
                case TRANSACTION_onKeyUp:
                    data.enforceInterface(DESCRIPTOR);
                    onKeyUp(data.readInt());
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IBackKeyCallback {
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
            public void onKeyDown(int keyCode) throws RemoteException {
                send(Stub.TRANSACTION_onKeyDown, keyCode);
            }

            @Override
            public void onKeyUp(int keyCode) throws RemoteException {
                send(Stub.TRANSACTION_onKeyUp, keyCode);
            }

            /**
             * Shared by both key methods, which differ only in the transaction code, so every
             * request is laid out as the token followed by the key code.
             */
            private void send(int code, int keyCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyCode);
                    // One-way: the service does not wait for the client to handle the key.
                    mRemote.transact(code, _data, null, Binder.FLAG_ONEWAY);
                }
                finally {
                    // No reply Parcel is obtained here, so only the request is recycled.
                    _data.recycle();
                }
            }
        }
    }
}
