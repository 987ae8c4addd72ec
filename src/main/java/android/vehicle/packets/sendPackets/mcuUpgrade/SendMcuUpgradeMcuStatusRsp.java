/*
 * Response packet whose single encoded byte stays -1 until createMcuUpgradeStatusRsp stores the
 * low 8 bits of its argument and sets m_bIsValidPacket. For example, 0x101 gives 0x01 and 255
 * gives -1. The method always returns true.
 */
package android.vehicle.packets.sendPackets.mcuUpgrade;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * mcu升级MCU状态查询应答
 */
@ForTransact(isSendPacket = true, value = PacketCode.PACKET_SEND_MCU_UPGRADE_MCU_STATUS_RSP)
public class SendMcuUpgradeMcuStatusRsp extends SendPacket {
    @ForEncodeField(Order = 1)
    public byte m_byteUpdateRstCode = -1;

    @Override
    public void init() {
    }

    public boolean createMcuUpgradeStatusRsp(int updateRstCode) {
        m_byteUpdateRstCode = (byte) updateRstCode;
        m_bIsValidPacket = true;
        return true;
    }
}
