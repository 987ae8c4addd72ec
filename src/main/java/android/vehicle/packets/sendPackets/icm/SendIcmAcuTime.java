/*
 * Holds five ICM clock and settings bytes as static fields shared by every instance. init sets
 * them all to 0, and setIcmInfo stores one value per call after a range check, marking the packet
 * valid when it passes and invalid, with the old byte kept, when it fails.
 */
package android.vehicle.packets.sendPackets.icm;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.IcmInfoPacket;

@ForTransact(isSendPacket = true, value = PacketCode.PACKET_SEND_ICM_ACU_TIME)
public class SendIcmAcuTime extends IcmInfoPacket {

    /**
     * The five bytes carry ForEncodeField orders 1 to 5 and stay -1 until init or setIcmInfo
     * writes them.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteTimeModeCfg = -1;

    @ForEncodeField(Order = 2)
    public static byte m_byteHour = -1;

    @ForEncodeField(Order = 3)
    public static byte m_byteMin = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteLangTypeSet = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteSpdWarnCfg = -1;

    @Override
    public void init() {
        synchronized (this) {
            m_byteTimeModeCfg = 0;
            m_byteHour = 0;
            m_byteMin = 0;
            m_byteLangTypeSet = 0;
            m_byteSpdWarnCfg = 0;
        }
    }

    /**
     * Type 0 takes 0-3, type 1 hours 0-23, type 2 minutes 0-59, type 3 0-63 and type 4 0-200; any
     * other type returns false without touching the valid flag.
     */
    @Override
    public boolean setIcmInfo(int type, int value) {
        synchronized (this) {
            boolean ret = true;
            switch (type) {
                case 0://0-3
                    if (value >= 0 && value <= 3) {
                        m_bIsValidPacket = true;
                        m_byteTimeModeCfg = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;
                case 1://0-23
                    if (value >= 0 && value <= 23) {
                        m_bIsValidPacket = true;
                        m_byteHour = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;
                case 2://0-59
                    if (value >= 0 && value <= 59) {
                        m_bIsValidPacket = true;
                        m_byteMin = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;

                case 3://0-63
                    if (value >= 0 && value <= 63) {
                        m_bIsValidPacket = true;
                        m_byteLangTypeSet = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;
                case 4://0-200
                    if (value >= 0 && value <= 200) {
                        m_bIsValidPacket = true;
                        // Values above 127 wrap when cast: 200 is stored as -56, whose bit pattern
                        // is 0xC8.
                        m_byteSpdWarnCfg = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;
                default:
                    ret = false;
                    break;
            }
            return ret;
        }
    }
}
