/*
 * Builds a command for windows, the roof and related openings on the voice-control transaction
 * channel. Eight Order-numbered bytes start at -1. Setters call init() and store 1 to open or 0 to
 * close, and getters turn -1 into null and any other value into true when non-zero. The all-open
 * and all-close helpers write only the four side-window bytes. The deprecated door and lift-gate
 * methods store nothing and report true. The constructor asks for synchronous sending.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.AssertUtils;

@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_WINDOW_VR, isCanMissPacket = false, isTransPacket = true)
public class WindowVrControl extends VrControlTransPacket {
    public WindowVrControl() {
        m_bNeedSyncSend = true;
    }

    @ForEncodeField(Order = 1)
    public byte m_byteLFWin = -1;

    @ForEncodeField(Order = 2)
    public byte m_byteLBWin = -1;

    @ForEncodeField(Order = 3)
    public byte m_byteRFWin = -1;

    @ForEncodeField(Order = 4)
    public byte m_byteRBWin = -1;

    @ForEncodeField(Order = 5)
    public byte m_byteRoof = -1;

    @ForEncodeField(Order = 6)
    public byte m_byteShape = -1;

    @ForEncodeField(Order = 7)
    public byte m_byteTiltUp = -1;

    @ForEncodeField(Order = 8)
    public byte m_byteTank = -1;

    public Boolean isLBWinOn() {
        // When AssertUtils.softCheckReturn rejects the -1 check, the getter returns null.
        // Otherwise any non-zero byte counts as open, so a byte of 2 reads true here, where the
        // lamp getters would read false.
        if (!AssertUtils.softCheckReturn(m_byteLBWin != -1)) return null;
        return m_byteLBWin != 0;
    }

    public Boolean isLFWinOn() {
        if (!AssertUtils.softCheckReturn(m_byteLFWin != -1)) return null;
        return m_byteLFWin != 0;
    }
    @Deprecated
    public Boolean isLeftSlidingDoorOn() {
        return true;
    }
    @Deprecated
    public Boolean isLiftGateOn() {
        return true;
    }

    public Boolean isRBWinOn() {
        if (!AssertUtils.softCheckReturn(m_byteRBWin != -1)) return null;
        return m_byteRBWin != 0;
    }

    public Boolean isRFWinOn() {
        if (!AssertUtils.softCheckReturn(m_byteRFWin != -1)) return null;
        return m_byteRFWin != 0;
    }
    @Deprecated
    public Boolean isRightSlidingDoorOn() {
        return true;
    }

    public Boolean isRoofOn() {
        if (!AssertUtils.softCheckReturn(m_byteRoof != -1)) return null;
        return m_byteRoof != 0;
    }

    public Boolean isShapeOn() {
        if (!AssertUtils.softCheckReturn(m_byteShape != -1)) return null;
        return m_byteShape != 0;
    }

    public Boolean isTiltUpOn() {
        if (!AssertUtils.softCheckReturn(m_byteTiltUp != -1)) return null;
        return m_byteTiltUp != 0;
    }
    public boolean setLBWinOpen(boolean isOn) {
        init();

        m_byteLBWin = (byte)(isOn ? 1 : 0);
        return true;
    }

    public boolean setLFWinOpen(boolean isOn) {
        init();

        m_byteLFWin = (byte)(isOn ? 1 : 0);
        return true;
    }
    @Deprecated
    public boolean setLeftSlidingDoor(boolean isOn) {
        return true;
    }
    @Deprecated
    public boolean setLiftGateOn(boolean isOn) {
        return true;
    }

    public boolean setRBWinOpen(boolean isOn) {
        init();

        m_byteRBWin = (byte)(isOn ? 1 : 0);
        return true;
    }

    public boolean setRFWinOpen(boolean isOn) {
        init();

        m_byteRFWin = (byte)(isOn ? 1 : 0);
        return true;
    }
    @Deprecated
    public boolean setRightSlidingDoor(boolean isOn) {
        return true;
    }

    public boolean setRoofOpen(boolean isOn) {
        init();

        m_byteRoof = (byte)(isOn ? 1 : 0);
        return true;
    }

    public boolean setShapeOpen(boolean isOn) {
        init();

        m_byteShape = (byte)(isOn ? 1 : 0);
        return true;
    }

    /**
     * Writes the tank byte; no getter in this class reads it back.
     */
    public boolean setTankOpen(boolean isOn) {
        init();

        m_byteTank = (byte)(isOn ? 1 : 0);
        return true;
    }

    public boolean setTiltUpOpen(boolean isOn) {
        init();

        m_byteTiltUp = (byte)(isOn ? 1 : 0);
        return true;
    }

    /**
     * Closes only the four side windows, writing 0 to each. The roof, shape, tilt-up and tank
     * bytes are left as they are after init().
     */
    public boolean setWindowAllClose() {
        init();

        m_byteLFWin = 0;
        m_byteRFWin = 0;
        m_byteLBWin = 0;
        m_byteRBWin = 0;
        return true;
    }

    /**
     * Opens the four side windows by writing 1 to each, the same four fields that
     * setWindowAllClose writes.
     */
    public boolean setWindowAllOpen() {
        init();

        m_byteLFWin = 1;
        m_byteRFWin = 1;
        m_byteLBWin = 1;
        m_byteRBWin = 1;
        return true;
    }
}
