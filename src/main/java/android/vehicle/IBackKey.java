/*
 * Carries calls to the "backkey" service across Binder. A caller gets an IBackKey from
 * Stub.asInterface, which returns the local object when the service lives in the same process and
 * otherwise wraps the IBinder in a Proxy. Each Proxy method writes the interface token and its
 * arguments into a pooled Parcel, sends them with its TRANSACTION_ code and waits to read the
 * reply's exception header and any result, because every call here is synchronous. On the service
 * side, Stub.onTransact switches on the same code, checks the token, reads the arguments in the
 * order Proxy wrote them and calls the abstract method the service implements. Booleans travel as
 * ints, and callbacks travel as strong binders.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the "backkey" service, which KeyBackManager wraps. The descriptor and
 * transaction codes must match the service side exactly.
 */
public interface IBackKey extends IInterface {

    void ebcallFinish() throws RemoteException;

    void ebcallHangup() throws RemoteException;

    void enterBtPhonebookAndHistory() throws RemoteException;

    void exitBtPhonebookAndHistory() throws RemoteException;

    /**
     * Boolean results come back as an int in the reply, and the Proxy turns any nonzero value into
     * true.
     */
    boolean getDisclaimerState() throws RemoteException;

    boolean getLockScreenState() throws RemoteException;

    boolean isDisclaimerShowing() throws RemoteException;

    boolean isLockScreenShowing() throws RemoteException;

    /**
     * The callback is sent as a strong binder, which gives the service a reference it can call
     * onKeyDown and onKeyUp through. A null callback goes across as a null binder and reaches the
     * service as null.
     */
    void registerKeyInfo(IBackKeyCallback callback, String name) throws RemoteException;

    void removeKeyInfo(IBackKeyCallback callback, String name) throws RemoteException;

    /**
     * The listener travels as a strong binder followed by the name, in that order, which is the
     * same layout registerKeyInfo uses.
     */
    void registerModeSwitchCallback(IOnModeSwitchListener listener, String name) throws RemoteException;

    /**
     * Sends only the name, unlike removeKeyInfo, which sends the callback binder as well.
     */
    void unregisterModeSwitchCallback(String name) throws RemoteException;

    /**
     * The focus value crosses as a plain int, with no range check on either side of this
     * interface.
     */
    void setCurrentAudioFocus(int focus) throws RemoteException;

    void setHavcShow(boolean isShow) throws RemoteException;

    void setLockScreenState(boolean state) throws RemoteException;

    void setReverseState(boolean revert) throws RemoteException;

    void setScreenSaverState(boolean state) throws RemoteException;

    void setVrState(boolean isShow) throws RemoteException;

    void stopVr() throws RemoteException;

    void switchMode(int mode) throws RemoteException;

    void updateDisclaimerState(int state) throws RemoteException;

    /**
     * The value travels as a plain int and is never narrowed to a boolean, so any int reaches the
     * service unchanged.
     */
    void updateRvcAvmState(int isShow) throws RemoteException;

    public static abstract class Stub extends Binder implements IBackKey {

        /**
         * Proxy writes this as the first item of every request, and onTransact checks it with
         * enforceInterface. It is also the key that attachInterface and queryLocalInterface use,
         * so changing it affects both local lookup and remote calls.
         */
        private static final String DESCRIPTOR = "android.vehicle.IBackKey";

