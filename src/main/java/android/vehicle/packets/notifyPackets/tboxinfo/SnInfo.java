/*
 * Decodes a 20-byte block into a single string joined from six slices.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.StringUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_SN_INFO)
public class SnInfo extends NotifyPacket {
	
	private String m_strInfo;
	
	
	@Override
	public void init() {
	}

	@Override
	public Packet decode(byte[] buffer) {
		if (!checkInput(buffer, 20))
			return null;
		// Slices of 1, 5, 5, 1, 4 and 4 bytes start at 0, 1, 6, 11, 12 and 16, covering all 20
		// bytes. Each slice is converted on its own, and the results are concatenated with no
		// separator.
		m_strInfo = StringUtils.byteToString(buffer, 0, 1) + StringUtils.byteToString(buffer, 1, 5)
				+ StringUtils.byteToString(buffer, 6, 5) + StringUtils.byteToString(buffer, 11, 1)
				+ StringUtils.byteToString(buffer, 12, 4) + StringUtils.byteToString(buffer, 16, 4);
		return this;
	}
	

	public String getSnInfo() {
		return m_strInfo;
	}

}
