package android.vehicle;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the head unit's "backkey" system service, which is not here. It keeps in memory
 * the states it is told and answers the queries from them: both lock-screen queries from
 * setLockScreenState, both disclaimer queries from whether updateDisclaimerState was last told a
 * state other than 0. It keeps the key and mode-switch callbacks under their names, and
 * pressKey and finishBackActivity call them as the head unit would on a key or a mode change.
 */
public class BackKeyServiceStandIn extends IBackKey.Stub {
    public int ebcallFinishes;
    public int ebcallHangups;
    public int vrStops;
    public boolean inBtPhonebookAndHistory;
    public boolean havcShow;
    public boolean lockScreen;
    public boolean reverse;
    public boolean screenSaver;
    public boolean vr;
    public int audioFocus;
    public int mode;
    public int disclaimerState;
    public int rvcAvmState;
    public final Map<String, IBackKeyCallback> keyCallbacks = new LinkedHashMap<>();
    public final Map<String, IOnModeSwitchListener> modeSwitchCallbacks = new LinkedHashMap<>();

    /** Sends a key down, then up, to each registered key callback. */
    public void pressKey(int keyCode) throws RemoteException {
        for (IBackKeyCallback callback : new ArrayList<>(keyCallbacks.values())) {
            callback.onKeyDown(keyCode);
            callback.onKeyUp(keyCode);
        }
    }

    /** Asks each registered mode-switch callback to finish the back activity. */
    public void finishBackActivity() throws RemoteException {
        for (IOnModeSwitchListener listener : new ArrayList<>(modeSwitchCallbacks.values())) {
            listener.finishBackActivity();
        }
    }

    @Override
    public void ebcallFinish() {
        ebcallFinishes++;
    }

    @Override
    public void ebcallHangup() {
        ebcallHangups++;
    }

    @Override
    public void enterBtPhonebookAndHistory() {
        inBtPhonebookAndHistory = true;
    }

    @Override
    public void exitBtPhonebookAndHistory() {
        inBtPhonebookAndHistory = false;
    }

    @Override
    public boolean getDisclaimerState() {
        return disclaimerState != 0;
    }

    @Override
    public boolean getLockScreenState() {
        return lockScreen;
    }

    @Override
    public boolean isDisclaimerShowing() {
        return disclaimerState != 0;
    }

    @Override
    public boolean isLockScreenShowing() {
        return lockScreen;
    }

    @Override
    public void registerKeyInfo(IBackKeyCallback callback, String name) {
        keyCallbacks.put(name, callback);
    }

    @Override
    public void removeKeyInfo(IBackKeyCallback callback, String name) {
        keyCallbacks.remove(name);
    }

    @Override
    public void registerModeSwitchCallback(IOnModeSwitchListener listener, String name) {
        modeSwitchCallbacks.put(name, listener);
    }

    @Override
    public void unregisterModeSwitchCallback(String name) {
        modeSwitchCallbacks.remove(name);
    }

    @Override
    public void setCurrentAudioFocus(int focus) {
        audioFocus = focus;
    }

    @Override
    public void setHavcShow(boolean isShow) {
        havcShow = isShow;
    }

    @Override
    public void setLockScreenState(boolean state) {
        lockScreen = state;
    }

    @Override
    public void setReverseState(boolean revert) {
        reverse = revert;
    }

    @Override
    public void setScreenSaverState(boolean state) {
        screenSaver = state;
    }

    @Override
    public void setVrState(boolean isShow) {
        vr = isShow;
    }

    @Override
    public void stopVr() {
        vrStops++;
    }

    @Override
    public void switchMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void updateDisclaimerState(int state) {
        disclaimerState = state;
    }

    @Override
    public void updateRvcAvmState(int isShow) {
        rvcAvmState = isShow;
    }
}
