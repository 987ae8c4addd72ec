/*
 * Builds the 10-byte booking charge request with a start time, an end time and an optional cycle
 * of days. The setters validate and store plain date fields and clear the quick charge flag.
 * encode packs the fields bit by bit, or sends all zeros while quick charge is set. The last
 * setter call before encode decides the mode.
 */
package android.vehicle.packets.sendPackets.bookingCharge;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.utils.AssertUtils;

/**
 * <p>Title: SendSetBookingCharge</p>
 * <p>Description: 预约充电单次模式数据</p>
 */
@ForTransact(value = PacketCode.PACKET_SEND_REQ_BOOKING_CHARGE_TIME, isSendPacket = true)
public class SendSetBookingCharge extends SendPacket {
    /**
     * Bounds checked by setStartDate and setEndDate. The day limit is 31 for every month, so dates
     * such as February 30 pass.
     */
    private static final int MIN_MONTH = 1;
    private static final int MAX_MONTH = 12;
    private static final int MIN_DAY = 1;
    private static final int MAX_DAY = 31;
    private static final int MIN_HOUR = 0;
    private static final int MAX_HOUR = 23;
    private static final int MIN_MINUTE_AND_SEC = 0;
    private static final int MAX_MINUTE_AND_SEC = 59;
    /**
     * Years are sent as an offset from 2000 in six bits, so only offsets 0 to 63 stay clear of the
     * month bits packed above them.
     */
    private static final int MIN_YEAR = 2000;

    public boolean m_bIsSet = false;

    /**
     * 2byte(bit0~bit5为年份，[bit0,bit5]取值范围 01~63 对应0x0001~0x003F)
     */
    public int m_nStartYear = MIN_YEAR;

    /**
     * 2byte(bit6、bit7为月份的低2位)
     */
    public int m_nStartMonth = MIN_MONTH;

    /**
     * 3byte(bit0、bit1为月份的高2位，[bit2,bit6]取值范围 01~31 对应0x01~0x1F)
     */
    public int m_nStartDay = MIN_DAY;

    /**
     * 3byte(bit7和4byte的bit0~bit3为小时)
     */
    public int m_nStartHour = MIN_HOUR;

    /**
     * 4byte(bit4~bit7和5byte的bit0、bit1为分钟)
     */
    public int m_nStartMin = MIN_MINUTE_AND_SEC;

    /**
     * 5byte(bit2~bit7 [00~59] 对应0x00~0x3B)
     */
    public int m_nStartSec = MIN_MINUTE_AND_SEC;

    /**
     * 6byte(bit0~bit5为年份，[bit0,bit5]取值范围 01~63 对应0x0001~0x003F)
     */
    public int m_nEndYear = MIN_YEAR;

    /**
     * 6byte(bit6、bit7为月份的低2位)
     */
    public int m_nEndMonth = MIN_MONTH;

    /**
     * 7byte(bit0、bit1为月份的高2位，[bit2,bit6]取值范围 01~31 对应0x01~0x1F)
     */
    public int m_nEndDay = MIN_DAY;

    /**
     * 7byte(bit7和8byte的bit0~bit3为小时)
     */
    public int m_nEndHour = MIN_HOUR;

    /**
     * 8byte(bit4~bit7和9byte的bit0、bit1为分钟)
     */
    public int m_nEndMin = MIN_MINUTE_AND_SEC;

    /**
     * 9byte(bit2~bit7 [00~59] 对应0x00~0x3B)
     */
    public int m_nEndSec = MIN_MINUTE_AND_SEC;
    /**
     * 10byte(bit0 0:单次 1:多次)
     */
    public boolean m_bIsCycleCharge = false;

    /**
     * 10byte( [bit1,bit7] 1~31 对应数值1~31)
     */
    public int m_nDates = MIN_DAY;

    /**
     * Defaults to true, so a packet encoded without any setter call is all zeros.
     */
    public boolean m_bIsQuickCharge = true;

    /**
     * Valid from construction; only a failed date check clears the flag.
     */
    public SendSetBookingCharge() {
        m_bIsValidPacket = true;
    }

    /**
     * Like every setter except setQuickCharge, this switches encode to the packed schedule format.
     */
    public boolean setCharge(boolean isSet) {
        m_bIsQuickCharge = false;
        m_bIsSet = isSet;
        return true;
    }

    public boolean setChargeDates(int dates) {
        m_bIsQuickCharge = false;
        m_nDates = dates;
        return true;
    }

    public boolean setCycleCharge(boolean isCycleCharge) {
        m_bIsQuickCharge = false;
        m_bIsCycleCharge = isCycleCharge;
        return true;
    }

