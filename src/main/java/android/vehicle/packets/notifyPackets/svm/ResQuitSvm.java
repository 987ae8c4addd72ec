/*
 * Decodes the one-byte quit-SVM notice into a single on flag.
 */
package android.vehicle.packets.notifyPackets.svm;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

// mcu->ap
// AP接收此协议后需要立即退出SVM界面。
@ForTransact(value = PacketCode.PACKET_NOTIFY_RES_QUIT_SVM, isCanMissPacket = false)
public class ResQuitSvm extends NotifyPacket {
	
	/**
	 * Public because SvmShowReq reads it directly as its fallback value.
	 */
	public boolean m_bIsOn = false;
	
	@Override
	public void init() {
		
	}

	@Override
	public Packet decode(byte[] data) {
		if (!checkInput(data, 1)) {
			return null;
		}
		// Any byte other than 0 or 1 makes decode return null, so m_bIsOn ends up true only for
		// byte 1.
		if (!isValidInt(data[0], 0, 1))
			return null;
		m_bIsOn = data[0] == 1;
		return this;
	}
	

	public boolean isOn() {
		return m_bIsOn;
	}
}
