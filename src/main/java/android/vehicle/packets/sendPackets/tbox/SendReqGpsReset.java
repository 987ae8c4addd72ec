/*
 * Send packet registered under PacketCode.PACKET_SEND_REQ_GPS_RESET whose encoded payload is the
 * single byte m_byteOn, which is always 1.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 请求GPS复位
 */
@ForTransact(value = PacketCode.PACKET_SEND_REQ_GPS_RESET, isSendPacket = true)
public class SendReqGpsReset extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteOn = 0x01;

    public SendReqGpsReset() {
        // The packet is marked valid when it is built, since init() does no setup.
        m_bIsValidPacket = true;
    }

    @Override
    public void init() {
    }
}
