/*
 * Turns a one-byte notify payload into an upgrade-start result code. decode returns null when the
 * base-class length check fails or the byte is outside 0x00..0x07, and otherwise returns this same
 * object.
 */
package android.vehicle.packets.notifyPackets.tboxupdate;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_TBOX_UPGRADE_START_RSP)
public class TboxUpgradeStartRsp extends NotifyPacket {
	
	public byte mRes = 0x00;

	@Override
	public void init() {
		
	}

	@Override
	public Packet decode(byte[] dataArray) {
		if (!checkInput(dataArray, 1))
			return null;
		
		if (!isValidInt(dataArray[0], 0x00, 0x07))
			return null;
		
		mRes = dataArray[0];
		return this;
	}
	
	public byte getRes() {
		return mRes;
	}

}
