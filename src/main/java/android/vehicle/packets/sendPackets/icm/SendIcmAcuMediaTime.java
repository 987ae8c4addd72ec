/*
 * Keeps seven static bytes for a media-time send packet: one change-flag byte that holds three bit
 * fields, then total and current play time as hour, minute and second. setIcmInfo writes one field
 * chosen by command word after a range check, merging a bit field into the flag byte without
 * disturbing its other bits; init clears everything. setMediaTime fills the time fields and the
 * bit 3 to 4 part of the flag in one pass through setIcmInfo.
 */
package android.vehicle.packets.sendPackets.icm;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.IcmInfoPacket;
import android.vehicle.utils.ByteUtils;

/**
 * ACU 发送 多媒体时间主动模式数据类
 */
@ForTransact(value = PacketCode.PACKET_SEND_ICM_ACU_MEDIA_TIME, isSendPacket = true)
public class SendIcmAcuMediaTime extends IcmInfoPacket {
    /**
     * Starts at 0 rather than -1, so bit fields written before init merge into a clear byte
     * instead of one with every bit set.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteMediaChangeFlag = 0x00; // 媒体变化标志，按位组合

    @ForEncodeField(Order = 2)
    public static byte m_byteMediaPlayTotalHour = -1;

    @ForEncodeField(Order = 3)
    public static byte m_byteMediaPlayTotalMin = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteMediaPlayTotalSec = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteMediaPlayHour = -1;

    @ForEncodeField(Order = 6)
    public static byte m_byteMediaPlayMin = -1;

    @ForEncodeField(Order = 7)
    public static byte m_byteMediaPlaySec = -1;

    /**
     * 此方法用于设置 ICM 信息
     * 
     * @param cmdWord
     *            字段编号：0 变化标志 bit0，1 变化标志 bit1~2，2 变化标志 bit3~4，
     *            3 总时长小时，4 总时长分钟，5 总时长秒，6 播放小时，7 播放分钟，8 播放秒
     * @param value
     *            数据值
     * 
     * @return 如果数据更新成功， 则返回 True ； 或者 False .
     */
    @Override
    public boolean setIcmInfo(int cmdWord, int value) {
        synchronized (this) {
            switch (cmdWord) {
                case 0: // 变化标志 bit0
                    if (value < 0 || value > 1) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    // The 0xFE mask clears bit 0 and keeps only the low byte, whatever ByteToInt
                    // returns. For example, flag 0x10 with value 1 becomes 0x11.
                    m_byteMediaChangeFlag = (byte)((ByteUtils.ByteToInt(m_byteMediaChangeFlag) & 0xFE) | value);
                    break;
                case 1: // 变化标志 bit1~2
                    if (value < 0 || value > 3) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    // 0xF9 clears bits 1 and 2 before the shifted value is ORed in. For example,
                    // flag 0x01 with value 3 gives 0x01 | 0x06 = 0x07.
                    m_byteMediaChangeFlag = (byte)((ByteUtils.ByteToInt(m_byteMediaChangeFlag) & 0xF9) | (value << 1));
                    break;
                case 2: // 变化标志 bit3~4
                    if (value < 0 || value > 3) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    // 0xE7 clears bits 3 and 4. For example, flag 0x07 with value 2 gives 0x07 |
                    // 0x10 = 0x17.
                    m_byteMediaChangeFlag = (byte)((ByteUtils.ByteToInt(m_byteMediaChangeFlag) & 0xE7) | (value << 3));
                    break;
                case 3: // 总时长：小时
                    if (value < 0 || value > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    // Hours above 127 are stored as negative bytes with the same bits; for
                    // example, 255 becomes -1.
                    m_byteMediaPlayTotalHour = (byte)value;
                    break;
                case 4: // 总时长：分钟
                    if (value < 0 || value > 59) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteMediaPlayTotalMin = (byte)value;
                    break;
                case 5: // 总时长：秒
                    if (value < 0 || value > 59) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteMediaPlayTotalSec = (byte)value;
                    break;
                case 6: // 播放时间：小时
                    if (value < 0 || value > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteMediaPlayHour = (byte)value;
                    break;
                case 7: // 播放时间：分钟
                    if (value < 0 || value > 59) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteMediaPlayMin = (byte)value;
                    break;
                case 8: // 播放时间：秒
                    if (value < 0 || value > 59) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteMediaPlaySec = (byte)value;
                    break;
                default:
                    // Unknown command words return false and leave both the fields and the
                    // validity flag untouched.
                    return false;
            }
            return true;
        }
    }

    @Override
    public void init() {
        synchronized (this) {
            // This clears all three bit fields of the change flag along with the times.
            m_byteMediaChangeFlag = 0x00;
            m_byteMediaPlayTotalHour = 0x00;
            m_byteMediaPlayTotalMin = 0x00;
            m_byteMediaPlayTotalSec = 0x00;
            m_byteMediaPlayHour = 0x00;
            m_byteMediaPlayMin = 0x00;
            m_byteMediaPlaySec = 0x00;
        }
    }

    public boolean setMediaTime(int changeFlag, int playHour, int playMin,
            int playSec, int playTotalHour, int playTotalMin, int playTotalSec) {
        // changeFlag goes through command 2, so it sets only bits 3 and 4 and must be 0 to 3; bits
        // 0 to 2 keep their earlier values.
        setIcmInfo(2, changeFlag);
        setIcmInfo(6, playHour);
        setIcmInfo(7, playMin);
        setIcmInfo(8, playSec);
        setIcmInfo(3, playTotalHour);
        setIcmInfo(4, playTotalMin);
        setIcmInfo(5, playTotalSec);

        // The result of each setIcmInfo call is ignored, so true is returned even when a value was
        // out of range and its field kept the old value. m_bIsValidPacket ends as the
        // total-seconds call left it.
        return true;
    }
}
