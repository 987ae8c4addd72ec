/*
 * Decodes a one-byte hybrid fault notification into an index into Fault and returns it as that
 * enum.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_HYBRID_FAULT)
public class HybirdFault extends NotifyPacket {

    public int m_nFault = 0;

    public enum Fault {
        NO_ERR,
        REDUCE_POWER,
        LIMIT_THE_VEHICLE_SPEED,
        SAFELY_PARK_IDLE_CHARGE,
        SAFELY_PARK_CONTACT_MAINTENANCE,
        SYS_FAULT_CONTACT_MAINTENACE,
        SYS_FAULT_LEAVE_VEHICLE;
    }

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 1)) {
            return null;
        }
        // The raw signed byte is checked, so 0x80 to 0xFF read as negative and are rejected along
        // with 7 to 127; the range 0 to 6 matches the seven Fault constants.
        if (!isValidInt(data[0], 0,
                6)) {
            return null;
        }
        m_nFault = data[0];
        return this;
    }

    public Fault getFault() {
        return EnumUtils.intToEnum(m_nFault, Fault.values());
    }
}
