/*
 * Decodes a 3-byte total-odometer notification into one integer. It is checked by getValidInt
 * against 0..999999, with a previous total as the fallback.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_ODO_INFO_2, isCanMissPacket = true, isNeedStrongCache = true, policyValidate = 1)
public class OdoInfo2 extends NotifyPacket {
    /**
     * 总里程
     */
    public int m_nTotalOdoInfo = 0;
    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data, Packet oldPacket) {
        int nTotalOdo;
        // data[0..2] are read. If checkInput rejects the array for length 3, null is returned and
        // the stored total is kept.
        if(!checkInput(data, 3)) {
            return null;
        }
        OdoInfo2 cachePacket = null;
        boolean isCache = oldPacket instanceof OdoInfo2;
        if(isCache) {
            cachePacket = (OdoInfo2) oldPacket;
        }
        // Unlike OdoInfo, the bytes come most significant first: 1, 134 and 159 give 65536 + 34304
        // + 159 = 99999.
        nTotalOdo = (ByteUtils.ByteToInt(data[0]) * 65536 +
                ByteUtils.ByteToInt(data[1]) * 256 +
                ByteUtils.ByteToInt(data[2]));
        // Without a cached OdoInfo2, the fallback is this packet's previous total.
        m_nTotalOdoInfo = getValidInt(nTotalOdo, 0, 999999, isCache ? cachePacket.m_nTotalOdoInfo : m_nTotalOdoInfo);
        return this;
    }

    public int getTotalOdoInfo() {
        return m_nTotalOdoInfo;
    }
}
