/*
 * Sends a virtual backlight level, accepting only 1 to 8 or 101 to 108, and counts a Brightness
 * reply as the match when its value equals the stored level.
 */
package android.vehicle.packets.sendPackets.show;

import android.util.Log;
import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehicleInfo.Brightness;

@ForTransact(value = PacketCode.PACKET_SEND_SET_VIRTUALBL_BRIGHTNESS, isSendPacket = true, isSendCanMissPacket = true, sendDitherTime = 100)
public class SendSetVirtualBlBrightness extends SendPacket{

    // valid levels: 1~8 and 101~108
    @ForEncodeField(Order = 1)
    private byte m_byteBrightness = (byte) 0x80;

    @Override
    public void init() {

    }

    @Override
    public boolean isGetRightRes(Packet res) {
        return res instanceof Brightness && (((Brightness) res).getBrightness()
                == (m_byteBrightness & 0xFF));
    }

    public boolean setVirtualBlBrightness(int nLevel) {
        // Rejects three gaps: below 1, 9 to 100, and above 108. For example, 50 fails the middle
        // test while 103 passes all three. Every accepted level fits in a signed byte, so the
        // stored byte is never negative.
        if (nLevel < 1
                || (nLevel > 8 && nLevel < 101)
                || nLevel > 108) {
            Log.e(getClass().getSimpleName(), "setVirtualBlBrightness input out of limit");
            m_bIsValidPacket = false;
            return false;
        }
        m_byteBrightness = (byte) nLevel;
        m_bIsValidPacket = true;
        return true;
    }
}
