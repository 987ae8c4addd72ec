/*
 * Turns the entire payload into the version string with StringUtils.byteToString, from offset 0
 * over its full length. When checkInput(buffer, 1) rejects the buffer, decode returns null and the
 * previously decoded string stays.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.StringUtils;

/**
 * GPU软件版本
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_GPU_SOFTWARE_INFO)
public class GpuSoftwareInfo extends NotifyPacket {

	private String m_strVersion;

	@Override
	public void init() {
	}

	@Override
	public Packet decode(byte[] buffer) {
		if (!checkInput(buffer, 1))
			return null;
		m_strVersion = StringUtils.byteToString(buffer, 0, buffer.length);
		return this;
	}

	public String getGpuSoftwareInfo() {
		return m_strVersion;
	}
}
