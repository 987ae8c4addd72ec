/*
 * Keeps the first byte of a session control request as an int.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

//此功能已取消
@ForTransact(PacketCode.PACKET_DIAG_SESSIONCONTOL_REQ)
@Deprecated
public class DiagSessionControlReq extends NotifyPacket {
    //第0个byte
    private int m_nByte0 = Integer.MIN_VALUE;

    public int getByte0() {
        return m_nByte0;
    }

    @Override
    public void init() {

    }

    /**
     * Never returns null. On empty input, m_nByte0 keeps its previous value (Integer.MIN_VALUE for
     * a fresh object) and this is returned anyway.
     */
    @Override
    public Packet decode(byte[] arrInput)
    {
        if(arrInput.length < 1)
        {
            this.getClass().toString();
        }
        else
        {
            m_nByte0 = ByteUtils.ByteToInt(arrInput[0]);
        }
        return this;
    }
}
