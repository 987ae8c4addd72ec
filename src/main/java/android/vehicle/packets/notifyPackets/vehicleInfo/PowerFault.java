/*
 * Decodes a 5-byte powertrain fault notification into five flags, one per byte. Each flag passes
 * through getValidBoolean with a fallback: the same flag of the previous PowerFault when oldPacket
 * is one, otherwise this object's current value. The getters expose the flags under other names;
 * for example, isNormalFault reads the engine fault flag and isTransmissionLampOn reads the
 * gearbox flag.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_POWERFAULT, policyValidate = 1)
public class PowerFault extends NotifyPacket {
    /**
     * 发动机故障指示灯
     */
    public boolean m_bEmsMilStatusOn;
    /**
     * 发动机故障等级
     */
    public boolean m_bEmsFault;
    /**
     * 请求发送故障码
     */
    public boolean m_bDisplayReq;
    /**
     * 自动变速箱故障指示灯
     */
    public boolean m_bTcuFault;
    /**
     * 低油压报警
     */
    public boolean m_bOilPressureStatus;

    /**
     * Starting every flag at false gives the first decode without a cached packet a known fallback
     * value.
     */
    public PowerFault() {
        m_bTcuFault = false;
        m_bOilPressureStatus = false;
        m_bEmsMilStatusOn = false;
        m_bEmsFault = false;
        m_bDisplayReq = false;
    }

    @Override
	public void init() {

    }

    @Override
	public Packet decode(byte[] data, Packet oldPacket) {
        // Bytes data[0..4] are read. If checkInput rejects the array for length 5, null is
        // returned before any flag changes.
        if(!checkInput(data, 5)) {
            return null;
        }
        PowerFault cachePacket = null;
        boolean isCache = oldPacket instanceof PowerFault;
        if(isCache) {
            cachePacket = (PowerFault) oldPacket;
        }
        // The byte order differs from the field order: data[0] is gearbox, data[1] oil pressure,
        // data[2] MIL lamp, data[3] engine fault and data[4] display request.
        m_bTcuFault = isCache ? getValidBoolean(data[0], cachePacket.m_bTcuFault) : getValidBoolean(data[0], m_bTcuFault);
        m_bOilPressureStatus = isCache ? getValidBoolean(data[1], cachePacket.m_bOilPressureStatus) : getValidBoolean(data[1], m_bOilPressureStatus);
        m_bEmsMilStatusOn = isCache ? getValidBoolean(data[2], cachePacket.m_bEmsMilStatusOn) : getValidBoolean(data[2], m_bEmsMilStatusOn);
        m_bEmsFault = isCache ? getValidBoolean(data[3], cachePacket.m_bEmsFault) : getValidBoolean(data[3], m_bEmsFault);
        m_bDisplayReq = isCache ? getValidBoolean(data[4], cachePacket.m_bDisplayReq) : getValidBoolean(data[4], m_bDisplayReq);
        return this;
    }

    public boolean isDisplayReq() {
        return m_bDisplayReq;
    }

    public boolean isMILLampOn() {
        return m_bEmsMilStatusOn;
    }

    public boolean isNormalFault() {
        return m_bEmsFault;
    }

    public boolean isOilPressureWarn() {
        return m_bOilPressureStatus;
    }

    public boolean isTransmissionLampOn() {
        return m_bTcuFault;
    }
}
