/*
 * Decodes a seven-byte fuel frame into scaled integers and flags. Range-checked fields take the
 * value from the previous FuelInfo packet, or this object's own field, when the reading falls
 * outside its range. The getters then divide the tenth-scaled fields back to floats.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_FUELINFO, policyValidate = 1)
public class FuelInfo extends NotifyPacket {

    public int m_nFuelLevel; // 当前剩余油量水平百分比,0.1%/bit，0%起始
    public int m_nAvailableDriveDis; // 续驶里程,1km/bit，0km
    public int m_nVehAverageSpd; // 巡航车速，1km/h/bit
    public int m_nFuelAvgConsumed; // 平均燃油消耗率，0.1L/100km/bit
    public boolean m_bLowFuelAlarmShowReq; // 低油量警报灯的显示请求
    public int m_nFuelCap; // 燃油箱容量，1L/bit，0L
    public boolean m_bBAttSOCUnderWarn; // 电池电量低警报信息显示请求
    public int m_nVehRng; // 整车可行驶里程估算

    public FuelInfo()
    {
        this.m_nFuelLevel = 0;
        this.m_nAvailableDriveDis = 0;
        this.m_nVehAverageSpd = 0;
        this.m_nFuelAvgConsumed = 0;
        this.m_bLowFuelAlarmShowReq = false;
        this.m_bBAttSOCUnderWarn = false;
        this.m_nVehRng = 0;
    }

    public float getFuelLevel() {
        return ((float)m_nFuelLevel / 10);
    }

    public int getAvailableDriveDis() {
        return this.m_nAvailableDriveDis;
    }

    public int getVehAverageSpd() {
        return this.m_nVehAverageSpd;
    }

    public float getFuelAvgConsumed() {
        return ((float)m_nFuelAvgConsumed / 10);
    }

    public boolean isLowFuelAlarmShowReq() {
        return this.m_bLowFuelAlarmShowReq;
    }

    public int getFuelCap() {
        return this.m_nFuelCap;
    }

    public boolean isBattUnderWarn() { return  this.m_bBAttSOCUnderWarn; }

    public int getEvVecRange() { return this.m_nVehRng;}

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data, Packet lastPacket) {
        if (!this.checkInput(data, 7))
            return null;

        // If lastPacket is null or of another type, the fallbacks use this object's own fields.
        boolean isReferenced = lastPacket instanceof FuelInfo;
        FuelInfo lastFuelInfo = null;
        if (isReferenced)
            lastFuelInfo = (FuelInfo) lastPacket;

        // Raw byte times 5 gives tenths of a percent: raw 100 stores 500, which getFuelLevel
        // returns as 50.0; raw 201 gives 1005, over 1000, so the fallback is kept.
        this.m_nFuelLevel = getValidInt(ByteUtils.ByteToInt(data[0]) * 5, 0, 1000, isReferenced ? lastFuelInfo.m_nFuelLevel : this.m_nFuelLevel);
        // 16-bit value with data[1] as the low byte: 0x2C, 0x01 gives 300.
        this.m_nAvailableDriveDis = (ByteUtils.ByteToInt(data[1]) + ByteUtils.ByteToInt(data[2]) * 256);
        // Unlike the other fields, the fallback without a FuelInfo reference is 0 rather than this
        // object's field; any value above 1022 is replaced.
        this.m_nAvailableDriveDis = getValidInt(this.m_nAvailableDriveDis, 0, 1022, isReferenced ? lastFuelInfo.m_nAvailableDriveDis : 0);
        this.m_nVehAverageSpd = getValidInt(ByteUtils.ByteToInt(data[3]), 0, 254, isReferenced ? lastFuelInfo.m_nVehAverageSpd : this.m_nVehAverageSpd);
        // Raw byte times 10, so getFuelAvgConsumed returns the raw byte itself as a float: raw 65
        // stores 650 and reads back 65.0; raw 255 gives 2550, over 2540, and falls back.
        this.m_nFuelAvgConsumed = getValidInt(ByteUtils.ByteToInt(data[4]) * 10, 0, 2540, isReferenced ? lastFuelInfo.m_nFuelAvgConsumed : this.m_nFuelAvgConsumed);
        this.m_bLowFuelAlarmShowReq = getValidBoolean(data[5], isReferenced ? lastFuelInfo.m_bLowFuelAlarmShowReq : this.m_bLowFuelAlarmShowReq);
        // Capacity is stored as read, with no range check.
        this.m_nFuelCap = ByteUtils.ByteToInt(data[6]);

        this.m_bBAttSOCUnderWarn = m_bLowFuelAlarmShowReq;
        // Built from data[0] as the low byte and data[6] as the high byte, the same bytes that
        // feed fuel level and capacity: 0x2C and 0x01 give 300.
        this.m_nVehRng = ByteUtils.ByteToInt(data[0])+256*ByteUtils.ByteToInt(data[6]);

        return this;
    }
}
