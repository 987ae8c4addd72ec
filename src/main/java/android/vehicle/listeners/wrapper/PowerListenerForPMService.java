/*
 * Mirrors the events of VehiclePowerInfoListener, but takes plain booleans or no argument instead
 * of packet objects.
 */
package android.vehicle.listeners.wrapper;

/**
 * 电源管理服务使用的电源事件监听器
 */
public interface PowerListenerForPMService {

    void onPowerOff();

    void onReqLcdChange(boolean isScreenOn);

    void onResPwrOffDelay(boolean isOn);

    void onReqScreenProtectChange(boolean isOn);

    void onResLcdStatus(boolean isOn);

    void onPowerKeyPress();
}