        /**
         * The codes run from 1 to 22, one per method. Proxy sends these values and onTransact
         * dispatches on them, so any renumbering must happen on both sides at once, or calls land
         * on the wrong method.
         */
        public static final int TRANSACTION_ebcallFinish = 1;
        public static final int TRANSACTION_ebcallHangup = 2;
        public static final int TRANSACTION_enterBtPhonebookAndHistory = 3;
        public static final int TRANSACTION_exitBtPhonebookAndHistory = 4;
        public static final int TRANSACTION_getDisclaimerState = 5;
        public static final int TRANSACTION_getLockScreenState = 6;
        public static final int TRANSACTION_isDisclaimerShowing = 7;
        public static final int TRANSACTION_isLockScreenShowing = 8;
        public static final int TRANSACTION_registerKeyInfo = 9;
        public static final int TRANSACTION_removeKeyInfo = 10;
        public static final int TRANSACTION_registerModeSwitchCallback = 11;
        public static final int TRANSACTION_unregisterModeSwitchCallback = 12;
        public static final int TRANSACTION_setCurrentAudioFocus = 13;
        public static final int TRANSACTION_setHavcShow = 14;
        public static final int TRANSACTION_setLockScreenState = 15;
        public static final int TRANSACTION_setReverseState = 16;
        public static final int TRANSACTION_setScreenSaverState = 17;
        public static final int TRANSACTION_setVrState = 18;
        public static final int TRANSACTION_stopVr = 19;
        public static final int TRANSACTION_switchMode = 20;
        public static final int TRANSACTION_updateDisclaimerState = 21;
        public static final int TRANSACTION_updateRvcAvmState = 22;

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it, so callers in the same process call it directly instead of going through Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. For a binder that belongs to this process and implements
         * IBackKey, it returns that local object. Otherwise it builds a new Proxy on every call,
         * wrapping the same IBinder.
         */
        public static IBackKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test covers a local object that is registered under this descriptor
            // but does not implement IBackKey. Such a binder falls through to Proxy.
            if (iin != null && iin instanceof IBackKey) {
                return (IBackKey)iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so it returns itself. The Proxy's asBinder instead
            // returns the remote IBinder it wraps.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Each case must read the request in exactly the order the matching Proxy method wrote
            // it: the token first, then the arguments from left to right.
            switch (code) {
                // Answers the standard descriptor query, so a remote side can ask which interface
                // this binder implements. This case needs no token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_ebcallFinish: {
                    // enforceInterface reads the token that Proxy wrote with writeInterfaceToken
                    // and throws SecurityException if it is not DESCRIPTOR. A request built for
                    // another interface therefore never reaches ebcallFinish.
                    data.enforceInterface(DESCRIPTOR);
                    ebcallFinish();
                    // The no-exception header is written after the call returns. Proxy's
                    // readException reads it first, and void methods write nothing after it.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ebcallHangup: {
                    data.enforceInterface(DESCRIPTOR);
                    ebcallHangup();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enterBtPhonebookAndHistory: {
                    data.enforceInterface(DESCRIPTOR);
                    enterBtPhonebookAndHistory();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_exitBtPhonebookAndHistory: {
                    data.enforceInterface(DESCRIPTOR);
                    exitBtPhonebookAndHistory();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDisclaimerState: {
                    data.enforceInterface(DESCRIPTOR);
                    // For getters, the result is written after the header: true becomes 1 and
                    // false becomes 0. Proxy reads any nonzero int back as true, so a reply of
                    // header then 1 yields true.
                    boolean _result = getDisclaimerState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getLockScreenState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getLockScreenState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isDisclaimerShowing: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isDisclaimerShowing();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isLockScreenShowing: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isLockScreenShowing();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerKeyInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback binder is read before the name because Proxy writes them in
                    // that order. asInterface turns the incoming binder into an IBackKeyCallback
                    // Proxy, or into null if the client sent none.
                    registerKeyInfo(IBackKeyCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeKeyInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // For a client in another process, asInterface builds a new Proxy on every
                    // call. This Proxy is therefore a different object from the one handed to
                    // registerKeyInfo, even for the same client binder.
                    removeKeyInfo(IBackKeyCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerModeSwitchCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Uses the same layout as registerKeyInfo: the listener binder first, then the
                    // name. A null binder reaches the service as a null listener.
                    registerModeSwitchCallback(IOnModeSwitchListener.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterModeSwitchCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Only a string follows the token here.
                    unregisterModeSwitchCallback(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setCurrentAudioFocus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int is passed through without any mapping.
                    setCurrentAudioFocus(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setHavcShow: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int becomes true, so the 1 or 0 that Proxy writes maps back to
                    // the original boolean. The boolean setters below use the same decoding.
                    setHavcShow(0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLockScreenState: {
                    data.enforceInterface(DESCRIPTOR);
                    setLockScreenState(0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverseState: {
                    data.enforceInterface(DESCRIPTOR);
                    setReverseState(0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setScreenSaverState: {
                    data.enforceInterface(DESCRIPTOR);
                    setScreenSaverState(0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVrState: {
                    data.enforceInterface(DESCRIPTOR);
                    setVrState(0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopVr: {
                    data.enforceInterface(DESCRIPTOR);
                    stopVr();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_switchMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The mode int crosses unchanged, and this side does not check its range.
                    switchMode(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateDisclaimerState: {
                    data.enforceInterface(DESCRIPTOR);
                    updateDisclaimerState(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateRvcAvmState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as a plain int and passed on without conversion to boolean, unlike the
                    // boolean setters above.
                    updateRvcAvmState(data.readInt());
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed here go to Binder.onTransact. It handles the system-defined
            // transactions and returns false for anything else, which tells the caller the code
            // was not recognised.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Runs in the caller's process and turns each IBackKey method into a synchronous
         * transaction on mRemote. It keeps no state beyond the wrapped binder.
         */
        public static class Proxy implements IBackKey {
            /**
             * Every method transacts on this service binder. If the service process has died,
             * transact throws a RemoteException (DeadObjectException).
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                // Returns the same constant the Stub checks, whatever mRemote actually is.
                return DESCRIPTOR;
            }

            @Override
            public void ebcallFinish() throws RemoteException {
                // Parcels come from a shared pool and must be returned with recycle. The finally
                // block does this even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first, because the Stub's enforceInterface reads it
                    // before anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make this a synchronous call, so the thread blocks until the
                    // service has run ebcallFinish and written its reply.
                    mRemote.transact(Stub.TRANSACTION_ebcallFinish, _data, _reply, 0);
                    // Rethrows any exception the service side wrote into the reply. When there is
                    // none, it only consumes the header that writeNoException put there.
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ebcallHangup() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the transaction code differs from ebcallFinish; the token is the whole
                    // request.
                    mRemote.transact(Stub.TRANSACTION_ebcallHangup, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enterBtPhonebookAndHistory() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_enterBtPhonebookAndHistory, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void exitBtPhonebookAndHistory() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // As with the other calls that take no arguments, nothing but the token is
                    // sent and nothing but the exception header comes back.
                    mRemote.transact(Stub.TRANSACTION_exitBtPhonebookAndHistory, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getDisclaimerState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDisclaimerState, _data, _reply, 0);
                    _reply.readException();
                    // readException must run before readInt because the header comes before the
                    // result. The return inside try still lets finally recycle both Parcels after
                    // the int has been read.
                    return 0 != _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getLockScreenState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLockScreenState, _data, _reply, 0);
                    _reply.readException();
                    // Decodes the same way as getDisclaimerState: the header, then an int where 0
                    // means false and anything else means true.
                    return 0 != _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isDisclaimerShowing() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isDisclaimerShowing, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isLockScreenShowing() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isLockScreenShowing, _data, _reply, 0);
                    _reply.readException();
                    // As with the other getters, a failed call throws before any value is
                    // returned. Callers never see a default false in place of an error.
                    return 0 != _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerKeyInfo(IBackKeyCallback callback, String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the callback's binder rather than the object. For a local Stub,
                    // asBinder is the Stub itself, so the service receives a reference it can
                    // transact on. A null callback writes a null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // The name follows the binder, which is the order onTransact reads them in.
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_registerKeyInfo, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeKeyInfo(IBackKeyCallback callback, String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent in the same layout as registerKeyInfo, so the service decodes both
                    // calls identically.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_removeKeyInfo, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerModeSwitchCallback(IOnModeSwitchListener listener, String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is written as a null binder, so asBinder is never called on
                    // null.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_registerModeSwitchCallback, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterModeSwitchCallback(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the name is sent; no binder accompanies the unregistration.
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_unregisterModeSwitchCallback, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setCurrentAudioFocus(int focus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The focus value is written as it is, with no mapping.
                    _data.writeInt(focus);
                    mRemote.transact(Stub.TRANSACTION_setCurrentAudioFocus, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setHavcShow(boolean isShow) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true is sent as 1 and false as 0, and the Stub maps any nonzero value back
                    // to true.
                    _data.writeInt(isShow ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setHavcShow, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLockScreenState(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Uses the same boolean-to-int encoding as setHavcShow.
                    _data.writeInt(state ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setLockScreenState, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setReverseState(boolean revert) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0, like the other boolean setters.
                    _data.writeInt(revert ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setReverseState, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setScreenSaverState(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setScreenSaverState, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVrState(boolean isShow) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0. The receiving side turns it back into a boolean before it
                    // calls setVrState.
                    _data.writeInt(isShow ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setVrState, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopVr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Nothing but the token is sent. The call still waits for the reply, so an
                    // exception on the service side reaches the caller.
                    mRemote.transact(Stub.TRANSACTION_stopVr, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void switchMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The mode is written unchanged.
                    _data.writeInt(mode);
                    mRemote.transact(Stub.TRANSACTION_switchMode, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateDisclaimerState(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The state goes as an int, not as a boolean, so values other than 0 and 1
                    // reach the service intact.
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_updateDisclaimerState, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateRvcAvmState(int isShow) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written with writeInt directly, without the 1 or 0 mapping the boolean
                    // setters use.
                    _data.writeInt(isShow);
                    mRemote.transact(Stub.TRANSACTION_updateRvcAvmState, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
