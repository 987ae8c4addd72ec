/*
 * Builds a climate-control command packet whose sixteen bytes, encoded in orders 1 to 16, all
 * start at 0xFF. Press methods write 1 for true or 0xFF for false into one button byte. setTemp
 * and setWndSpd instead write a level into the "add" bytes and record in mType which zone it
 * targets. Most writers call init() first, and each successful write marks m_bIsValidPacket true.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;
import android.vehicle.utils.FloatUtils;

/**
 * 空调控制类
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_HVAC_VK, isTransPacket = true)
public class HvacInfoVkControl extends ControlTransPacket {

    /**
     * 温度范围  最小18 度 ，  最大 32 度
     */
    public static final int MIN_TEMP = 18;
    /**
     * Inclusive bounds checked by setTemp after scaling by ten, i.e. 180..320.
     */
    public static final int MAX_TEMP = 32;

    /**
     * 风速支持7档
     */
    public static final int MIN_WIND_SPD = 1;
    /**
     * Inclusive bounds for setWndSpd; 0 and 8 are rejected.
     */
    public static final int MAX_WIND_SPD = 7;

    /**
     * Codes stored in mType. The wrappers at the end of the class pass only the three *_SET codes
     * (3, 4, 5); setType can store any value.
     */
    private static final int TYPE_DRV_ADD_SUB = 0;
    private static final int TYPE_PSG_ADD_SUB = 1;
    private static final int TYPE_REAR_ADD_SUB = 2;
    private static final int TYPE_DRV_SET = 3;
    private static final int TYPE_PSG_SET = 4;
    private static final int TYPE_REAR_SET = 5;
    private static final int TYPE_FRONT = 10;
    private static final int TYPE_REAR = 11;

    /**
     * 0：关闭； 1：开启； 2：无效
     */
    @ForEncodeField(Order = 1)
    public byte m_byteOff = (byte) 0xFF;

    /**
     * 主驾温度加。范围：18℃~32℃
     * 设置温度时为档位值，0.5分辨率 18℃~32℃
     */
    @ForEncodeField(Order = 2)
    public byte m_byteTempAdd = (byte) 0xFF;

    /**
     * 主驾温度减。范围：18℃~32℃
     */
    @ForEncodeField(Order = 3)
    public byte m_byteTempSub = (byte) 0xFF;

    /**
     * 风量加（前排）   1~7档
     */
    @ForEncodeField(Order = 4)
    public byte m_byteWndSpdAdd = (byte) 0xFF;

    /**
     * 风量减（前排）
     */
    @ForEncodeField(Order = 5)
    public byte m_byteWndSpdSub = (byte) 0xFF;

    /**
     * 内循环开关
     */
    @ForEncodeField(Order = 6)
    public byte m_byteCirMode = (byte) 0xFF;

    /**
     * 自动
     */
    @ForEncodeField(Order = 7)
    public byte m_byteAutoMode = (byte) 0xFF;

    /**
     * 前除霜
     */
    @ForEncodeField(Order = 8)
    public byte m_byteFrontDefrost = (byte) 0xFF;

    /**
     * 后除霜
     */
    @ForEncodeField(Order = 9)
    public byte m_byteRearDefrost = (byte) 0xFF;

    /**
     * 风窗模式设置
     */
    @ForEncodeField(Order = 10)
    public byte m_byteWndMode = (byte) 0xFF;

    /**
     * AC开关
     * 0：未操作、1：开、0xff:关
     */
    @ForEncodeField(Order = 11)
    public byte m_byteAcMode = (byte) 0xFF;

    /**
     * 负离子
     */
    @ForEncodeField(Order = 12)
    public byte m_byteIonMode = (byte) 0xFF;

    /**
     * 双区
     */
    @ForEncodeField(Order = 13)
    public byte mDualMode = (byte) 0xFF;

    /**
     * 三区
     */
    @ForEncodeField(Order = 14)
    public byte mTripleMode = (byte) 0xFF;

    /**
     * 后排空调
     */
    @ForEncodeField(Order = 15)
    public byte mRearMode = (byte) 0xFF;

    /**
     * 加减温度类型标记
     * 当 m_byteWndSpdAdd 等于 255 时 ，设置风速时忽略此字段，主副驾分开只能调节主驾
     */
    @ForEncodeField(Order = 16)
    public byte mType = (byte) 0xFF;

    /**
     * Worked example: 22.5 rounds to 22.5, tempx10 = 225, and step = (225 - 180) / 5 = 9. The valid
     * range 18..32 maps to steps 0..28. Integer division drops any part below 0.5, so 22.3 gives
     * the same step as 22.0.
     */
    private boolean setTemp(float value, int type) {
        float temperature = FloatUtils.getFloatAtAccuracy(value, 1);
        int tempx10 = (int) (temperature * 10);
        // Both ends are inclusive: 32.0 gives 320 and passes, 32.5 gives 325 and fails, 17.9 gives
        // 179 and fails. A rejection returns false before init() and leaves m_bIsValidPacket as it
        // was.
        if (tempx10 > MAX_TEMP * 10 || tempx10 < MIN_TEMP * 10) return false;
        // 以 0.5℃ 为一档，从 MIN_TEMP 起计
        int step = (tempx10 - (MIN_TEMP * 10)) / 5;
        // init() runs before the writes, so whatever it resets cannot undo the step and type set
        // below.
        init();
        // The step reuses the temperature-add byte; its largest value, 28, fits a signed byte
        // without wrapping.
        m_byteTempAdd = (byte) step;
        this.mType = (byte) type;
        m_bIsValidPacket = true;
        return true;
    }

    private boolean setWndSpd(byte val, int type) {
        // A rejected value returns false before init(), so no field changes and m_bIsValidPacket
        // keeps its previous state.
        if (val > MAX_WIND_SPD || val < MIN_WIND_SPD) return false;
        init();
        // The level shares the byte that pressWndSpdAdd uses. setFrontWndSpd(3), for example,
        // leaves this byte at 3 and mType at 3 (TYPE_DRV_SET).
        this.m_byteWndSpdAdd = val;
        this.mType = (byte) type;
        m_bIsValidPacket = true;
        return true;
    }

    public void pressAcMode(boolean status) {
        init();
        // False writes 0xFF, the same as the field's starting value, so false is indistinguishable
        // from never pressed.
        m_byteAcMode = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    /**
     * Unlike pressAcMode, this skips init(), so any reset init() performs does not happen before
     * this write; pressCirMode, pressFrontDefrost, pressRearDefrost and pressWndMode behave the
     * same way.
     */
    public void pressAutoMode(boolean status) {
        m_byteAutoMode = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressCirMode(boolean status) {
        m_byteCirMode = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressDualMode(boolean status) {
        init();
        mDualMode = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressFrontDefrost(boolean status) {
        m_byteFrontDefrost = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressIonMode(boolean status) {
        init();
        m_byteIonMode = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressOff(boolean status) {
        init();
        m_byteOff = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressRearDefrost(boolean status) {
        m_byteRearDefrost = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressRearMode(boolean status) {
        init();
        mRearMode = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressTempAdd(boolean status) {
        init();
        // Writes 1 into the same byte setTemp uses for the step and leaves mType as it was, so a
        // type code from an earlier setTemp call stays in place.
        m_byteTempAdd = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressTempSub(boolean status) {
        init();
        m_byteTempSub = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressTripleMode(boolean status) {
        init();
        mTripleMode = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressWndMode(boolean status) {
        m_byteWndMode = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressWndSpdAdd(boolean status) {
        init();
        m_byteWndSpdAdd = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public void pressWndSpdSub(boolean status) {
        init();
        m_byteWndSpdSub = status ? (byte) 1 : (byte) 0xFF;
        m_bIsValidPacket = true;
    }

    public boolean setDrvTemp(float value) {
        return setTemp(value, TYPE_DRV_SET);
    }

    /**
     * Front fan speed is tagged with the driver set code, 3, the same code setDrvTemp uses.
     */
    public boolean setFrontWndSpd(byte val) {
        return setWndSpd(val, TYPE_DRV_SET);
    }

    public boolean setPsgTemp(float value) {
        return setTemp(value, TYPE_PSG_SET);
    }

    public boolean setRearTemp(float value) {
        return setTemp(value, TYPE_REAR_SET);
    }

    public boolean setRearWndSpd(byte val) {
        return setWndSpd(val, TYPE_REAR_SET);
    }

    /**
     * The int is narrowed to a byte, so 256 stores 0 and 255 stores 0xFF.
     */
    public void setType(int type) {
        mType = (byte) type;
    }
}
