/*
 * Decodes a 63-byte product block into three strings laid end to end: 14 bytes of spare part
 * number, 32 of hardware version and 17 of communication module version. All three stay null until
 * a decode succeeds.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.StringUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_PRODUCT_INFO)
public class ProductInfo extends NotifyPacket {
	public String m_strSparePartNum = null;
	public String m_strHardwareVer = null;
	public String m_strComModuleVer = null;
	
	
	@Override
	public void init() {
		
	}
	

	@Override
	public Packet decode(byte[] buffer) {
		if (!checkInput(buffer, 63))
			return null;
		// Each start offset is the sum of the earlier lengths: 0, 14 and 14+32 = 46. The last
		// slice ends at 46+17 = 63, the checked minimum.
		m_strSparePartNum = StringUtils.byteToString(buffer, 0, 14);
		m_strHardwareVer = StringUtils.byteToString(buffer, 14, 32);
		m_strComModuleVer = StringUtils.byteToString(buffer, 46, 17);
		return this;
	}
	

	public String getSparePartNum() {
		return m_strSparePartNum;
	}
	
	
	public String getHardwareVer() {
		return m_strHardwareVer;
	}
	

	public String getComModuleVer() {
		return m_strComModuleVer;
	}

}
