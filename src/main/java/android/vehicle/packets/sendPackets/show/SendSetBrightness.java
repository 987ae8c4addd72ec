/*
 * Carries one brightness byte: setBrightness checks for a level from 0 to 255 and sets the
 * validity flag, and isGetRightRes accepts only a Brightness reply that echoes the stored level.
 */
package android.vehicle.packets.sendPackets.show;

import android.util.Log;
import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehicleInfo.Brightness;

@ForTransact(value = PacketCode.PACKET_SEND_SET_BRIGHTNESS, isSendPacket = true, isSendCanMissPacket = true, sendDitherTime = 100)
public class SendSetBrightness extends SendPacket {
    @ForEncodeField(Order = 1)
    // 0~255
    private byte m_byteBrightness = (byte) 0x80;

    @Override
    public void init() {

    }

    @Override
    public boolean isGetRightRes(Packet res) {
        // The stored byte is signed, so masking with 0xFF restores the level before the
        // comparison: level 200 is held as -56 and masks back to 200.
        return res instanceof Brightness && (((Brightness) res).getBrightness()
                == (m_byteBrightness & 0xFF));
    }

    public boolean setBrightness(int nLevel) {
        if (nLevel > 0xFF || nLevel < 0) {
            Log.e(getClass().getSimpleName(), "setBrightness inpu out limit");
            m_bIsValidPacket = false;
            return false;
        }
        m_byteBrightness = (byte) nLevel;
        m_bIsValidPacket = true;
        return true;
    }
}
