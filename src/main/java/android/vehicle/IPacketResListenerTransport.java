/*
 * Binder plumbing for per-packet result callbacks. The client subclasses Stub and hands its binder
 * to the service, which wraps it with asInterface and calls through Proxy. The four transaction
 * codes must match on both sides, because Proxy writes them and Stub switches on them. Only
 * getPacketCode is a two-way call that waits for a reply. The three outcome calls are sent
 * one-way, so the service does not block on the client and exceptions thrown by the client are not
 * returned to it.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the vehicle service uses to report the result of a sent packet.
 * VehicleManager.ListenerPacketResTransport implements the Stub.
 */
public interface IPacketResListenerTransport extends IInterface {

	int getPacketCode() throws RemoteException;

	void onSucceed(Packet packet) throws RemoteException;

	void onError(int errorcode) throws RemoteException;

	void onTimeout() throws RemoteException;

	public static abstract class Stub extends Binder implements IPacketResListenerTransport {

        private static final String DESCRIPTOR = "android.vehicle.IPacketResListenerTransport";

		public static final int TRANSACTION_getPacketCode = 1;
		public static final int TRANSACTION_onSucceed = 2;
		public static final int TRANSACTION_onError = 3;
		public static final int TRANSACTION_onTimeout = 4;

        public Stub() {
            // Registers this object so that same-process lookups in asInterface skip the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPacketResListenerTransport asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IPacketResListenerTransport) {
                return (IPacketResListenerTransport)iin;
            }
            // A cross-process binder gets a Proxy that marshals each call into a Parcel.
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
                case TRANSACTION_getPacketCode:
                    // Rejects parcels whose interface token differs from DESCRIPTOR before any
                    // method is called.
                    data.enforceInterface(DESCRIPTOR);
                    int packetCode = getPacketCode();
                    // The reply layout is a no-exception header followed by the int, which
                    // Proxy.getPacketCode reads in that order with readException and readInt.
                    reply.writeNoException();
                    reply.writeInt(packetCode);
                    return true;
                case TRANSACTION_onSucceed:
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int mirrors Proxy.onSucceed: 0 means a null packet, and any
                    // other value means a Packet follows and is rebuilt with Packet.CREATOR.
                    onSucceed(data.readInt() != 0 ? Packet.CREATOR.createFromParcel(data) : null);
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    // The error code is passed through as a single int; its meaning is not checked
                    // here.
                    onError(data.readInt());
                    return true;
                case TRANSACTION_onTimeout:
                    data.enforceInterface(DESCRIPTOR);
                    onTimeout();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IPacketResListenerTransport {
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
            public int getPacketCode() throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even if transact or
                // readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking call, so the calling thread waits for the
                    // client's answer.
                    mRemote.transact(Stub.TRANSACTION_getPacketCode, _data, _reply, 0);
                    // Rethrows any exception recorded in the reply, so the int is read only after
                    // a clean header.
                    _reply.readException();
                    return _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSucceed(Packet packet) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the packet, or only 0 for null, so the Stub knows what
                    // follows before reading further; for example, a null packet sends just the
                    // token and int 0.
                    if (packet != null) {
                        _data.writeInt(1);
                        packet.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    // No reply parcel is passed, since the one-way flag returns at once.
                    mRemote.transact(Stub.TRANSACTION_onSucceed, _data, null, Binder.FLAG_ONEWAY);
                }
                finally {
                    _data.recycle();
                }
            }

            @Override
            public void onError(int errorcode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The code goes out as a single int, which matches data.readInt in the Stub.
                    _data.writeInt(errorcode);
                    mRemote.transact(Stub.TRANSACTION_onError, _data, null, Binder.FLAG_ONEWAY);
                }
                finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTimeout() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onTimeout, _data, null, Binder.FLAG_ONEWAY);
                }
                finally {
                    _data.recycle();
                }
            }
        }
    }
}
