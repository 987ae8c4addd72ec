/*
 * Decodes a diagnostic request into a function code, a payload length and a copy of the payload
 * bytes.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

/**
 * 诊断请求指令
 */
@ForTransact(value = PacketCode.PACKET_DIAG_DIAG_REQ, isCanMissPacket = false)
public class DiagDiagReq extends NotifyPacket {
    //FC
    private int m_nFunctionCode = Integer.MIN_VALUE;
    //长度
    private int m_nLength = Integer.MIN_VALUE;
    //数据
    private byte[] m_arrData = null;

    public byte[] getArrData() {
        return m_arrData;
    }

    public int getFunctionCode() {
        return m_nFunctionCode;
    }

    public int getLength() {
        return m_nLength;
    }

    @Override
    public void init() {

    }

    /**
     * Byte 0 is the function code, byte 1 the length's low byte, byte 2 its high byte, and the
     * payload starts at byte 3. Length bytes 0x10, 0x01 give 16 + 256 = 272. A length beyond the
     * bytes after offset 3 returns null, which keeps arraycopy inside the array. Bytes after the
     * payload are ignored.
     */
    @Override
    public Packet decode(byte[] arrInput) {
        if(!checkInput(arrInput, 4))
        {
            return null;
        }
        m_nFunctionCode = ByteUtils.ByteToInt(arrInput[0]);
        int nLengthH = ByteUtils.ByteToInt(arrInput[2]);
        int nLengthL = ByteUtils.ByteToInt(arrInput[1]);
        m_nLength = nLengthL + 256 * nLengthH;
        if(m_nLength > arrInput.length - 3)
        {
            return null;
        }
        m_arrData = new byte[m_nLength];
        System.arraycopy(arrInput, 3, m_arrData, 0, m_nLength);
        return this;
    }
}
