/*
 * Decodes a booking-charge notification into a start time, an end time, a daily-cycle flag, a day
 * count and an immediate-charge flag. decode unpacks time parts that straddle byte boundaries,
 * then passes each month, day, hour, minute and second through getValidInt with a range and a
 * fallback. The fallback comes from a second packet of this type when one is given, and from fixed
 * values otherwise. The getters only read the public fields, so they reflect the last decode.
 */
package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.Packet;
import android.vehicle.packets.NotifyPacket;

public class BookingChargeTimeBase extends NotifyPacket {
    //是否设置了预约充电
    public boolean m_bIsSet = false;
    //开始时间
    public int m_nStartYear = 2000;
    //month范围(1-12)
    public int m_nStartMonth = 1;
    //day范围(1-31)
    public int m_nStartDay = 1;
    //hour范围(0-23)
    public int m_nStartHour = 0;
    //minute范围0-59)
    public int m_nStartMin = 0;
    //second(0-59)
    public int m_nStartSec = 0;
    //结束时间
    public int m_nEndYear = 2000;
    //month范围(1-12)
    public int m_nEndMonth = 1;
    //day范围(1-31)
    public int m_nEndDay = 1;
    //hour范围(0-23)
    public int m_nEndHour = 0;
    //minute范围0-59)
    public int m_nEndMin = 0;
    //second(0-59)
    public int m_nEndSec = 0;
    //是否每天周期性充电
    public boolean m_bIsCycleCharge = false;
    //持续充电时间(天)
    public int m_nDates = 1;
    //是否立即充电
    public boolean m_bIsQuickCharge = true;

    public boolean isSet() {
        return m_bIsSet;
    }

    public int getStartYear() {
        return m_nStartYear;
    }

    public int getStartMonth() {
        return m_nStartMonth;
    }

    public int getStartDay() {
        return m_nStartDay;
    }

    public int getStartHour() {
        return m_nStartHour;
    }

    public int getStartMin() {
        return m_nStartMin;
    }

    public int getStartSec() {
        return m_nStartSec;
    }

    public int getEndYear() {
        return m_nEndYear;
    }

    public int getEndMonth() {
        return m_nEndMonth;
    }

    public int getEndDay() {
        return m_nEndDay;
    }

    public int getEndHour() {
        return m_nEndHour;
    }

    public int getEndMin() {
        return m_nEndMin;
    }

    public int getEndSec() {
        return m_nEndSec;
    }

    public boolean isCycleCharge() {
        return m_bIsCycleCharge;
    }

    public int getDates() {
        return m_nDates;
    }

    public boolean isQuickCharge() {
        return m_bIsQuickCharge;
    }

