/*
 * Builds the one-byte packet that switches car info on or off. setCarInfoSwitchOn stores 1 or 0 in
 * the annotated field and marks the packet valid.
 */
package android.vehicle.packets.sendPackets.carinfo;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_SET_CAR_INFO_SWITCH, isSendPacket = true)
public class SendSetCarInfoSwitch extends SendPacket {
    /**
     * Starts at -1 and holds that value until setCarInfoSwitchOn writes 1 or 0.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteIsOn = -1;//1byte (1-on，0-off)

    @Override
    public void init() {
    }

    public void setCarInfoSwitchOn(boolean ison) {
        m_byteIsOn = (byte) (ison ? 1 : 0);
        // Setting the valid flag here ties validity to having an explicit on or off value.
        m_bIsValidPacket = true;
    }

}
