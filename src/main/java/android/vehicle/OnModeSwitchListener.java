/*
 * Plain Java counterpart of IOnModeSwitchListener: same method, with no binder and no
 * RemoteException.
 */
package android.vehicle;

/**
 * Told by the "backkey" service, through KeyBackManager.registerSwitchModeListener, to finish the
 * back activity.
 */
public interface OnModeSwitchListener {

    void finishBackActivity();
}
