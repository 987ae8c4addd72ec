/*
 * Encodes tuner search mode, a media change flag, the recent FM and AM frequencies and the media
 * focus into seven static single-byte fields shared by all instances. setPettyTrumpchiInfo picks a
 * field by key and converts frequencies to raw values split into high and low bytes. It sets the
 * inherited validity flag true on success or false on a rejected value. init zeroes all seven
 * fields.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

/**
 * 调谐器信息发送包
 */
@ForTransact(value = PacketCode.PACKET_SEND_TUNER_INFO, isSendPacket = true)
public class SendTunerInfo extends PettyTrumpchiPacket {
    /**
     * 0: Off
     * 2: Manual
     * 3: Auto
     * 其他：未定义
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteTunerSearchMode = (byte) 0xFF;

    /**
     * 媒体变化，包括：电台，歌曲变化
     * 进行频率刷新标志位
     * 翻转即可刷新
     */
    @ForEncodeField(Order = 2)
    public static byte m_byteMediaChangeFlag = (byte) 0xFF;

    /**
     * FM频率 650~1080
     * 原始值 = (频率 - 650) * 10
     */
    @ForEncodeField(Order = 3)
    public static byte m_byteRecentFMFrequencyHigh = (byte) 0xFF;
    @ForEncodeField(Order = 4)
    public static byte m_byteRecentFMFrequencyLow = (byte) 0xFF;


    /**
     * AM频率 522~1701 KHz
     * 原始值 = 频率 - 144
     */
    @ForEncodeField(Order = 5)
    public static byte m_byteRecentAMFrequencyHigh = (byte) 0xFF;
    @ForEncodeField(Order = 6)
    public static byte m_byteRecentAMFrequencyLow = (byte) 0xFF;

    /**
     * 当前媒体焦点 0-31
     */
    @ForEncodeField(Order = 7)
    public static byte m_byteCurrentMediaFocus = (byte) 0xFF;

    @Override
    public void init() {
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

    @Override
    public boolean setPettyTrumpchiInfo(int key, int value) {
        synchronized (this) {
            // Cases appear as 0, 2, 3, 1, 4, but keys still follow field order: 0 search mode, 1
            // change flag, 2 FM, 3 AM, 4 focus. An unknown key returns false and leaves the
            // validity flag untouched.
            switch (key) {
                case 0:
                    // Any value 0 through 3 is stored as given.
                    if (value >= 0x00 && value <= 0x03) {
                        m_bIsValidPacket = true;
                        m_byteTunerSearchMode = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 2:
                    if (value >= 650 && value <= 1080) {
                        m_bIsValidPacket = true;
                        // Uses the same conversion as the media info packet: 650 gives raw 0 with
                        // both bytes 0, and 1080 gives 4300, high 16 and low 204.
                        int fmRaw = (value - 650) * 0x0A;
                        m_byteRecentFMFrequencyHigh = (byte) (fmRaw / 0x100);
                        m_byteRecentFMFrequencyLow = (byte) (fmRaw % 0x100);
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 3:
                    if (value >= 522 && value <= 1701) {
                        m_bIsValidPacket = true;
                        // 522 kHz gives raw 378, high 1 and low 122.
                        int amRaw = (value - 144);
                        m_byteRecentAMFrequencyHigh = (byte) (amRaw / 0x100);
                        m_byteRecentAMFrequencyLow = (byte) (amRaw % 0x100);
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 1:
                    // Any byte value is accepted. The method never changes this flag by itself, so
                    // each new value has to be supplied through key 1.
                    if (value >= 0x00 && value <= 0xFF) {
                        m_bIsValidPacket = true;
                        m_byteMediaChangeFlag = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 4:
                    // Focus is limited to 0 to 31; 32 returns false.
                    if (value >= 0x00 && value <= 0x1F) {
                        m_bIsValidPacket = true;
                        m_byteCurrentMediaFocus = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                default:
                    return false;
            }
        }
        return true;
    }
}
