/*
 * Decodes a two-byte energy-flow notification into a display mode and a battery SOC level, falling
 * back to the previous packet's values when a byte is out of range. The mode byte is a wire code
 * one above the EnergyFlowMode index. decode shifts it down and folds anything past the enum onto
 * RESERVED. getShowMode maps the stored index to the enum.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

/**
 * 能量流动画显示
 */
@ForTransact(PacketCode.PACKET_NOTIFY_ENERGY_FLOW)
public class EnergyFlowShow extends NotifyPacket {
    /**
     * max 0001 1111
     */
    public static final int ENG_FLOW_MODE_MAX = 31;
    /**
     * 能量流显示模式
     */
    public int m_nShowMode = 1;

    /**
     * SOC level 电量等级
     */
    public int m_nSOC = 5;

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data, Packet packetSrc) {
        if (!checkInput(data, 2)) {
            return null;
        }

        EnergyFlowShow oldPacket = null;
        boolean hasOldPacket = packetSrc instanceof EnergyFlowShow;
        if (hasOldPacket) {
            oldPacket = (EnergyFlowShow) packetSrc;
        }
        // [0x00 to 0x1F]. The kept index is turned back into its wire code, so the decrement below
        // keeps the old mode.
        m_nShowMode = getValidInt(ByteUtils.ByteToInt(data[0]),
                0, ENG_FLOW_MODE_MAX,
                (hasOldPacket ? oldPacket.m_nShowMode : m_nShowMode) + 1);
        // Wire code to enum index: code 3 becomes 2 (EV), while code 0 becomes -1 and is caught by
        // the check below.
        m_nShowMode--;

        // Codes 11 to 31 give indexes 10 to 30, past the ten constants, so they and -1 all land on
        // index 9, RESERVED.
        if (m_nShowMode < 0 || m_nShowMode > EnergyFlowMode.values().length - 1) {
            m_nShowMode = EnergyFlowMode.values().length - 1;
        }

        // [0 to 11]
        m_nSOC = getValidInt(ByteUtils.ByteToInt(data[1]),
                0, 11,
                hasOldPacket ? oldPacket.m_nSOC : m_nSOC);

        return this;
    }

    public int getSOC() {
        return m_nSOC;
    }

    public EnergyFlowMode getShowMode() {
        return EnumUtils.intToEnum(m_nShowMode, EnergyFlowMode.values());
    }

    public enum EnergyFlowMode {
        VEHICLE_STANDBY,
        IDLE_CHARGE,
        EV,
        RANGE_EXTEND_MODE1,
        RANGE_EXTEND_MODE2,
        ENGINE_MODE,
        HEV_MODE,
        REGENERATION_MODE,
        RANGE_EXTEND_MODE3,
        RESERVED;
    }
}
