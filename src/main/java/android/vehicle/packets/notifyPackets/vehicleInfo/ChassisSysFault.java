/*
 * Decodes a nine-byte chassis-fault notification, one byte per field, into fault flags for several
 * driving systems, an EPB status code and a display-request flag. Each value goes through
 * getValidBoolean or getValidInt, with a fallback from lastPacket when it is a ChassisSysFault and
 * from this object otherwise. The flag getters return the fields directly, while the EPB code is
 * mapped onto EPB_SYS_FAULT through EnumUtils.intToEnum.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

/**
 * 底盘故障信息
 */
@ForTransact(policyValidate = 1, value = PacketCode.PACKET_NOTIFY_CHASSISSYSFAULT)
public class ChassisSysFault extends NotifyPacket {

    /**
     * These five flags are decoded from indices 0 to 4 in the order EBD, ABS, TCS, VDC, HHC.
     */
    public boolean m_bEBDSysFault = false;
    public boolean m_bABSSysFault = false;
    public boolean m_bTCSSysFault = false;
    public boolean m_bVDCSysFault = false;
    public boolean m_bHHCSysFault = false;

    public boolean m_bTPMS_SystemFault = false;
    public boolean m_bEPSSysFault = false;
    public boolean m_bDisplayReq = false;

    public byte m_byteEPBSysFault = 0;

    @Override
    public Packet decode(byte[] array, Packet lastPacket) {
        // The null return comes before any assignment, so a rejected array leaves the previous
        // state intact.
        if (!checkInput(array, 9)) {
            return null;
        }

        ChassisSysFault lastChassisSysFault = null;
        boolean isReferenced = lastPacket instanceof ChassisSysFault;
        if (isReferenced) {
            lastChassisSysFault = (ChassisSysFault) lastPacket;
        }

        m_bEBDSysFault = getValidBoolean(array[0], isReferenced ? lastChassisSysFault.m_bEBDSysFault : m_bEBDSysFault);
        m_bABSSysFault = getValidBoolean(array[1], isReferenced ? lastChassisSysFault.m_bABSSysFault : m_bABSSysFault);
        m_bTCSSysFault = getValidBoolean(array[2], isReferenced ? lastChassisSysFault.m_bTCSSysFault : m_bTCSSysFault);
        m_bVDCSysFault = getValidBoolean(array[3], isReferenced ? lastChassisSysFault.m_bVDCSysFault : m_bVDCSysFault);
        m_bHHCSysFault = getValidBoolean(array[4], isReferenced ? lastChassisSysFault.m_bHHCSysFault : m_bHHCSysFault);
        // The EPB code sits at index 5, between the HHC and TPMS flags. Its bounds 0 to 5 match
        // the six EPB_SYS_FAULT constants, Off through Park_Brake_Released, and the int result is
        // cast to byte for the field.
        m_byteEPBSysFault = (byte) getValidInt(array[5], 0, 5, isReferenced ? lastChassisSysFault.m_byteEPBSysFault : m_byteEPBSysFault);
        // Indices 6 to 8 follow the EPB byte: TPMS, then EPS, then the display request.
        m_bTPMS_SystemFault = getValidBoolean(array[6], isReferenced ? lastChassisSysFault.m_bTPMS_SystemFault : m_bTPMS_SystemFault);
        m_bEPSSysFault = getValidBoolean(array[7], isReferenced ? lastChassisSysFault.m_bEPSSysFault : m_bEPSSysFault);
        m_bDisplayReq = getValidBoolean(array[8], isReferenced ? lastChassisSysFault.m_bDisplayReq : m_bDisplayReq);

        return this;
    }

    /**
     * 获取EPB系统的故障状态
     *
     * @return 故障类型
     */
    public EPB_SYS_FAULT getyteEPBSysFault() {
        return EnumUtils.intToEnum(m_byteEPBSysFault, EPB_SYS_FAULT.values());
    }

    public enum EPB_SYS_FAULT {
        Off,
        Press_Brake_Pedal_To_Release_Park_Brake,
        Release_Park_Brake_Switch,
        Service_Park_Brake,
        Park_Brake_Set,
        Park_Brake_Released
    }

    @Override
    public void init() {

    }

    /**
     * 获取车辆EBD系统是否故障的标志
     *
     * @return EBD系统故障标志
     */
    public boolean isEBDSysFault() {
        return m_bEBDSysFault;
    }

    /**
     * 获取车辆ABS系统是否故障的标志
     *
     * @return ABS系统故障标志
     */
    public boolean isABSSysFault() {
        return m_bABSSysFault;
    }

    /**
     * 获取车辆TCS系统是否故障的标志
     *
     * @return TCS系统故障标志
     */
    public boolean isTCSSysFault() {
        return m_bTCSSysFault;
    }

    /**
     * 获取车辆VDC系统是否故障的标志
     *
     * @return VDC系统故障标志
     */
    public boolean isVDCSysFault() {
        return m_bVDCSysFault;
    }

    /**
     * 获取车辆HHC系统是否故障的标志
     *
     * @return HHC系统故障标志
     */
    public boolean isHHCSysFault() {
        return m_bHHCSysFault;
    }

    /**
     * 获取车辆TPMS系统是否故障的标志
     *
     * @return TPMS系统故障标志
     */
    public boolean isTPMS_SystemFault() {
        return m_bTPMS_SystemFault;
    }

    /**
     * 获取车辆EPS系统是否故障的标志
     *
     * @return EPS系统故障标志
     */
    public boolean isEPSSysFault() {
        return m_bEPSSysFault;
    }

    /**
     * 获取车辆的显示请求标志
     *
     * @return 显示请求标志
     */
    public boolean isDisplayReq() {
        return m_bDisplayReq;
    }
}
