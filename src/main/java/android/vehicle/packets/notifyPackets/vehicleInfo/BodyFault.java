/*
 * Decodes a ten-byte body-fault notification, one byte per field, into warning flags and small
 * status codes. Each byte goes through getValidBoolean or getValidInt, with a fallback taken from
 * lastPacket when it is a BodyFault and from this object otherwise. isCarBodyFault then combines
 * six of the warnings into one answer, while the airbag flag and the seat-belt states are read
 * through their own getters.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

/**
 * 车身故障包
 */
@ForTransact(policyValidate = 1, value = PacketCode.PACKET_NOTIFY_BODYSYSFAULT)
public class BodyFault extends NotifyPacket {
    /**
     * PEPS模块SSB警告
     */
    public boolean m_bPEPS_SSBWarning = false;
    /**
     * PEPS子钥匙电池电量
     */
    public boolean m_bPEPS_FobBattLowWarning = false;
    /**
     * PEPS模块方向盘锁定状态灯
     */
    public byte m_bytePEPS_ESCLWarning = 0;
    /**
     * BCM主遥控钥匙电量警告
     */
    public boolean m_bBCM_RmtCtrlFobBattLow = false;
    /**
     * ICM WFL警告
     */
    public boolean m_bICM_WFLWarning = false;
    /**
     * ICM BFL警告
     */
    public boolean m_bICM_BFLWarning = false;
    /**
     * 气囊故障警告
     */
    public boolean m_bAirbagFaultWarning = false;
    /**
     * 驾驶位安全带状态
     */
    public byte m_byteDriverSeatBeltStatus = 0;
    /**
     * 副驾驶位安全带状态
     */
    public byte m_bytePsgSeatBeltStatus = 0;
    /**
     * 显示请求
     */
    public boolean m_bDisplayReq = false;

    @Override
    public Packet decode(byte[] array, Packet lastPacket) {
        // checkInput is asked for 10 bytes; if it fails, decode returns null and leaves all fields
        // unchanged.
        if (!checkInput(array, 10)) {
            return null;
        }

        // lastBodyFault is assigned only when the instanceof check holds, and every ternary below
        // reads it only under that same flag, so it is never dereferenced while null.
        BodyFault lastBodyFault = null;
        boolean isReferenced = lastPacket instanceof BodyFault;
        if (isReferenced) {
            lastBodyFault = (BodyFault) lastPacket;
        }

        m_bPEPS_SSBWarning = getValidBoolean(array[0], isReferenced ? lastBodyFault.m_bPEPS_SSBWarning : m_bPEPS_SSBWarning);
        m_bPEPS_FobBattLowWarning = getValidBoolean(array[1], isReferenced ? lastBodyFault.m_bPEPS_FobBattLowWarning : m_bPEPS_FobBattLowWarning);
        // The bounds 0 to 3 span the four PEPS_ESCL_WARN constants, Normal through Reserved.
        m_bytePEPS_ESCLWarning = (byte) getValidInt(array[2], 0, 3, isReferenced ? lastBodyFault.m_bytePEPS_ESCLWarning : m_bytePEPS_ESCLWarning);
        m_bBCM_RmtCtrlFobBattLow = getValidBoolean(array[3], isReferenced ? lastBodyFault.m_bBCM_RmtCtrlFobBattLow : m_bBCM_RmtCtrlFobBattLow);
        // From here the wire order differs from the field order. Index 4 is the BFL warning, 5 the
        // passenger belt, 6 the WFL warning, 7 the airbag, 8 the driver belt and 9 the display
        // request. Changing an index on these lines would put one signal into another field.
        m_bICM_BFLWarning = getValidBoolean(array[4], isReferenced ? lastBodyFault.m_bICM_BFLWarning : m_bICM_BFLWarning);
        // Both belt states use bounds 0 to 3, matching the four SEAT_BELT_STATUS constants.
        m_bytePsgSeatBeltStatus = (byte) getValidInt(array[5], 0, 3, isReferenced ? lastBodyFault.m_bytePsgSeatBeltStatus : m_bytePsgSeatBeltStatus);
        m_bICM_WFLWarning = getValidBoolean(array[6], isReferenced ? lastBodyFault.m_bICM_WFLWarning : m_bICM_WFLWarning);
        m_bAirbagFaultWarning = getValidBoolean(array[7], isReferenced ? lastBodyFault.m_bAirbagFaultWarning : m_bAirbagFaultWarning);
        m_byteDriverSeatBeltStatus = (byte) getValidInt(array[8], 0, 3, isReferenced ? lastBodyFault.m_byteDriverSeatBeltStatus : m_byteDriverSeatBeltStatus);
        m_bDisplayReq = getValidBoolean(array[9], isReferenced ? lastBodyFault.m_bDisplayReq : m_bDisplayReq);

        return this;
    }

