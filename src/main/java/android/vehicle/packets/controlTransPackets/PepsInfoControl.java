/*
 * Deprecated start and power command on the plain control channel. It has four Order-numbered
 * bytes that start at -1, and the setters overwrite them with whatever raw byte the caller passes.
 * init() is overridden to do nothing and the setters never call it, so each setter leaves the
 * other fields as they are. One instance can therefore carry several values at once.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;

/**
 * PEPS 控制
 */
@ForTransact(PacketCode.PACKET_CONTROL_TRANS_PEPS)
@Deprecated
public class PepsInfoControl extends ControlTransPacket {

    /**
     * 空实现，不重置字段
     */
    @Override
    public void init() {
    }

    /**
     * There is no range check, so any byte, -1 included, is stored as given.
     */
    public void setForbitStartEngine(byte forbitStartEngine) {
        m_byteForbitStartEngine = forbitStartEngine;
    }

    public void setPower(byte isPowerOn) {
        m_bytePower = isPowerOn;
    }

    public void setStartEngine(byte isStart) {
        m_byteStartEngine = isStart;
    }

    /**
     * 第2次启动
     */
    public void setStartEngineMode2(byte startEngineMode2) {
        m_byteStartEngineMode2 = startEngineMode2;
    }

    @ForEncodeField(Order = 1)
    public byte m_byteStartEngine = -1;// STARTUP

    @ForEncodeField(Order = 2)
    public byte m_byteForbitStartEngine = -1;// 禁止STARTUP

    @ForEncodeField(Order = 3)
    public byte m_bytePower = -1;// POWER

    @ForEncodeField(Order = 4)
    public byte m_byteStartEngineMode2 = -1;// STARTUP2
}
