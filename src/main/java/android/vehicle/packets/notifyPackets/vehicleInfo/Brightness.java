/*
 * Decodes a one-byte backlight-brightness notification into m_nBrightness, which getBrightness
 * returns. decode takes no previous packet and applies no range check or fallback.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

/**
 * 背光系统
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_BRIGHTNESS)
public class Brightness extends NotifyPacket {
    //背光亮度值
    public int m_nBrightness;

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] array) {
        if (!checkInput(array, 1)) {
            return null;
        }
        // Masking with 0xFF reads the byte as unsigned, so 0xC8 gives 200 rather than -56.
        m_nBrightness = array[0] & 0xFF;
        return this;
    }

    /**
     * 获取背光亮度值
     *
     * @return 获取背光亮度值
     */
    public int getBrightness() {
        return m_nBrightness;
    }

}
