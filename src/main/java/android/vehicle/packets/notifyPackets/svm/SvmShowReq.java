/*
 * Decodes the one-byte SVM show request into an on flag. The fallback value comes from a dependent
 * ResQuitSvm packet when one is supplied, and otherwise from this packet's own current flag.
 */
package android.vehicle.packets.notifyPackets.svm;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_SVM_SHOW_REQ, isCanMissPacket = true, isNeedStrongCache = true, isNeedDither = true)
public class SvmShowReq extends NotifyPacket {

	public boolean m_bIsOn = false;
	
	@Override
	public void init() {		
	}

	@Override
	public Packet decode(byte[] data, Packet depend) {
		boolean hasDepend = false;
		ResQuitSvm pkt_res_quit_svm = null;
		if (!checkInput(data, 1))
			return null;
		// A depend of any other type is ignored just like null.
		if (depend != null && depend instanceof ResQuitSvm) {
			hasDepend = true;
			pkt_res_quit_svm = ((ResQuitSvm) depend);
		}
		// getValidBoolean receives data[0] plus the fallback; without a ResQuitSvm, the fallback
		// is the value this object held before the call.
		m_bIsOn = getValidBoolean(data[0], hasDepend?pkt_res_quit_svm.m_bIsOn:m_bIsOn);
		return this;
	}
	

	public boolean isOn() {
		return m_bIsOn;
	}
}
