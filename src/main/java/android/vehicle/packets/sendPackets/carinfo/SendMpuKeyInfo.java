/*
 * Builds the one-byte packet that reports whether the MPU power key is pressed. setPwrKeyDown
 * stores 1 or 0 and marks the packet valid.
 */
package android.vehicle.packets.sendPackets.carinfo;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_MPU_KEY_INFO, isSendPacket = true)
public class SendMpuKeyInfo extends SendPacket {
    /**
     * Remains -1 until setPwrKeyDown runs, because it is the only shown writer.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteKeyInfo = -1;//1byte (MPU电源键信息：1-按下，0-未按下)

    @Override
    public void init() {
    }

    public void setPwrKeyDown(boolean isdown) {
        m_byteKeyInfo = (byte) (isdown ? 1 : 0);
        // The valid flag is raised only here, after the key state is known.
        m_bIsValidPacket = true;
    }
}
