/*
 * Decodes an IO control request into a length, two id bytes, a type byte and a payload copy. The
 * getters return Integer.MIN_VALUE or null until a decode gets past the length check.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

//此功能已取消
@ForTransact(PacketCode.PACKET_DIAG_IOCONTOL_REQ)
@Deprecated
public class DiagIoControlReq extends NotifyPacket {
    //L
    private int m_nLength = Integer.MIN_VALUE;
    //IDH
    private int m_nIdHigh = Integer.MIN_VALUE;
    //IDL
    private int m_nIdLow = Integer.MIN_VALUE;
    //类型
    private int m_nType = Integer.MIN_VALUE;
    //数据
    private byte[] m_arrData = null;

    /**
     * Bytes 0-1 give the length, low byte first. Bytes 2-4 hold the id high, id low and type, and
     * the payload starts at byte 5. The length is checked against the bytes after this five-byte
     * header before the id and type are read, so arraycopy stays in bounds. When that check fails,
     * only m_nLength has changed.
     */
    @Override
    public Packet decode(byte[] arrInput) {
        if(!checkInput(arrInput, 5))
        {
            return null;
        }
        this.m_nLength = ByteUtils.ByteToInt(arrInput[0]) + 256 * ByteUtils.ByteToInt(arrInput[1]);
        if(this.m_nLength > arrInput.length - 5)
        {
            return null;
        }
        this.m_nIdHigh = ByteUtils.ByteToInt(arrInput[2]);
        this.m_nIdLow = ByteUtils.ByteToInt(arrInput[3]);
        this.m_nType = ByteUtils.ByteToInt(arrInput[4]);
        this.m_arrData = new byte[m_nLength];
        System.arraycopy(arrInput, 5, m_arrData, 0, m_nLength);
        return this;
    }

    @Override
    public void init() {

    }

    public byte[] getData() {
        return m_arrData;
    }

    public int getIdHigh() {
        return m_nIdHigh;
    }

    public int getIdLow() {
        return m_nIdLow;
    }

    public int getLength() {
        return m_nLength;
    }

    public int getType() {
        return m_nType;
    }

}
