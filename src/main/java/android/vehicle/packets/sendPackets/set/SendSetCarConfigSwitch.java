/*
 * Builds the car-config switch request. setSwitchOn writes 1 or 0 into its single byte and marks
 * the packet valid.
 */
package android.vehicle.packets.sendPackets.set;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_SET_CAR_CONFIG_SWITCH, isSendPacket = true)
public class SendSetCarConfigSwitch extends SendPacket {
    /**
     * Holds 0xff until setSwitchOn is called.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteOn = (byte)0xff;

    @Override
    public void init() {

    }

    /**
     * Any boolean is valid, so this always returns true.
     */
    public boolean setSwitchOn(boolean on) {
        m_bIsValidPacket = true;
        m_byteOn = (byte)(on?0x1:0x0);
        return true;
    }
}
