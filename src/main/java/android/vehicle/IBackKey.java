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

    boolean getDisclaimerState() throws RemoteException;

    boolean getLockScreenState() throws RemoteException;

    boolean isDisclaimerShowing() throws RemoteException;

    boolean isLockScreenShowing() throws RemoteException;

    void registerKeyInfo(IBackKeyCallback callback, String name) throws RemoteException;

    void removeKeyInfo(IBackKeyCallback callback, String name) throws RemoteException;

    void registerModeSwitchCallback(IOnModeSwitchListener listener, String name) throws RemoteException;

    void unregisterModeSwitchCallback(String name) throws RemoteException;

    void setCurrentAudioFocus(int focus) throws RemoteException;

    void setHavcShow(boolean isShow) throws RemoteException;

    void setLockScreenState(boolean state) throws RemoteException;

    void setReverseState(boolean revert) throws RemoteException;

    void setScreenSaverState(boolean state) throws RemoteException;

    void setVrState(boolean isShow) throws RemoteException;

    void stopVr() throws RemoteException;

    void switchMode(int mode) throws RemoteException;

    void updateDisclaimerState(int state) throws RemoteException;

    void updateRvcAvmState(int isShow) throws RemoteException;

    public static abstract class Stub extends Binder implements IBackKey {

        private static final String DESCRIPTOR = "android.vehicle.IBackKey";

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

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBackKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IBackKey) {
                return (IBackKey)iin;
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
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_ebcallFinish || code > TRANSACTION_updateRvcAvmState) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Only the four queries answer a value, written after the no-exception header.
            Boolean answer = null;
            switch (code) {
                case TRANSACTION_ebcallFinish:
                    ebcallFinish();
                    break;
                case TRANSACTION_ebcallHangup:
                    ebcallHangup();
                    break;
                case TRANSACTION_enterBtPhonebookAndHistory:
                    enterBtPhonebookAndHistory();
                    break;
                case TRANSACTION_exitBtPhonebookAndHistory:
                    exitBtPhonebookAndHistory();
                    break;
                case TRANSACTION_getDisclaimerState:
                    answer = getDisclaimerState();
                    break;
                case TRANSACTION_getLockScreenState:
                    answer = getLockScreenState();
                    break;
                case TRANSACTION_isDisclaimerShowing:
                    answer = isDisclaimerShowing();
                    break;
                case TRANSACTION_isLockScreenShowing:
                    answer = isLockScreenShowing();
                    break;
                case TRANSACTION_registerKeyInfo:
                    registerKeyInfo(IBackKeyCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                    break;
                case TRANSACTION_removeKeyInfo:
                    removeKeyInfo(IBackKeyCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                    break;
                case TRANSACTION_registerModeSwitchCallback:
                    registerModeSwitchCallback(
                            IOnModeSwitchListener.Stub.asInterface(data.readStrongBinder()), data.readString());
                    break;
                case TRANSACTION_unregisterModeSwitchCallback:
                    unregisterModeSwitchCallback(data.readString());
                    break;
                case TRANSACTION_setCurrentAudioFocus:
                    setCurrentAudioFocus(data.readInt());
                    break;
                case TRANSACTION_setHavcShow:
                    setHavcShow(0 != data.readInt());
                    break;
                case TRANSACTION_setLockScreenState:
                    setLockScreenState(0 != data.readInt());
                    break;
                case TRANSACTION_setReverseState:
                    setReverseState(0 != data.readInt());
                    break;
                case TRANSACTION_setScreenSaverState:
                    setScreenSaverState(0 != data.readInt());
                    break;
                case TRANSACTION_setVrState:
                    setVrState(0 != data.readInt());
                    break;
                case TRANSACTION_stopVr:
                    stopVr();
                    break;
                case TRANSACTION_switchMode:
                    switchMode(data.readInt());
                    break;
                case TRANSACTION_updateDisclaimerState:
                    updateDisclaimerState(data.readInt());
                    break;
                case TRANSACTION_updateRvcAvmState:
                    updateRvcAvmState(data.readInt());
                    break;
            }
            reply.writeNoException();
            if (answer != null) {
                reply.writeInt(answer ? 1 : 0);
            }
            return true;
        }

        public static class Proxy implements IBackKey {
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

            private Parcel data() {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                return _data;
            }

            /**
             * Waits for the reply and rethrows an exception the service wrote to it. Returns the
             * answer of a query, false for the other calls.
             */
            private boolean call(int code, Parcel _data, boolean query) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                try {
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    return query && 0 != _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            private void call(int code) throws RemoteException {
                call(code, data(), false);
            }

            private void call(int code, int arg) throws RemoteException {
                Parcel _data = data();
                _data.writeInt(arg);
                call(code, _data, false);
            }

            private void call(int code, IBinder binder, String name) throws RemoteException {
                Parcel _data = data();
                _data.writeStrongBinder(binder);
                _data.writeString(name);
                call(code, _data, false);
            }

            @Override
            public void ebcallFinish() throws RemoteException {
                call(Stub.TRANSACTION_ebcallFinish);
            }

            @Override
            public void ebcallHangup() throws RemoteException {
                call(Stub.TRANSACTION_ebcallHangup);
            }

            @Override
            public void enterBtPhonebookAndHistory() throws RemoteException {
                call(Stub.TRANSACTION_enterBtPhonebookAndHistory);
            }

            @Override
            public void exitBtPhonebookAndHistory() throws RemoteException {
                call(Stub.TRANSACTION_exitBtPhonebookAndHistory);
            }

            @Override
            public boolean getDisclaimerState() throws RemoteException {
                return call(Stub.TRANSACTION_getDisclaimerState, data(), true);
            }

            @Override
            public boolean getLockScreenState() throws RemoteException {
                return call(Stub.TRANSACTION_getLockScreenState, data(), true);
            }

            @Override
            public boolean isDisclaimerShowing() throws RemoteException {
                return call(Stub.TRANSACTION_isDisclaimerShowing, data(), true);
            }

            @Override
            public boolean isLockScreenShowing() throws RemoteException {
                return call(Stub.TRANSACTION_isLockScreenShowing, data(), true);
            }

            @Override
            public void registerKeyInfo(IBackKeyCallback callback, String name) throws RemoteException {
                call(Stub.TRANSACTION_registerKeyInfo, callback != null ? callback.asBinder() : null, name);
            }

            @Override
            public void removeKeyInfo(IBackKeyCallback callback, String name) throws RemoteException {
                call(Stub.TRANSACTION_removeKeyInfo, callback != null ? callback.asBinder() : null, name);
            }

            @Override
            public void registerModeSwitchCallback(IOnModeSwitchListener listener, String name)
                    throws RemoteException {
                call(Stub.TRANSACTION_registerModeSwitchCallback, listener != null ? listener.asBinder() : null, name);
            }

            @Override
            public void unregisterModeSwitchCallback(String name) throws RemoteException {
                Parcel _data = data();
                _data.writeString(name);
                call(Stub.TRANSACTION_unregisterModeSwitchCallback, _data, false);
            }

            @Override
            public void setCurrentAudioFocus(int focus) throws RemoteException {
                call(Stub.TRANSACTION_setCurrentAudioFocus, focus);
            }

            @Override
            public void setHavcShow(boolean isShow) throws RemoteException {
                call(Stub.TRANSACTION_setHavcShow, isShow ? 1 : 0);
            }

            @Override
            public void setLockScreenState(boolean state) throws RemoteException {
                call(Stub.TRANSACTION_setLockScreenState, state ? 1 : 0);
            }

            @Override
            public void setReverseState(boolean revert) throws RemoteException {
                call(Stub.TRANSACTION_setReverseState, revert ? 1 : 0);
            }

            @Override
            public void setScreenSaverState(boolean state) throws RemoteException {
                call(Stub.TRANSACTION_setScreenSaverState, state ? 1 : 0);
            }

            @Override
            public void setVrState(boolean isShow) throws RemoteException {
                call(Stub.TRANSACTION_setVrState, isShow ? 1 : 0);
            }

            @Override
            public void stopVr() throws RemoteException {
                call(Stub.TRANSACTION_stopVr);
            }

            @Override
            public void switchMode(int mode) throws RemoteException {
                call(Stub.TRANSACTION_switchMode, mode);
            }

            @Override
            public void updateDisclaimerState(int state) throws RemoteException {
                call(Stub.TRANSACTION_updateDisclaimerState, state);
            }

            @Override
            public void updateRvcAvmState(int isShow) throws RemoteException {
                call(Stub.TRANSACTION_updateRvcAvmState, isShow);
            }
        }
    }
}
