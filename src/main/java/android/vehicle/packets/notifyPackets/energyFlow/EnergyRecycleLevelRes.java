/*
 * Decodes a one-byte response carrying the energy recycle level and exposes it as a RecycleLevel,
 * the enum that EnergyRecycleLevelNotify also indexes.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_ENERGY_RECYCLE)
public class EnergyRecycleLevelRes extends NotifyPacket {

    /**
     * Constant order is the wire encoding: byte 0 is NOCMD, 1 is OFF, 2 is LEVEL1 and 3 is LEVEL2.
     */
    public enum RecycleLevel {
        NOCMD,
        OFF,
        LEVEL1,
        LEVEL2;
    }

    /**
     * Index of RecycleLevel.OFF
     */
    public int m_nLevel = 1;

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 1)) {
            return null;
        }
        m_nLevel = ByteUtils.ByteToInt(data[0]);
        // Bytes above 3 reject the whole packet with null instead of being clamped to a level.
        if (!isValidInt(m_nLevel, 0, RecycleLevel.values().length - 1)) {
            return null;
        }
        return this;
    }

    public RecycleLevel getRecycleLevel() {
        return EnumUtils.intToEnum(m_nLevel, RecycleLevel.values());
    }
}
