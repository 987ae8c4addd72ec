/*
 * Forwards calls from app code to an IBackKey service and delivers the service's key and
 * mode-switch callbacks back to app listeners. Every public method checks the service reference,
 * passes its arguments on unchanged, and prints any RemoteException instead of rethrowing it, so
 * callers never see a RemoteException. Boolean queries then report false. Key events flow the
 * other way: registerKeyInfo hands the service a callback binder, whose key methods post messages
 * to a Handler that calls the app's BackKeyListener on the chosen looper. registerKeyInfo and
 * removeKeyInfo share the stored callback and name, so a removal only matches a registration that
 * came before it.
 */
package android.vehicle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

public class KeyBackManager {
    private static final String TAG = "Gaei_KeyEvent";

    public static final int VEHICLE_NORM = 0;
    public static final int VEHICLE_AVM = 1;
    public static final int VEHICLE_RVC = 2;

    public static final int AUDIO_FOCUS_FM = 0;
    public static final int AUDIO_FOCUS_AM = 1;
    public static final int AUDIO_FOCUS_USB = 2;
    public static final int AUDIO_FOCUS_BT = 3;

    private IBackKey mService;
    private Context mContext;
    /**
     * Kept until removeKeyInfo, so removeKeyInfo hands the service the same binder object it
     * registered.
     */
    private callback mCallback;
    private String mName;
    /**
     * The service may be null; every method then does nothing, queries return false, and
     * registerKeyInfo still returns true. No method here reassigns mService, so a null given here
     * stays null for this object's lifetime.
     */
    public KeyBackManager(Context context, IBackKey service) {
        mService = service;
        mContext = context;
    }
    public void ebcallFinish()
    {
        // Same pattern as every forwarding method below: skip the call when there is no service,
        // and swallow RemoteException after printing its stack trace.
        if(mService != null)
        {
            try
            {
               mService.ebcallFinish();
            }
            catch(RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
    public void ebcallHangup()
    {
        if(mService != null)
        {
            try
            {
               mService.ebcallHangup();
            }
            catch(RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void enterBtPhonebookAndHistory()
    {
        if(mService != null)
        {
            try
            {
               mService.enterBtPhonebookAndHistory();
            }
            catch(RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
    public void exitBtPhonebookAndHistory()
    {
        if(mService != null)
        {
            try
            {
               mService.exitBtPhonebookAndHistory();
            }
            catch(RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Returns false both when there is no service and when the remote call fails, so a false here
     * cannot be told apart from a real false state.
     */
    public boolean getDisclaimerState()
    {
        if(mService != null)
        {
            try
            {
               return mService.getDisclaimerState();
            }
            catch(RemoteException e)
            {
                e.printStackTrace();
            }
        }
        // Reached both when mService is null and when the catch block above falls through after a
        // RemoteException.
        return false;
    }

    public boolean getLockScreenState()
    {
        // Same rule as getDisclaimerState: false may mean no service, a failed call, or a real
        // false answer.
        if(mService != null)
        {
            try
            {
               return mService.getLockScreenState();
            }
            catch(RemoteException e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean isDisclaimerShowing()
    {
        if(mService != null)
        {
            try
            {
               return mService.isDisclaimerShowing();
            }
            catch(RemoteException e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean isLockScreenShowing()
    {
        if(mService != null)
        {
            try
            {
               return mService.isLockScreenShowing();
            }
            catch(RemoteException e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns false only if the remote call throws; with no service it returns true. The callback
     * is built on the first call after construction or removeKeyInfo, so later calls before a
     * removal keep that listener and looper and re-register under the new name.
     */
    public boolean registerKeyInfo(
        BackKeyListener listener, Looper looper, String name)
    {
        if (mService != null)
        {
            try
            {
                // Building the callback can throw from the Handler constructor when looper is null
                // and the calling thread has no Looper; that RuntimeException is not caught here
                // and escapes to the caller.
                if (mCallback == null)
                {
                    mCallback = new callback(listener, looper);
                }
                // The name is stored before the remote call, so removeKeyInfo uses it even if this
                // registration fails with RemoteException.
                mName = name;
                mService.registerKeyInfo(mCallback, name);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
                // The callback built above stays in mCallback after the failure, so a retry reuses
                // it rather than building another.
                return false;
            }
        }
        return true;
    }
    public void registerSwitchModeListener(
        OnModeSwitchListener listener, String name)
    {
        if (mService != null)
        {
            try
            {
                // A new stub is built on every call and no reference to it is kept. Registering
                // twice therefore sends two distinct binders, and unregisterSwitchModeListener can
                // only identify them by name.
                mService.registerModeSwitchCallback(new ModeSwitchCallback(listener), name);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Binder stub the service calls to ask the listener to finish its back activity. Unlike
     * callback, it calls the listener directly on the thread the call arrives on, with no Handler
     * hop. The listener is used without a null check, so it must be non-null.
     */
    public final class ModeSwitchCallback extends IOnModeSwitchListener.Stub {
        private final OnModeSwitchListener mListener;

        public ModeSwitchCallback(OnModeSwitchListener listener) {
            mListener = listener;
        }
        @Override
        public void finishBackActivity()
        {
            mListener.finishBackActivity();
        }
    }

    /**
     * Binder stub the service calls for key presses. It turns each call into a Message, so the
     * listener runs on the handler's looper thread rather than on the thread that delivered the
     * call.
     */
    public final class callback extends IBackKeyCallback.Stub {
        private final Handler mHandler;
        private final BackKeyListener mListener;

        /**
         * Message.what codes for the two key events; only onKeyDown and onKeyUp below create
         * messages with them.
         */
        private static final int KEY_UP = 0;
        private static final int KEY_DOWN = 1;
        public callback(BackKeyListener listener, Looper looper) {
            mListener = listener;
            // With a null looper, the no-argument Handler binds to the Looper of the thread
            // constructing this object, which is the thread that called registerKeyInfo.
            if (looper == null) {
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        _handleMessage(msg);
                    }
                };
            } else {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        _handleMessage(msg);
                    }
                };
            }
        }
        /**
         * Runs on the looper thread. msg.arg1 carries the key code set by onKeyDown or onKeyUp. A
         * null listener or an unknown what value drops the message without any call.
         */
        private void _handleMessage(Message msg) {
            if (null == mListener) {
                return;
            }
            switch (msg.what) {
                case KEY_UP:
                    mListener.onKeyUp(msg.arg1);
                    break;
                case KEY_DOWN:
                    mListener.onKeyDown(msg.arg1);
                    break;
                default:
                    break;
            }
         }
        /**
         * Called by the service with the key code. It only queues a message and returns at once,
         * so the listener's work never runs inside this call.
         */
        @Override
        public void onKeyDown(int keyCode)
        {
            // Down and up go through the same queue, so their order is kept.
            Message msg = Message.obtain();
            msg.what = KEY_DOWN;
            msg.arg1 = keyCode;
            mHandler.sendMessage(msg);
        }
        @Override
        public void onKeyUp(int keyCode)
        {
            // Message.obtain takes a message from the shared pool; after sendMessage the Handler
            // owns it and the looper recycles it once it has been dispatched.
            Message msg = Message.obtain();
            msg.what = KEY_UP;
            msg.arg1 = keyCode;
            mHandler.sendMessage(msg);
        }
    }
    /**
     * Uses the callback and name from the latest registerKeyInfo; both are null if it was never
     * called. Once the service has it, the callback is dropped, so the next registerKeyInfo builds
     * one for its own listener and looper.
     */
    public void removeKeyInfo()
    {
        if (mService != null)
        {
            try
            {
                // mCallback is cleared only after the remote call returns, so a RemoteException
                // leaves it set and a later removeKeyInfo retries with the same binder. mName is
                // not cleared, but the next registerKeyInfo overwrites it.
                mService.removeKeyInfo(mCallback, mName);
                mCallback = null;
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }

    }
    public void setCurrentAudioFocus(int focus)
    {
        if (mService != null)
        {
            try
            {
                // Any int is forwarded without a range check.
                mService.setCurrentAudioFocus(focus);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
    public void setHavcShow(boolean isShow)
    {
        if (mService != null)
        {
            try
            {
                mService.setHavcShow(isShow);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void setLockScreenState(boolean state)
    {
        if (mService != null)
        {
            try
            {
                mService.setLockScreenState(state);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void setReverseState(boolean revert)
    {
        if (mService != null)
        {
            try
            {
                mService.setReverseState(revert);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
    public void setScreenSaverState(boolean state)
    {
        if (mService != null)
        {
            try
            {
                mService.setScreenSaverState(state);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
    public void setVrState(boolean isShow)
    {
        if (mService != null)
        {
            try
            {
                mService.setVrState(isShow);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
    public void stopVr()
    {
        if (mService != null)
        {
            try
            {
                mService.stopVr();
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
    public void switchMode(int mode)
    {
        if (mService != null)
        {
            try
            {
                // The mode is forwarded as given, with no check against any range.
                mService.switchMode(mode);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void unregisterSwitchModeListener(String name)
    {
        if (mService != null)
        {
            try
            {
                // Removes the listener by name only; no ModeSwitchCallback is passed back to the
                // service.
                mService.unregisterModeSwitchCallback(name);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
    public void updateDisclaimerState(int state)
    {
        if (mService != null)
        {
            try
            {
                mService.updateDisclaimerState(state);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void updateRvcAvmState(int isShow)
    {
        if (mService != null)
        {
            try
            {
                // The int is forwarded as is, without mapping it to a boolean.
                mService.updateRvcAvmState(isShow);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }
}
