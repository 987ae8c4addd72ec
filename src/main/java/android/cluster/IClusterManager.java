/*
 * Hand-written Binder interface for the cluster service, letting a client send a command bundle
 * and register a listener for commands. Stub is the service-side base: asInterface gives callers
 * either the local object or a Proxy over the remote binder, and onTransact unpacks each incoming
 * transaction and calls the matching method. Proxy writes the same fields in the same order under
 * the same transaction codes, so both sides must change together.
 */
package android.cluster;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IClusterManager extends IInterface {

    void sendCommand(int commandId, Bundle data) throws RemoteException;
	
	void registerReceiveCommand(IClusterStateListener listener) throws RemoteException;

    public static abstract class Stub extends Binder implements IClusterManager {

        private static final String DESCRIPTOR = "android.cluster.IClusterManager";

		public static final int TRANSACTION_sendCommand = 1;
		public static final int TRANSACTION_registerReceiveCommand = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder, as from a failed service lookup, yields null. Within the same process the
         * object itself is returned, and calls skip marshalling.
         */
        public static IClusterManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IClusterManager) {
                return (IClusterManager)iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendCommand:
                    // Throws if the parcel's interface token does not match DESCRIPTOR, rejecting
                    // parcels written for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    int commandId = data.readInt();
                    Bundle arg = null;
                    // An int flag comes before the bundle; 0 means the caller passed null, so the
                    // implementation can receive a null bundle.
                    if (0 != data.readInt()) {
                        arg = Bundle.CREATOR.createFromParcel(data);
                    }
                    sendCommand(commandId, arg);
                    return true;
				case TRANSACTION_registerReceiveCommand:
                    data.enforceInterface(DESCRIPTOR);
                    IClusterStateListener listener = IClusterStateListener.Stub.asInterface(data.readStrongBinder());
                    registerReceiveCommand(listener);
                    return true;
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IClusterManager {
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
            public void sendCommand(int commandId, Bundle data)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(commandId);
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes the call return without waiting for the service, so no
                    // reply parcel is needed and exceptions thrown by the implementation do not
                    // reach this caller.
                    mRemote.transact(Stub.TRANSACTION_sendCommand, _data, null, Binder.FLAG_ONEWAY);
                }
                finally {
                    _data.recycle();
                }
            }
			
            @Override
			public void registerReceiveCommand(IClusterStateListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                	_data.writeInterfaceToken(DESCRIPTOR);
                	// Passes the listener's binder so the service can call it back through its own
                	// Proxy.
                	_data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                	mRemote.transact(Stub.TRANSACTION_registerReceiveCommand, _data, null, Binder.FLAG_ONEWAY);
                }
				finally {
					_data.recycle();
				}
            }
        }
    }	
}
