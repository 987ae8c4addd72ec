/*
 * Decodes a one-byte lamp status frame, one flag per bit, from high beam in bit 7 down to the
 * hazard lamp in bit 0. A frame that fails the one-byte check returns null and leaves the flags
 * unchanged.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_LIGHTSTATUS)
public class LightStatus extends NotifyPacket {

    public boolean m_bHighBeamOpen; // 远光灯
    public boolean m_bLowBeamOpen; // 近光灯
    public boolean m_bLeftCornneringLampOpen; // 左拐弯灯
    public boolean m_bRightCornneringLampOpen; // 右拐弯灯
    public boolean m_bReserved; // 保留
    public boolean m_bFrontFogLampOpen; // 前雾灯
    public boolean m_bBackFogLampOpen; // 后雾灯
    public boolean m_bDangerLampOpen; // 危险警报灯

    @Override
    public Packet decode(byte[] data) {
        if (!this.checkInput(data, 1))
            return null;

        // Example: 0xC4 sets high beam, low beam and front fog lamp and clears the other five
        // flags.
        this.m_bHighBeamOpen = (data[0] & 0x80) != 0;
        this.m_bLowBeamOpen = (data[0] & 0x40) != 0;
        this.m_bLeftCornneringLampOpen = (data[0] & 0x20) != 0;
        this.m_bRightCornneringLampOpen = (data[0] & 0x10) != 0;
        // Bit 3 has no lamp of its own but is still stored and exposed through isReserved.
        this.m_bReserved = (data[0] & 0x08) != 0;
        this.m_bFrontFogLampOpen = (data[0] & 0x04) != 0;
        this.m_bBackFogLampOpen = (data[0] & 0x02) != 0;
        this.m_bDangerLampOpen = (data[0] & 0x01) != 0;
        return this;
    }

    public boolean isHighBeamOpen() { return this.m_bHighBeamOpen; }

    public boolean isLowBeamOpen() { return this.m_bLowBeamOpen; }

    public boolean isLeftCornneringLampOpen() { return this.m_bLeftCornneringLampOpen; }

    public boolean isRightCornneringLampOpen() { return this.m_bRightCornneringLampOpen; }

    public boolean isReserved() { return this.m_bReserved; }

    public boolean isFrontFogLampOpen() { return this.m_bFrontFogLampOpen; }

    public boolean isBackFogLampOpen() { return this.m_bBackFogLampOpen; }

    public boolean isDangerLampOpen() { return this.m_bDangerLampOpen; }

    /**
     * init leaves the flags unchanged; until the first decode they hold Java's default false.
     */
    @Override
    public void init() {

    }
}
