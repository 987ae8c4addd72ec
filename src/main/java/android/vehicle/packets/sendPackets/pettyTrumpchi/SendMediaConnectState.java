/*
 * Reports USB, CarPlay, CarLife and Bluetooth connection states plus the screen-lighting state as
 * five static single-byte fields shared by all instances. init resets each from its 0xFF initial
 * value to 0. setPettyTrumpchiInfo maps keys 0 to 4 onto those fields in declaration order. When a
 * value passes the range check, it stores the value as one byte and sets the inherited validity
 * flag true; otherwise it sets the flag false and returns false.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

/**
 * 媒体连接状态发送包
 */
@ForTransact(value = PacketCode.PACKET_SEND_MEDIA_CONNECT_STATE, isSendPacket = true)
public class SendMediaConnectState extends PettyTrumpchiPacket {
    /**
     * USB
     * 0:断开连接，1:USB1连接
     * 2:USB2连接，3:USB1-USB2同时连接
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteUSBConnectState = (byte) 0xFF;

    /**
     * 0:断开连接，1:USB1 Carplay连接
     * 2:USB2 Carplay连接，3:USB1-USB2 Carplay同时连接
     */
    @ForEncodeField(Order = 2)
    public static byte m_byteCarPlayConnectState = (byte) 0xFF;

    /**
     * 0:断开连接，1:USB1 CarLife连接
     * 2:USB2 CarLife连接，3:USB1-USB2 CarLife同时连接
     */
    @ForEncodeField(Order = 3)
    public static byte m_byteCarLifeConnectState = (byte) 0xFF;

    /**
     * 0:断开连接，1:蓝牙连接
     * 2:BT1耳机连接，3:BT1-BT2耳机同时连接
     */
    @ForEncodeField(Order = 4)
    public static byte m_byteBTConnectState = (byte) 0xFF;

    /**
     * 屏幕点亮状态 0-1
     * 常亮模式：持续开启屏幕
     * 非常亮模式：不持续开启屏幕 （页面切换才会打开屏幕）
     */
    @ForEncodeField(Order = 5)
    public static byte m_byteScreenLightenState = (byte) 0xFF;

    @Override
    public void init() {
        // Zeroing leaves every connection field at its disconnected state, 0.
        synchronized (this) {
            m_byteUSBConnectState = 0x00;
            m_byteCarPlayConnectState = 0x00;
            m_byteCarLifeConnectState = 0x00;
            m_byteBTConnectState = 0x00;
            m_byteScreenLightenState = 0x00;
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int key, int value) {
        synchronized (this) {
            // Keys follow field order: 0 USB, 1 CarPlay, 2 CarLife, 3 Bluetooth, 4 screen. An
            // unknown key such as 5 returns false and leaves both the fields and the validity flag
            // unchanged.
            switch (key) {
                case 0:
                    // The four connection keys share the 0 to 3 range, one value per listed state;
                    // 4 is rejected.
                    if (value >= 0x00 && value <= 0x03) {
                        m_bIsValidPacket = true;
                        m_byteUSBConnectState = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 1:
                    if (value >= 0x00 && value <= 0x03) {
                        m_bIsValidPacket = true;
                        m_byteCarPlayConnectState = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 2:
                    if (value >= 0x00 && value <= 0x03) {
                        m_bIsValidPacket = true;
                        m_byteCarLifeConnectState = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 3:
                    if (value >= 0x00 && value <= 0x03) {
                        m_bIsValidPacket = true;
                        m_byteBTConnectState = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                case 4:
                    // The screen state is a single flag, so only 0 or 1 is stored.
                    if (value >= 0x00 && value <= 0x01) {
                        m_bIsValidPacket = true;
                        m_byteScreenLightenState = (byte) value;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    break;
                default:
                    return false;
            }
        }
        // Reached only through a break, that is, after a value was stored.
        return true;
    }
}
