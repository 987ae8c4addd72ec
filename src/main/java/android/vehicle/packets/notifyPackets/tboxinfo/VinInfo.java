/*
 * Decodes a 52-byte block into three strings: VIN (17 bytes), device id (20) and IMEI (15).
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.StringUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_VIN_DID_IMEI_INFO)
public class VinInfo extends NotifyPacket {
	
	private String m_strVin;
	private String m_strDeviceId;
	private String m_strIMEI;
	
	
	@Override
	public void init() {
	}

	@Override
	public Packet decode(byte[] buffer) {
		if (!checkInput(buffer, 52))
			return null;
		// Offsets 0, 17 and 37 chain the lengths, ending at 37+15 = 52, the checked minimum. The
		// strings stay null until a decode succeeds.
		m_strVin = StringUtils.byteToString(buffer, 0, 17);
		m_strDeviceId = StringUtils.byteToString(buffer, 17, 20);
		m_strIMEI = StringUtils.byteToString(buffer, 37, 15);
		return this;
	}
	
	public String getVin() {
		return m_strVin;
	}
	
	/**
	 * Callers reach the device id through this name, getrDeviceId.
	 */
	public String getrDeviceId() {
		return m_strDeviceId;
	}


	public String getIMEI() {
		return m_strIMEI;
	}
}
