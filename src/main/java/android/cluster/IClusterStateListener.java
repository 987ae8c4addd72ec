/*
 * Binder callback interface through which the cluster service pushes a command bundle to a
 * registered listener. Stub is the receiving side: it unpacks the bundle in onTransact and calls
 * onReceiveCommand. Proxy is what a holder of the listener's binder uses to deliver a bundle. Both
 * sides encode the bundle as a presence flag followed by its contents.
 */
package android.cluster;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IClusterStateListener extends IInterface {

	void onReceiveCommand(Bundle data) throws RemoteException;

	/**
	 * When the caller is in another process, a subclass's onReceiveCommand runs on a binder thread
	 * rather than on the thread that created the listener.
	 */
	public static abstract class Stub extends Binder implements IClusterStateListener {

        private static final String DESCRIPTOR = "android.cluster.IClusterStateListener";

		public static final int TRANSACTION_onReceiveCommand = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same lookup as the manager's: null stays null, and a listener in the same process is
         * returned directly.
         */
        public static IClusterStateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IClusterStateListener) {
                return (IClusterStateListener)iin;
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
                case TRANSACTION_onReceiveCommand:
                    data.enforceInterface(DESCRIPTOR);
                    Bundle arg = null;
                    // A 0 flag delivers a null bundle, so implementations see null when the sender
                    // passed none.
                    if (0 != data.readInt()) {
                        arg = Bundle.CREATOR.createFromParcel(data);
                    }
                    onReceiveCommand(arg);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IClusterStateListener {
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
            public void onReceiveCommand(Bundle data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
					// One-way: the service's call returns as soon as the transaction is sent,
					// without waiting for the listener to handle it.
					mRemote.transact(Stub.TRANSACTION_onReceiveCommand, _data, null, Binder.FLAG_ONEWAY);
                }
                finally {
                    _data.recycle();
                }
            }
        }
    }
}
