/*
 * Holds an HVAC control command as plain byte fields that callers fill through setters. The eight
 * control fields, wind speed through auto mode, carry ForEncodeField orders 1 to 8. The command id
 * field has no such annotation and defaults to 0x02. Each control field starts at -128 and keeps
 * that value until its setter is called.
 */
package android.vehicle.packets.controlTransPacketsOld;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacketOld;

/**
 * 空调控制指令
 */
@ForTransact(PacketCode.PACKET_CONTROL_TRANS_HAVC)
@Deprecated
public class HavcInfoControlOld extends ControlTransPacketOld{
    //透传指令ID
    public byte m_byteCommandId = 0x02;
    //风速
    @ForEncodeField(Order=1)
    public byte m_byteWindSpd = -128;
    //前除霜
    @ForEncodeField(Order=2)
    public byte m_byteFrontDefrost = -128;
    //后除霜
    @ForEncodeField(Order=3)
    public byte m_byteRearDefrost = -128;
    //空调温度设置
    @ForEncodeField(Order=4)
    public byte m_byteTemp = -128;
    //是否开启负离子功能
    @ForEncodeField(Order=5)
    public byte m_byteAnionMode = -128;
    //吹风模式
    @ForEncodeField(Order=6)
    public byte m_byteWindMode = -128;
    //A/C
    @ForEncodeField(Order=7)
    public byte m_byteAcMode = -128;
    //Auto
    @ForEncodeField(Order=8)
    public byte m_byteAutoMode = -128;

    /**
     * Left empty because the field initializers already set every default, so calling init changes
     * nothing.
     */
    @Override
    public void init() {

    }

    public byte getCommandId() {
        return m_byteCommandId;
    }

    /**
     * Overwrites the 0x02 default. Like every setter here, it stores the argument as given, with
     * no range check.
     */
    public void setCommandId(byte m_byteCommandId) {
        this.m_byteCommandId = m_byteCommandId;
    }

    /**
     * This setter and the ones below it take the raw byte for the matching ForEncodeField slot.
     * Passing -128 puts a field back to its initial value.
     */
    public void setWindSpd(byte m_byteWindSpd) {
        this.m_byteWindSpd = m_byteWindSpd;
    }

    public void setFrontDefrost(byte m_byteFrontDefrost) {
        this.m_byteFrontDefrost = m_byteFrontDefrost;
    }

    public void setRearDefrost(byte m_byteRearDefrost) {
        this.m_byteRearDefrost = m_byteRearDefrost;
    }

    public void setTemp(byte m_byteTemp) {
        this.m_byteTemp = m_byteTemp;
    }

    public void setAnionMode(byte m_byteAnionMode) {
        this.m_byteAnionMode = m_byteAnionMode;
    }

    public void setWindMode(byte m_byteWindMode) {
        this.m_byteWindMode = m_byteWindMode;
    }

    public void setAcMode(byte m_byteAcMode) {
        this.m_byteAcMode = m_byteAcMode;
    }

    public void setAutoMode(byte m_byteAutoMode) {
        this.m_byteAutoMode = m_byteAutoMode;
    }
}
