/*
 * Works like the brightness request but for contrast: setContrast checks for a level from 0 to 255
 * and sets the validity flag, and isGetRightRes matches a Contrast reply that carries that level.
 */
package android.vehicle.packets.sendPackets.show;

import android.util.Log;
import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehicleInfo.Contrast;

@ForTransact(value = PacketCode.PACKET_SEND_SET_CONTRAST, isSendPacket = true)
public class SendSetContrast extends SendPacket {

    @ForEncodeField(Order = 1)
    // 0~255
    private byte m_byteContrast = (byte) 0x80;

    @Override
    public void init() {

    }

    @Override
    public boolean isGetRightRes(Packet res) {
        return res instanceof Contrast && (((Contrast) res).getContrast()
                == (m_byteContrast & 0xFF));
    }

    public boolean setContrast(int nLevel) {
        // An out-of-range level keeps the previous contrast byte but clears the validity flag, so
        // the packet stays invalid until a good level is set.
        if (nLevel > 0xFF || nLevel < 0) {
            Log.e(getClass().getSimpleName(), "setContrast inpu out limit");
            m_bIsValidPacket = false;
            return false;
        }
        m_byteContrast = (byte) nLevel;
        m_bIsValidPacket = true;
        return true;
    }
}
