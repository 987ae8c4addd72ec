/*
 * Builds a voice-command climate-control packet. Twelve byte fields tagged with @ForEncodeField
 * Order 1 to 12 hold the requested settings, and the unannotated m_nControlType records the kind
 * of command. Every field starts at -1, and each getter returning Boolean, Byte or Integer treats
 * -1 as unset and returns null. Setters turn user values into compact codes: temperature and
 * temperature change in half-degree steps from a base, wind-speed change offset by 6, and on/off
 * flags as 1 or 2. Out-of-range input is not rejected but clamped to a fixed code outside the
 * valid range. Each setter calls the inherited init() before storing; those that validate do so
 * first and return false without calling it.
 */
package android.vehicle.packets.controlTransPackets;

import android.util.Log;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.packets.notifyPackets.vehicleInfo.HvacStatus;
import android.vehicle.utils.AssertUtils;
import android.vehicle.utils.EnumUtils;
import android.vehicle.utils.FloatUtils;

import java.util.Objects;

/**
 * 空调控制(VR命令类型)
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_HVAC_VR,isTransPacket = true,isCanMissPacket = false)
public class HvacInfoVrControl extends VrControlTransPacket {

    public HvacInfoVrControl() {
        // Only the inherited sync-send flag is changed here; all HVAC fields keep their -1 initial
        // values until a setter runs.
        m_bNeedSyncSend = true;
    }

    /**
     * -1 is the unset value that the getters and is* checks test for in each of these twelve
     * fields.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteOff = -1;
    @ForEncodeField(Order = 2)
    public byte m_byteTempSet = -1;
    @ForEncodeField(Order = 3)
    public byte m_byteTempChange = -1;
    @ForEncodeField(Order = 4)
    public byte m_byteWndSpdSet = -1;
    @ForEncodeField(Order = 5)
    public byte m_byteWndSpdChange = -1;
    @ForEncodeField(Order = 6)
    public byte m_byteCirMode = -1;
    @ForEncodeField(Order = 7)
    public byte m_byteAutoMode = -1;
    @ForEncodeField(Order = 8)
    public byte m_byteFrontDefrost = -1;
    @ForEncodeField(Order = 9)
    public byte m_byteRearDefrost = -1;
    @ForEncodeField(Order = 10)
    public byte m_byteWndMode = -1;
    @ForEncodeField(Order = 11)
    public byte m_byteAcMode = -1;
    @ForEncodeField(Order = 12)
    public byte m_byteIonMode = -1;
    private int m_nControlType = 0;

    /**
     * setTooHotCmd, setTooColdCmd, setTempMaxCmd, setTempMinCmd, setSpdMaxCmd and setWndLevelSpd
     * each store one of these values in m_nControlType.
     */
    public interface CmdType {
        int CMD_TYPE_NORMAL = 0;
        int CMD_TYPE_TOO_HOT = 1;
        int CMD_TYPE_TOO_COLD = 2;
        int CMD_TYPE_SET_TEMP_MAX = 3;
        int CMD_TYPE_SET_TEMP_MIN = 4;
        int CMD_TYPE_SET_SPD_MAX = 5;
        int CMD_TYPE_SET_SPD_MIN = 6;
        int CMD_TYPE_SET_LEVEL_WND_SPD = 7;
    }

    /**
     * These are degree bounds; the temperature code counts half-degree steps above MIN_TEMP, so 18
     * to 32 maps to codes 0 to 28.
     */
    public static final int MIN_TEMP = 18;
    public static final int MAX_TEMP = 32;

    /**
     * These are change bounds in degrees; -14 to +14 maps to codes 0 to 56 in setTempChange.
     */
    public static final int MIN_TEMP_CHANGE = -14;
    public static final int MAX_TEMP_CHANGE = 14;

    /**
     * setWndLevelSpd accepts only these three levels.
     */
    public static final int MAX_WIND_SPD = 7;
    public static final int MIN_WIND_SPD = 1;
    public static final int MID_WIND_SPD = 4;

    public static final int MAX_WIND_SPD_CHANGE = 6;
    public static final int MIN_WIND_SPD_CHANGE = -6;


    public int getControlType() {
        return m_nControlType;
    }


    public boolean setOff(boolean open) {
        init();
        // The meaning of 1 and 2 here is the reverse of the other flags, which store 2 for true.
        m_byteOff = open ? (byte) 1 : (byte) 2;
        return true;
    }

    /**
     * @return null - 无效数据，请做无效判断处理
     */
    public Boolean getOffStatus() {
        if (!AssertUtils.softCheckReturn(-1 != m_byteOff)) {
            Log.e(getClass().getSimpleName(), "getOffStatus invalid");
            return null;
        }
        return 1 == m_byteOff;
    }

    /**
     * @param fTemp 温度，单位为度，按0.5度的倍数编码
     */
    public boolean setTempSet(float fTemp) {
        // Scaled to tenths of a degree and truncated by the int cast.
        int tempx10 = (int) (FloatUtils.getFloatAtAccuracy(fTemp, 1) * 10);
        init();
        // Example: 33.0 gives 330, so the stored code is (330 - 180) / 5 = 30.
        if (tempx10 > MAX_TEMP * 10) {
            tempx10 = (MAX_TEMP + 1) * 10;
        }
        // Example: 10.0 gives 170, so the code is (170 - 180) / 5 = -2.
        if (tempx10 < MIN_TEMP * 10) {
            tempx10 = (MIN_TEMP - 1) * 10;
        }
        // Example: 22.5 gives 225, so the code is (225 - 180) / 5 = 9; 22.3 gives 223, so the code
        // is 43 / 5 = 8, which drops the partial half-degree.
        m_byteTempSet = (byte) ((tempx10 - MIN_TEMP * 10) / 5);
        return true;
    }

    /**
     * 返回单位为 0.1度，要除以10
     *
     * @return null - 无效数据，请做无效值处理
     */
    public Integer getTempx10() {
        if (!AssertUtils.softCheckReturn(-1 != m_byteTempSet)) {
            Log.e(getClass().getSimpleName(), "getTemp invalid");
            return null;
        }
        // Reverses the encoding: code 9 gives 225, and the above-range code 30 gives 330.
        return m_byteTempSet * 5 + MIN_TEMP * 10;
    }


    public boolean setWndLevelSpd(int nWndSpdLevel) {
        // Any other level returns false and leaves all fields and the control type unchanged.
        if (!AssertUtils.softCheckArgument(nWndSpdLevel == MAX_WIND_SPD || nWndSpdLevel == MID_WIND_SPD || nWndSpdLevel == MIN_WIND_SPD)) {
            return false;
        }
        init();
        m_nControlType = CmdType.CMD_TYPE_SET_LEVEL_WND_SPD;
        m_byteWndSpdSet = (byte) nWndSpdLevel;
        return true;
    }

    /**
     * 该设置范围只能在1到7，如果设置接口上有不同的值，请在上层调用处理
     */
    public boolean setWndSpdSet(byte byteWndSpdSet) {
        // The byte is stored without a range check, and m_nControlType is not assigned here.
        init();
        m_byteWndSpdSet = byteWndSpdSet;
        return true;
    }

    /**
     * @return null - 无效数据，请做无效判断处理
     */
    public Byte getWndSpd() {
        if (!AssertUtils.softCheckReturn(-1 != m_byteWndSpdSet)) {
            Log.e(getClass().getSimpleName(), "getWndSpd invalid");
            return null;
        }
        return m_byteWndSpdSet;
    }


    /**
     * @param byteWndSpdChange -6到6
     */
    public boolean setWndSpdChange(byte byteWndSpdChange) {
        init();
        // Below -6 becomes -8, so the stored code is -2; above 6 becomes 7, so the stored code is
        // 13.
        if (byteWndSpdChange < MIN_WIND_SPD_CHANGE) {
            byteWndSpdChange = -8;
        }
        if (byteWndSpdChange > MAX_WIND_SPD_CHANGE) {
            byteWndSpdChange = 7;
        }
        // The offset of +6 maps -6 to 6 onto codes 0 to 12.
        m_byteWndSpdChange = (byte) (byteWndSpdChange + 6);
        return true;
    }

    /**
     * 原始值为变化量+6，这里返回减去6后的变化量
     *
     * @return null - 无效数据，请做无效值处理
     */
    public Byte getWndSpdChange() {
        if (!AssertUtils.softCheckReturn(-1 != m_byteWndSpdChange)) {
            return null;
        }
        // The out-of-range codes decode back to -8 and +7.
        return (byte) (m_byteWndSpdChange - 6);
    }

    /**
     * @param fTempChange 温度变化量，单位为度，按0.5度的倍数编码
     */
    public boolean setTempChange(float fTempChange) {
        int tempChangex10 = (int) (FloatUtils.getFloatAtAccuracy(fTempChange, 1) * 10);
        init();
        // Beyond ±14 degrees the value becomes ±150, which gives codes 58 and -2.
        if (tempChangex10 > MAX_TEMP_CHANGE * 10) {
            tempChangex10 = 15 * 10;
        }
        if (tempChangex10 < MIN_TEMP_CHANGE * 10) {
            tempChangex10 = -15 * 10;
        }
        // Offset of 140 tenths in half-degree steps: -14.0 gives 0, 0 gives 28, +14.0 gives 56,
        // and +2.5 gives (25 + 140) / 5 = 33.
        m_byteTempChange = (byte) ((tempChangex10 + 140) / 5);
        return true;
    }

    /**
     * 0.1为单位
     *
     * @return null - 无效数据，请做无效值处理
     */
    public Integer getTempChangex10() {
        if (!AssertUtils.softCheckReturn(-1 != m_byteTempChange)) {
            return null;
        }
        // Reverses the encoding: code 33 gives 25, meaning +2.5 degrees.
        return m_byteTempChange * 5 - 140;
    }

    public boolean setAutoMode(boolean open) {
        init();
        // For the auto flag, 2 means on and 1 means off; the defrost, AC and ion setters below
        // follow the same rule.
        m_byteAutoMode = open ? (byte) 2 : (byte) 1;
        return true;
    }

    /**
     * @return null - 无效数据，请做无效判断处理
     */
    public Boolean isAutoOn() {
        if (!AssertUtils.softCheckReturn(-1 != m_byteAutoMode)) {
            return null;
        }
        return 2 == m_byteAutoMode;
    }

    public boolean setCirMode(HvacStatus.AIR_CIRCULATION_MODE cirMode) {
        // Invalid is refused with false before init() runs.
        if (!AssertUtils.softCheckArgument(!cirMode.equals(HvacStatus.AIR_CIRCULATION_MODE.Invalid)))
            return false;
        init();
        // The enum's ordinal is the stored code, so reordering AIR_CIRCULATION_MODE changes the
        // encoded byte.
        m_byteCirMode = (byte) cirMode.ordinal();
        return true;
    }

    public HvacStatus.AIR_CIRCULATION_MODE getCirMode() {
        return EnumUtils.intToEnum(m_byteCirMode, HvacStatus.AIR_CIRCULATION_MODE.values());
    }

    public boolean setFrontDefrost(boolean open) {
        init();
        m_byteFrontDefrost = open ? (byte) 2 : (byte) 1;
        return true;
    }

    /**
     * @return null - 无效数据，请做无效判断处理
     */
    public Boolean isFrontDefrost() {
        if (!AssertUtils.softCheckReturn(-1 != m_byteFrontDefrost)) {
            return null;
        }
        return 2 == m_byteFrontDefrost;
    }

    public boolean setRearDefrost(boolean open) {
        init();
        m_byteRearDefrost = open ? (byte) 2 : (byte) 1;
        return true;
    }

    public boolean setWndMode(HvacStatus.WIND_EXIT_MODE windExitMode) {
        // This uses the enum's getValue(), not its ordinal.
        byte wndMode = (byte) windExitMode.getValue();
        // Only values 1 to 4 pass; anything else marks the whole packet invalid and returns before
        // init().
        if (!AssertUtils.softCheckArgument(0 < wndMode && 5 > wndMode)) {
            m_bIsValidPacket = false;
            return false;
        }
        init();
        m_byteWndMode = wndMode;
        return true;
    }

    public HvacStatus.WIND_EXIT_MODE getWndMode() {
        return EnumUtils.intToEnum(m_byteWndMode, HvacStatus.WIND_EXIT_MODE.values());
    }


    public boolean setAcMode(boolean acModeOn) {
        init();
        m_byteAcMode = acModeOn ? (byte) 2 : (byte) 1;
        return true;
    }

    public boolean setIonMode(boolean ionMode) {
        init();
        m_byteIonMode = ionMode ? (byte) 2 : (byte) 1;
        return true;
    }

    public Boolean getIonMode() {
        if (!AssertUtils.softCheckReturn(-1 != m_byteIonMode)) {
            return null;
        }
        return 2 == m_byteIonMode;
    }

    /**
     * Only m_nControlType is assigned; m_byteTempSet is not written by this method or the other
     * *Cmd setters.
     */
    public boolean setTempMinCmd() {
        init();
        m_nControlType = CmdType.CMD_TYPE_SET_TEMP_MIN;
        return true;
    }

    public boolean setTempMaxCmd() {
        init();
        m_nControlType = CmdType.CMD_TYPE_SET_TEMP_MAX;
        return true;
    }

    public boolean setTooHotCmd() {
        init();
        m_nControlType = CmdType.CMD_TYPE_TOO_HOT;
        return true;
    }

    public boolean setTooColdCmd() {
        init();
        m_nControlType = CmdType.CMD_TYPE_TOO_COLD;
        return true;
    }

    public boolean setSpdMaxCmd() {
        init();
        m_nControlType = CmdType.CMD_TYPE_SET_SPD_MAX;
        return true;
    }

    public boolean isMaxTemp() {
        // While the temperature is unset, getTempx10() is null and the answer is false.
        return Objects.equals(getTempx10(), MAX_TEMP * 10);
    }

    public boolean isMinTemp() {
        // Compares against 180; while the temperature is unset this answers false.
        return Objects.equals(getTempx10(), MIN_TEMP * 10);
    }

    public boolean isMaxSpd() {
        // Like isMaxTemp, the speed checks answer false before a speed is set.
        return Objects.equals(getWndSpd(), (byte) MAX_WIND_SPD);
    }

    public boolean isMinSpd() {
        // Compares against level 1; while the speed is unset this answers false.
        return Objects.equals(getWndSpd(), (byte) MIN_WIND_SPD);
    }

    public boolean isMidSpd() {
        // Compares against level 4; while the speed is unset this answers false.
        return Objects.equals(getWndSpd(), (byte) MID_WIND_SPD);
    }
}
