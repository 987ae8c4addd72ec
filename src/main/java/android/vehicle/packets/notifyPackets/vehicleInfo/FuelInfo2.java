/*
 * Decodes a seven-byte frame of fuel pump, fuel consumption and rear-left wheel pulse data. The
 * 16-bit fields are big-endian. Only the validity flag in byte 5 falls back to a previous packet;
 * every other field is stored as read, without range checks.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_FUEL_INFO_2, policyValidate = 1, isNeedStrongCache = true, isCanMissPacket = true)
public class FuelInfo2 extends NotifyPacket {

    public int m_nFuelPulse; // 燃油泵占空比
    public int m_nFuelInsConsumed; // 瞬时燃油消耗率
    public int m_nRLWheelSpdEdgesSum; // 左后车轮转速边沿个数, 每个单脉冲边沿是一个上升沿或下降沿
    public boolean m_bRLWheelSpdVD; // 左后轮速数据有效标识
    public int m_nAvgFuelConsumed; // 平均燃油消耗率

    public FuelInfo2()
    {
        // Integer.MIN_VALUE cannot come out of decode, which yields 0..65535 or
        // 0..255. It therefore marks a field that has never been decoded.
        this.m_nFuelPulse = Integer.MIN_VALUE;
        this.m_nFuelInsConsumed = Integer.MIN_VALUE;
        this.m_nRLWheelSpdEdgesSum = Integer.MIN_VALUE;
        this.m_bRLWheelSpdVD = false;
        this.m_nAvgFuelConsumed = 0;
    }

    public int getFuelPulse(){
        return this.m_nFuelPulse;
    }

    public float getFuelInsConsumed() {
        // Divides by 10: raw 45 reads as 4.5.
        return (m_nFuelInsConsumed / 10.0F);
    }

    public  float getRLWheelSpdEdegesSum() {
        return this.m_nRLWheelSpdEdgesSum;
    }

    public boolean isRLWheelSpdVd() {
        return this.m_bRLWheelSpdVD;
    }

    public float getAvgFuelConsumed() {
        return ((float)m_nAvgFuelConsumed / 10);
    }

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data, Packet lastPacket) {
        if (!this.checkInput(data, 7))
            return null;

        boolean isReferenced = lastPacket instanceof FuelInfo2;
        FuelInfo2 lastFuelInfo2 = null;
        if (isReferenced)
            lastFuelInfo2 = (FuelInfo2) lastPacket;

        // data[0] is the high byte: 0x01, 0x2C gives 300.
        this.m_nFuelPulse = (ByteUtils.ByteToInt(data[1]) + ByteUtils.ByteToInt(data[0]) * 256);
        this.m_nFuelInsConsumed = ByteUtils.ByteToInt(data[2]);
        // Same byte order as the fuel pulse, so the largest value is 65535.
        this.m_nRLWheelSpdEdgesSum = (ByteUtils.ByteToInt(data[4]) + ByteUtils.ByteToInt(data[3]) * 256);
        // A previous FuelInfo2 packet supplies the fallback when getValidBoolean rejects the byte;
        // otherwise this object's own flag does.
        this.m_bRLWheelSpdVD = getValidBoolean(data[5], isReferenced ? lastFuelInfo2.m_bRLWheelSpdVD : this.m_bRLWheelSpdVD);
        // Stored raw; getAvgFuelConsumed divides by 10, so raw 72 reads as 7.2.
        this.m_nAvgFuelConsumed = ByteUtils.ByteToInt(data[6]);
        return this;
    }
}
