/*
 * Builds the screen-protect-change reply. setChange writes 1 or 0 into its only byte and marks it
 * valid.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_RES_SCREEN_PROTECT_CHANGE, isSendPacket = true)
public class SendResScreenProtectChange extends SendPacket {
    /**
     * Holds 0xFF until setChange is called.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteOn = (byte)0xFF;

    @Override
    public void init() {
    }

    public void setChange(boolean change) {
        m_bIsValidPacket = true;
        m_byteOn = (byte)(change?0x1:0x0);
    }
}
