/*
 * Holds six ready and sync status bytes for the ICM packet and checks a reply against them.
 * Callers reset the bytes with init and set each one through setIcmInfo, which range-checks the
 * value and flags the packet valid or invalid. After sending, isGetRightRes accepts an
 * IcmAcuReadyStateRsp only if all six reported values equal the stored ones. The bytes are static,
 * so every instance reads and writes the same set.
 */
package android.vehicle.packets.sendPackets.icm;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.IcmInfoPacket;
import android.vehicle.packets.notifyPackets.icm.IcmAcuReadyStateRsp;
import android.vehicle.utils.ByteUtils;

@ForTransact(isSendPacket = true, value = PacketCode.PACKET_SEND_ICM_ACU_READY_STATE)
public class SendIcmAcuReadyState extends IcmInfoPacket {

    /**
     * Each status byte carries a ForEncodeField order from 1 to 6, the same sequence isGetRightRes
     * checks them in; all start at -1 and only become 0 once init runs.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteSystemReady = -1;

    @ForEncodeField(Order = 2)
    public static byte m_byteMeadiaReady = -1;

    @ForEncodeField(Order = 3)
    public static byte m_byteNaviReady = -1;

    @ForEncodeField(Order = 4)
    public static byte m_bytePhoneReady = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteSynchDispID = -1;

    @ForEncodeField(Order = 6)
    public static byte m_byteSynchDriveMod = -1;

    @Override
    public void init() {
        // Zeroes all six bytes; until this runs they hold their initial -1, and isGetRightRes
        // would compare a reply against those values.
        synchronized (this) {
            m_byteSystemReady = 0;
            m_byteMeadiaReady = 0;
            m_byteNaviReady = 0;
            m_bytePhoneReady = 0;
            m_byteSynchDispID = 0;
            m_byteSynchDriveMod = 0;
        }
    }

    /**
     * Returns true only for an IcmAcuReadyStateRsp whose six getters each equal the matching
     * stored byte after ByteUtils.ByteToInt; any other packet type, or a single mismatch, gives
     * false. For example, after setIcmInfo(4, 9) the reply must report a SynchDispID of 9.
     */
    @Override
    public boolean isGetRightRes(Packet receivedPacket) {
        if (receivedPacket instanceof IcmAcuReadyStateRsp) {
            IcmAcuReadyStateRsp icmAcuReadyStateRsp = (IcmAcuReadyStateRsp) receivedPacket;
            if (icmAcuReadyStateRsp.getSystemReady() == (ByteUtils.ByteToInt(m_byteSystemReady)) &&
                    icmAcuReadyStateRsp.getMeadiaReady() == ByteUtils.ByteToInt(m_byteMeadiaReady)
                    && icmAcuReadyStateRsp.getNaviReady() == ByteUtils.ByteToInt(m_byteNaviReady)
                    && icmAcuReadyStateRsp.getPhoneReady() == ByteUtils.ByteToInt(m_bytePhoneReady)
                    && icmAcuReadyStateRsp.getSynchDispID() == ByteUtils.ByteToInt(m_byteSynchDispID)
                    && icmAcuReadyStateRsp.getSynchDriveMod() == ByteUtils.ByteToInt(m_byteSynchDriveMod)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type picks the byte: 0 to 3 take 0 or 1, 4 takes 0 to 15, 5 takes 0 to 7. An in-range value
     * is stored and marks the packet valid; an out-of-range one keeps the old byte, marks the
     * packet invalid and returns false. A later valid call on any type sets the flag back to true.
     */
    @Override
    public boolean setIcmInfo(int type, int value) {
        synchronized (this) {
            boolean ret = true;
            switch (type) {
                case 0://0-1
                    if (value >= 0 && value <= 1) {
                        m_bIsValidPacket = true;
                        m_byteSystemReady = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;

                case 1://0-1
                    if (value >= 0 && value <= 1) {
                        m_bIsValidPacket = true;
                        m_byteMeadiaReady = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;

                case 2://0-1
                    if (value >= 0 && value <= 1) {
                        m_bIsValidPacket = true;
                        m_byteNaviReady = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;

                case 3://0-1
                    if (value >= 0 && value <= 1) {
                        m_bIsValidPacket = true;
                        m_bytePhoneReady = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;

                case 4://0-15
                    if (value >= 0 && value <= 15) {
                        m_bIsValidPacket = true;
                        m_byteSynchDispID = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;

                case 5://0-7
                    if (value >= 0 && value <= 7) {
                        m_bIsValidPacket = true;
                        m_byteSynchDriveMod = (byte) value;
                    } else {
                        ret = false;
                        m_bIsValidPacket = false;
                    }
                    break;

                // An unknown type returns false without touching the stored bytes or the valid
                // flag.
                default:
                    ret = false;
                    break;
            }
            return ret;
        }
    }
}
