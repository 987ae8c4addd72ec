package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.NotifyPacket;

/**
 * <p>Title:MpuPowerOff</p>
 * <p>Description: MPU下电通知</p>
 */
@ForTransact(value = 402, isCanMissPacket = false)
public class MpuPowerOff extends NotifyPacket {

	@Override
	public Packet decode(byte[] byteData) {
		return this;
	}

	@Override
	public void init() {
	}
}
