package android.vehicle.packets.notifyPackets.onepedal;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;

/**
 * OnePedalModeStatus:
 * 表示OnePedal的状态
 */
@ForTransact(PacketCode.PACKET_NOTIFY_ONEPEDAL_NOTIFY)
public class OnePedalModeNotify extends OnePedalModeBase{

}
