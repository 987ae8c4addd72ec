/*
 * Deprecated climate-control packet with eight raw command bytes (fan speed, defrost, temperature,
 * ion, wind mode, AC, auto), encoded in orders 1 to 8 and all starting at -1. The setters store
 * the caller's byte unchanged, and init() is empty, so earlier values persist across uses.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;

/**
 * 空调控制类
 */
@Deprecated
@ForTransact(PacketCode.PACKET_CONTROL_TRANS_HAVC)
public class HvacInfoControl extends ControlTransPacket {

    //风速
    @ForEncodeField(Order = 1)
    public byte m_byteWindSpd = -1;

    //前除霜
    @ForEncodeField(Order = 2)
    public byte m_byteFrontDefrost = -1;

    //后风挡除霜
    @ForEncodeField(Order = 3)
    public byte m_byteRearDefrost = -1;

    //设定温度
    @ForEncodeField(Order = 4)
    public byte m_byteTemp = -1;

    //负离子
    @ForEncodeField(Order = 5)
    public byte m_byteAnionMode = -1;

    //风向模式
    @ForEncodeField(Order = 6)
    public byte m_byteWindMode = -1;

    //空调开关
    @ForEncodeField(Order = 7)
    public byte m_byteAcMode = -1;

    //自动模式开关
    @ForEncodeField(Order = 8)
    public byte m_byteAutoMode = -1;

    /**
     * Does nothing, so no field returns to -1 between commands; callers must overwrite every byte
     * they care about.
     */
    @Override
    public void init() {

    }

    public void setAcMode(byte m_byteAcMode) {
        this.m_byteAcMode = m_byteAcMode;
    }

    public void setAnionMode(byte m_byteAnionMode) {
        this.m_byteAnionMode = m_byteAnionMode;
    }

    public void setAutoMode(byte m_byteAutoMode) {
        this.m_byteAutoMode = m_byteAutoMode;
    }

    public void setFrontDefrost(byte m_byteFrontDefrost) {
        this.m_byteFrontDefrost = m_byteFrontDefrost;
    }

    public void setRearDefrost(byte m_byteRearDefrost) {
        this.m_byteRearDefrost = m_byteRearDefrost;
    }

    /**
     * The temperature is stored as the caller's raw byte with no unit conversion or range check,
     * so the caller must supply the encoded value.
     */
    public void setTemp(byte m_byteTemp) {
        this.m_byteTemp = m_byteTemp;
    }

    public void setWindMode(byte m_byteWindMode) {
        this.m_byteWindMode = m_byteWindMode;
    }

    public void setWindSpd(byte m_byteWindSpd) {
        this.m_byteWindSpd = m_byteWindSpd;
    }
}
