/*
 * Builds the LCD-power request with one on/off byte. setOn writes 1 or 0 into it and marks the
 * packet valid.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_SET_LCD_PWR, isSendPacket = true)
public class SendSetLcdPwr extends SendPacket {
    /**
     * Holds 0xff until setOn is called.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteOn = (byte)0xff;

    @Override
    public void init() {

    }

    public void setOn(boolean on) {
        m_bIsValidPacket = true;
        m_byteOn = (byte)(on?0x01:0x00);
    }
}
