/*
 * Builds the power-IO request. setPowerIoOn writes 1 or 0 into its only byte and marks the packet
 * valid.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_OPEN_POWER_IO, isSendPacket = true)
public class SendOpenPowerIo extends SendPacket {
    /**
     * Holds 0xff until setPowerIoOn is called.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteOn = (byte)0xff;

    public void setPowerIoOn(boolean on) {
        m_bIsValidPacket = true;
        m_byteOn = on? (byte)0x1 : (byte)0x0;
    }

    @Override
    public void init() {
    }
}
