/*
 * Decodes a two-byte voltage notification: byte 0 is the voltage in tenths, and byte 1 packs five
 * flags in bits 7 to 3 plus a three-bit code in bits 2 to 0. decode updates this instance and
 * returns it.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;


@ForTransact(value = PacketCode.PACKET_NOTIFY_VOLTAGEINFO, isNeedDither = true, isCanMissPacket = true)
public class VoltageInfo extends NotifyPacket {
    /**
     * Mask that keeps the low three bits, so the code ranges from 0 to 7.
     */
    public static final int S_CODE_X7 = 0x07;
    /**
     * Starts at 120, so getVoltage reports 12.0 before any decode succeeds.
     */
    public int m_nVoltage = 120;

    public int voltageWarningStatus = 0;

    public boolean m_bVolNormal;

    public boolean m_bVolLowWarn;

    public boolean m_bVolLowStatus;


    public boolean m_bVolHighWarn;

    public boolean m_bVolHighStatus;

    @Override
    public Packet decode(byte[] inBuf){
        if (!checkInput(inBuf, 0x02)){
            return null;
        }

        m_nVoltage = ByteUtils.ByteToInt(inBuf[0]);

        // For inBuf[1] = 0x45, only the 0x40 flag is set, so m_bVolLowWarn is true and
        // voltageWarningStatus becomes 5.
        m_bVolNormal = ((inBuf[1] & 0x80) != 0);
        m_bVolLowWarn = ((inBuf[1] & 0x40) != 0);
        m_bVolLowStatus = ((inBuf[1] & 0x20) != 0);
        m_bVolHighWarn = ((inBuf[1] & 0x10) != 0);
        m_bVolHighStatus = ((inBuf[1] & 0x08) != 0);
        voltageWarningStatus = inBuf[1] & S_CODE_X7;

        return this;
    }

    @Override
    public void init(){

    }

    public float getVoltage(){
        // A stored 138 is reported as 13.8.
        return m_nVoltage / 10.0f;
    }

    public int getVoltageWarningStatus(){
        return voltageWarningStatus;
    }

    public boolean isVolNormal(){
        return m_bVolNormal;
    }

    public boolean isVolLowWarn(){
        return  m_bVolLowWarn;
    }

    public boolean isVolLowStatus(){
        return m_bVolLowStatus;
    }

    public boolean isVolHighWarn(){
        return m_bVolHighWarn;
    }

    public boolean isVolHighStatus(){
        return m_bVolHighStatus;
    }
}
