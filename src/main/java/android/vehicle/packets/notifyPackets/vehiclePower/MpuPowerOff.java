/*
 * Payload-free notice: decode ignores its bytes and returns this. isCanMissPacket = false keeps a
 * newer packet from replacing a pending one.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

/**
 * <p>Title:MpuPowerOff</p>
 * <p>Description: MPU下电通知</p>
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_MPU_PWR_OFF, isCanMissPacket = false)
public class MpuPowerOff extends NotifyPacket {

	@Override
	public Packet decode(byte[] byteData) {
		return this;
	}

	@Override
	public void init() {
	}
}
