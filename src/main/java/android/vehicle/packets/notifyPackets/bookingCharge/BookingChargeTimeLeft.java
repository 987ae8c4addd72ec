/*
 * Decodes the time left before a booked charge from two bytes into a day, an hour and a minute.
 */
package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_BOOKING_CHARGE_TIME_LEFT)
public class BookingChargeTimeLeft extends NotifyPacket {
    //预约充电
    public int m_nDay = 0;
    //范围0-23
    public int m_nHour = 0;
    //范围0-59
    public int m_nMin = 0;

    public int getDay() {
        return m_nDay;
    }

    public int getHour() {
        return m_nHour;
    }

    public int getMin() {
        return m_nMin;
    }

    /**
     * Byte 0 holds the day in bits 0-2 (0 to 7, unchecked) and the hour in bits 3-7, so 0x5A gives
     * day 2 and hour 11. An hour above 23 or a minute above 59 returns null, and fields already
     * written by then stay overwritten.
     */
    @Override
    public Packet decode(byte[] arrInput) {
        if(!checkInput(arrInput, 2))
        {
            return null;
        }
        m_nDay = arrInput[0] & 0x07;
        m_nHour = (arrInput[0] & 0xff & 0xf8) >> 3;
        if(!isValidInt(m_nHour, 0, 23))
        {
            return null;
        }
        m_nMin = arrInput[1] & 0xff & 0x3f;
        if(!isValidInt(m_nMin, 0, 59))
        {
            return null;
        }
        return this;
    }

    @Override
    public void init() {

    }
}
