package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.NotifyPacket;

/**
 * 恢复默认配置的回复
 */
@ForTransact(303)
public class ConfigReset extends NotifyPacket {

	@Override
	public Packet decode(byte[] dataArray) {
		return this;
	}
}
