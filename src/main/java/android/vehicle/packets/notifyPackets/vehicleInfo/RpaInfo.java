/*
 * Decodes a 7-byte parking-sensor notification. Six bytes each give one sensor's obstacle distance
 * and, from the same byte, a warning-tone zone; the seventh byte packs eight fault bits. Distances
 * in 251..254 and zone values outside 0..15 fall back to the previous RpaInfo's value when
 * oldPacket is one, while fault bits are always taken fresh. Callers read the results through the
 * getDefined* methods, which pick a sensor by a single-bit zone id, or through the deprecated
 * per-sensor getters.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_RPAINFO, policyValidate = 1)
public class RpaInfo extends NotifyPacket {
    /**
     * The six constants match the 0..5 range that checkRpaZoneValue produces, so every stored zone
     * maps onto one of them.
     */
    public enum RpaStatus {
        Not_Active,
        Continuous_Tone,
        Fast_Intermittent_Tone,
        Medium_Speed_Intermittent_Tone,
        Slow_Intermittent_Tone,
        Not_Used
    }

    /**
     * Zone fields hold 0..5 after decode. They start at 0, the first RpaStatus constant.
     */
    public int mRMBZone = 0;
    public int mLMBZone = 0;
    public int mRBZone = 0;
    public int mLBZone = 0;
    public int mRFZone = 0;
    public int mLFZone = 0;

    /**
     * 右中部传感器检测到的障碍物距离
     */
    public int m_nRMBDis;
    /**
     * 左中部传感器检测到的障碍物距离
     */
    public int m_nLMBDis;
    /**
     * 右后方传感器检测到的障碍物距离
     */
    public int m_nRBDis;
    /**
     * 左后方传感器检测到的障碍物距离
     */
    public int m_nLBDis;
    /**
     * 右前方传感器检测到的障碍物距离
     */
    public int m_nRFDis;
    /**
     * 左前方传感器检测到的障碍物距离
     */
    public int m_nLFDis;

    /**
     * 左前传感器故障
     */
    public boolean m_bLFSensorFault;
    /**
     * 右前传感器故障
     */
    public boolean m_bRFSensorFault;
    /**
     * 左后传感器故障
     */
    public boolean m_bLBSensorFault;
    /**
     * 右后传感器故障
     */
    public boolean m_bRBSensorFault;
    /**
     * 左中传感器故障
     */
    public boolean m_bLMBSensorFault;
    /**
     * 右中传感器故障
     */
    public boolean m_bRMBSensorFault;
    /**
     * IGN 输入错误
     */
    public boolean m_bIGNSrcFault;
    /**
     * EEPROM 错误
     */
    public boolean m_bEEROMFault;

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data, Packet oldPacket) {
        // data[0..6] are read. If checkInput rejects the array for length 7, null is returned
        // before any field changes.
        if (!checkInput(data, 7)) {
            return null;
        }
        RpaInfo cachePacket = null;
        boolean isCache = oldPacket instanceof RpaInfo;
        if (isCache) {
            cachePacket = (RpaInfo) oldPacket;
        }

        // Raw values outside 251..254 are kept as they are. Values 251..254 are replaced by the
        // cached distance, or by 255 when oldPacket is not an RpaInfo. The same rule repeats for
        // each of the six sensors below.
        m_nRMBDis = ByteUtils.ByteToInt(data[0]);
        if(m_nRMBDis >= 251 && m_nRMBDis <= 254) {
            m_nRMBDis = isCache ? cachePacket.m_nRMBDis : 255;
        }

        m_nLMBDis = ByteUtils.ByteToInt(data[1]);
        if(m_nLMBDis >= 251 && m_nLMBDis <= 254) {
            m_nLMBDis = isCache ? cachePacket.m_nLMBDis : 255;
        }

        m_nRBDis = ByteUtils.ByteToInt(data[2]);
        if(m_nRBDis >= 251 && m_nRBDis <= 254) {
            m_nRBDis = isCache ? cachePacket.m_nRBDis : 255;
        }

        m_nLBDis = ByteUtils.ByteToInt(data[3]);
        if(m_nLBDis >= 251 && m_nLBDis <= 254) {
            m_nLBDis = isCache ? cachePacket.m_nLBDis : 255;
        }

        m_nRFDis = ByteUtils.ByteToInt(data[4]);
        if(m_nRFDis >= 251 && m_nRFDis <= 254) {
            m_nRFDis = isCache ? cachePacket.m_nRFDis : 255;
        }

        m_nLFDis = ByteUtils.ByteToInt(data[5]);
        if (m_nLFDis >= 251 && m_nLFDis <= 254) {
            m_nLFDis = isCache ? cachePacket.m_nLFDis : 255;
        }

        // Each zone is derived from the same raw byte as its distance, not from the filtered
        // distance. For example, raw 3 gives zone 3, raw 7 gives 5, and raw 200 falls back. The
        // ternary boxes the cached int to Integer, and null tells checkRpaZoneValue that there is
        // no cache.
        mRMBZone = checkRpaZoneValue(ByteUtils.ByteToInt(data[0]), isCache ? cachePacket.mRMBZone : null);
        mLMBZone = checkRpaZoneValue(ByteUtils.ByteToInt(data[1]), isCache ? cachePacket.mLMBZone : null);
        mRBZone = checkRpaZoneValue(ByteUtils.ByteToInt(data[2]), isCache ? cachePacket.mRBZone : null);
        mLBZone = checkRpaZoneValue(ByteUtils.ByteToInt(data[3]), isCache ? cachePacket.mLBZone : null);
        mRFZone = checkRpaZoneValue(ByteUtils.ByteToInt(data[4]), isCache ? cachePacket.mRFZone : null);
        mLFZone = checkRpaZoneValue(ByteUtils.ByteToInt(data[5]), isCache ? cachePacket.mLFZone : null);

        // One bit per fault, most significant first. A byte of 0x81 sets the left-front sensor and
        // EEPROM faults and clears the other six. These bits are never merged with the cached
        // packet.
        m_bLFSensorFault = (data[6] & 0x80) != 0;
        m_bRFSensorFault = (data[6] & 0x40) != 0;
        m_bLBSensorFault = (data[6] & 0x20) != 0;
        m_bRBSensorFault = (data[6] & 0x10) != 0;
        m_bLMBSensorFault = (data[6] & 0x08) != 0;
        m_bRMBSensorFault = (data[6] & 0x04) != 0;
        m_bIGNSrcFault = (data[6] & 0x02) != 0;
        m_bEEROMFault = (data[6] & 0x01) != 0;
        return this;
    }

    /**
     * Values above 0xf or below 0 return cacheValue, or 0 when it is null. Values 5..15 collapse
     * to 5, and 0..4 pass through unchanged.
     */
    private int checkRpaZoneValue(int rpaZoneValue, Integer cacheValue) {
        if(rpaZoneValue > 0xf || rpaZoneValue < 0) {
            return cacheValue != null ? cacheValue : 0;
        } else if(rpaZoneValue >= 0x05) {
            return 0x05;
        } else {
            return rpaZoneValue;
        }
    }

    // zoneId: 1 左后, 2 左中, 4 右中, 8 右后, 256 左前, 2048 右前
    public Integer getDefinedRpaDis(int zoneId) {
        // Zone ids are single bits. Any other id, including a combination such as 3, returns null
        // instead of a distance.
        switch (zoneId) {
            case 1:
                return m_nLBDis;
            case 8:
                return m_nRBDis;
            case 2:
                return m_nLMBDis;
            case 4:
                return m_nRMBDis;
            case 256:
                return m_nLFDis;
            case 2048:
                return m_nRFDis;
            default:
                return null;
        }
    }

    public Boolean getDefinedPosFault(int zoneId) {
        // Uses the same zone ids as getDefinedRpaDis. An unknown id returns null, so a caller that
        // unboxes the result to boolean must check for null first.
        switch (zoneId) {
            case 1:
                return m_bLBSensorFault;
            case 8:
                return m_bRBSensorFault;
            case 2:
                return m_bLMBSensorFault;
            case 4:
                return m_bRMBSensorFault;
            case 256:
                return m_bLFSensorFault;
            case 2048:
                return m_bRFSensorFault;
            default:
                return null;
        }
    }

    public RpaStatus getDefinedRpaZone(int zoneId) {
        // Turns the stored 0..5 zone into an RpaStatus through EnumUtils.intToEnum. Unknown ids
        // return null.
        switch (zoneId) {
            case 1:
                return EnumUtils.intToEnum(mLBZone, RpaStatus.values());
            case 8:
                return EnumUtils.intToEnum(mRBZone, RpaStatus.values());
            case 2:
                return EnumUtils.intToEnum(mLMBZone, RpaStatus.values());
            case 4:
                return EnumUtils.intToEnum(mRMBZone, RpaStatus.values());
            case 256:
                return EnumUtils.intToEnum(mLFZone, RpaStatus.values());
            case 2048:
                return EnumUtils.intToEnum(mRFZone, RpaStatus.values());
            default:
                return null;
        }
    }

    /**
     * Returns the same value as getDefinedRpaDis(1). The other deprecated distance getters match
     * ids 256, 2, 8, 2048 and 4.
     */
    @Deprecated
    public int getLBDis() {
        return m_nLBDis;
    }

    @Deprecated
    public int getLFDis() {
        return m_nLFDis;
    }

    @Deprecated
    public int getLMBDis() {
        return m_nLMBDis;
    }

    @Deprecated
    public int getRBDis() {
        return m_nRBDis;
    }

    @Deprecated
    public int getRFDis() {
        return m_nRFDis;
    }

    @Deprecated
    public int getRMBDis() {
        return m_nRMBDis;
    }

    /**
     * The IGN and EEPROM faults have no zone id, so getDefinedPosFault cannot return them. These
     * two getters are therefore not replaced by it.
     */
    public boolean isEEROMFault() {
        return m_bEEROMFault;
    }

    public boolean isIGNSrcFault() {
        return m_bIGNSrcFault;
    }

    /**
     * Returns the same value as getDefinedPosFault(1). The other deprecated fault getters match
     * ids 256, 2, 8, 2048 and 4.
     */
    @Deprecated
    public boolean isLBSensorFault() {
        return m_bLBSensorFault;
    }

    @Deprecated
    public boolean isLFSensorFault() {
        return m_bLFSensorFault;
    }

    @Deprecated
    public boolean isLMBSensorFault() {
        return m_bLMBSensorFault;
    }

    @Deprecated
    public boolean isRBSensorFault() {
        return m_bRBSensorFault;
    }

    @Deprecated
    public boolean isRFSensorFault() {
        return m_bRFSensorFault;
    }

    @Deprecated
    public boolean isRMBSensorFault() {
        return m_bRMBSensorFault;
    }
}