    @Override
    public void init() {

    }

    /**
     * PEPS模块SSB警告
     *
     * @return 当前SSB警告状态
     */
    public boolean isPEPS_SSBWarning() {
        return m_bPEPS_SSBWarning;
    }

    /**
     * PEPS子钥匙电量状态
     *
     * @return 电量状态
     */
    public boolean isPEPS_FobBattLowWarning() {
        return m_bPEPS_FobBattLowWarning;
    }

    /**
     * PEPS模块方向盘锁定状态等
     *
     * @return 方向盘锁定状态
     */
    public PEPS_ESCL_WARN getytePEPS_ESCLWarning() {
        return EnumUtils.intToEnum(m_bytePEPS_ESCLWarning, PEPS_ESCL_WARN.values());
    }

    public enum PEPS_ESCL_WARN {
        Normal,
        ESCL_Unlock_Warn,
        ESCL_Lock_Warn,
        Reserved
    }

    /**
     * BCM主遥控钥匙电量警告
     *
     * @return 电量状态
     */
    public boolean isBCM_RmtCtrlFobBattLow() {
        return m_bBCM_RmtCtrlFobBattLow;
    }

    /**
     * ICM WFL警告
     *
     * @return WFL警告状态
     */
    public boolean isICM_WFLWarning() {
        return m_bICM_WFLWarning;
    }

    /**
     * ICM BFL警告
     *
     * @return BFL警告状态
     */
    public boolean isICM_BFLWarning() {
        return m_bICM_BFLWarning;
    }

    /**
     * 气囊故障警告
     *
     * @return 故障警告
     */
    public boolean isAirbagFaultWarning() {
        return m_bAirbagFaultWarning;
    }

    /**
     * 获取当前驾驶位安全带状态
     *
     * @return 安全带状态
     */
    public SEAT_BELT_STATUS getDriverSeatBeltStatus() {
        return EnumUtils.intToEnum(m_byteDriverSeatBeltStatus, SEAT_BELT_STATUS.values());
    }

    /**
     * 获取副驾驶位安全带状态
     *
     * @return 安全带状态
     */
    public SEAT_BELT_STATUS getPsgSeatBeltStatus() {
        return EnumUtils.intToEnum(m_bytePsgSeatBeltStatus, SEAT_BELT_STATUS.values());
    }

    public enum SEAT_BELT_STATUS {
        Fastened,
        Unfastened,
        Not_Used,
        Invalid
    }

    /**
     * 显示请求
     *
     * @return 显示请求标志
     */
    public boolean isDisplayReq() {
        return m_bDisplayReq;
    }

    /**
     * 车辆是否有故障
     *
     * @return 故障警告
     */
    public boolean isCarBodyFault() {
        // Returns true if any of these is set: the SSB warning, either fob battery warning, a
        // nonzero ESCL code, or the WFL or BFL warning. An ESCL code of 3 (Reserved) also counts.
        // The airbag flag, the seat belts and the display request do not count here.
        return m_bPEPS_SSBWarning || m_bPEPS_FobBattLowWarning || m_bBCM_RmtCtrlFobBattLow || m_bytePEPS_ESCLWarning != 0 || m_bICM_WFLWarning || m_bICM_BFLWarning;
    }

    public boolean isAirBagFault() {
        // Reads the same field as isAirbagFaultWarning.
        return m_bAirbagFaultWarning;
    }
}
