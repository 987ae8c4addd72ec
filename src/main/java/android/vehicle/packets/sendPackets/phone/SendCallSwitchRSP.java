/*
 * Builds the reply to a phone-call switch. It carries two bytes, the phone type and a success
 * byte, and setParameters fills them together only when the type is valid.
 */
package android.vehicle.packets.sendPackets.phone;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 切换手机通话
 */
@ForTransact(value = PacketCode.PACKET_SEND_CALL_SWITCH_RSP, isSendPacket = true)
public class SendCallSwitchRSP extends SendPacket {
    @ForEncodeField(Order = 1)
    public byte m_bytePhoneType = (byte)0x80;

    /**
     * Holds 1 for success or 0 for failure once set. It stays (byte)0x80 until setParameters
     * accepts a type.
     */
    @ForEncodeField(Order = 2)
    public byte m_byteIsSuceed = (byte)0x80;
    /**
     * 手机类型只接受 0~2
     * @param phoneType 手机类型
     * @param isSuceed 是否成功
     */
    public boolean setParameters(byte phoneType,boolean isSuceed)
    {
        // An out-of-range type, such as 3, leaves both bytes untouched and marks the packet
        // invalid, even when isSuceed is given.
        if(phoneType>=0 && phoneType<=2)
        {
            m_bIsValidPacket = true;
            m_bytePhoneType = phoneType;
            m_byteIsSuceed = (byte)(isSuceed?0x1:0x0);
            return true;
        }
        m_bIsValidPacket = false;
        return false;
    }
    @Override
    public void init() {

    }
}
