/*
 * Holds the Bluetooth call state and call duration as four single-byte encoded fields, declared
 * static so every instance reads and writes the same values. Each starts at 0xFF and init resets
 * all four to 0. setPettyTrumpchiInfo writes one field per call, chosen by key 0 to 3, after a
 * range check, and sets the inherited validity flag to match the outcome.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

/**
 * 蓝牙电话信息发送包
 */
@ForTransact(value = PacketCode.PACKET_SEND_BTCALL_INFO, isSendPacket = true)
public class SendBTCallInfo extends PettyTrumpchiPacket {
    /**
     * 0: All idle
     * 1：Call In/Out
     * 2：Calling
     * 3：handup
     * 7：Invalid
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteBTCallState = (byte) 0xFF;

    /**
     * 通话时长时 0-255 小时
     */
    @ForEncodeField(Order = 2)
    public static byte m_byteBTCallHour = (byte) 0xFF;

    /**
     * 0-59 分
     */
    @ForEncodeField(Order = 3)
    public static byte m_byteBTCallMin = (byte) 0xFF;

    /**
     * 0-59 秒
     */
    @ForEncodeField(Order = 4)
    public static byte m_byteBTCallSec = (byte) 0xFF;

    @Override
    public void init() {
        // Takes this instance's monitor before zeroing the static fields.
        synchronized (this) {
            m_byteBTCallState = 0x00;
            m_byteBTCallHour = 0x00;
            m_byteBTCallMin = 0x00;
            m_byteBTCallSec = 0x00;
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int key, int value) {
        synchronized (this) {
            // Each case returns from inside the lock. It returns true after storing an accepted
            // value, or false after clearing the validity flag. An unknown key returns false and
            // leaves both the flag and the fields as they were.
            switch (key) {
                case 0:
                    // Accepts any value 0 through 7; for example 8 fails and leaves the stored
                    // state unchanged.
                    if (value >= 0x00 && value <= 0x07) {
                        m_bIsValidPacket = true;
                        m_byteBTCallState = (byte) value;
                        return true;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                case 1:
                    // The full unsigned byte range is allowed; (byte) 200 is stored as -56 but
                    // keeps the bit pattern 0xC8.
                    if (value >= 0x00 && value <= 0xFF) {
                        m_bIsValidPacket = true;
                        m_byteBTCallHour = (byte) value;
                        return true;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                case 2:
                    // Minutes and seconds share the 0 to 59 (0x3B) bound, so 60 returns false.
                    if (value >= 0x00 && value <= 0x3B) {
                        m_bIsValidPacket = true;
                        m_byteBTCallMin = (byte) value;
                        return true;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                case 3:
                    if (value >= 0x00 && value <= 0x3B) {
                        m_bIsValidPacket = true;
                        m_byteBTCallSec = (byte) value;
                        return true;
                    } else {
                        m_bIsValidPacket = false;
                        return false;
                    }
                default:
                    return false;
            }
        }
    }
}
