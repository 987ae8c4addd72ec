/*
 * Decodes a one-byte eco-driving notification that holds a colour code, which getEcoDriveStatus
 * maps onto COLOR through EnumUtils.intToEnum.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_ECODRIVING, isNeedDither = true, isLoggable = false)
public class EcoDriving extends NotifyPacket {

    public byte m_byteEcoDrivingShow;

    @Override
    public Packet decode(byte[] array) {
        if (!checkInput(array, 1)) {
            return null;
        }
        // The byte is stored raw, with no range check against the four COLOR constants.
        m_byteEcoDrivingShow = array[0];
        return this;
    }

    /**
     * 获取经济驾驶显示颜色
     *
     * @return 经济驾驶显示颜色
     */
    public COLOR getEcoDriveStatus() {
        return EnumUtils.intToEnum(m_byteEcoDrivingShow, COLOR.values());
    }


    public enum COLOR {
        GREEN,
        YELLO,
        RED,
        UNDEFIND
    }

    @Override
    public void init() {
        // In Java, (byte) 0x80 is -128, which lies outside positions 0 to 3 of COLOR.
        m_byteEcoDrivingShow = (byte) 0x80;
    }
}
