/*
 * Keeps ten static bytes for a navigation-info send packet: a road change flag, a distance unit,
 * three icon bytes, a four-byte distance and a progress value. setIcmInfo validates and writes one
 * field per command word, and init sets all of them to zero. Writing the distance also sets the
 * unit byte, and commands 7 and 8 each change one half of the RC icon byte. As a result, the order
 * of calls decides what these shared fields end up holding.
 */
package android.vehicle.packets.sendPackets.icm;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.IcmInfoPacket;

/**
 * ACU 发送 导航信息主动模式数据类
 */
@ForTransact(value = PacketCode.PACKET_SEND_ICM_ACU_NAVI_INFO, isSendPacket = true)
public class SendIcmAcuNaviInfo extends IcmInfoPacket {
    /**
     * These fields are static, so every instance reads and writes the same bytes.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteNaviRoadChangeFlag = -1;

    @ForEncodeField(Order = 2)
    public static byte m_byteNaviDistUnit = -1;

    @ForEncodeField(Order = 3)
    public static byte m_byteNaviIcon_TBT = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteNaviIcon_RC = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteNaviIcon_WS = -1;

    @ForEncodeField(Order = 6)
    public static byte m_byteNaviDist3 = -1;

    @ForEncodeField(Order = 7)
    public static byte m_byteNaviDist2 = -1;

    @ForEncodeField(Order = 8)
    public static byte m_byteNaviDist1 = -1;

    @ForEncodeField(Order = 9)
    public static byte m_byteNaviDist0 = -1;

    @ForEncodeField(Order = 10)
    public static byte m_byteNaviDistBar = -1;

    /**
     * 此方法用于设置 ICM 信息
     * 
     * 更新导航距离时传入字段 5，数据值为距离本身，例如 233 米传入 233；
     * 距离大于 999 时单位自动设为 2，否则设为 1。
     * 
     * @param cmdWord
     *            Update数据的指令
     * @param value
     *            数据值
     * 
     * @return 如果数据更新成功， 则返回 True ； 或者 False .
     */
    @Override
    public boolean setIcmInfo(int cmdWord, int value) {
        synchronized (this) {
            switch (cmdWord) {
                case 0: // 道路名称变化标志
                    if (value < 0 || value > 1) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    // m_bIsValidPacket records only whether the latest call succeeded.
                    m_bIsValidPacket = true;
                    m_byteNaviRoadChangeFlag = (byte)value;
                    break;
                case 1: // 距离单位
                    if (value < 0 || value > 3) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviDistUnit = (byte)value;
                    break;
                case 2: // TBT 图标
                    // Icon values 128 to 255 are stored as negative bytes with the same bits.
                    if (value < 0 || value > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviIcon_TBT = (byte)value;
                    break;
                case 3: // RC 图标
                    if (value < 0 || value > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviIcon_RC = (byte)value;
                    break;
                case 4: // WS 图标
                    if (value < 0 || value > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviIcon_WS = (byte)value;
                    break;
                case 5: // 导航距离，按字节拆分
                    if (value < 0) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    // The split is big-endian: Dist3 takes bits 24 to 31 and Dist0 takes bits 0 to
                    // 7. For example, 1500 = 0x5DC gives 0, 0, 0x05, 0xDC.
                    m_byteNaviDist3 = (byte)(value >> 24);
                    m_byteNaviDist2 = (byte)((value << 8) >> 24);
                    m_byteNaviDist1 = (byte)((value << 16) >> 24);
                    m_byteNaviDist0 = (byte)((value << 24) >> 24);

                    // This overwrites any unit set by command 1, so a different unit must be
                    // written after the distance. For example, 233 gives unit 1 and 1000 gives
                    // unit 2.
                    if (value > 999) {
                        m_byteNaviDistUnit = 2;
                    } else {
                        m_byteNaviDistUnit = 1;
                    }
                    break;
                case 7: // RC 图标高 4 位
                    if (value < 0 || value > 15) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    // The & 0x0F keeps only the low nibble of the sign-extended byte. For example,
                    // RC 0x0A with value 3 becomes 0x3A.
                    m_byteNaviIcon_RC = (byte)((m_byteNaviIcon_RC & 0x0F) | (value << 4));
                    break;
                case 8: // RC 图标低 4 位
                    if (value < 0 || value > 15) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    // The & 0xF0 keeps only the high nibble. For example, RC 0x3A with value 5
                    // becomes 0x35. Command 3, by contrast, replaces both nibbles at once.
                    m_byteNaviIcon_RC = (byte)((m_byteNaviIcon_RC & 0xF0) | value);
                    break;
                case 6: // 距离进度条
                    // The 0 to 100 range means the progress value always fits a byte without
                    // turning negative.
                    if (value < 0 || value > 100) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviDistBar = (byte)value;
                    break;
                default:
                    // Unknown command words return false and leave the fields and the validity
                    // flag unchanged.
                    return false;
            }

            return true;
        }
    }

    @Override
    public void init() {
        synchronized (this) {
            m_byteNaviRoadChangeFlag = 0x00;
            m_byteNaviDistUnit = 0x00;
            m_byteNaviIcon_TBT = 0x00;
            m_byteNaviIcon_RC = 0x00;
            m_byteNaviIcon_WS = 0x00;
            m_byteNaviDist3 = 0x00;
            m_byteNaviDist2 = 0x00;
            m_byteNaviDist1 = 0x00;
            m_byteNaviDist0 = 0x00;
            m_byteNaviDistBar = 0x00;
        }
    }
}
