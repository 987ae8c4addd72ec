/*
 * Decodes a ten-byte clock sync notice whose values are binary-coded decimal. Each byte, and the
 * two-byte year, is read with ByteUtils and then passed through bcdToInt, so that the hex digits
 * become decimal digits. The fields are public and also exposed through getters. All of them stay
 * Integer.MIN_VALUE until a decode succeeds.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_CLOCK_SYNC_INFO, isNeedStrongCache = true)
public class ClockSyncInfo extends NotifyPacket {
	
	public int m_nMode = Integer.MIN_VALUE;
	public int m_nYear = Integer.MIN_VALUE;
	public int m_nMonth = Integer.MIN_VALUE;
	public int m_nDay = Integer.MIN_VALUE;
	public int m_nDate = Integer.MIN_VALUE;
	public int m_nHour = Integer.MIN_VALUE;
	public int m_nMinute = Integer.MIN_VALUE;
	public int m_nSecond = Integer.MIN_VALUE;
	public int m_nTimeZone = Integer.MIN_VALUE;
	
	
	@Override
	public void init() {
		
	}
	

	// reads the hex digits of src as decimal digits
	private int bcdToInt(int src) {
		// Example: src 0x45 gives the string "45", and the digits accumulate as 4*10+5 = 45.
		String hexDigits = Integer.toHexString(src);
		int target = 0;
		for (int i = 0; i < hexDigits.length(); i++) {
			// Subtracting '0' gives each digit's value. Integer.toHexString drops leading zeros,
			// which does not change the result.
			int digit = hexDigits.codePointAt(i) - '0';
			target = target * 10 + digit;
		}
		return target;
	}


	@Override
	public Packet decode(byte[] buffer) {
		if (!checkInput(buffer, 10))
			return null;
		m_nMode = ByteUtils.ByteToInt(buffer[0]);
		m_nMode = bcdToInt(m_nMode);
		// The year is little-endian: byte 2 is shifted into the high byte and masked to 0xFF00,
		// and byte 1 fills the low byte. Example: bytes 0x23 then 0x01 give 0x0123, which bcdToInt
		// turns into 123.
		m_nYear= (0xFF00 & (ByteUtils.ByteToInt(buffer[2]) << 8)) + ByteUtils.ByteToInt(buffer[1]);
		m_nYear = bcdToInt(m_nYear);
		m_nMonth = ByteUtils.ByteToInt(buffer[3]);
		m_nMonth = bcdToInt(m_nMonth);
		m_nDay = ByteUtils.ByteToInt(buffer[4]);
		m_nDay = bcdToInt(m_nDay);
		// m_nDay and m_nDate come from separate bytes, 4 and 5, and are converted the same way.
		m_nDate = ByteUtils.ByteToInt(buffer[5]);
		m_nDate = bcdToInt(m_nDate);
		m_nHour = ByteUtils.ByteToInt(buffer[6]);
		m_nHour = bcdToInt(m_nHour);
		m_nMinute = ByteUtils.ByteToInt(buffer[7]);
		m_nMinute = bcdToInt(m_nMinute);
		m_nSecond = ByteUtils.ByteToInt(buffer[8]);
		m_nSecond = bcdToInt(m_nSecond);
		// Byte 9, the time zone, goes through the same BCD conversion as the other fields.
		m_nTimeZone = ByteUtils.ByteToInt(buffer[9]);
		m_nTimeZone	= bcdToInt(m_nTimeZone);
		return this;
	}
	

	public int getMode() {
		return m_nMode;
	}
	

	public int getYear() {
		return m_nYear;
	}
	

	public int getMonth() {
		return m_nMonth;
	}
	

	public int getDay() {
		return m_nDay;
	}
	

	public int getDate() {
		return m_nDate;
	}
	

	public int getHour() {
		return m_nHour;
	}
	

	public int getMinute() {
		return m_nMinute;
	}
	

	public int getSecond() {
		return m_nSecond;
	}
	

	public int getTimeZone() {
		return m_nTimeZone;
	}
}
