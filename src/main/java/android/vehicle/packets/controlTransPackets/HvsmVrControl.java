/*
 * Builds a voice-command seat heating and ventilation packet. Nine encoded bytes hold per-seat
 * levels, level changes and a combined position/type byte. The unannotated m_nControlType and
 * m_nType record the command kind and the seat function. Control types are computed from SEAT_POS
 * ordinals, so the Left, Right, Both order must match the pairwise CmdType layout. init() is
 * overridden to re-apply m_nType through setType, so every setter that calls init() rewrites
 * m_byteLFSeatDefinedPos with the current type marker before writing its own fields.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.AssertUtils;
import android.vehicle.utils.EnumUtils;

/**
 * 座椅控制
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_HVSM_VR,isTransPacket = true,isCanMissPacket = false)
public class HvsmVrControl extends VrControlTransPacket {

    public HvsmVrControl() {
        m_bNeedSyncSend = true;
    }

    private int m_nControlType = 0;
    /**
     * Starts as Heat; init() and obtainQueryControlStatus read this value to write the type byte.
     */
    private int m_nType = HVSM_TYPE.Heat.ordinal();

    /**
     * Within each group, values come in Left, Right, Both order, one value or an open/close pair
     * per seat, so the setters can add an offset based on pos.ordinal().
     */
    public interface CmdType {
        int CMD_TYPE_NORMAL = 0;
        int CMD_TYPE_LEFT_TOO_HOT = 1;
        int CMD_TYPE_LEFT_TOO_COLD = 2;
        int CMD_TYPE_RIGHT_TOO_HOT = 3;
        int CMD_TYPE_RIGHT_TOO_COLD = 4;
        int CMD_TYPE_BOTH_TOO_HOT = 5;
        int CMD_TYPE_BOTH_TOO_COLD = 6;

        int CMD_TYPE_LEFT_OPEN = 7;
        int CMD_TYPE_LEFT_CLOSE = 8;
        int CMD_TYPE_RIGHT_OPEN = 9;
        int CMD_TYPE_RIGHT_CLOSE = 10;
        int CMD_TYPE_BOTH_OPEN = 11;
        int CMD_TYPE_BOTH_CLOSE = 12;

        int CMD_TYPE_LEFT_SET_MAX = 13;
        int CMD_TYPE_LEFT_SET_MIN = 14;
        int CMD_TYPE_RIGHT_SET_MAX = 15;
        int CMD_TYPE_RIGHT_SET_MIN = 16;
        int CMD_TYPE_BOTH_SET_MAX = 17;
        int CMD_TYPE_BOTH_SET_MIN = 18;
    }

    public static final int MIN_LEVEL_CHANGE = -2;
    public static final int MAX_LEVEL_CHANGE = 2;


    public static final int MAX_LEVEL = 3;
    public static final int MIN_LEVEL = 1;
    public static final int OFF_LEVEL = 0;

    /**
     * The ordinals 0, 1 and 2 feed the control-type arithmetic, so the order must stay as it is.
     */
    public enum SEAT_POS {
        Left,
        Right,
        Both
    }

    /**
     * Defined (ordinal 3) is refused by setType and encoded as 0 by setLFDefinedPosAndType.
     */
    public enum HVSM_TYPE {
        Heat,
        Vantilate,
        Heat_Vantilate,
        Defined
    }


    @ForEncodeField(Order = 1)
    public byte m_byteLFSeatHeatLevel = -1;
    @ForEncodeField(Order = 2)
    public byte m_byteLFHeatChange = -1;

    @ForEncodeField(Order = 3)
    public byte m_byteRFSeatHeatLevel = -1;
    @ForEncodeField(Order = 4)
    public byte m_byteRFHeatChange = -1;

    @ForEncodeField(Order = 5)
    public byte m_byteLBSeatHeatLevel = -1;
    @ForEncodeField(Order = 6)
    public byte m_byteLBHeatChange = -1;
    @ForEncodeField(Order = 7)
    public byte m_byteRBSeatHeatLevel = -1;
    @ForEncodeField(Order = 8)
    public byte m_byteRBHeatChange = -1;

    /**
     * The high nibble holds the position and the low nibble the type; setType writes 0xF into the
     * high nibble.
     */
    @ForEncodeField(Order = 9)
    public byte m_byteLFSeatDefinedPos = -1;


    public int getControlType() {
        return m_nControlType;
    }

    /**
     * 设置是哪个位置的什么控制，开还是关
     */
    public boolean setSeatOn(SEAT_POS pos, boolean open) {
        init();
        // Example: Left open gives 7 + 0 + 0 = 7, Right close gives 7 + 2 + 1 = 10, and Both close
        // gives 7 + 4 + 1 = 12.
        m_nControlType = CmdType.CMD_TYPE_LEFT_OPEN + pos.ordinal() * 2 + (open ? 0 : 1);
        return true;
    }


    public boolean setSeatLevel(SEAT_POS pos, int level) {
        init();
        // Levels above 3 become 4 and levels below 1 become 0, so 0 and negative levels both store
        // the off level.
        if (level > MAX_LEVEL) {
            level = MAX_LEVEL + 1;
        }
        if (level < MIN_LEVEL) {
            level = OFF_LEVEL;
        }
        switch (pos) {
            case Left:
                m_byteLFSeatHeatLevel = (byte) level;
                break;
            case Right:
                m_byteRFSeatHeatLevel = (byte) level;
                break;
            case Both:
                // Both writes the two front-seat fields only.
                m_byteLFSeatHeatLevel = m_byteRFSeatHeatLevel = (byte) level;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 变化量编码：正数为 (level << 4) | 0x0F，负数为 (-level) | 0xF0
     */
    public boolean changeSeatLevel(SEAT_POS pos, int level) {
        // A change of zero returns false before init(), and the packet is left unchanged.
        if (!AssertUtils.softCheckArgument(level != OFF_LEVEL)) {
            return false;
        }
        // Inputs beyond ±2 become ±3, so ±3 is reached only through this clamping.
        if (level > MAX_LEVEL_CHANGE) {
            level = MAX_LEVEL;
        }
        if (level < MIN_LEVEL_CHANGE) {
            level = -MAX_LEVEL;
        }
        init();
        m_nControlType = CmdType.CMD_TYPE_NORMAL;
        switch (pos) {
            case Left:
                // Example: +2 gives 0x2F, and -1 gives 0x01 | 0xF0 = 0xF1; a low nibble of 0xF
                // marks an increase.
                m_byteLFHeatChange = (byte) (level > 0 ? (level << 4) | 0x0F : (-level) | 0xF0);
                break;
            case Right:
                m_byteRFHeatChange = (byte) (level > 0 ? (level << 4) | 0x0F : (-level) | 0xF0);
                break;
            case Both:
                m_byteLFHeatChange = (byte) (level > 0 ? (level << 4) | 0x0F : (-level) | 0xF0);
                m_byteRFHeatChange = (byte) (level > 0 ? (level << 4) | 0x0F : (-level) | 0xF0);
                break;
            default:
                break;
        }
        return true;
    }

    public boolean setTooHot(SEAT_POS pos) {
        init();
        m_nType = HVSM_TYPE.Heat.ordinal();
        // Left gives 1, Right 3 and Both 5.
        m_nControlType = CmdType.CMD_TYPE_LEFT_TOO_HOT + pos.ordinal() * 2;
        return true;
    }

    public boolean setTooCold(SEAT_POS pos) {
        init();
        m_nType = HVSM_TYPE.Heat.ordinal();
        // This reduces to 2 + ordinal * 2, so Left gives 2, Right 4 and Both 6.
        m_nControlType = CmdType.CMD_TYPE_LEFT_TOO_COLD + (pos.ordinal() + 1) * 2 - 2;
        return true;
    }


    public boolean setSeatMAX(SEAT_POS pos) {
        init();
        // Left gives 13, Right 15 and Both 17; setSeatMin gives 14, 16 and 18.
        m_nControlType = CmdType.CMD_TYPE_LEFT_SET_MAX + pos.ordinal() * 2 + 0;
        return true;
    }

    public boolean setSeatMin(SEAT_POS pos) {
        init();
        m_nControlType = CmdType.CMD_TYPE_LEFT_SET_MIN + pos.ordinal() * 2 + 0;
        return true;
    }

    public Byte getLFSeatChange() {
        if (!AssertUtils.softCheckReturn(m_byteLFHeatChange != -1)) {
            return null;
        }
        // Decoding: 0x2F has low nibble 0xF, so the arithmetic shift gives 2; 0xF1 (byte -15)
        // gives -(0x1) = -1. 0xFF would also have low nibble 0xF, but it is the -1 unset value and
        // returns null first.
        return (byte) ((m_byteLFHeatChange & 0x0F) == 0x0F ? m_byteLFHeatChange >> 4 : -(m_byteLFHeatChange & 0x0F));
    }

    public Byte getRFSeatChange() {
        if (!AssertUtils.softCheckReturn(m_byteRFHeatChange != -1)) {
            return null;
        }
        return (byte) ((m_byteRFHeatChange & 0x0F) == 0x0F ? m_byteRFHeatChange >> 4 : -(m_byteRFHeatChange & 0x0F));
    }

    public Integer getLFSeatLevel() {
        if (!AssertUtils.softCheckReturn(m_byteLFSeatHeatLevel != -1)) {
            return null;
        }
        return (int) m_byteLFSeatHeatLevel;
    }

    public Integer getRFSeatLevel() {
        if (!AssertUtils.softCheckReturn(m_byteRFSeatHeatLevel != -1)) {
            return null;
        }
        return (int) m_byteRFSeatHeatLevel;
    }

    public boolean setLFDefinedPosAndType(int pos, HVSM_TYPE eType) {
        if (!AssertUtils.softCheckArgument(pos >= 0 && pos <= 3)) {
            m_bIsValidPacket = false;
            return false;
        }
        init();
        // Example: pos 2 with Vantilate (ordinal 1) gives 0x21. Because init() has already run,
        // this value is not overwritten by the setType call inside init().
        m_byteLFSeatDefinedPos = (byte) ((pos << 4) | (eType.ordinal() == 3 ? 0 : eType.ordinal()));
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setType(HVSM_TYPE eType) {
        if (!AssertUtils.softCheckArgument(eType.ordinal() != 3)) {
            return false;
        }

        m_byteLFSeatDefinedPos = -1;
        // Example: Heat gives 0xF0 and Heat_Vantilate gives 0xF2. This replaces any position
        // stored by setLFDefinedPosAndType.
        m_byteLFSeatDefinedPos = (byte) (eType.ordinal() | 0xF0);
        m_nType = eType.ordinal();
        return true;
    }

    public HVSM_TYPE getType() {
        return EnumUtils.intToEnum(m_nType, HVSM_TYPE.values());
    }

    @Override
    public void init() {
        super.init();
        // Re-applies the stored type after the superclass reset, so the type byte reflects m_nType
        // at every init().
        this.setType(EnumUtils.intToEnum(m_nType, HVSM_TYPE.values()));
    }

    @Override
    public VrControlTransPacket obtainQueryControlStatus() {
        // Copies this packet's seat function onto the query packet from the superclass, so the
        // query carries the same 0xF-prefixed type byte.
        HvsmVrControl queryPacket = (HvsmVrControl) super.obtainQueryControlStatus();
        queryPacket.setType(EnumUtils.intToEnum(m_nType, HVSM_TYPE.values()));
        return queryPacket;
    }

    public boolean isLFMax() {
        // This compares the raw byte, so an unset value (-1) and the clamped value 4 both answer
        // false.
        return m_byteLFSeatHeatLevel == MAX_LEVEL;
    }

    public boolean isRFMax() {
        return m_byteRFSeatHeatLevel == MAX_LEVEL;
    }

    public boolean isLFMin() {
        return m_byteLFSeatHeatLevel == MIN_LEVEL;
    }

    public boolean isRFMin() {
        return m_byteRFSeatHeatLevel == MIN_LEVEL;
    }
}
