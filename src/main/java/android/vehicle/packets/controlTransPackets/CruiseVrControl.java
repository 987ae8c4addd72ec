/*
 * Carries four cruise-control command bytes, which start at -1 to mean "not set". Each setter
 * calls init(), writes 1 or 0 (or a speed), and marks the packet valid. Each getter passes a "not
 * -1" test to AssertUtils.softCheckReturn and returns null when that reports false, so callers
 * must handle null. Every instance is flagged for synchronous sending in its constructor.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.AssertUtils;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_CRUISE_VR, isTransPacket = true, isCanMissPacket = false)
public class CruiseVrControl extends VrControlTransPacket {

    /**
     * 巡航关闭
     */
    public static final int CRUISE_OFF = 0;

    /**
     * 巡航激活
     */
    public static final int CRUISE_ACTIVE = 1;

    /**
     * 巡航待机
     */
    public static final int CRUISE_STANDBY = 2;

    /**
     * 巡航无效
     */
    public static final int CRUISE_INVALID = 3;

    /**
     * 巡航开关（切换）
     */
    @ForEncodeField(Order = 1)
    public byte m_byteCruiseOn = -1;

    /**
     * 设置为当前巡航速度值
     */
    @ForEncodeField(Order = 2)
    public byte m_byteCruiseCurSpeed = -1;

    /**
     * 设置巡航目标速度
     * 单位1km/h，范围0~250
     */
    @ForEncodeField(Order = 3)
    public byte m_byteCruiseDefinedSpeed = -1;

    /**
     * 巡航恢复 0 关  1 开
     */
    @ForEncodeField(Order = 4)
    public byte m_byteResumeCruise = -1;

    /**
     * Each instance requests synchronous sending; no setter below clears m_bNeedSyncSend again.
     */
    public CruiseVrControl() {
        super();
        m_bNeedSyncSend = true;
    }

    public Integer getCruiseCurSpeed() {
        if (!AssertUtils.softCheckReturn(m_byteCruiseCurSpeed != -1))
            return null;

        // A plain cast keeps the sign; the setter only ever stores 0 or 1 here, so the result is 0
        // or 1.
        return (int) m_byteCruiseCurSpeed;
    }

    public Integer getCruiseDefinedSpeed() {
        if (!AssertUtils.softCheckReturn(m_byteCruiseDefinedSpeed != -1))
            return null;

        // The target speed can be up to 250, which is stored as a negative byte (250 becomes -6),
        // so this getter goes through ByteUtils.ByteToInt instead of the plain (int) cast the
        // other getters use.
        return ByteUtils.ByteToInt(m_byteCruiseDefinedSpeed);
    }

    public Integer getCruiseStatusForRec() {
        if (!AssertUtils.softCheckReturn(m_byteCruiseOn != -1))
            return null;

        // Returns the raw stored byte, which the setter only sets to 0 or 1.
        return (int) m_byteCruiseOn;
    }

    public Boolean isCruiseCurSpeed() {
        if (!AssertUtils.softCheckReturn(m_byteCruiseCurSpeed != -1))
            return null;

        return m_byteCruiseCurSpeed != 0;
    }

    public Boolean isCruiseOn() {
        if (!AssertUtils.softCheckReturn(m_byteCruiseOn != -1))
            return null;

        return m_byteCruiseOn != 0;
    }

    public Boolean isResumeCruise() {
        if (!AssertUtils.softCheckReturn(m_byteResumeCruise != -1))
            return null;

        return m_byteResumeCruise != 0;
    }

    /**
     * @param on on == true，设置为当前巡航速度值 on == false，空操作
     * @return 是否设置成功
     */
    @Deprecated
    public boolean setCruiseCurSpeed(boolean on) {
        // init() runs before the write so that anything it resets happens first and the new value
        // survives.
        init();
        m_byteCruiseCurSpeed = (byte) (on ? 1 : 0);
        m_bIsValidPacket = true;
        return true;
    }

    /**
     * @param speed 设置定义速度
     * @return 是否设置成功(输入参数不合法，设置不成功；控制包是否合法，只和输入参数有关，跟控制包是否成功发出无关，因为无法确定是否发出)
     */
    public boolean setCruiseDefinedSpeed(int speed) {
        // Bounds are inclusive: 0 and 250 pass, while 251 or -1 mark the packet invalid and return
        // false before init() runs or any field changes.
        if (!AssertUtils.softCheckArgument(speed >= 0 && speed <= 250)) {
            m_bIsValidPacket = false;
            return false;
        }
        init();
        // Values above 127 wrap when narrowed, e.g. 200 is stored as -56.
        m_byteCruiseDefinedSpeed = (byte) speed;
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setCruiseOn(boolean on) {
        init();
        m_byteCruiseOn = (byte) (on ? 1 : 0);
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setResumeCruise(boolean on) {
        init();
        m_byteResumeCruise = (byte) (on ? 1 : 0);
        m_bIsValidPacket = true;
        return true;
    }
}
