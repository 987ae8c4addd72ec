/*
 * Encodes the most recent FM and AM frequencies and the current media focus into five static
 * single-byte fields shared by all instances. setPettyTrumpchiInfo takes key 0 for FM, 1 for AM
 * and 2 for focus. It converts each frequency to its raw value and splits it into a high and a low
 * byte. It sets the inherited validity flag true on success or false on a rejected value, and init
 * sets every field to 0.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

/**
 * 媒体信息发送包
 */
@ForTransact(value = PacketCode.PACKET_SEND_MEDIA_INFO, isSendPacket = true)
public class SendMediaInfo extends PettyTrumpchiPacket {
    /**
     * FM频率 650~1080
     * 原始值 = (频率 - 650) * 10
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteRecentFMFrequencyHigh = (byte) 0xFF;
    @ForEncodeField(Order = 2)
    public static byte m_byteRecentFMFrequencyLow = (byte) 0xFF;


    /**
     * AM频率 522~1701 KHz
     * 原始值 = 频率 - 144
     */
    @ForEncodeField(Order = 3)
    public static byte m_byteRecentAMFrequencyHigh = (byte) 0xFF;
    @ForEncodeField(Order = 4)
    public static byte m_byteRecentAMFrequencyLow = (byte) 0xFF;

    /**
     * 当前媒体焦点 0-31
     */
    @ForEncodeField(Order = 5)
    public static byte m_byteCurrentMediaFocus = (byte) 0xFF;

    @Override
    public void init() {
        synchronized (this) {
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
            switch (key) {
                case 0:
                    if (value >= 650 && value <= 1080) {
                        m_bIsValidPacket = true;
                        // Worked example: 1000 gives (1000 - 650) * 10 = 3500, stored as high 13
                        // and low 172 (0x0DAC). The top value 1080 gives 4300, so the high byte is
                        // at most 16.
                        int fmRaw = (value - 650) * 0x0A;
                        m_byteRecentFMFrequencyHigh = (byte) (fmRaw / 0x100);
                        m_byteRecentFMFrequencyLow = (byte) (fmRaw % 0x100);
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 1:
                    if (value >= 522 && value <= 1701) {
                        m_bIsValidPacket = true;
                        // 1000 kHz gives raw 856, high 3 and low 88; 1701 gives 1557, high 6 and
                        // low 21.
                        int amRaw = (value - 144);
                        m_byteRecentAMFrequencyHigh = (byte) (amRaw / 0x100);
                        m_byteRecentAMFrequencyLow = (byte) (amRaw % 0x100);
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 2:
                    // Focus fits 0 to 31 (0x1F); 32 is rejected.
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
