/*
 * Builds a request with one encoded byte, the recycle level, taken from the ordinal of an
 * EnergyRecycleLevelRes.RecycleLevel constant.
 */
package android.vehicle.packets.sendPackets.energyFlow;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.energyFlow.EnergyRecycleLevelRes;

/**
 * <b>能量回收等级设置数据类</b>
 */
@ForTransact(value = PacketCode.PACKET_SEND_REQ_RECYCLE_LEVEL, isSendPacket = true)
public class SendSetEnergyFlowReq extends SendPacket {
    /**
     * Stays 2 until setRecycleLevel succeeds; a null level leaves it unchanged.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteLevel = 2;

    @Override
    public void init() {
    }

    /**
     * 
     * <b>构建一个能量回收等级设置数据</b>
     * 
     * @param level 表示输出给CDC的回收等级
     * @return 等级有效时返回 true，为 null 时返回 false
     * 
     */
    public boolean setRecycleLevel(EnergyRecycleLevelRes.RecycleLevel level) {
        if (null == level) {
            m_bIsValidPacket = false;
            return false;
        }
        // The constant's position in the enum is sent, so reordering the constants changes the
        // byte; the third constant gives 2.
        m_byteLevel = (byte)level.ordinal();
        m_bIsValidPacket = true;
        return true;
    }
}
