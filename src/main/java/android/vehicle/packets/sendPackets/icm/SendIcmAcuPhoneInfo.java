/*
 * Keeps five static bytes for a phone-info send packet: call status, call type, and call time as
 * hour, minute and second. setIcmInfo range-checks one field chosen by command word and stores it,
 * while init sets all five to zero. The fields are shared by every instance, and m_bIsValidPacket
 * reflects only the latest call.
 */
package android.vehicle.packets.sendPackets.icm;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.IcmInfoPacket;

/**
 * ACU 发送 手机信息主动模式数据类
 */
@ForTransact(value = PacketCode.PACKET_SEND_ICM_ACU_PHONE_INFO, isSendPacket = true)
public class SendIcmAcuPhoneInfo extends IcmInfoPacket {
    /**
     * Each field starts at -1 and, being static, holds one value for all instances until init or
     * setIcmInfo writes it.
     */
    @ForEncodeField(Order = 1)
    public static byte m_bytePhoneSt = -1; // 电话状态

    @ForEncodeField(Order = 2)
    public static byte m_bytePhoneType = -1; // 电话类型

    @ForEncodeField(Order = 3)
    public static byte m_byteHour = -1; // 通话时间：小时

    @ForEncodeField(Order = 4)
    public static byte m_byteMin = -1; // 通话时间：分

    @ForEncodeField(Order = 5)
    public static byte m_byteSec = -1; // 通话时间：秒

    /**
     * 此方法用于设置 ICM 信息
     * 
     * @param cmdWord
     *            字段编号：0 电话状态，1 电话类型，2 小时，3 分，4 秒
     * @param status
     *            数据值：电话状态与类型 0~7，小时不小于 0，分和秒 0~59
     * 
     * @return 如果更新成功则返回True， 否则返回False
     */
    @Override
    public boolean setIcmInfo(int cmdWord, int status) {
        synchronized (this) {
            switch (cmdWord) {
                case 0: // 电话状态
                    // Status and type share the 0 to 7 range, which fits in three bits.
                    if (status < 0 || status > 7) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_bytePhoneSt = (byte)status;
                    break;
                case 1: // 电话类型
                    if (status < 0 || status > 7) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_bytePhoneType = (byte)status;
                    break;
                case 2: // 小时
                    // Only negative values are rejected. The byte cast keeps the low 8 bits, so
                    // 300 is stored as 44 and 200 as -56.
                    if (status < 0) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteHour = (byte)status;
                    break;
                case 3: // 分
                    if (status < 0 || status > 59) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteMin = (byte)status;
                    break;
                case 4: // 秒
                    if (status < 0 || status > 59) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteSec = (byte)status;
                    break;
                default:
                    // Unknown command words return false without changing any field or the
                    // validity flag.
                    return false;
            }

            return true;
        }

    }

    @Override
    public void init() {
        synchronized (this) {
            // Resets every field to zero, whether it held its -1 default or an earlier value.
            m_bytePhoneSt = 0x00;
            m_bytePhoneType = 0x00;
            m_byteHour = 0x00;
            m_byteMin = 0x00;
            m_byteSec = 0x00;
        }
    }
}
