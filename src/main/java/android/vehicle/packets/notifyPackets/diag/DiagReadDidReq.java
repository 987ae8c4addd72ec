/*
 * Decodes a read request into a two-byte length and a copy of that many payload bytes.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

//此功能已取消
@ForTransact(PacketCode.PACKET_DIAG_READDID_REQ)
@Deprecated
public class DiagReadDidReq extends NotifyPacket {
    //L
    private int m_nLength = Integer.MIN_VALUE;
    //数据
    private byte[] m_arrData = null;

    /**
     * The length is byte 0 plus 256 times byte 1, and the payload starts at byte 2. A length
     * longer than the remaining bytes returns null, with m_nLength already updated.
     */
    @Override
    public Packet decode(byte[] arrInput) {
        if(!checkInput(arrInput, 2))
        {
            return null;
        }
        this.m_nLength = ByteUtils.ByteToInt(arrInput[0]) + 256 * ByteUtils.ByteToInt(arrInput[1]);
        if(this.m_nLength > arrInput.length - 2)
        {
            return null;
        }
        this.m_arrData = new byte[m_nLength];
        System.arraycopy(arrInput, 2, m_arrData, 0, m_nLength);
        return this;
    }

    @Override
    public void init() {

    }

    public byte[] getData() {
        return m_arrData;
    }

    public int getLength() {
        return m_nLength;
    }

}
