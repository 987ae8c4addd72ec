package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_GPU_VERSION, isSendPacket = true)
public class SendReqGpuVersion extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteIsOn = (byte) 0xFF;

    @Override
    public void init() {

    }

    /**
     * The byte is inverted: on sends 0 and off sends 1. The packet becomes valid either way.
     */
    public void setOn(boolean isOn) {
        m_byteIsOn = (byte) (!isOn ? 1 : 0);
        m_bIsValidPacket = true;
    }
}
