/*
 * Copies a four-byte payload, unchanged, into two command/content pairs. No range check is made,
 * so any byte value is kept as it arrives.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_CAR_SET_SYNC_RES)
public class CarSettingSyncRes extends NotifyPacket {

	public static final int INVALID = 0xff;
	public static final int FRONT_ALARM_CRASH = 0x01;
	public static final int ACT_BREAK_ASS = 0x02;
	/**
	 * All four fields hold (byte) 0xff, which is -1 as a signed byte, until a decode succeeds.
	 */
	public byte mCmd1 = (byte) INVALID;
	public byte mContent1 = (byte) INVALID;
	public byte mCmd2 = (byte) INVALID;
	public byte mContent2 = (byte) INVALID;

	@Override
	public Packet decode(byte[] dataArray) {
		if (!checkInput(dataArray, 4))
			return null;

		mCmd1 = dataArray[0];
		mContent1 = dataArray[1];
		mCmd2 = dataArray[2];
		mContent2 = dataArray[3];

		return this;
	}

	@Override
	public void init() {

	}

}
