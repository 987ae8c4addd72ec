/*
 * Holds a diagnostic send packet made of a short length, a byte function code and a byte array,
 * tagged for encoding in that order. setParameters checks that the array exists, matches the
 * length and has a non-negative code, and only then stores all three and sets the validity flag.
 * clone gives each copy its own array.
 */
package android.vehicle.packets.sendPackets.dias;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.SendPacket;

/**
 * DIAS发送数据类
 * 
 */
@ForTransact(value = 10401, isSendPacket = true)
public class SendDiagRes extends SendPacket {
    @ForEncodeField(Order = 1)
    public short m_sLen = -32768;

    /**
     * -128 marks the code as unset, since setParameters accepts only 0 to 127.
     */
    @ForEncodeField(Order = 2)
    public byte m_byteFuncCode = -128;

    @ForEncodeField(Order = 3)
    public byte[] m_data = null;

    /**
     * 初始化数据包
     */
    @Override
    public void init() {
    }

    @Override
    public byte[] encode() {
        return null;
    }

    /**
     * 构造数据包
     * 
     * @param len
     *            表示data数组的长度
     * 
     * @param func_code
     *            复用功能码 (byte)，不能为负
     * 
     * @param data
     *            私有数据数组(byte[])
     * 
     * @return 参数有效时返回 true，否则返回 false
     */
    public boolean setParameters(short len, byte func_code, byte[] data) {
        // This check comes first so that data.length below is never read from a null reference.
        if (data == null) {
            m_bIsValidPacket = false;
            return false;
        }
        // For example, len 4 with a 3-byte array fails, and func_code -1 fails. On failure the
        // fields keep their earlier values.
        if (data.length != len || func_code < 0) {
            m_bIsValidPacket = false;
            return false;
        }
        m_bIsValidPacket = true;
        m_sLen = len;
        m_byteFuncCode = func_code;
        // The caller's array reference is kept, so later writes to that array by the caller change
        // this packet.
        m_data = data;
        return true;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
            if (null != m_data) {
                ((SendDiagRes)o).m_data = new byte[m_data.length];
                System.arraycopy(m_data, 0, ((SendDiagRes)o).m_data, 0, m_data.length);
            }
        } catch (CloneNotSupportedException e) {
            // If cloning is refused, the trace is printed and null is returned.
            e.printStackTrace();
        }
        return o;
    }
}
