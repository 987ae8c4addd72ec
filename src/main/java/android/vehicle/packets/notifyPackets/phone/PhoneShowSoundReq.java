/*
 * Decodes a request carrying a phone type and a dialled number. Byte 0 is the type (0 to 2), byte
 * 1 is a declared number length, and the number text follows from byte 2. decode returns null when
 * the input fails the three-byte check, when the type is out of range, or when the declared length
 * exceeds the bytes after the two-byte header.
 */
package android.vehicle.packets.notifyPackets.phone;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.functions.phone.PhoneType;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_PHONE_SHOW_SOUND_REQUEST, isCanMissPacket = false)
public class PhoneShowSoundReq extends NotifyPacket {
	private int m_nPhoneType = Integer.MIN_VALUE;
	private int m_nNumLength = Integer.MIN_VALUE;
	private String m_strNumber = null;
	
	
	@Override
	public void init() {
		
	}
	

	@Override
	public Packet decode(byte[] data) {
		if (!checkInput(data, 3))
			return null;
		m_nPhoneType = ByteUtils.ByteToInt(data[0]);
		if (!isValidInt(m_nPhoneType, 0, 2))
			return null;
		m_nNumLength = ByteUtils.ByteToInt(data[1]);
		// Example: with 6 bytes, at most 4 number bytes fit, so a declared length of 5 is
		// rejected.
		if (m_nNumLength > data.length - 2)
			return null;
		int number_length = m_nNumLength;
		// the number starts at offset 2 and ends at the first zero byte or after m_nNumLength bytes
		for (int i = 2; i < m_nNumLength + 2; i++) {
			if (data[i] == 0) {
				number_length = i - 2;
				break;
			}
		}
		// Uses the platform default charset. Example: length 5 over '1','2','3',0,'9' yields
		// "123", and length 0 yields an empty string.
		m_strNumber = new String(data, 2, number_length);
		return this;
	}
	

	public PhoneType.TYPE getPhoneType() {
		return EnumUtils.intToEnum(m_nPhoneType,  PhoneType.TYPE.values());
	}


	/**
	 * Returns the declared length from byte 1, which is longer than getNumber's text when a zero
	 * byte ended it early.
	 */
	public int getNumLength() {
		return m_nNumLength;
	}


	public String getNumber() {
		return m_strNumber;
	}
	
}
