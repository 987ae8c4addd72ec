/*
 * Decodes a 7-byte odometer notification into a total distance and two trip distances. Each value
 * is range-checked by getValidInt against a fallback: the same field of the previous OdoInfo
 * passed as oldPacket, or 0 when there is none. The trip values are stored in tenths and scaled by
 * their getters.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_ODOINFO, isNeedDither = true, policyValidate = 1)
public class OdoInfo extends NotifyPacket {
    /**
     * B表里程
     */
    public int m_nMillageB;
    /**
     * A表里程
     */
    public int m_nMillageA;
    /**
     * 累计里程
     */
    public int m_nTotalMillage;

    @Override
    public void init() {
    }

    @Override
    public Packet decode(byte[] data, Packet oldPacket) {
        // Decoding reads data[0] through data[6], so 7 bytes are required. When checkInput rejects
        // the array, null is returned before any field is written.
        if (!checkInput(data, 7)) {
            return null;
        }
        OdoInfo cachePacket = null;
        boolean isCache = oldPacket instanceof OdoInfo;
        if (isCache) {
            cachePacket = (OdoInfo)oldPacket;
        }
        // Three bytes, least significant first: bytes 16, 39 and 0 give 16 + 39*256 = 10000. The
        // bound passed next is 0..999999.
        m_nTotalMillage =  ByteUtils.ByteToInt(data[0]) + ByteUtils.ByteToInt(data[1]) * 256 + ByteUtils.ByteToInt(data[2]) * 65536;
        m_nTotalMillage = getValidInt(m_nTotalMillage, 0, 999999, isCache ? cachePacket.m_nTotalMillage : 0);

        // Trip A is two bytes, low byte first, in tenths. Bytes 232 and 3 give 232 + 768 = 1000,
        // which getMillageA returns as 100.0.
        m_nMillageA = ByteUtils.ByteToInt(data[3]) + ByteUtils.ByteToInt(data[4]) * 256;
        m_nMillageA = getValidInt(m_nMillageA, 0, 9999, isCache ? cachePacket.m_nMillageA : 0);

        m_nMillageB = ByteUtils.ByteToInt(data[5]) + ByteUtils.ByteToInt(data[6]) * 256;
        m_nMillageB = getValidInt(m_nMillageB, 0, 9999, isCache ? cachePacket.m_nMillageB : 0);
        return this;
    }

    public float getMillageA() {
        return m_nMillageA / 10f;
    }

    public float getMillageB() {
        return m_nMillageB / 10f;
    }

    public int getTotalMillage() {
        return m_nTotalMillage;
    }
}
