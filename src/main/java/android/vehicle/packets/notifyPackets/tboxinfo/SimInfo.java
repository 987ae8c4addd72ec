/*
 * Decodes a 50-byte SIM block into three strings: ICCID (20 bytes), IMSI (15) and IMEI (15).
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.StringUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_SIM_INFO)
public class SimInfo extends NotifyPacket {
	
	private String m_strICCID;
	private String m_strIMSI;
	private String m_strIMEI;
	
	
	@Override
	public void init() {
		
	}
	

	@Override
	public Packet decode(byte[] buffer) {
		if (!checkInput(buffer, 50))
			return null;
		// Offsets 0, 20 and 35 chain the lengths, so 35+15 = 50 matches the checked minimum. The
		// strings stay null until a decode succeeds.
		m_strICCID = StringUtils.byteToString(buffer, 0, 20);
		m_strIMSI = StringUtils.byteToString(buffer, 20, 15);
		m_strIMEI = StringUtils.byteToString(buffer, 35, 15);
		return this;
	}
	

	public String getICCID() {
		return m_strICCID;
	}
	

	public String getIMSI() {
		return m_strIMSI;
	}
	
	
	public String getIMEI() {
		return m_strIMEI;
	}

}
