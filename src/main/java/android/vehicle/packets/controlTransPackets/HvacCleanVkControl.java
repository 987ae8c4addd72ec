/*
 * Sends one on/off byte for the cabin air-freshening function, defaulting to 0xFF. openPm25 writes
 * 1 or 0 and marks the packet valid, without calling init().
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;

/**
 * 空调 清新
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_HVAC_CLEAN_VK, isTransPacket = true)
public class HvacCleanVkControl extends ControlTransPacket {

    /**
     * 清新  0 关闭  1打开
     */
    @ForEncodeField(Order = 1)
    public byte mOpen = (byte) 0xFF;

    public void openPm25(boolean bOpen) {
        mOpen = bOpen ? (byte) 0x01 : (byte) 0x00;
        m_bIsValidPacket = true;
    }
}
