/*
 * Builds a request carrying one on/off byte. isGetRightRes accepts a GpuChangeRes reply only when
 * its on state matches that byte.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehiclePower.GpuChangeRes;

@ForTransact(value = PacketCode.PACKET_SEND_GPU_LCD_OFF, isSendPacket = true)
public class SendGpuLcdOff extends SendPacket {
    /**
     * Stays 0xFF until setGpuOn writes 1 or 0.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteOn = (byte)0xFF;

    @Override
    public void init() {
    }

    @Override
    public boolean isGetRightRes(Packet p) {
        if(p instanceof GpuChangeRes) {
            GpuChangeRes res = (GpuChangeRes)p;
            // Any byte other than 1 counts as off here. With the untouched default 0xFF, reqOn is
            // false, so a reply whose isOn() is false still matches.
            boolean reqOn = (m_byteOn==0x1);
            return reqOn==res.isOn();
        }
        return false;
    }

    public boolean setGpuOn(boolean on) {
        m_bIsValidPacket = true;
        m_byteOn = (byte)(on?0x1:0x0);
        return true;
    }
}
