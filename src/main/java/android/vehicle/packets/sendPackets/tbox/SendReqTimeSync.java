/*
 * A time sync request made of ten public one-byte fields in annotated order 1 to 10: mode, a high
 * and low year byte, month, day, weekday, hour, minute, second and zone. Each stays 0xFF until a
 * caller assigns it.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_TIME_SYNC, isSendPacket = true, isSendCanMissPacket = true, sendDitherTime = 1000)
public class SendReqTimeSync extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteMode = (byte)0xFF;
    @ForEncodeField(Order = 2)
    public byte m_byteYearH = (byte)0xFF;
    @ForEncodeField(Order = 3)
    public byte m_byteYearL = (byte)0xFF;
    @ForEncodeField(Order = 4)
    public byte m_byteMonth = (byte)0xFF;
    @ForEncodeField(Order = 5)
    public byte m_byteDay = (byte)0xFF;
    @ForEncodeField(Order = 6)
    public byte m_byteWeek = (byte)0xFF;
    @ForEncodeField(Order = 7)
    public byte m_byteHour = (byte)0xFF;
    @ForEncodeField(Order = 8)
    public byte m_byteMin = (byte)0xFF;
    @ForEncodeField(Order = 9)
    public byte m_byteSec = (byte)0xFF;
    @ForEncodeField(Order = 10)
    public byte m_byteZone = (byte)0xFF;

    @Override
    public void init() {

    }

    /**
     * Only marks the packet valid and returns true. It writes no time field, so callers assign the
     * public bytes themselves, and any they leave untouched stay 0xFF.
     */
    public boolean setTime() {
        m_bIsValidPacket = true;
        return true;
    }

}
