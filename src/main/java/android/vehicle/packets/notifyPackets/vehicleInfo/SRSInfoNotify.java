/*
 * Decodes a crash notification: any nonzero first byte sets m_bHasCrash, which init resets to
 * false.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_SRSINFONOTIFY)
public class SRSInfoNotify extends NotifyPacket {
    public boolean m_bHasCrash;

    @Override
    public void init() {
        m_bHasCrash = false;
    }

    @Override
    public Packet decode(byte[] data) {
        // Only data[0] is read. There is no checkInput call and no cached packet, unlike the other
        // notifications here.
        this.m_bHasCrash = data[0] != 0;
        return this;
    }

    public boolean isHasCrash() {
        return m_bHasCrash;
    }
}
