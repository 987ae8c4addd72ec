/*
 * Lets the vehicle service push packets to a listener and ask it which packet codes it handles.
 * The listener extends Stub and hands its binder to the service, which wraps it into a Proxy with
 * asInterface. Packet updates go one-way, so the service never blocks on the listener and no reply
 * or exception comes back. getPacketDither is synchronous and returns the list through the reply.
 * Both sides must agree on the token, the codes and the presence-flag layout used for packets.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Callback the vehicle service uses to push the packets a listener asked for.
 * VehicleManager.ListenerTransport implements the Stub.
 */
public interface IInfoListenerTransport extends IInterface {

	void onPacketUpdate(Packet packet) throws RemoteException;

	/**
	 * The packet codes the listener handles.
	 */
	List getPacketDither() throws RemoteException;

	public static abstract class Stub extends Binder implements IInfoListenerTransport {

        private static final String DESCRIPTOR = "android.vehicle.IInfoListenerTransport";

		public static final int TRANSACTION_onPacketUpdate = 1;
		public static final int TRANSACTION_getPacketDither = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IInfoListenerTransport asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IInfoListenerTransport) {
                return (IInfoListenerTransport)iin;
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
                case TRANSACTION_onPacketUpdate:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int marks whether a packet follows. A nonzero value means
                    // Packet.CREATOR rebuilds the packet from the rest of the Parcel, and zero
                    // delivers null to onPacketUpdate. No reply is written, since the call arrives
                    // one-way.
                    onPacketUpdate(data.readInt() != 0 ? Packet.CREATOR.createFromParcel(data) : null);
                    return true;
                case TRANSACTION_getPacketDither:
                    data.enforceInterface(DESCRIPTOR);
                    List dither = getPacketDither();
                    // The exception header goes first, so the Proxy's readException consumes it
                    // before readArrayList reads the list.
                    reply.writeNoException();
                    reply.writeList(dither);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IInfoListenerTransport {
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
            public void onPacketUpdate(Packet packet) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the packet's own fields, or just 0 for null, matching
                    // the flag the Stub tests before it calls Packet.CREATOR.
                    if (packet != null) {
                        _data.writeInt(1);
                        packet.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply means the caller does not wait for the
                    // listener, and exceptions the listener throws do not come back to this
                    // caller.
                    mRemote.transact(Stub.TRANSACTION_onPacketUpdate, _data, null, Binder.FLAG_ONEWAY);
                }
                finally {
                    _data.recycle();
                }
            }

            @Override
            public List getPacketDither() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPacketDither, _data, _reply, 0);
                    _reply.readException();
                    // The Proxy's own class loader is passed so readArrayList can resolve the
                    // classes of any Parcelable elements in the list. The call blocks until the
                    // listener answers, since the flags are 0.
                    return _reply.readArrayList(getClass().getClassLoader());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
