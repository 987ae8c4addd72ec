/*
 * Heartbeat send packet with one encoded byte at Order 1, fixed at 0x01. The constructor already
 * sets m_bIsValidPacket, so the empty init adds nothing before sending.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * MPU心跳
 */
@ForTransact(value = PacketCode.PACKET_SEND_MPU_HEART_BEAT, isSendPacket = true)
public class SendHeartBeat extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteOn = 0x01;

    public SendHeartBeat() {
        m_bIsValidPacket = true;
    }

    @Override
    public void init() {
    }
}
