/*
 * A request that carries a GPS mode byte (1 to 3) and a chip byte (0 to 2), both filled and
 * checked by createGpsInfoSetting.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_GPS_INFO_SET, isSendPacket = true)
public class SendReqGpsInfoSetting extends SendPacket {

    public static final int S_CODE_X0 = 0x00;
    public static final int S_CODE_X1 = 0x01;
    public static final int S_CODE_X2 = 0x02;
    public static final int S_CODE_X3 = 0x03;

    @ForEncodeField(Order = 1)
    public byte byteMode;
    @ForEncodeField(Order = 2)
    public byte byteChip;


    // mode: 1~3, chip: 0~2
    public boolean createGpsInfoSetting(int nMode, int nChip) {
        // The flag is cleared first so that any early return leaves the packet invalid. The mode
        // is stored before the chip is checked, so mode 2 with chip 5 updates byteMode yet returns
        // false.
        m_bIsValidPacket = false;
        if (nMode < 1 || nMode > 3) {
            return false;
        }
        byteMode = (byte) nMode;

        if (nChip < 0 || nChip > 2) {
            return false;
        }
        byteChip = (byte) nChip;

        m_bIsValidPacket = true;
        return true;
    }

    @Override
    public void init() {

    }
}
