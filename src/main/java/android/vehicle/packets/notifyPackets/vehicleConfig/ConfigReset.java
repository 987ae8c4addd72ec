/*
 * Payload-free reply: decode never reads its argument, so any array, even null, yields this. The
 * packet's arrival is the whole message.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

/**
 * 恢复默认配置的回复
 */
@ForTransact(PacketCode.PACKET_NOTIFY_CONFIG_TEMP_RESET)
public class ConfigReset extends NotifyPacket {

	@Override
	public Packet decode(byte[] dataArray) {
		return this;
	}
}
