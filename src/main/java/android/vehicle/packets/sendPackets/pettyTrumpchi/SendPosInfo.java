/*
 * Encodes the current longitude and latitude as two four-byte values held in eight static
 * single-byte fields shared by all instances, most significant byte at the lowest Order. The
 * values can be set through setCurrentLongitude and setCurrentLatitude, or through
 * setPettyTrumpchiInfo with key 0 for longitude and 1 for latitude. Both paths apply the same
 * ranges and produce the same bytes. Each accepted value sets the inherited validity flag true and
 * each rejected one sets it false; init zeroes all eight fields.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

/**
 * 位置信息发送包
 */
@ForTransact(value = PacketCode.PACKET_SEND_POS_INFO, isSendPacket = true)
public class SendPosInfo extends PettyTrumpchiPacket {
    /**
     * 经度 0-180000000，高字节在前
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteCurrentLongitude3 = (byte) 0xFF;
    @ForEncodeField(Order = 2)
    public static byte m_byteCurrentLongitude2 = (byte) 0xFF;
    @ForEncodeField(Order = 3)
    public static byte m_byteCurrentLongitude1 = (byte) 0xFF;
    @ForEncodeField(Order = 4)
    public static byte m_byteCurrentLongitude0 = (byte) 0xFF;

    /**
     * 纬度 0-90000000，高字节在前
     */
    @ForEncodeField(Order = 5)
    public static byte m_byteCurrentLatitude3 = (byte) 0xFF;
    @ForEncodeField(Order = 6)
    public static byte m_byteCurrentLatitude2 = (byte) 0xFF;
    @ForEncodeField(Order = 7)
    public static byte m_byteCurrentLatitude1 = (byte) 0xFF;
    @ForEncodeField(Order = 8)
    public static byte m_byteCurrentLatitude0 = (byte) 0xFF;

    @Override
    public void init() {
        // Resets both coordinates to 0, replacing the 0xFF initial bytes.
        synchronized (this) {
            m_byteCurrentLongitude3 = 0x00;
            m_byteCurrentLongitude2 = 0x00;
            m_byteCurrentLongitude1 = 0x00;
            m_byteCurrentLongitude0 = 0x00;
            m_byteCurrentLatitude3 = 0x00;
            m_byteCurrentLatitude2 = 0x00;
            m_byteCurrentLatitude1 = 0x00;
            m_byteCurrentLatitude0 = 0x00;
        }
    }

    /**
     * 设置纬度
     *
     * @param latitude 纬度
     * @return 设置状态
     */
    public boolean setCurrentLatitude(int latitude) {
        synchronized (this) {
            // The bound 90000000 splits as 90000000 % 256 = 0x80 into Latitude0, then 0x4A, 0x5D
            // and finally 0x05 into Latitude3. Negative input is rejected before any byte changes.
            if (latitude >= 0x00 && latitude <= 90000000) {
                m_bIsValidPacket = true;
                m_byteCurrentLatitude0 = (byte) (latitude % 0x100);
                latitude = latitude / 0x100;
                m_byteCurrentLatitude1 = (byte) (latitude % 0x100);
                latitude = latitude / 0x100;
                m_byteCurrentLatitude2 = (byte) (latitude % 0x100);
                latitude = latitude / 0x100;
                // After three divisions, the remaining quotient is below 256 for any accepted
                // latitude, so the cast keeps it whole.
                m_byteCurrentLatitude3 = (byte) latitude;
                return true;
            } else {
                m_bIsValidPacket = false;
                return false;
            }
        }
    }

    /**
     * 设置经度
     *
     * @param longitude 经度
     * @return 设置状态
     */
    public boolean setCurrentLongitude(int longitude) {
        synchronized (this) {
            // Longitude allows up to 180000000, which still fits in four bytes with Longitude3 at
            // most 0x0A.
            if (longitude >= 0x00 && longitude <= 180000000) {
                m_bIsValidPacket = true;
                m_byteCurrentLongitude0 = (byte) (longitude % 0x100);
                longitude = longitude / 0x100;
                m_byteCurrentLongitude1 = (byte) (longitude % 0x100);
                longitude = longitude / 0x100;
                m_byteCurrentLongitude2 = (byte) (longitude % 0x100);
                longitude = longitude / 0x100;
                m_byteCurrentLongitude3 = (byte) longitude;
                return true;
            } else {
                m_bIsValidPacket = false;
                return false;
            }
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int key, int value) {
        synchronized (this) {
            // Uses the same encoding as the two public setters, with key 0 for longitude and key 1
            // for latitude. An unknown key returns false without changing the validity flag,
            // whereas a rejected value clears it.
            switch (key) {
                case 0:
                    if (value >= 0x00 && value <= 180000000) {
                        m_bIsValidPacket = true;
                        m_byteCurrentLongitude0 = (byte) (value % 0x100);
                        value = value / 0x100;
                        m_byteCurrentLongitude1 = (byte) (value % 0x100);
                        value = value / 0x100;
                        m_byteCurrentLongitude2 = (byte) (value % 0x100);
                        value = value / 0x100;
                        m_byteCurrentLongitude3 = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 1:
                    if (value >= 0x00 && value <= 90000000) {
                        m_bIsValidPacket = true;
                        m_byteCurrentLatitude0 = (byte) (value % 0x100);
                        value = value / 0x100;
                        m_byteCurrentLatitude1 = (byte) (value % 0x100);
                        value = value / 0x100;
                        m_byteCurrentLatitude2 = (byte) (value % 0x100);
                        value = value / 0x100;
                        m_byteCurrentLatitude3 = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                default:
                    return false;
            }
        }
        // Reached only through a break after a coordinate was stored.
        return true;
    }
}
