/*
 * Splits a fixed 38-byte block, plus an optional 39th byte, into fields named by hex labels.
 * Multi-byte runs are copied into fresh arrays and single bytes into byte fields. The layout is
 * positional: each offset is the sum of the lengths before it, so changing one length shifts every
 * later field. The getters return the stored arrays themselves.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_DID_INFO)
public class DidInfo extends NotifyPacket {
	/**
	 * Arrays stay null and single bytes stay Byte.MIN_VALUE until a decode succeeds.
	 */
	private byte[] m_data0x100 = null;
	private byte[] m_data0x101 = null;
	private byte[] m_data0x102 = null;
	private byte[] m_data0x103 = null;
	private byte m_data0x104 = Byte.MIN_VALUE;
	private byte m_data0x105 = Byte.MIN_VALUE;
	private byte m_data0x106 = Byte.MIN_VALUE;
	private byte[] m_data0x107 = null;
	private byte m_data0x109 = Byte.MIN_VALUE;
	private byte m_data0x112 = Byte.MIN_VALUE;
	private byte m_data0x113 = Byte.MIN_VALUE;
	private byte[] m_data0x114 = null;
	private byte mData0x115 = Byte.MIN_VALUE;

	/**
	 * Minimum length: arrays of 8, 9, 7 and 3 bytes, three single bytes, a 2-byte array, three
	 * more single bytes and a 3-byte array add up to 38.
	 */
	public static final int S_CODE_38 = 38;
	
	@Override
	public void init() {
		
	}
	

	@Override
	public Packet decode(byte[] buffer) {
		if (!checkInput(buffer, S_CODE_38))
			return null;
		// The first four arrays cover offsets 0-7, 8-16, 17-23 and 24-26.
		m_data0x100 = new byte[8];
		System.arraycopy(buffer, 0, m_data0x100, 0, 8);
		m_data0x101 = new byte[9];
		System.arraycopy(buffer, 8, m_data0x101, 0, 9);
		m_data0x102 = new byte[7];
		System.arraycopy(buffer, 17, m_data0x102, 0, 7);
		m_data0x103 = new byte[3];
		System.arraycopy(buffer, 24, m_data0x103, 0, 3);
		// Single bytes sit at offsets 27, 28 and 29.
		m_data0x104 = buffer[27];
		m_data0x105 = buffer[28];
		m_data0x106 = buffer[29];
		// The next array covers 30-31, single bytes follow at 32 to 34, and the last array covers
		// 35-37.
		m_data0x107 = new byte[2];
		System.arraycopy(buffer, 30, m_data0x107, 0, 2);
		m_data0x109 = buffer[32];
		m_data0x112 = buffer[33];
		m_data0x113 = buffer[34];
		m_data0x114 = new byte[3];
		System.arraycopy(buffer, 35, m_data0x114, 0, 3);
		// 0x115 lies past the checked length, so it is only read when present
		if (buffer.length > S_CODE_38)
			mData0x115 = buffer[S_CODE_38];
		return this;
	}
	

	public byte[] getData0x100() {
		return m_data0x100;
	}
	

	public byte[] getData0x101() {
		return m_data0x101;
	}
	

	public byte[] getData0x102() {
		return m_data0x102;
	}
	

	public byte[] getData0x103() {
		return m_data0x103;
	}
	

	public byte getData0x104() {
		return m_data0x104;
	}
	

	public byte getData0x105() {
		return m_data0x105;
	}
	

	public byte getData0x106() {
		return m_data0x106;
	}
	

	public byte[] getData0x107() {
		return m_data0x107;
	}
	

	/**
	 * Returns m_data0x109, the byte at offset 32.
	 */
	public byte getData0x019() {
		return m_data0x109;
	}
	

	public byte getData0x112() {
		return m_data0x112;
	}
	

	public byte getData0x113() {
		return m_data0x113;
	}
	

	public byte[] getData0x114() {
		return m_data0x114;
	}
	

	/**
	 * When the buffer had exactly 38 bytes, this returns Byte.MIN_VALUE, or the value left by an
	 * earlier decode.
	 */
	public byte getData0x115() {
		return mData0x115;
	}
 
 
}
