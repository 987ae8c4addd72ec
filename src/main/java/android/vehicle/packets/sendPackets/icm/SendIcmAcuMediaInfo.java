/*
 * Keeps seven status bytes for a media-info send packet. setIcmInfo picks one field by command
 * word, range-checks the value, converts it where needed and stores it, while init sets every byte
 * to zero. All fields are static, so every instance shares one set of values, and m_bIsValidPacket
 * reflects only the latest setIcmInfo call. The FM and AM frequencies are each split across a high
 * byte and a low byte.
 */
package android.vehicle.packets.sendPackets.icm;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.IcmInfoPacket;

/**
 * ACU 发送 收音机/媒体 主动模式数据类
 */
@ForTransact(value = PacketCode.PACKET_SEND_ICM_ACU_MEDIA_INFO, isSendPacket = true)
public class SendIcmAcuMediaInfo extends IcmInfoPacket {
    /**
     * Because these fields are static, the -1 defaults are seen by all instances until init or
     * setIcmInfo overwrites them.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteTunerSearchMode = -1; // Tuner 搜索模式

    @ForEncodeField(Order = 2)
    public static byte m_byteMediaChangeFlag = -1; // 媒体变化标志

    @ForEncodeField(Order = 3)
    public static byte m_byteRecentFMFrequencyHigh = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteRecentFMFrequencyLow = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteRecentAMFrequencyHigh = -1;

    @ForEncodeField(Order = 6)
    public static byte m_byteRecentAMFrequencyLow = -1;

    @ForEncodeField(Order = 7)
    public static byte m_byteCurrentMediaFocus = -1; // 当前媒体焦点

    @Override
    public void init() {
        // Each field is set to zero, which replaces the -1 defaults or earlier values for every
        // instance at once.
        synchronized (this) {
            m_byteTunerSearchMode = 0x00;
            m_byteMediaChangeFlag = 0x00;
            m_byteRecentFMFrequencyHigh = 0x00;
            m_byteRecentFMFrequencyLow = 0x00;
            m_byteRecentAMFrequencyHigh = 0x00;
            m_byteRecentAMFrequencyLow = 0x00;
            m_byteCurrentMediaFocus = 0x00;
        }
    }

    /**
     * 此方法用于设置 ICM 信息
     * 
     * @param cmdWord
     *            字段编号：0 Tuner 搜索模式，1 媒体变化标志，2 最近的 FM 频率，
     *            3 最近的 AM 频率，4 当前媒体焦点
     * @param value
     *            数据值：搜索模式 0~3，变化标志 0~255，FM 频率 650~1080，
     *            AM 频率 522~1701，媒体焦点 0~31
     * 
     * @return 如果数据更新成功， 则返回 True ； 或者 False .
     * 
     */
    @Override
    public boolean setIcmInfo(int cmdWord, int value) {
        synchronized (this) {
            switch (cmdWord) {
                case 0: // Tuner 搜索模式
                    if (value < 0 || value > 3) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteTunerSearchMode = (byte)value;
                    break;
                case 1: // 媒体变化标志
                    // Values 128 to 255 are accepted and stored as a negative byte with the same
                    // bit pattern; for example, 200 becomes -56.
                    if (value < 0 || value > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteMediaChangeFlag = (byte)value;
                    break;
                case 2: // 最近的 FM 频率
                    if (value < 650 || value > 1080) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    // 发送相对 650 的偏移量，再乘以 10
                    value = (value - 650) * 10;
                    m_bIsValidPacket = true;
                    // Bits 8 to 15 form the high byte and bits 0 to 7 the low byte. For example,
                    // 1080 gives 4300 = 0x10CC, so the high byte is 0x10 and the low byte is 0xCC;
                    // 650 gives 0 and 0.
                    m_byteRecentFMFrequencyHigh = (byte)((value << 16) >> 24);
                    m_byteRecentFMFrequencyLow = (byte)((value << 24) >> 24);
                    break;

                case 3: // 最近的 AM 频率
                    if (value < 522 || value > 1701) {
                        m_bIsValidPacket = false;
                        return false;
                    }

                    // AM is sent as an offset with no scaling. For example, 1701 gives 1557 =
                    // 0x0615 (high 0x06, low 0x15), and 522 gives 378 = 0x017A.
                    value = value - 144;

                    m_bIsValidPacket = true;
                    m_byteRecentAMFrequencyHigh = (byte)((value << 16) >> 24);
                    m_byteRecentAMFrequencyLow = (byte)((value << 24) >> 24);
                    break;

                case 4: // 当前媒体焦点
                    if (value < 0 || value > 31) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteCurrentMediaFocus = (byte)value;
                    break;
                default:
                    // An unknown command word returns false without touching any field or the
                    // validity flag.
                    return false;
            }
            return true;
        }

    }
}
