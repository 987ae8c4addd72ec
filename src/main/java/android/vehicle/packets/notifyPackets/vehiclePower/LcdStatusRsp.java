/*
 * Same one-byte decode as the other power replies: byte 1 gives isOn true, 0 gives false, and
 * rejected input returns null without touching m_bOn. isCanMissPacket = false stops a newer packet
 * from displacing one still waiting.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

/**
 * <p>Title:LcdStatusRsp</p>
 * <p>Description: GPU返回LCD状态</p>
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_LCD_STATUS_RES, isCanMissPacket = false)
public class LcdStatusRsp extends NotifyPacket {

	private boolean m_bOn;

	@Override
	public Packet decode(byte[] byteData) {
		if (!checkInput(byteData, 1) || !isValidInt(byteData[0], 0, 1)) {
			return null;
		}
		m_bOn = (byteData[0] == 1);
		return this;
	}

	@Override
	public void init() {
	}

	public boolean isOn() {
		return m_bOn;
	}
}
