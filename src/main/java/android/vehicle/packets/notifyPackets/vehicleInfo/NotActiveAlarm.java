/*
 * Decodes a one-byte warning frame: the top four bits are alarm flags, bit 3 is reserved, and the
 * low three bits index the parking brake tip enum. init resets every field, and decode overwrites
 * all of them from data[0].
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_NOTACTIVEALARM)
public class NotActiveAlarm extends NotifyPacket {

    /**
     * Six constants cover indices 0 to 5; the three-bit field can also carry 6 and 7, which have
     * no constant here.
     */
    public static enum EPB_WORK_TIPS {
        Not_Warn, // 无提示
        Brake_Release_PARK,// 请踩下制动踏板并松开
        Release_Park,// 松开电子驻车
        Check_Park,// 检查电子驻车系统
        Park_Started,// 电子驻车已经开启
        Park_Released// 电子驻车解除
    }

    public boolean m_bBrakeFluidLowAlarm;//制动液不足告警
    public boolean m_bEngineFuelPresLowAlarm;// 发动机燃油压力低告警
    public boolean m_bDrvSafeBeltNotConAlarm;// 未系安全带报警
    public boolean m_bWashingLowAlarm;// 洗涤液不足告警
    public boolean m_bReserved;// 保留
    public byte m_byteEPBWorkTips; // 电子驻车工作提示

    public boolean isBrakeFluidLowAlarm() { return this.m_bBrakeFluidLowAlarm; }

    public boolean isEngineFuelPresLowAlarm() { return this.m_bEngineFuelPresLowAlarm; }

    public boolean isDrvSafeBeltNotConAlarm() { return this.m_bDrvSafeBeltNotConAlarm; }

    public boolean isWashingLowAlarm() { return this.m_bWashingLowAlarm; }

    public EPB_WORK_TIPS getEPBWorkTips() {
        return EnumUtils.intToEnum(m_byteEPBWorkTips, EPB_WORK_TIPS.values());
    }

    @Override
    public void init() {
        this.m_bBrakeFluidLowAlarm = false;
        this.m_bEngineFuelPresLowAlarm = false;
        this.m_bDrvSafeBeltNotConAlarm = false;
        this.m_bWashingLowAlarm = false;
        this.m_bReserved = false;
        // (byte) 0x80 is -128, outside the 0 to 7 that decode stores.
        this.m_byteEPBWorkTips = (byte)0x80;
    }

    @Override
    public Packet decode(byte[] data) {
        // Example: data[0] = 0x23 sets the seat belt alarm (0x20) and EPB tip 3, Check_Park.
        this.m_bBrakeFluidLowAlarm = (data[0] & 0x80) != 0;
        this.m_bEngineFuelPresLowAlarm = (data[0] & 0x40) != 0;
        this.m_bDrvSafeBeltNotConAlarm = (data[0] & 0x20) != 0;
        this.m_bWashingLowAlarm = (data[0] & 0x10) != 0;
        this.m_bReserved = (data[0] & 0x08) != 0;
        // Masking with 0x07 keeps the index in 0 to 7, so the sign bit of the byte never carries
        // through.
        this.m_byteEPBWorkTips = (byte)(data[0] & 0x07);

        return this;
    }
}
