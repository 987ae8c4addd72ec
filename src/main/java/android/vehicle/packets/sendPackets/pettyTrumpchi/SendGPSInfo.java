/*
 * Packs GPS fix and navigation-distance data into eleven static single-byte fields that every
 * instance shares, each annotated with an encode Order. setPettyTrumpchiInfo selects one quantity
 * by key 0 to 5 and range-checks it. It splits multi-byte values into bytes by division and
 * remainder by 256. An accepted value sets the inherited validity flag true; a rejected one sets
 * it false and returns false. init zeroes every field, replacing the 0xFF initial values.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

/**
 * GPS 信息发送包
 */
@ForTransact(value = PacketCode.PACKET_SEND_GPS_INFO, isSendPacket = true)
public class SendGPSInfo extends PettyTrumpchiPacket {
    /**
     * 高度小数位 0-255  不足位补 0
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteAltitudeDecimal = (byte) 0xFF;

    /**
     * 比较基准：0 平均海平面；1 椭球
     */
    @ForEncodeField(Order = 2)
    public static byte m_byteSeaLevelState = (byte) 0xFF;

    /**
     * GPS 信号状态 0 ： 没定位信号 1 ：有定位信号
     */
    @ForEncodeField(Order = 3)
    public static byte m_byteGPSSignalState = (byte) 0xFF;

    /**
     * 航向角度 0-360
     */
    @ForEncodeField(Order = 4)
    public static byte m_byteAzimuthHigh = (byte) 0xFF;
    /**
     * Low byte of the azimuth, value % 256, paired with the high byte at Order 4.
     */
    @ForEncodeField(Order = 5)
    public static byte m_byteAzimuthLow = (byte) 0xFF;

    /**
     * 高度整数位 0-8000
     */
    @ForEncodeField(Order = 6)
    public static byte m_byteAltitudeIntegralHigh = (byte) 0xFF;
    /**
     * Low byte of the integer altitude, paired with the high byte at Order 6.
     */
    @ForEncodeField(Order = 7)
    public static byte m_byteAltitudeIntegralLow = (byte) 0xFF;

    /**
     * 导航计算的剩余距离，高字节在前
     */
    @ForEncodeField(Order = 11)
    public static byte m_byteNaviRouteDistance0 = (byte) 0xFF;
    /**
     * The Order values run from 11 for Distance0 down to 8 for Distance3. By Order, the most
     * significant byte, Distance3, comes first, even though the declarations run from low byte to
     * high.
     */
    @ForEncodeField(Order = 10)
    public static byte m_byteNaviRouteDistance1 = (byte) 0xFF;
    @ForEncodeField(Order = 9)
    public static byte m_byteNaviRouteDistance2 = (byte) 0xFF;
    @ForEncodeField(Order = 8)
    public static byte m_byteNaviRouteDistance3 = (byte) 0xFF;


    @Override
    public void init() {
        synchronized (this) {
            m_byteAltitudeDecimal = 0x00;
            m_byteSeaLevelState = 0x00;
            m_byteGPSSignalState = 0x00;
            m_byteAzimuthHigh = 0x00;
            m_byteAzimuthLow = 0x00;
            m_byteAltitudeIntegralHigh = 0x00;
            m_byteAltitudeIntegralLow = 0x00;
            m_byteNaviRouteDistance3 = 0x00;
            m_byteNaviRouteDistance2 = 0x00;
            m_byteNaviRouteDistance1 = 0x00;
            m_byteNaviRouteDistance0 = 0x00;
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int key, int value) {
        synchronized (this) {
            // Only a break reaches the shared return true after the lock. Every rejection returns
            // false from inside its case, and an unknown key returns false without touching the
            // validity flag.
            switch (key) {
                case 0:
                    if (value >= 0x00 && value <= 0xFF) {
                        m_bIsValidPacket = true;
                        m_byteAltitudeDecimal = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 1:
                    if (value >= 0x00 && value <= 0x01) {
                        m_bIsValidPacket = true;
                        m_byteSeaLevelState = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 2:
                    if (value >= 0x00 && value <= 0x01) {
                        m_bIsValidPacket = true;
                        m_byteGPSSignalState = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 3:
                    // 0 to 360 needs two bytes: 300 gives high 300 / 256 = 1 and low 300 % 256 =
                    // 44.
                    if (value >= 0 && value <= 360) {
                        m_bIsValidPacket = true;
                        m_byteAzimuthHigh = (byte) (value / 0x100);
                        m_byteAzimuthLow = (byte) (value % 0x100);
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 4:
                    // 8000 gives high 31 and low 64, since 31 * 256 + 64 = 8000, so the high byte
                    // never exceeds 31 within this range.
                    if (value >= 0 && value <= 8000) {
                        m_bIsValidPacket = true;
                        m_byteAltitudeIntegralHigh = (byte) (value / 0x100);
                        m_byteAltitudeIntegralLow = (byte) (value % 0x100);
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 5:
                    // There is only a lower bound, and any non-negative int fits the four bytes.
                    // Taking the low byte and then dividing by 256 three times turns 100000 into
                    // Distance0 0xA0, Distance1 0x86, Distance2 0x01 and Distance3 0x00.
                    if (value >= 0) {
                        m_bIsValidPacket = true;
                        m_byteNaviRouteDistance0 = (byte) (value % 0x100);
                        value /= 0x100;
                        m_byteNaviRouteDistance1 = (byte) (value % 0x100);
                        value /= 0x100;
                        m_byteNaviRouteDistance2 = (byte) (value % 0x100);
                        value /= 0x100;
                        m_byteNaviRouteDistance3 = (byte) value;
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
