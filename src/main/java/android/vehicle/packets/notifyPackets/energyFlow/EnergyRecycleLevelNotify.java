/*
 * Decodes a one-byte recycle-level notification, reusing the RecycleLevel enum from
 * EnergyRecycleLevelRes so both packets map bytes to the same four levels.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_ENERGY_RECYVLE_NOTIFY)
public class EnergyRecycleLevelNotify extends NotifyPacket {

    /**
     * Index of RecycleLevel.LEVEL1
     */
    public int m_nLevel = 2;

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 1)) {
            return null;
        }
        m_nLevel = ByteUtils.ByteToInt(data[0]);
        // Only 0 to 3 pass; any other byte makes decode return null rather than being clamped,
        // unlike the mode byte in EnergyFlowShow.
        if (!isValidInt(m_nLevel, 0, EnergyRecycleLevelRes.RecycleLevel.values().length - 1)) {
            return null;
        }
        return this;
    }

    public EnergyRecycleLevelRes.RecycleLevel getRecycleLevel() {
        return EnumUtils.intToEnum(m_nLevel, EnergyRecycleLevelRes.RecycleLevel.values());
    }
}
