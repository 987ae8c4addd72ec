/*
 * Decodes a climate control frame of at least 11 bytes, reading a rear-zone and PM2.5 block only
 * when 19 or more bytes are present. Small fields are range-checked, with the previous HvacStatus
 * packet, or this object's own field, as the fallback. Temperatures are stored in tenths as raw
 * times 5 plus 180, without a check. The getters do the validation instead, returning null or
 * Invalid for out-of-range values, so callers must handle null results.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.util.Log;
import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;
import android.vehicle.utils.FloatUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_HAVCTATUS, policyValidate = 1, isNeedStrongCache = true)
public class HvacStatus extends NotifyPacket {

    public static enum AIR_CIRCULATION_MODE{
        Invalid,
        Inner_Air_Circulation,
        OutSide_Air_Circulation,
        Auto_Air_Circulation
    }

    public static enum WIND_EXIT_MODE{
        /**
         * Each constant's value equals its ordinal, so getValue can be compared with the raw byte
         * stored for the rear zone.
         */
        Invalid(0), Face(1), Face_Foot(2), Foot(3), Foot_Defrost(4), Defrost(5), Not_Used(6), Not_Used2(7);

        private int m_nValue;

        private WIND_EXIT_MODE(int nValue)
        {
            this.m_nValue = nValue;
        }

        public int getValue()
        {
            return this.m_nValue;
        }
    }

    public static final int S_CODE_X0 = 0x0;
    public static final int S_CODE_X1 = 0x1;
    public static final int S_CODE_X9 = 0x9;
    public static final int S_CODE_X3 = 0x3;

    public static enum AUTO_STATE{
        Hand_Mode,      // 手动
        Auto_Mode       // 自动
    }

    public static enum ANION_MODE{
        Off,
        On,
        Not_Used,
        Not_Used2
    }

    public boolean m_bRearDeforstOpen; // 后窗除霜状态
    public boolean m_bDualOpen; // DUAL开关状态
    public boolean m_bAcState; // A/C开关状态
    public int m_nDrvSetTem; // 驾驶位温度设定
    public int m_nPsngTem; // 副驾驶位温度设定
    public byte m_byteWindSpd; // 风量
    public byte m_byteAutoState; // A/C自动空调的开启和关闭状态
    public byte m_byteAirCirculationMode; // 内外循环模式请求
    public byte m_byteWindExitMode; // 出风模式
    public byte m_byteAnionMode; // 负离子开关状态
    public boolean m_bAirConShowReq; // A/C，OFF,FAN等状态改变时短暂显示

    /**
     * The fields from here to mPM25Value change only when decode receives the extended block;
     * shorter frames leave them as they were.
     */
    public boolean mIsTripleZoneOpen;// 三区空调是否开启
    public boolean mIsRearOpen;// 后排温度是否请求显示
    public boolean mIsIonCleanFuncOpen;  // 是否具有负离子净化功能
    public int mRearTem;// 后排温度设定 180~320
    public byte mRearWndSpd; // 后排风量
    public byte mRearWindExitMode; // 出风模式
    public byte mRearAutoState; // A/C自动空调的开启和关闭状态

    public boolean mIsPM25SnsOpen;//是否开启P.M2.5传感器开关
    public boolean mIsPM25ValueValid;//pm2.5的值是否有效
    public boolean mIsPM25CleanReq;//是否请求开启净离子倡议
    public int mPM25Value;//pm2.5的值0~1000

    public HvacStatus()
    {
        this.m_bRearDeforstOpen = false;
        this.m_bDualOpen = false;
        this.m_bAcState = false;
        // Integer.MIN_VALUE is below 180, so the temperature getters return null until a frame is
        // decoded.
        this.m_nDrvSetTem = Integer.MIN_VALUE;
        this.m_nPsngTem = Integer.MIN_VALUE;
        this.m_byteWindSpd = 0;
        this.m_byteAutoState = 0;
        this.m_byteAirCirculationMode = 0;
        this.m_byteWindExitMode = 0;
        // With mIsIonCleanFuncOpen also true from the constructor, getIonMode2 returns true before
        // any decode.
        this.m_byteAnionMode = 0x01;
        this.m_bAirConShowReq = false;

        mIsIonCleanFuncOpen = true;
        mRearTem = Integer.MIN_VALUE;

        mIsPM25SnsOpen = false;//是否开启P.M2.5传感器开关
        mIsPM25ValueValid = false;//pm2.5的值是否有效
        mIsPM25CleanReq = false;//是否请求开启净离子倡议
        mPM25Value = 0;//pm2.5的值0~1000

        // init has no body in this class, so this call leaves the values set above unchanged.
        init();
    }

    public boolean isRearDeforstOpen() { return this.m_bRearDeforstOpen; }

    public boolean isDualOpen() { return this.m_bDualOpen; }

    public boolean getAcState() { return this.m_bAcState; }

    public Float getDriverTem() {
        // Example: raw byte 10 is stored as 10 * 5 + 180 = 230 and read back as 23.0; raw 29 gives
        // 325, above 320, so null is returned.
        if (m_nDrvSetTem > 320 || m_nDrvSetTem < 180)
            return null;

        return FloatUtils.getFloatAtAccuracy((float)m_nDrvSetTem / 10, 1);
    }

    public Float getPsngTem() {
        if (m_nPsngTem > 320 || m_nPsngTem < 180)
            return null;

        return FloatUtils.getFloatAtAccuracy((float)m_nPsngTem / 10, 1);
    }

    public Byte getWindSpd() {
        // Returns null for any value outside 0 to 7, which is why the result is a boxed Byte.
        return (m_byteWindSpd > 7 || m_byteWindSpd < 0) ? null : m_byteWindSpd;
    }

    public AUTO_STATE getAutoState() {
        return EnumUtils.intToEnum(m_byteAutoState, HvacStatus.AUTO_STATE.values());
    }

    public AIR_CIRCULATION_MODE getAirCirculationMode() {
        return EnumUtils.intToEnum(m_byteAirCirculationMode, HvacStatus.AIR_CIRCULATION_MODE.values());
    }

    public WIND_EXIT_MODE getWindExitMode() {
        return EnumUtils.intToEnum(m_byteWindExitMode, HvacStatus.WIND_EXIT_MODE.values());
    }


    public ANION_MODE getAnionMode() {
        return EnumUtils.intToEnum(m_byteAnionMode, HvacStatus.ANION_MODE.values());
    }

    public boolean isReqShow() { return this.m_bAirConShowReq; }



    public boolean isTripleZoneOpen() {
        return mIsTripleZoneOpen;
    }

    public boolean isRearOpen() {
        return mIsRearOpen;
    }

    public boolean hasIonCleanFunc() {
        return mIsIonCleanFuncOpen;
    }

    public Float getRearTem() {
        if (mRearTem > 320 || mRearTem < 180)
            return null;

        return FloatUtils.getFloatAtAccuracy((float)mRearTem / 10, 1);
    }

    public Byte getRearWindSpd() {
        return (mRearWndSpd > 7 || mRearWndSpd < 0) ? null : mRearWndSpd;
    }

    public WIND_EXIT_MODE getRearWndExitMode() {

        // Only Face, Face_Foot and Foot (1 to 3) pass; decode allows 0 to 5 here, so a rear
        // Foot_Defrost or Defrost also reads as Invalid.
        if (mRearWindExitMode < WIND_EXIT_MODE.Face.getValue() || mRearWindExitMode > WIND_EXIT_MODE.Foot.getValue()) {
            return WIND_EXIT_MODE.Invalid;
        }

        return EnumUtils.intToEnum(mRearWindExitMode, HvacStatus.WIND_EXIT_MODE.values());
    }

    public AUTO_STATE getAutoAState() {
        return EnumUtils.intToEnum(mRearAutoState, HvacStatus.AUTO_STATE.values());
    }

    public boolean isPM25CanShow() {
        return mIsPM25SnsOpen;
    }

    public boolean isPM25WarnShowReq() {
        return mIsPM25SnsOpen && mIsPM25CleanReq;
    }

    /**
     * A value is returned only when the sensor is open, the value is flagged valid and it lies in
     * 0 to 1000. With the sensor closed, both error logs are written and null is returned.
     */
    public Integer getPM25Value() {

        if (!mIsPM25SnsOpen) {
            Log.e(getClass().getSimpleName(), "can not be used when mIsPM25SnsOpen is false");
        }

        if (mIsPM25SnsOpen && !mIsPM25ValueValid) {
            return null;
        }

        if (mIsPM25SnsOpen && mIsPM25ValueValid) {

            if (mPM25Value < 0 || mPM25Value > 1000) {
                return null;
            }

            return mPM25Value;
        }

        Log.e(getClass().getSimpleName(), "unkown state");

        return null;
    }

    public Boolean getIonMode2() {

        // null means the ion-clean function is absent; otherwise the result is true only for anion
        // mode 1.
        if (!mIsIonCleanFuncOpen) {
            return null;
        }

        return m_byteAnionMode == 0x01;
    }

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data, Packet lastPacket) {
        if (!this.checkInput(data, 11))
            return null;

        boolean isReferenced = lastPacket instanceof HvacStatus;
        HvacStatus lastHvacStatus = null;
        if (isReferenced)
            lastHvacStatus = (HvacStatus) lastPacket;

        this.m_bRearDeforstOpen = getValidBoolean(data[0], isReferenced ? lastHvacStatus.m_bRearDeforstOpen : this.m_bRearDeforstOpen);
        this.m_bDualOpen = getValidBoolean(data[1], isReferenced ? lastHvacStatus.m_bDualOpen : this.m_bDualOpen);
        this.m_bAcState = getValidBoolean(data[2], isReferenced ? lastHvacStatus.m_bAcState : this.m_bAcState);
        // No range check here: raw 0 to 255 gives 180 to 1455, and the getters reject anything
        // above 320.
        this.m_nDrvSetTem = ByteUtils.ByteToInt(data[3]) * 5 + 180;
        this.m_nPsngTem = ByteUtils.ByteToInt(data[4]) * 5 + 180;
        // The signed byte is passed directly, so raw 0x80 to 0xFF arrive negative and fail the
        // range like any value above 7.
        this.m_byteWindSpd = (byte) getValidInt(data[5], 0, 7, isReferenced ? lastHvacStatus.m_byteWindSpd : this.m_byteWindSpd);
        this.m_byteAutoState = (byte) getValidInt(data[6], 0, 1, isReferenced ? lastHvacStatus.m_byteAutoState : this.m_byteAutoState);
        this.m_byteAirCirculationMode = (byte) getValidInt(data[7], 0, 3, isReferenced ? lastHvacStatus.m_byteAirCirculationMode : this.m_byteAirCirculationMode);
        this.m_byteWindExitMode = (byte) getValidInt(data[8], 0, 5, isReferenced ? lastHvacStatus.m_byteWindExitMode : this.m_byteWindExitMode);
        this.m_byteAnionMode = (byte) getValidInt(data[9], 0, 3, isReferenced ? lastHvacStatus.m_byteAnionMode : this.m_byteAnionMode);
        // Collapses the mode to 0 or 1: only 1 is kept, and 0, 2 and 3 become 0, so getAnionMode
        // never yields Not_Used or Not_Used2 after decode.
        this.m_byteAnionMode = this.m_byteAnionMode == 0x01 ? (byte)0x01 : 0x00;
        this.m_bAirConShowReq = getValidBoolean(data[10], isReferenced ? lastHvacStatus.m_bAirConShowReq : this.m_bAirConShowReq);

        // 扩展数据
        if (checkInput(data, 19)) {

            // Byte 11 carries three flags: bit 0 triple zone, bit 1 rear display, bit 2 ion-clean
            // function.
            this.mIsTripleZoneOpen = (data[11] & 0x01) != 0;
            this.mIsRearOpen = (data[11] & 0x02) != 0;
            this.mIsIonCleanFuncOpen = (data[11] & 0x04) != 0;
            this.mRearTem = ByteUtils.ByteToInt(data[12]) * 5 + 180;
            this.mRearWndSpd = (byte) getValidInt(data[13], 0, 7, isReferenced ? lastHvacStatus.mRearWndSpd : this.mRearWndSpd);
            // Accepts 0 to 5 like the front exit mode; getRearWndExitMode narrows it further.
            mRearWindExitMode = (byte) getValidInt(data[14], 0, 5, isReferenced ? lastHvacStatus.mRearWindExitMode : this.mRearWindExitMode);
            mRearAutoState = (byte) getValidInt(data[15], 0, 1, isReferenced ? lastHvacStatus.mRearAutoState : mRearAutoState);

            // Byte 16 bits 0 to 2 are the sensor, validity and clean-request flags that
            // getPM25Value and isPM25WarnShowReq combine.
            mIsPM25SnsOpen = (data[16] & 0x01) != 0;//是否开启P.M2.5传感器开关
            mIsPM25ValueValid = (data[16] & 0x02) != 0;//pm2.5的值是否有效
            mIsPM25CleanReq = (data[16] & 0x04) != 0;//是否请求开启净离子倡议
            // data[17] is the high byte: 0x01, 0xF4 gives 500; getPM25Value rejects results above
            // 1000.
            this.mPM25Value = ByteUtils.ByteToInt(data[18]) + 256 * ByteUtils.ByteToInt(data[17]);//pm2.5的值0~1000
        }

        return this;
    }
}
