/*
 * Callbacks for power-related notify packets, each receiving the decoded packet object. The state
 * is carried by that object's isOn or isScreenOn accessor. MpuPowerOff carries no payload, and
 * onPowerKeyDown takes an FcpStatus from the vehicleInfo packets.
 */
package android.vehicle.listeners;

import android.vehicle.packets.notifyPackets.vehicleInfo.FcpStatus;
import android.vehicle.packets.notifyPackets.vehiclePower.LcdStatusRsp;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOff;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOffDelay;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuScreenProtectReq;
import android.vehicle.packets.notifyPackets.vehiclePower.ScreenChangeReq;

public interface VehiclePowerInfoListener extends VehicleListenerBase {

    void onPowerOffReq(MpuPowerOff value);

    void onReqLcdChange(ScreenChangeReq value);

    void onResPwrOffDelay(MpuPowerOffDelay value);

    void onReqScreenProtectChange(MpuScreenProtectReq value);

    void onResLcdStatus(LcdStatusRsp value);

    void onPowerKeyDown(FcpStatus value);
}
