/*
 * Power-off send packet whose only encoded field is a 0x01 byte at Order 1. Validity is set in the
 * constructor, which leaves init empty.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * MPU下电通知
 */
@ForTransact(value = PacketCode.PACKET_SEND_MPU_PWR_OFF, isSendPacket = true)
public class SendMpuPwrOff extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteOn = 0x01;

    public SendMpuPwrOff() {
        m_bIsValidPacket = true;
    }

    @Override
    public void init() {
    }
}
