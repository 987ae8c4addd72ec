/*
 * Brightness request carrying one byte, 0x01, at encode Order 1. m_bIsValidPacket is set on
 * construction, so no setter has to be called first.
 */
package android.vehicle.packets.sendPackets.show;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 请求亮度
 */
@ForTransact(value = PacketCode.PACKET_SEND_REQ_BRIGHTNESS, isSendPacket = true)
public class SendReqBrightness extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteOn = 0x01;

    public SendReqBrightness() {
        m_bIsValidPacket = true;
    }

    @Override
    public void init() {
    }
}
