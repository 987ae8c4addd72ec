/*
 * One-byte request flag: input rejected by checkInput or by isValidInt with bounds 0 and 1 returns
 * null and keeps m_bOn. Otherwise 1 sets isOn true and 0 sets it false. isCanMissPacket = false
 * prevents replacement while the packet is pending.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

/**
 * <p>Title:MpuScreenProtectReq</p>
 * <p>Description: 请求进入屏保</p>
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_SCREEN_PROTECT_REQ, isCanMissPacket = false)
public class MpuScreenProtectReq extends NotifyPacket {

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
