/*
 * Device info request holding one byte, 0x01, at encode Order 1. m_bIsValidPacket is set in the
 * constructor, so there is nothing to fill in.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 请求VIN/设备ID/IMEI信息
 */
@ForTransact(value = PacketCode.PACKET_SEND_REQ_DEVICE_INFO, isSendPacket = true)
public class SendReqDeviceInfo extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteOn = 0x01;

    public SendReqDeviceInfo() {
        m_bIsValidPacket = true;
    }

    @Override
    public void init() {
    }
}
