/*
 * Decodes the single status byte of an MCU upgrade status query; getStatus returns -1 until decode
 * has run.
 */
package android.vehicle.packets.notifyPackets.mcuUpgrade;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

/**
 * mcu升级MCU状态查询请求
 * <p>
 * 0x7C
 */
@ForTransact(PacketCode.PACKET_NOTIFY_MCU_UPGRADE_MCU_STATUS_REQ)
public class McuUpgradeMcuStatusReq extends NotifyPacket {
    public int m_nStatus = -1;                      //状态

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        // With no length check, an empty array throws ArrayIndexOutOfBoundsException rather than
        // yielding null.
        m_nStatus = ByteUtils.ByteToInt(data[0]);
        return this;
    }

    public int getStatus() {
        return m_nStatus;
    }

}
