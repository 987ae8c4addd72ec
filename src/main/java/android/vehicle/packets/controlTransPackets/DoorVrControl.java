/*
 * Carries three door commands (liftgate, left and right sliding door), each starting at -1. The
 * set methods call init(), write 1 or 0, and re-assert synchronous sending. Status getters map the
 * raw byte onto the 0..6 status constants, and the is...On getters report null for -1 or otherwise
 * treat any non-zero byte as on.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.AssertUtils;

@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_DOOR_VR, isTransPacket = true, isCanMissPacket = false)
public class DoorVrControl extends VrControlTransPacket {

    /**
     * Status codes 0..6 returned by the get...Status methods; RESERVED also absorbs any byte
     * outside this range.
     */
    public static final int STATUS_UNKNOW = 0;
    public static final int FULLY_OPENED = 1;
    public static final int FULLY_CLOSED = 2;
    public static final int OPENING = 3;
    public static final int CLOSING = 4;
    public static final int HOLD = 5;
    public static final int RESERVED = 6;

    /**
     * 后备箱
     */
    @ForEncodeField(Order = 1)
    public byte mLiftGate = -1;

    /**
     * 左滑动门
     */
    @ForEncodeField(Order = 2)
    public byte mLeftSlidingDoor = -1;

    /**
     * 右滑动门
     */
    @ForEncodeField(Order = 3)
    public byte mRightSlidingDoor = -1;

    public DoorVrControl() {
        super();
        m_bNeedSyncSend = true;
    }

    public int getLeftSlidingDoorStatus() {
        // Any byte outside 0..6 becomes RESERVED: an unset -1 returns 6, while a stored 3 returns
        // OPENING (3).
        return mLeftSlidingDoor > RESERVED || mLeftSlidingDoor < STATUS_UNKNOW ? RESERVED : mLeftSlidingDoor;
    }

    public int getLiftGateStatus() {
        return mLiftGate > RESERVED || mLiftGate < STATUS_UNKNOW ? RESERVED : mLiftGate;
    }

    public int getRightSlidingDoorStatus() {
        return mRightSlidingDoor > RESERVED || mRightSlidingDoor < STATUS_UNKNOW ? RESERVED : mRightSlidingDoor;
    }

    public Boolean isLeftSlidingDoorOn() {
        if (!AssertUtils.softCheckReturn(mLeftSlidingDoor != -1))
            return null;

        // Only 0 reads as false, so any non-zero byte, including status codes 2..6, reads as true.
        return mLeftSlidingDoor != 0;
    }

    public Boolean isLiftGateOn() {
        if (!AssertUtils.softCheckReturn(mLiftGate != -1))
            return null;

        return mLiftGate != 0;
    }

    public Boolean isRightSlidingDoorOn() {
        if (!AssertUtils.softCheckReturn(mRightSlidingDoor != -1))
            return null;

        return mRightSlidingDoor != 0;
    }

    /**
     * Writes 1 or 0 after init(); this method sets m_bNeedSyncSend but does not touch
     * m_bIsValidPacket.
     */
    public boolean setLeftSlidingDoor(boolean on) {
        init();
        mLeftSlidingDoor = (byte) (on ? 1 : 0);
        m_bNeedSyncSend = true;
        return true;
    }

    public boolean setLiftGateOn(boolean on) {
        init();
        mLiftGate = (byte) (on ? 1 : 0);
        m_bNeedSyncSend = true;
        return true;
    }

    public boolean setRightSlidingDoor(boolean on) {
        init();
        mRightSlidingDoor = (byte) (on ? 1 : 0);
        m_bNeedSyncSend = true;
        return true;
    }
}
