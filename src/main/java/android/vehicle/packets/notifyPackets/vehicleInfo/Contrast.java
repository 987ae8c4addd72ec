/*
 * Decodes a one-byte contrast notification into m_nContrast, which getContrast returns.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_CONTRAST)
public class Contrast extends NotifyPacket {
    //对比度
    public int m_nContrast;

    @Override
    public void init() {
        // Integer.MIN_VALUE lies outside the 0 to 255 range that decode produces, so until a
        // decode succeeds, getContrast returns a value that no decoded byte can give.
        m_nContrast = Integer.MIN_VALUE;
    }

    @Override
    public Packet decode(byte[] array) {

        if (!checkInput(array, 1)) {
            return null;
        }
        m_nContrast = array[0] & 0xFF;

        return this;
    }

    public int getContrast() {

        return m_nContrast;
    }
}
