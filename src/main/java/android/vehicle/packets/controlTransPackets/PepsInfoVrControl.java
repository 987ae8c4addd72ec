/*
 * Builds a start, start-inhibit and power command for the voice-control transaction channel. Each
 * setter runs init(), writes 1 or 0 into its byte and marks the packet valid; unset bytes stay -1.
 * The constructor runs the parent constructor first and then asks for synchronous sending.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;

/**
 * PEPS VR 控制
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_PEPS_VR, isCanMissPacket = false, isTransPacket = true)
public class PepsInfoVrControl extends VrControlTransPacket {

    public PepsInfoVrControl() {
        super();
        m_bNeedSyncSend = true;
    }


    @ForEncodeField(Order = 1)
    public byte m_byteIsStart = -1;

    @ForEncodeField(Order = 2)
    public byte m_byteIsForbitStart = -1;

    @ForEncodeField(Order = 3)
    public byte m_byteIsPowerOn = -1;


    /**
     * Returns the raw byte widened to int: -1 when never set, otherwise the 0 or 1 written by
     * setPowerOn. Unlike isStart, it has no null mapping.
     */
    public int getPowerStatus() {
        return this.m_byteIsPowerOn;
    }

    /**
     * 获取是否启动
     */
    public Boolean isStart() {
        if (m_byteIsStart == -1) {
            return null;
        }
        // Only 1 reads as started; 0 or any other value gives false.
        return m_byteIsStart == 1;
    }

    /**
     * 设置禁止启动
     */
    public void setForbitStart(boolean isForbitStart) {
        init();
        m_byteIsForbitStart = (byte) (isForbitStart ? 1 : 0);
        m_bIsValidPacket = true;
    }

    public void setPowerOn(boolean isPowerOn) {
        init();
        m_byteIsPowerOn = (byte) (isPowerOn ? 1 : 0);
        m_bIsValidPacket = true;
    }

    public void setStart(boolean isStart) {
        init();
        m_byteIsStart = (byte) (isStart ? 1 : 0);
        m_bIsValidPacket = true;
    }
}
