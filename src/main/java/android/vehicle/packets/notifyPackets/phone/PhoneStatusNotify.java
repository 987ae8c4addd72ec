/*
 * Decodes a two-byte phone status notice into a phone type and a PHONE_STATUS number. The byte
 * value 255 (INITVALUE) in either position is rewritten to the init status. The raw numbers are
 * kept, and the getters map them to enum constants on request.
 */
package android.vehicle.packets.notifyPackets.phone;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.functions.phone.PhoneType;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_PHONE_STATUS, isCanMissPacket = false)
public class PhoneStatusNotify extends NotifyPacket {
	private int m_nPhoneType = Integer.MIN_VALUE;
	private int m_nPhoneStatus = Integer.MIN_VALUE;
	/**
	 * 4 is the position of InitStatus among the PHONE_STATUS constants, counting from 0.
	 */
	private static final int INITSTATUS = 4;
	private static final int INITVALUE = 255;
	
	@Override
	public void init() {
		
	}
	
	@Override
	public Packet decode(byte[] buffer) {
		if (!checkInput(buffer, 2))
			return null;
		m_nPhoneType = ByteUtils.ByteToInt(buffer[0]);
		// A type byte of 255 returns early: status byte 1 is never read, and the packet reports
		// type 0 with the init status.
		if ( m_nPhoneType == INITVALUE ){
			m_nPhoneType = 0;
			m_nPhoneStatus = INITSTATUS;
			return this;
		}	
		if (!isValidInt(m_nPhoneType, 0, 2))
			return null;
		// The status byte has no range check; only 255 is rewritten.
		m_nPhoneStatus = ByteUtils.ByteToInt(buffer[1]);
		if( INITVALUE == m_nPhoneStatus ){
			m_nPhoneStatus = INITSTATUS;
			return this;
		}
		return this;
	}
	
	public  PhoneType.TYPE getPhoneType() {
		return EnumUtils.intToEnum(m_nPhoneType,  PhoneType.TYPE.values());
	}
	
	public PHONE_STATUS getPhoneStatus() {
		return EnumUtils.intToEnum(m_nPhoneStatus, PHONE_STATUS.values());
	}
	
	
	
	public enum PHONE_STATUS {
		Calling, 
		Talking, 
		HungUp, 
		EndCall,
		InitStatus
	};
}
