/*
 * Carries turn-by-turn navigation data as static single-byte fields shared by every instance.
 * These are a route-change flag, a distance unit, three icon bytes, a four-byte distance and a
 * distance bar. setPettyTrumpchiInfo selects one field by key 0 to 6, range-checks the value and
 * stores it, with key 5 splitting the distance into four bytes. Success sets the inherited
 * validity flag true and a rejected value sets it false. init zeroes every field, replacing the
 * 0xFF start values.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

/**
 * 导航信息发送包
 */
@ForTransact(value = PacketCode.PACKET_SEND_NAVI_INFO, isSendPacket = true)
public class SendNaviInfo extends PettyTrumpchiPacket {

    /**
     * 路线改变标志 0-255
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteNaviRouteChangeFlag = (byte) 0xFF;

    /**
     * 距离单位 0-3
     */
    @ForEncodeField(Order = 2)
    public static byte m_byteNaviDistUnit = (byte) 0xFF;

    /**
     * 导航图标 0-255
     */
    @ForEncodeField(Order = 3)
    public static byte m_byteNaviIcon_TBT = (byte) 0xFF;
    @ForEncodeField(Order = 4)
    public static byte m_byteNaviIcon_RC = (byte) 0xFF;
    @ForEncodeField(Order = 5)
    public static byte m_byteNaviIcon_WS = (byte) 0xFF;

    /**
     * 距离，高字节在前
     */
    @ForEncodeField(Order = 6)
    public static byte m_byteNaviDist3 = (byte) 0xFF;
    @ForEncodeField(Order = 7)
    public static byte m_byteNaviDist2 = (byte) 0xFF;
    @ForEncodeField(Order = 8)
    public static byte m_byteNaviDist1 = (byte) 0xFF;
    @ForEncodeField(Order = 9)
    public static byte m_byteNaviDist0 = (byte) 0xFF;

    /**
     * 距离条 0-255
     */
    @ForEncodeField(Order = 10)
    public static byte m_byteNaviDistBar = (byte) 0xFF;

    @Override
    public void init() {
        // Zeroing also sets the distance to 0 across all four of its bytes.
        synchronized (this) {
            m_byteNaviRouteChangeFlag = 0x00;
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

    @Override
    public boolean setPettyTrumpchiInfo(int key, int value) {
        synchronized (this) {
            // Keys map to fields: 0 route flag, 1 unit, 2 to 4 the three icons, 5 distance, 6
            // distance bar. Rejections and unknown keys return false from inside the lock, and an
            // unknown key leaves the validity flag as it was.
            switch (key) {
                case 0:
                    // Bytes that span the full 0 to 255 range are cast directly; values above 127
                    // become negative Java bytes but keep their bit pattern.
                    if (value >= 0x00 && value <= 0xFF) {
                        m_bIsValidPacket = true;
                        m_byteNaviRouteChangeFlag = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 1:
                    // The unit byte is bounded to 0 to 3; 4 is rejected.
                    if (value >= 0x00 && value <= 0x03) {
                        m_bIsValidPacket = true;
                        m_byteNaviDistUnit = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 2:
                    if (value >= 0x00 && value <= 0xFF) {
                        m_bIsValidPacket = true;
                        m_byteNaviIcon_TBT = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 3:
                    if (value >= 0x00 && value <= 0xFF) {
                        m_bIsValidPacket = true;
                        m_byteNaviIcon_RC = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 4:
                    if (value >= 0x00 && value <= 0xFF) {
                        m_bIsValidPacket = true;
                        m_byteNaviIcon_WS = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 5:
                    // Any non-negative int up to Integer.MAX_VALUE is accepted. Each step stores
                    // value % 256 and then divides by 256, so 70000 yields Dist0 0x70, Dist1 0x11,
                    // Dist2 0x01 and Dist3 0x00. Dist3 has the lowest Order, 6, of the four.
                    if (value >= 0) {
                        m_bIsValidPacket = true;
                        m_byteNaviDist0 = (byte) (value % 0x100);
                        value /= 0x100;
                        m_byteNaviDist1 = (byte) (value % 0x100);
                        value /= 0x100;
                        m_byteNaviDist2 = (byte) (value % 0x100);
                        value /= 0x100;
                        m_byteNaviDist3 = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 6:
                    if (value >= 0x00 && value <= 0xFF) {
                        m_bIsValidPacket = true;
                        m_byteNaviDistBar = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                default:
                    return false;
            }
        }
        // Reached only after a case stored its value.
        return true;
    }
}
