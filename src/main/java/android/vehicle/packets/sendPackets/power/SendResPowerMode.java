/*
 * Builds the power-mode reply. setPowerMode range-checks a single mode byte and flags the packet
 * valid or invalid.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_RES_POWER_MODE, isSendPacket = true)
public class SendResPowerMode extends SendPacket {
    @ForEncodeField(Order = 1)
    public byte m_byteMode = (byte)0xFF;

    @Override
    public void init() {
    }

    public boolean setPowerMode(byte val) {
        // Accepts 1, 2, 3 or 0x0a (10). For example, 0, 4 and 9 all fail, leave the byte unchanged
        // and mark the packet invalid.
        if(val>=0x01 && (val<=0x03  || val==0x0a )) {
            m_bIsValidPacket = true;
            m_byteMode = val;
            return true;
        }
        m_bIsValidPacket = false;
        return false;
    }
}
