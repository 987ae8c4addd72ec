/*
 * Decodes a four-byte phone exception notice: byte 0 is the phone type, and bytes 1 to 3 are
 * numbers looked up in EXCEPTION_STATUS, EXCEPTION_REASON and MCU_STAUS. decode stores the raw
 * integers in fields. The getters turn them into enum constants only when called, so decode must
 * succeed first. Only the phone type is range-checked (0 to 2); the other three bytes are stored
 * as received.
 */
package android.vehicle.packets.notifyPackets.phone;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.functions.phone.PhoneType;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_PHONE_EXCEPTION, isCanMissPacket = false)
public class PhoneExceptionNotify extends NotifyPacket {
	/**
	 * Raw wire values; Integer.MIN_VALUE marks a field that no successful decode has set yet.
	 */
	private int m_nPhoneType = Integer.MIN_VALUE;
	private int m_nExceptionStatus = Integer.MIN_VALUE;
	private int m_nExceptionReason = Integer.MIN_VALUE;
	private int m_nMcuStatus = Integer.MIN_VALUE;
	
	
	@Override
	public void init() {
		
	}
	

	@Override
	public Packet decode(byte[] data) {
		if (!checkInput(data, 4))
			return null;
		m_nPhoneType = ByteUtils.ByteToInt(data[0]);
		// On a rejected type, m_nPhoneType already holds the rejected byte, while the other three
		// fields keep their earlier values.
		if (!isValidInt(m_nPhoneType, 0, 2))
			return null;
		m_nExceptionStatus = ByteUtils.ByteToInt(data[1]);
		m_nExceptionReason = ByteUtils.ByteToInt(data[2]);
		m_nMcuStatus = ByteUtils.ByteToInt(data[3]);
		return this;
	}
	

	/**
	 * Each getter passes the stored number, together with the enum's constants in declaration
	 * order, to EnumUtils.intToEnum.
	 */
	public PhoneType.TYPE getPhoneType() {
		return EnumUtils.intToEnum(m_nPhoneType,  PhoneType.TYPE.values());
	}
	

	public EXCEPTION_STATUS getExceptionStatus() {
		return EnumUtils.intToEnum(m_nExceptionStatus,  EXCEPTION_STATUS.values());
	}
	

	public EXCEPTION_REASON getExceptionReason() {
		return EnumUtils.intToEnum(m_nExceptionReason,  EXCEPTION_REASON.values());
	}
	

	public MCU_STAUS getMcuStatus() {
		return EnumUtils.intToEnum(m_nMcuStatus,  MCU_STAUS.values());
	}
	
	
	
	

	public enum EXCEPTION_STATUS {
		Dail_Fail,
		Call_Fail,
		Talk_Fail,
		Hangup_Fail
	};
	
	public enum EXCEPTION_REASON {
		Did_Forbit_Phone,
		Higher_Priority_Phone_In_Use,
		Three_G_Invalid,
		Status_Not_Correct,
		Dail_Error,
		Call_Busy,
		Call_NoAnswer,
		Call_NoCarrier,
		Response_OverTime
	};
	
	public enum MCU_STAUS {
		Init_Status,
		Wait_Func_Show_Sound_Response,
		Talking
	};
}
