/*
 * Decodes a write request into a length, an id high byte, an id low byte and a payload copy.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

//此功能已取消
@ForTransact(PacketCode.PACKET_DIAG_WIRTEDID_REQ)
@Deprecated
public class DiagWriteDidReq extends NotifyPacket {
    //L
    private int m_nLength = Integer.MIN_VALUE;
    //IDH
    private int m_nIdHigh = Integer.MIN_VALUE;
    //IDL
    private int m_nIdLow = Integer.MIN_VALUE;
    //数据
    private byte[] m_arrData = null;

    /**
     * Bytes 0-1 are the length, low byte first, so 0x03, 0x00 gives 3. Bytes 2-3 are the id, and
     * the payload starts at byte 4. A length larger than the bytes after this four-byte header
     * returns null before the ids are read, leaving only m_nLength changed.
     */
    @Override
    public Packet decode(byte[] arrInput) {
        if(!checkInput(arrInput, 4))
        {
            return null;
        }
        this.m_nLength = ByteUtils.ByteToInt(arrInput[0]) + 256 * ByteUtils.ByteToInt(arrInput[1]);
        if(this.m_nLength > arrInput.length - 4)
        {
            return null;
        }
        this.m_nIdHigh = ByteUtils.ByteToInt(arrInput[2]);
        this.m_nIdLow = ByteUtils.ByteToInt(arrInput[3]);
        this.m_arrData = new byte[m_nLength];
        System.arraycopy(arrInput, 4, m_arrData, 0, m_nLength);
        return this;
    }

    @Override
    public void init() {

    }

    /**
     * Returns the stored array itself, not a copy, so changes the caller makes show up in later
     * calls.
     */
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
}
