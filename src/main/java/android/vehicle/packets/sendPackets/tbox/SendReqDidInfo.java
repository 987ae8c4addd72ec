/*
 * Request packet with one fixed 0x01 byte at encode Order 1. Validity comes from the constructor,
 * and init intentionally does nothing.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 请求DID信息
 */
@ForTransact(value = PacketCode.PACKET_SEND_REQ_DID_INFO, isSendPacket = true)
public class SendReqDidInfo extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteOn = 0x01;

    public SendReqDidInfo() {
        m_bIsValidPacket = true;
    }

    @Override
    public void init() {
    }
}