    /**
     * All-or-nothing: on a range failure no field changes, but quick charge is already off and the
     * packet becomes invalid. A later successful call does not set it valid again.
     */
    public boolean setEndDate(int year, int month, int day, int hour, int min, int sec) {
        m_bIsQuickCharge = false;
        if (!AssertUtils.softCheckArgument(month >= MIN_MONTH && month <= MAX_MONTH
                && day >= MIN_DAY && day <= MAX_DAY
                && hour >= MIN_HOUR && hour <= MAX_HOUR
                && min >= MIN_MINUTE_AND_SEC && min <= MAX_MINUTE_AND_SEC
                && sec >= MIN_MINUTE_AND_SEC && sec <= MAX_MINUTE_AND_SEC
                )
                ) {
            m_bIsValidPacket = false;
            return false;
        }

        // Years below 2000 are clamped so the offset in encode cannot go negative.
        m_nEndYear = (year < MIN_YEAR) ? MIN_YEAR : year;
        m_nEndMonth = month;
        m_nEndDay = day;

        m_nEndHour = hour;
        m_nEndMin = min;
        m_nEndSec = sec;
        return true;
    }

    /**
     * Switches encode back to the all-zero payload without clearing the stored dates.
     */
    public void setQuickCharge() {
        m_bIsQuickCharge = true;
    }

    /**
     * Same checks and clamping as setEndDate, applied to the start fields.
     */
    public boolean setStartDate(int year, int month, int day, int hour, int min, int sec) {
        m_bIsQuickCharge = false;
        if (!AssertUtils.softCheckArgument(
                month >= MIN_MONTH && month <= MAX_MONTH
                        && day >= MIN_DAY && day <= MAX_DAY
                        && hour >= MIN_HOUR && hour <= MAX_HOUR
                        && min >= MIN_MINUTE_AND_SEC && min <= MAX_MINUTE_AND_SEC
                        && sec >= MIN_MINUTE_AND_SEC && sec <= MAX_MINUTE_AND_SEC
        )) {
            m_bIsValidPacket = false;
            return false;
        }

        m_nStartYear = (year < MIN_YEAR) ? MIN_YEAR : year;
        m_nStartMonth = month;
        m_nStartDay = day;

        m_nStartHour = hour;
        m_nStartMin = min;
        m_nStartSec = sec;
        return true;
    }

    @Override
    public byte[] encode() {
        // The debug print is wrapped so a failure there cannot stop encoding.
        try {
            printMethod();
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] byteData = new byte[10];
        // Java arrays already start at zero, so this loop only makes the all-zero payload
        // explicit.
        if (m_bIsQuickCharge) {
            for (int i = 0; i < 10; i++) {
                byteData[i] = 0;
            }
        } else {
            // Byte 0 is the set flag: 0x01 sets the schedule and 0x00 cancels it.
            byteData[0] = (byte) (m_bIsSet ? 0x01 : 0x00);

            // Bytes 1 to 4 pack the start time into consecutive bit fields: year offset 6 bits,
            // month 4 bits split across bytes, day 5 bits, hour 5 bits, minute 6 bits and second 6
            // bits. For 2024-05-17 13:45:30 this gives 24+64=0x58, then 1+68+128=0xC5, then
            // 6+208=0xD6, then 2+120=0x7A.
            byteData[1] = (byte) (m_nStartYear - MIN_YEAR + ((m_nStartMonth & 0x03) << 6));
            byteData[2] = (byte) (((m_nStartMonth & 0x0C) >> 2) + (m_nStartDay << 2) + ((m_nStartHour & 0x01) << 7));
            byteData[3] = (byte) (((m_nStartHour & 0x1E) >> 1) + ((m_nStartMin & 0x0F) << 4));
            byteData[4] = (byte) (((m_nStartMin & 0x30) >> 4) + (m_nStartSec << 2));

            // The end time uses the same layout in bytes 5 to 8.
            byteData[5] = (byte) (m_nEndYear - MIN_YEAR + ((m_nEndMonth & 0x03) << 6));
            byteData[6] = (byte) (((m_nEndMonth & 0x0C) >> 2) + (m_nEndDay << 2) + ((m_nEndHour & 0x01) << 7));
            byteData[7] = (byte) (((m_nEndHour & 0x1E) >> 1) + ((m_nEndMin & 0x0F) << 4));
            byteData[8] = (byte) (((m_nEndMin & 0x30) >> 4) + (m_nEndSec << 2));

            // Bit 0 is the cycle flag and the bits above it hold m_nDates; for example cycle
            // charging with 5 gives 1+10=11. A single charge overwrites the whole byte with 0.
            byteData[9] = (byte) ((m_bIsCycleCharge ? 0x01 : 0x00) + (m_nDates << 1));
            if (!m_bIsCycleCharge) {
                byteData[9] = 0x00;
            }
        }
        return byteData;
    }

    @Override
    public void init() {

    }

}
