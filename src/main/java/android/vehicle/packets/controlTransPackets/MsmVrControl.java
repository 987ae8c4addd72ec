/*
 * Builds a seat-control command for the voice-control transaction channel. Each setter calls
 * init(), stores an enum ordinal or a 0/1 flag in one of six Order-numbered bytes that stay -1
 * until set, marks the packet valid and returns true. setPos and setStop also raise the flag that
 * isNeedSayMsg reports, and getSeatRise reads the rise byte back. The constructor asks for
 * synchronous sending.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.AssertUtils;

@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_MSM_VR, isCanMissPacket = false, isTransPacket = true)
public class MsmVrControl extends VrControlTransPacket {

    //座椅前后
    public enum DIR_FORWARD_BACK {
        /**
         * These ordinals are written to the packet as they are (Forward 0, Back 1), so reordering
         * the constants changes the encoded bytes.
         */
        Forward, Back
    }

    //座椅升降
    public enum DIR_UP_DOWN {
        /**
         * Through the ordinal, Up encodes as 0 and Down as 1.
         */
        Up, Down
    }

    //挡位等级
    public enum POS_LEVEL {
        /**
         * Through setPos, Off through Level3 encode as 0 to 3.
         */
        Off, Level1, Level2, Level3
    }

    //档位管理
    public static final int DRIVE_GEAR = 12;// 前进挡
    public static final int PARK_GEAR = 13;// 驻车挡
    public static final int REVERSE_GEAR = 14;// 倒车挡
    public static final int NEUTRAL_GEAR = 15;// 中立挡

    /**
     * Starts false, and within this class only setPos and setStop set it to true.
     */
    private boolean m_bNeedSayMsg;

    public MsmVrControl() {
        m_bNeedSyncSend = true;
        m_bNeedSayMsg = false;
    }

    @ForEncodeField(Order = 1)
    public byte m_byteSeatForward = -1;

    @ForEncodeField(Order = 2)
    public byte m_byteSeatRise = -1;

    //0 Forward 1 Back
    @ForEncodeField(Order = 3)
    public byte m_byteBackForward = -1;

    @ForEncodeField(Order = 4)
    public byte m_bytePos = -1;

    @ForEncodeField(Order = 5)
    public byte m_byteStop = -1;

    @ForEncodeField(Order = 6)
    public byte m_byteType = -1;

    // 当前行为是否需要VR播报
    public boolean isNeedSayMsg() {
        return m_bNeedSayMsg;
    }

    /**
     * 0x00 Forward
     * 0x01 Back
     *
     * @param dir
     * @return true：设置成功，false：设置失败
     */
    public boolean setBackForward(DIR_FORWARD_BACK dir) {
        init();

        //0 Forward 1 Back
        m_byteBackForward = (byte) dir.ordinal();
        m_bIsValidPacket = true;
        return true;
    }

    /**
     * @param type //0x00 Off //0x01 Level1 //0x02 Level2 //0x03 Level3
     * @return true：设置成功，false：设置失败
     */
    public boolean setPos(POS_LEVEL type) {
        init();

        //0x00 Off //0x01 Level1 //0x02 Level2 //0x03 Level3
        m_bytePos = (byte) type.ordinal();
        m_bIsValidPacket = true;
        //当前行为需要VR播报行为
        m_bNeedSayMsg = true;
        return true;
    }

    /**
     * 座椅前后
     *
     * @param dir 方向：Forward/Back
     * @return true：设置成功，false：设置失败
     */
    public boolean setSeatForward(DIR_FORWARD_BACK dir) {
        init();

        // Forward stores 0 and Back stores 1.
        m_byteSeatForward = (byte) dir.ordinal();
        m_bIsValidPacket = true;
        return true;
    }

    /**
     * @param dir 0x00 Up 0x01 Down
     * @return true：设置成功，false：设置失败
     */
    public boolean setSeatRise(DIR_UP_DOWN dir) {
        init();

        m_byteSeatRise = (byte) dir.ordinal();
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setStop(boolean isStop) {
        init();
        // Stores 1 to request a stop and 0 to clear it.
        m_byteStop = (byte) (isStop ? 1 : 0);
        m_bIsValidPacket = true;
        //当前行为需要VR播报行为
        m_bNeedSayMsg = true;
        return true;
    }

    /**
     * 座椅升降
     */
    public Integer getSeatRise() {
        // Returns null while the byte is still -1. Otherwise it returns the raw value, which is 0
        // for Up or 1 for Down when setSeatRise wrote it.
        if (!AssertUtils.softCheckReturn(m_byteSeatRise != -1)) return null;
        return (int) m_byteSeatRise;

    }

}
