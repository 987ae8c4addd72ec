/*
 * Builds the call-interrupt request. It has one phone-type byte, and setPhoneType range-checks the
 * byte and records the outcome in the inherited validity flag.
 */
package android.vehicle.packets.sendPackets.phone;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 通话中断
 */
@ForTransact(value = PacketCode.PACKET_SEND_CALL_INTERRUPT, isSendPacket = true)
public class SendCallInterrupt extends SendPacket{

    /**
     * Initial (byte)0x80 equals -128, so it fails the setter's 0 to 2 check.
     */
    @ForEncodeField(Order = 1)
    public byte m_bytePhoneType = (byte)0x80;

    /**
     * 只接受 0~2，其他不接受
     * @param phoneType 手机类型
     */
    public boolean setPhoneType(byte phoneType) {
        boolean isValidate;
        if (phoneType >= 0 && phoneType <= 2) {
            m_bytePhoneType = phoneType;
            isValidate = true;
        } else {
            isValidate = false;
        }
        // The flag is written on both branches. A rejected type therefore invalidates the packet
        // even after an earlier successful call, and the method returns that same flag.
        m_bIsValidPacket = isValidate;
        return m_bIsValidPacket;
    }

    @Override
    public void init() {

    }
}
