/*
 * An upgrade start request with a single type byte that defaults to 0.
 */
package android.vehicle.packets.sendPackets.tboxupgrade;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_TBOX_UPGRADE_START_REQ, isSendPacket = true)
public class SendTboxUpgradeStartReq extends SendPacket{

    @ForEncodeField(Order = 1)
    public byte mUpgradeType = 0;

    /**
     * The packet is valid from construction, so it can be used without calling setUpdateType. That
     * setter only replaces the type byte and never changes validity.
     */
    public SendTboxUpgradeStartReq() {
        m_bIsValidPacket = true;
    }

    @Override
    public void init() {

    }

    public void setUpdateType(byte updateType) {
        mUpgradeType = updateType;
    }
}
