/*
 * Deprecated seat packet carrying four 16-bit seat-heat values and one seat position as nine
 * encoded bytes, each heat value split into a low byte and a high byte at adjacent Order
 * positions. The constructor sets every byte to -1, and init() is overridden with an empty body,
 * so calling it leaves the fields unchanged.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;

@ForTransact(PacketCode.PACKET_CONTROL_TRANS_HVSM)
@Deprecated
public class HvsmInfoControl extends ControlTransPacket {
    @ForEncodeField(Order = 1)
    public byte m_byteLFSeatHeatLow;
    @ForEncodeField(Order = 2)
    public byte m_byteLFSeatHeatHigh;

    @ForEncodeField(Order = 3)
    public byte m_byteRFSeatHeatLow;
    @ForEncodeField(Order = 4)
    public byte m_byteRFSeatHeatHigh;

    @ForEncodeField(Order = 5)
    public byte m_byteLBSeatHeatLow;
    @ForEncodeField(Order = 6)
    public byte m_byteLBSeatHeatHigh;

    @ForEncodeField(Order = 7)
    public byte m_byteRBSeatHeatLow;
    @ForEncodeField(Order = 8)
    public byte m_byteRBSeatHeatHigh;

    @ForEncodeField(Order = 9)

    public byte m_byteLFSeatPos;

    public HvsmInfoControl() {
        m_byteLFSeatHeatLow = -1;
        m_byteLFSeatHeatHigh = -1;
        m_byteRFSeatHeatLow = -1;
        m_byteRFSeatHeatHigh = -1;
        m_byteLBSeatHeatLow = -1;
        m_byteLBSeatHeatHigh = -1;
        m_byteRBSeatHeatLow = -1;
        m_byteRBSeatHeatHigh = -1;
        m_byteLFSeatPos = -1;
    }

    @Override
    public void init() {
    }

    public void setLFSeatHeat(short lfHeatValue) {
        // Example: 0x0123 gives low 0x23 and high 0x01; (short) -1 gives -1 in both bytes, the
        // same as the constructor's initial value.
        m_byteLFSeatHeatLow = (byte) (lfHeatValue & 0x00FF);
        m_byteLFSeatHeatHigh = (byte) ((lfHeatValue & 0xFF00) >> 8);
    }

    public void setRFSeatHeat(short rfHeatValue) {
        m_byteRFSeatHeatLow = (byte) (rfHeatValue & 0x00FF);
        m_byteRFSeatHeatHigh = (byte) ((rfHeatValue & 0xFF00) >> 8);
    }

    public void setLBSeatHeat(short lbHeatValue) {
        m_byteLBSeatHeatLow = (byte) (lbHeatValue & 0x00FF);
        m_byteLBSeatHeatHigh = (byte) ((lbHeatValue & 0xFF00) >> 8);
    }

    public void setRBSeatHeat(short rbHeatValue) {
        m_byteRBSeatHeatLow = (byte) (rbHeatValue & 0x00FF);
        m_byteRBSeatHeatHigh = (byte) ((rbHeatValue & 0xFF00) >> 8);
    }

    /**
     * Stores the raw position byte unchanged.
     */
    public void m_byteLFSeatPos(byte lfSeatPos) {
        m_byteLFSeatPos = lfSeatPos;
    }
}
