/*
 * Builds a request whose single byte is set from a nullable Boolean, giving three possible
 * payloads.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_MPU_LCD_OFF, isSendPacket = true)
public class SendMpuLcdOff extends SendPacket {
    @ForEncodeField(Order = 1)
    public byte m_byteOn = (byte)0xFF;

    @Override
    public void init() {
    }

    public void setMpuLcdOff(Boolean on) {
        m_bIsValidPacket = true;
        // A null argument writes 10, a third value distinct from the 1 and 0 used for true and
        // false.
        if(on==null) {
            m_byteOn = 10;
        }
        else {
            m_byteOn = (byte)(on?0x1:0x0);
        }
    }

}
