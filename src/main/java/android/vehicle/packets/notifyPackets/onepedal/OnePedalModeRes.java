package android.vehicle.packets.notifyPackets.onepedal;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;

/**
 * OnePedalModeStatus:
 * 表示OnePedal设置的回应
 */
@ForTransact(PacketCode.PACKET_NOTIFY_ONEPEDAL_RES)
public class OnePedalModeRes extends OnePedalModeBase{

}
