/*
 * Builds the call hang-up request: one phone-type byte, set through setPhoneType, which also flags
 * the packet valid or invalid.
 */
package android.vehicle.packets.sendPackets.phone;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 通话挂断
 */
@ForTransact(value = PacketCode.PACKET_SEND_CALL_HANG_UP, isSendPacket = true)
public class SendCallHangUp extends SendPacket {
    /**
     * Defaults to (byte)0x80, which is -128 and lies outside the accepted 0 to 2 range.
     */
    @ForEncodeField(Order = 1)
    public byte m_bytePhoneType = (byte)0x80;

    /**
     * 只接受 0~2，其他不接受
     * @param phoneType 手机类型
     */
    public boolean setPhoneType(byte phoneType)
    {
        // For example, 1 is stored and returns true. 5 returns false, keeps the previous byte and
        // clears the validity flag.
        if(phoneType>=0 && phoneType<=2)
        {
            m_bIsValidPacket = true;
            m_bytePhoneType = phoneType;
            return true;
        }
        m_bIsValidPacket = false;
        return false;
    }
    @Override
    public void init() {

    }
}
