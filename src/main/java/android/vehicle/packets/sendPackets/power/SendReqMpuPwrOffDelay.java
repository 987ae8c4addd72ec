/*
 * Builds a request carrying one on/off byte. isGetRightRes accepts an MpuPowerOffDelay reply whose
 * isOn() matches that byte.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOffDelay;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_MPU_PWR_OFF_DELAY, isSendPacket = true)
public class SendReqMpuPwrOffDelay extends SendPacket {
    /**
     * Remains 0xFF until setMpuPwrOffDelay writes 1 or 0.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteOn = (byte)0xFF;

    @Override
    public void init() {
    }

    @Override
    public boolean isGetRightRes(Packet p) {
        if(p instanceof MpuPowerOffDelay) {
            MpuPowerOffDelay res = (MpuPowerOffDelay)p;
            // Only exact bytes 1 and 0 can match. With the default 0xFF both clauses are false, so
            // every reply is rejected until the setter runs.
            return (res.isOn() && m_byteOn==0x1) || (!res.isOn() && m_byteOn==0x0);
        }
        return false;
    }

    public void setMpuPwrOffDelay(boolean isDelaySenseOn) {
        m_bIsValidPacket = true;
        m_byteOn = (byte)(isDelaySenseOn?0x01:0x0);
    }
}
