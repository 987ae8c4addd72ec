/*
 * Transfer packet for a settings reset. The constructor fixes command type RESET and content 0x01,
 * so every instance is the same request and init has nothing to add.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;

/**
 * 恢复默认配置
 */
@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_RESET,
        isTransPacket = true)
public class ResetSettingTrans extends ConfigTransPacket {

    public static interface CmdType{
        int RESET = 0x01;
    }

    public ResetSettingTrans() {
        m_nCmdType = CmdType.RESET;
        m_nCmdContent = 0x01;
    }

    @Override
    public void init() {
    }
}
