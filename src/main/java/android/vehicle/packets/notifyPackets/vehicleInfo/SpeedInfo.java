/*
 * Decodes a 2-byte vehicle speed notification. It returns null when the computed speed falls
 * outside 0..240, and there is no cache fallback.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_SPEEDINFO, isNeedStrongCache = true, isNeedDither = true)
public class SpeedInfo extends NotifyPacket {
    private int m_nSpeed = 0;
    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        if(!checkInput(data, 2)) {
            return null;
        }

        // Two bytes, low byte first, scaled by 0.05625 and truncated. Raw 1778 gives 100.0125,
        // stored as 100; raw 4285 gives 241 and fails the check below.
        m_nSpeed = (int) ((ByteUtils.ByteToInt(data[0]) + ByteUtils.ByteToInt(data[1]) * 256) * 0.05625);
        return !isValidInt(m_nSpeed, 0, 240) ? null : this;
    }

    public int getSpeed() {
        return m_nSpeed;
    }
}
