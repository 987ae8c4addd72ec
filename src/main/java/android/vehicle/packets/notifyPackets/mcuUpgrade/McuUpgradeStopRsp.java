/*
 * Holds the one-byte response to an MCU upgrade stop, read by decode; before any decode, getRsp
 * gives -1.
 */
package android.vehicle.packets.notifyPackets.mcuUpgrade;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

/**
 * mcu升级结束应答通知
 * <p>
 * 0x7B
 */
@ForTransact(PacketCode.PACKET_NOTIFY_MCU_UPGRADE_STOP_RSP)
public class McuUpgradeStopRsp extends NotifyPacket {
    public int m_nRsp = -1;                      //应答

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        // The byte is stored unchecked, and there is no length guard, so an empty array throws
        // ArrayIndexOutOfBoundsException.
        m_nRsp = ByteUtils.ByteToInt(data[0]);
        return this;
    }

    public int getRsp() {
        return m_nRsp;
    }

}
