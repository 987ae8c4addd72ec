/*
 * Decodes a two-byte notification into m_nWheelRad, which getWheelRad reports in tenths; decode
 * writes this instance and returns it.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_WHEEL_RAD, isCanMissPacket = true, isNeedDither = true, isNeedStrongCache = true, policyValidate = 1)
public class WheelRad extends NotifyPacket{
    public int m_nWheelRad = 0;

    @Override
    public void init(){

    }

    /**
     * If the bytes convert to 16 and 32, m_nWheelRad is 16 + 32 * 256 - 7800 = 408, reported as
     * 40.8.
     */
    public float getWheelRad(){
        return m_nWheelRad / 10.0f;
    }

    @Override
    public Packet decode(byte[] data, Packet lastPacket){
        // Rejected input returns null before m_nWheelRad is touched, so the previous value stays.
        if (!checkInput(data, 0x02)) return null;

        // little-endian 16-bit value with a fixed offset
        m_nWheelRad = ByteUtils.ByteToInt(data[0]) + ByteUtils.ByteToInt(data[1]) * 256 - 7800;

        return this;
    }

}
