/*
 * Decodes a 19-byte GPS notice into a location mode, a location chip and a 17-byte version string.
 * For each number, getValidInt receives the byte, its allowed range and a kept value. The kept
 * value comes from a dependent GpsInfo when one is supplied, and otherwise from this object's
 * current fields.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;
import android.vehicle.utils.StringUtils;

// MCU->AP
@ForTransact(value = PacketCode.PACKET_NOTIFY_GPS_INFO, policyValidate = 1)
public class GpsInfo extends NotifyPacket {
	/**
	 * Stored zero-based: wire codes 1 to 3 become 0 to 2.
	 */
	public int m_nLocationMode = 1;
	public int m_nLocationChip = 1;
	public String m_strGpsVer = null;
	
	@Override
	public Packet decode(byte[] data, Packet depend) {
		boolean hasDepend = false;
		GpsInfo info = null;
		if (!checkInput(data, 19))
			return null;
		if (depend != null && depend instanceof GpsInfo) {
			hasDepend = true;
			info = (GpsInfo) depend;
		}
		// the kept mode is already zero-based, so it goes in as its wire code
		m_nLocationMode = getValidInt(data[0], 1, 3, (hasDepend?info.m_nLocationMode:m_nLocationMode) + 1)- 1;
		// The chip number has no offset: wire codes 0 to 2 are stored as they arrive.
		m_nLocationChip = getValidInt(data[1], 0, 2, hasDepend?info.m_nLocationChip:m_nLocationChip);
		// Bytes 2 to 18 hold the version text, so 2+17 = 19 matches the checked minimum.
		m_strGpsVer = StringUtils.byteToString(data, 2, 17);
		return this;
	}
	
	
	@Override
	public void init() {
		
	}
	

	public LOC_MODE getLocMode() {
		return EnumUtils.intToEnum(m_nLocationMode, LOC_MODE.values());
	}
	

	public LOC_CHIP getLocChip() {
		return EnumUtils.intToEnum(m_nLocationChip, LOC_CHIP.values());
	}
	

	public String getGpsVer() {
		return m_strGpsVer;
	}
	
	
	public enum LOC_MODE {
		Gps,			
		BeiDou,
		Gps_BeiDow,
	};
	
	public enum LOC_CHIP {
		UBlox_Gps_Neo_6M_0_001,
		UBlox_Beidou_Neo_M8n,
		CoreStar_Beidou_Um220_III_Nv,
	};
}