    /**
     * Returns null when checkInput rejects the input; otherwise it fills this object and returns
     * it. Decoding reads bytes 0 through 9 and ignores any bytes after them.
     */
    @Override
    public Packet decode(byte[] arrInput, Packet objDefaultPacket) {
        if(!checkInput(arrInput, 10))
        {
            return null;
        }
        BookingChargeTimeBase myDefaultPacket = null;
        boolean bHasDefaultData = false;
        // Any other packet type, or null (instanceof is false for null), leaves bHasDefaultData
        // false, so the fixed fallbacks apply.
        if(objDefaultPacket instanceof BookingChargeTimeBase)
        {
            bHasDefaultData = true;
            myDefaultPacket = (BookingChargeTimeBase)objDefaultPacket;
        }
        //任一字节非0则不是立即充电
        for(int i = 0; i < arrInput.length; i++)
        {
            // The flag is only ever cleared here. When every byte is zero it keeps its current
            // value, which is true for a fresh object.
            if(arrInput[i] != 0x00)
            {
                this.m_bIsQuickCharge = false;
                break;
            }
        }
        // With no default packet, the fallback for the set flag is this object's own current value
        // rather than a constant.
        this.m_bIsSet = getValidBoolean(arrInput[0], bHasDefaultData ? myDefaultPacket.m_bIsSet : this.m_bIsSet);
        // Bits 0-5 of byte 1 are the year's offset from 2000.
        this.m_nStartYear = (arrInput[1] & 0x3f) + 2000;
        // Month is split across two bytes. Bits 6-7 of byte 1 are its low two bits and bits 0-1 of
        // byte 2 its high two. For example, top bits 10 (2) and low bits 01 give 2 + 1 * 4 = 6.
        // Raw values run from 0 to 15, so 0 and 13-15 fall back.
        this.m_nStartMonth = ((arrInput[1] & 0xc0) >> 6) + ((arrInput[2] & 0x03) * 4);
        this.m_nStartMonth = getValidInt(this.m_nStartMonth, 1, 12, bHasDefaultData ? myDefaultPacket.m_nStartMonth : 1);
        // Day is bits 2-6 of byte 2, giving 0 to 31, so only a raw 0 falls back.
        this.m_nStartDay = (arrInput[2] & 0xff & 0x7c) >> 2;
        this.m_nStartDay = getValidInt(this.m_nStartDay, 1, 31 , bHasDefaultData ? myDefaultPacket.m_nStartDay : 1);
        // Hour takes bit 7 of byte 2 as its low bit and the low nibble of byte 3 for the rest.
        // With bit 7 set and nibble 5 this gives 1 + 5 * 2 = 11. Raw values 24-31 fall back.
        this.m_nStartHour = ((arrInput[2] & 0xff & 0x80) >> 7) + ((arrInput[3] & 0x0f) * 2);
        this.m_nStartHour = getValidInt(this.m_nStartHour, 0, 23 , bHasDefaultData ? myDefaultPacket.m_nStartHour : 0);
        // Minute is the high nibble of byte 3 plus bits 0-1 of byte 4 times 16. Nibble 10 with
        // bits 2 gives 10 + 32 = 42. Raw values 60-63 fall back.
        this.m_nStartMin = ((arrInput[3] & 0xf0) >> 4) + ((arrInput[4] & 0x03) * 16);
        this.m_nStartMin = getValidInt(this.m_nStartMin, 0, 59, bHasDefaultData ? myDefaultPacket.m_nStartMin : 0);
        this.m_nStartSec = (arrInput[4] & 0xff & 0xfc) >> 2;
        this.m_nStartSec = getValidInt(this.m_nStartSec, 0, 59, bHasDefaultData ? myDefaultPacket.m_nStartSec : 0);
        // The end time repeats the start layout in bytes 5 to 8. Like the start year, the end year
        // has no range check and lands between 2000 and 2063.
        this.m_nEndYear = (arrInput[5] & 0x3f) + 2000;
        this.m_nEndMonth = ((arrInput[5] & 0xc0) >> 6) + ((arrInput[6] & 0x03) * 4);
        this.m_nEndMonth = getValidInt(this.m_nEndMonth, 1, 12, bHasDefaultData ? myDefaultPacket.m_nEndMonth : 1);
        this.m_nEndDay = (arrInput[6] & 0xff & 0x7c) >> 2;
        this.m_nEndDay = getValidInt(this.m_nEndDay, 1, 31, bHasDefaultData ? myDefaultPacket.m_nEndDay : 1);
        this.m_nEndHour = ((arrInput[6] & 0xff & 0x80) >> 7) + ((arrInput[7] & 0x0f) * 2);
        this.m_nEndHour = getValidInt(this.m_nEndHour, 0, 23, bHasDefaultData ? myDefaultPacket.m_nEndHour : 0);
        this.m_nEndMin = ((arrInput[7] & 0xf0) >> 4) + ((arrInput[8] & 0x03) * 16);
        this.m_nEndMin = getValidInt(this.m_nEndMin, 0, 59, bHasDefaultData ? myDefaultPacket.m_nEndMin : 0);
        this.m_nEndSec = (arrInput[8] & 0xff & 0xfc) >> 2;
        this.m_nEndSec = getValidInt(this.m_nEndSec, 0, 59, bHasDefaultData ? myDefaultPacket.m_nEndSec : 0);
        // In byte 9, bit 0 is the daily-cycle flag and bits 1-7 are the day count. The count runs
        // from 0 to 127 and is stored with no range check or fallback.
        this.m_bIsCycleCharge = ((arrInput[9] & 0x01) == 1);
        this.m_nDates = (arrInput[9] & 0xfe) >> 1;
        return this;
    }

    @Override
    public void init() {

    }
}
