/*
 * Builds the LCD-status request. Its one byte is fixed at 0x01, and there is no setter.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_LCD_STATUS, isSendPacket = true)
public class SendReqLcdStatus extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteOn = 0x01;

    /**
     * No setter exists to validate, so the constructor marks every instance valid.
     */
    public SendReqLcdStatus() {
        m_bIsValidPacket = true;
    }
    @Override
    public void init() {
    }
}
