/*
 * Decodes the main board temperature notification. decode rejects data shorter than two bytes,
 * converts the first two bytes with ByteUtils.byteArrayToSignedShort into m_nTemp, and
 * getMainBoardTemp returns that value.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact (value = PacketCode.PACKET_NOTIFY_MAINBOARD_TEMP, isNeedStrongCache = true)
public class MainBoardTemp extends NotifyPacket {

	public int m_nTemp;

	@Override
	public Packet decode(byte[] byteData) {
		// A null return rejects the data, and m_nTemp keeps whatever value it held before.
		if (!checkInput(byteData, 2)){
			return null;
		}
		m_nTemp = ByteUtils.byteArrayToSignedShort(byteData,0);
		return this;
	}

	@Override
	public void init() {
	}
	
	public int getMainBoardTemp() {
		return m_nTemp;
	}
	
}
