/*
 * Keeps twelve static bytes for a navigation-time send packet: altitude and GPS flags, a two-byte
 * azimuth, the navigation status, a destination distance with its unit, and an hour and minute.
 * setIcmInfo writes one field per command word after a range check, splitting the azimuth into two
 * bytes and the distance into four; init sets every field to zero. Writing the distance also
 * rewrites the unit byte, so a unit set through command 4 holds only if written after it. Being
 * static, the fields are shared by all instances.
 */
package android.vehicle.packets.sendPackets.icm;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.IcmInfoPacket;

/**
 * ACU 发送 导航时间主动模式数据类
 */
@ForTransact(value = PacketCode.PACKET_SEND_ICM_ACU_NAVI_TIME, isSendPacket = true)
public class SendIcmAcuNaviTime extends IcmInfoPacket {
    @ForEncodeField(Order = 1)
    public static byte m_byteSeaLevel = -1; //海拔高度

    @ForEncodeField(Order = 2)
    public static byte m_byteGpsSignalSt = -1; //GPS信号状态

    @ForEncodeField(Order = 3)
    public static byte m_byteAzimuthHigh = -1; //导航方位角：高字节

    @ForEncodeField(Order = 4)
    public static byte m_byteAzimuthLow = -1; //导航方位角：低字节

    @ForEncodeField(Order = 5)
    public static byte m_byteNaviSt = -1; //导航状态

    @ForEncodeField(Order = 6)
    public static byte m_byteNaviDestDistUnit = -1; //导航到目的地距离单位

    @ForEncodeField(Order = 7)
    public static byte m_byteNaviDestDist3 = -1; //导航到目的地距离：第3个字节

    @ForEncodeField(Order = 8)
    public static byte m_byteNaviDestDist2 = -1; //导航到目的地距离：第2个字节

    @ForEncodeField(Order = 9)
    public static byte m_byteNaviDestDist1 = -1; //导航到目的地距离：第1个字节

    @ForEncodeField(Order = 10)
    public static byte m_byteNaviDestDist0 = -1; //导航到目的地距离：第0个字节

    @ForEncodeField(Order = 11)
    public static byte m_byteNaviHour = -1; //导航时间：小时

    @ForEncodeField(Order = 12)
    public static byte m_byteNaviMin = -1; //导航时间：分钟

    /**
     * 此方法用于设置 ICM 信息
     * 
     * @param cmdWord
     *            字段编号：0 海拔，1 GPS 信号状态，2 方位角，3 导航状态，
     *            4 目的地距离单位，5 目的地距离，6 小时，7 分钟
     * @param value
     *            数据值
     * 
     * @return
     *            如果 更新成功返回True， 否则返回false
     */
    @Override
    public boolean setIcmInfo(int cmdWord, int value) {
        synchronized (this) {
            switch (cmdWord) {
                case 0: // 海拔高度
                    if (value < 0 || value > 1) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    // m_bIsValidPacket is set by every range check, so it reflects only the most
                    // recent call.
                    m_bIsValidPacket = true;
                    m_byteSeaLevel = (byte)value;
                    break;
                case 1: // GPS信号状态
                    if (value < 0 || value > 1) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteGpsSignalSt = (byte)value;
                    break;
                case 2: // 方位角
                    if (value < 0 || value > 359) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    // Bits 8 to 15 form the high byte and bits 0 to 7 the low byte. For example,
                    // 359 = 0x167 gives high 0x01 and low 0x67, and the 0 to 359 range keeps the
                    // high byte at 0 or 1.
                    m_byteAzimuthHigh = (byte)((value << 16) >> 24);
                    m_byteAzimuthLow = (byte)((value << 24) >> 24);
                    break;
                case 3: // 导航状态
                    if (value < 0 || value > 7) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviSt = (byte)value;
                    break;
                case 4: // 目的地距离单位
                    if (value < 0 || value > 3) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    // Command 5 overwrites this value, so set it after any distance update.
                    m_byteNaviDestDistUnit = (byte)value;
                    break;
                case 5: // 目的地距离，按字节拆分
                    if (value < 0) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    // The split is big-endian; for example, 70000 = 0x11170 gives 0x00, 0x01,
                    // 0x11, 0x70.
                    m_byteNaviDestDist3 = (byte)(value >> 24);
                    m_byteNaviDestDist2 = (byte)((value << 8) >> 24);
                    m_byteNaviDestDist1 = (byte)((value << 16) >> 24);
                    m_byteNaviDestDist0 = (byte)((value << 24) >> 24);
                    // Above 999 the unit becomes 2, otherwise 1; for example, 999 gives 1 and 1000
                    // gives 2.
                    if (value > 999) {
                        m_byteNaviDestDistUnit = 2;
                    } else {
                        m_byteNaviDestDistUnit = 1;
                    }
                    break;
                case 6: // 小时
                    // Hours 128 to 255 are stored as negative bytes with the same bits; for
                    // example, 200 is stored as -56.
                    if (value < 0 || value > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviHour = (byte)value;
                    break;
                case 7: // 分钟
                    if (value < 0 || value > 59) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviMin = (byte)value;
                    break;
                default:
                    // Unknown command words return false and change nothing, not even the validity
                    // flag.
                    return false;
            }
            return true;
        }

    }

    @Override
    public void init() {
        synchronized (this) {
            // Every field is set to zero, including the azimuth and distance bytes. Because the
            // fields are static, this clears the state seen by every instance.
            m_byteSeaLevel = 0x00;
            m_byteGpsSignalSt = 0x00;
            m_byteAzimuthHigh = 0x00;
            m_byteAzimuthLow = 0x00;
            m_byteNaviSt = 0x00;
            m_byteNaviDestDistUnit = 0x00;
            m_byteNaviDestDist3 = 0x00;
            m_byteNaviDestDist2 = 0x00;
            m_byteNaviDestDist1 = 0x00;
            m_byteNaviDestDist0 = 0x00;
            m_byteNaviHour = 0x00;
            m_byteNaviMin = 0x00;
        }
    }
}
