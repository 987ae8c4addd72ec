/*
 * Contrast request with a single 0x01 byte at encode Order 1. The constructor marks it valid, so
 * the empty init needs no call before use.
 */
package android.vehicle.packets.sendPackets.show;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 请求对比度
 */
@ForTransact(value = PacketCode.PACKET_SEND_REQ_CONTRAST, isSendPacket = true)
public class SendReqContrast extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteOn = 0x01;

    public SendReqContrast() {
        m_bIsValidPacket = true;
    }

    @Override
    public void init() {
    }
}
