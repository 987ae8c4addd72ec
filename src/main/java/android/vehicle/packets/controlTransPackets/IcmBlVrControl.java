/*
 * Builds a voice-command instrument-cluster brightness packet with three encoded bytes: an
 * increase amount, a decrease amount and an absolute level, each -1 when unset. changeBrightness
 * fills one of the add/sub pair and sets the other to -1; setBrightness fills the absolute level;
 * setBriMax and setBriMin only assign the unencoded m_nControlType, without calling init().
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.AssertUtils;

/**
 * 控制仪表板的亮度
 *
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_ICMBL_VR,isTransPacket = true, isCanMissPacket = false)
public class IcmBlVrControl extends VrControlTransPacket {
    public IcmBlVrControl() {
        m_bNeedSyncSend = true;
    }

    public static final int MAX_BRI = 8;
    public static final int MIN_BRI = 1;

    public static final int MIN_BRI_CHANGE = -7;
    public static final int MAX_BRI_CHANGE = 7;

    @ForEncodeField(Order = 1)
    public byte m_byteBrightnessAdd = -1;
    @ForEncodeField(Order = 2)
    public byte m_byteBrightnessSub = -1;
    @ForEncodeField(Order = 3)
    public byte m_byteBrightnessSet = -1;

    private int m_nControlType = 0;

    public static final int CMD_TYPE_NORMAL = 0;
    public static final int CMD_TYPE_BRI_MAX = 1;
    public static final int CMD_TYPE_BRI_MIN = 2;

    public int getControlType() {
        return m_nControlType;
    }

    public boolean changeBrightness(int change) {
        init();
        if (change > MAX_BRI_CHANGE) {
            // Changes beyond ±7 are clamped to ±8, one step outside the valid range.
            change = MAX_BRI_CHANGE + 1;
        }
        if (change < MIN_BRI_CHANGE) {
            change = MIN_BRI_CHANGE - 1;
        }
        // Zero falls to the else branch, which stores Sub = 0, so getBrightnessChange later
        // returns 0 rather than null.
        if (change > 0) {
            m_byteBrightnessAdd = (byte) change;
            m_byteBrightnessSub = -1;
        } else {
            // Example: -3 stores Sub = 3 and Add = -1, so getBrightnessChange returns -3.
            m_byteBrightnessSub = (byte) -change;
            m_byteBrightnessAdd = -1;
        }
        return true;
    }

    public boolean setBrightness(int brightness) {
        init();
        if (brightness > MAX_BRI) {
            brightness = MAX_BRI + 1;
        }
        if (brightness < MIN_BRI) {
            // Levels above 8 store 9, and levels below 1 store 0.
            brightness = 0;
        }
        m_byteBrightnessSet = (byte) brightness;
        return true;
    }

    public Integer getBrightness() {
        if (!AssertUtils.softCheckReturn(m_byteBrightnessSet != -1)) {
            return null;
        }
        return (int) m_byteBrightnessSet;
    }

    public Integer getBrightnessChange() {
        // Add is checked before Sub; with both at -1 the result is null.
        if (m_byteBrightnessAdd != -1) {
            return (int) m_byteBrightnessAdd;
        }
        if (m_byteBrightnessSub != -1) {
            return -m_byteBrightnessSub;
        }
        return null;
    }

    public boolean setBriMax() {
        m_nControlType = CMD_TYPE_BRI_MAX;
        return true;
    }

    public boolean setBriMin() {
        m_nControlType = CMD_TYPE_BRI_MIN;
        return true;
    }

}
