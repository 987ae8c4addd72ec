/*
 * Holds one static type byte for the stop request; createMcuUpgradeStopReq stores it and marks the
 * packet valid.
 */
package android.vehicle.packets.sendPackets.mcuUpgrade;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(isSendPacket = true, value = PacketCode.PACKET_SEND_MCU_UPGRADE_STOP_REQ)
public class SendMcuUpgradeStopReq extends SendPacket {
    @ForEncodeField(Order = 1)
    public static byte m_byteType = -1;

    @Override
    public void init() {
        synchronized (this) {
        }
    }

    /**
     * The cast keeps only the low 8 bits, so 258 is stored as 2; the method always returns true.
     */
    public boolean createMcuUpgradeStopReq(int type) {
        synchronized (this) {
            m_byteType = (byte) type;
            m_bIsValidPacket = true;
        }
        return true;
    }
}
