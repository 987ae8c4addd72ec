/*
 * Decodes a 9-byte powertrain status notification into torque values, engine speed, coolant
 * temperature, pedal position, gear, a temperature alarm request and a rated torque. Only output
 * torque, gear and the alarm flag go through the getValid helpers, with the cached value or the
 * current one as fallback; the other values are stored as decoded. Percentages are kept as int
 * hundredths and divided by 100 in their getters.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_POWERINFO, policyValidate = 1)
public class PowerInfo extends NotifyPacket {
    /**
     * 发动机输出转矩
     */
    public int m_nOutputTorque = 0;
    /**
     * 发动机转速
     */
    public int m_nEngineSpeed = 0;
    /**
     * 水温
     */
    public int m_nEngineWaterTem = -40;
    /**
     * 摩擦力转矩
     */
    public int m_nFrictionTorque = 0;
    /**
     * 油门开度
     */
    public int m_nGasPedalActPst = 0;

    /**
     * There are sixteen constants, so the 0..15 range used for the gear byte in decode spans the
     * whole list. getGear maps the stored number onto these constants through EnumUtils.intToEnum.
     */
    public enum GEAR {
        Invalid, One, Two, Three, Four, Five, Six, Seven,
        No_Con_Area,
        Two2,
        L,
        S,
        D,
        P,
        R,
        N
    }

    public byte m_byteGear = 0;

    public boolean m_bEngineTemAlarmShowReq = false;
    /**
     * 额定发动机最大转矩值
     */
    public int m_nMaxEngTorqNorm;

    @Override
	public void init() {

    }

    @Override
	public Packet decode(byte[] data, Packet oldPacket) {
        // Nine bytes, data[0..8], are read after this check. When it fails, null is returned and
        // no field changes.
        if(!checkInput(data, 9)) {
            return null;
        }
        PowerInfo cachePacket = null;
        boolean isCache = oldPacket instanceof PowerInfo;
        if(isCache) {
            cachePacket = (PowerInfo) oldPacket;
        }
        // 可以返回最小0%， 最大99.96%
        int nOutputTorque = (int)(ByteUtils.ByteToInt(data[0]) * 39.2);
        // The upper bound 9996 is the top of the 39.2 scale. A raw 100 gives 3920, which
        // getOutputTorque returns as 39.2.
        m_nOutputTorque = isCache ? getValidInt(nOutputTorque, 0, 9996, cachePacket.m_nOutputTorque) : getValidInt(nOutputTorque, 0, 9996, m_nOutputTorque);

        // Two bytes, low byte first, stored with no range check and no cache fallback.
        m_nEngineSpeed = (ByteUtils.ByteToInt(data[1]) + ByteUtils.ByteToInt(data[2]) * 256);

        // 加40偏移
        m_nEngineWaterTem = (ByteUtils.ByteToInt(data[3]) - 40);

        // Uses the same 39.2-per-step hundredths scale as output torque, but is not checked. The
        // pedal value below follows the same rule.
        m_nFrictionTorque = (int)(ByteUtils.ByteToInt(data[4]) * 39.2);

        // 可以返回最小0%， 最大99.96%
        m_nGasPedalActPst = (int)(ByteUtils.ByteToInt(data[5]) * 39.2);

        // The raw byte goes straight to getValidInt rather than through ByteUtils.ByteToInt. The
        // fallback is the cached gear, or this object's current gear when there is no cache.
        m_byteGear = (byte) getValidInt(data[6], 0, 15, isCache ? cachePacket.m_byteGear : m_byteGear);

        m_bEngineTemAlarmShowReq = isCache ? getValidBoolean(data[7],  cachePacket.m_bEngineTemAlarmShowReq) : getValidBoolean(data[7], m_bEngineTemAlarmShowReq);

        // Stored in units of 10: a raw 30 gives 300.
        m_nMaxEngTorqNorm = ByteUtils.ByteToInt(data[8]) * 10;
        return this;
    }

    public int getEngineSpeed() {
        return m_nEngineSpeed;
    }

    public int getEngineWaterTem() {
        return m_nEngineWaterTem;
    }

    public float getFrictionTorque() {
        return m_nFrictionTorque / 100f;
    }

    public float getGasPedalActPst() {
        return m_nGasPedalActPst / 100f;
    }

    public GEAR getGear() {
        return EnumUtils.intToEnum(m_byteGear, GEAR.values());
    }

    public int getMaxEngTorqNorm() {
        return m_nMaxEngTorqNorm;
    }

    public float getOutputTorque() {
        return m_nOutputTorque / 100f;
    }

    public boolean isEngineTemAlarmShowReq() {
        return m_bEngineTemAlarmShowReq;
    }
}
