/*
 * Builds a lamp command for the voice-control transaction channel. Eleven lamp bytes, numbered by
 * Order, start at -1 until a setter writes 1 for on or 0 for off. Matching is-on getters read each
 * byte back as a Boolean, with null for -1. Every setter calls init() before writing its byte.
 * closeAllLamp switches the packet into a counting mode that isGetRightRes uses when replies
 * arrive, so it must run before any reply is matched; otherwise reply matching falls to the parent
 * class. The constructor asks for synchronous sending.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;

@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_LAMP_VR, isCanMissPacket = false, isTransPacket = true)
public class LampVrControl extends VrControlTransPacket {
    /**
     * Set only by closeAllLamp, and it selects the counting branch in isGetRightRes.
     */
    private boolean m_bIsCloseAllLamp;
    /**
     * Holds the replies still awaited in close-all mode. closeAllLamp sets it to 11, one for each
     * lamp byte, and isGetRightRes decrements it once for each matching reply.
     */
    public int m_nPacketRecCount;

    public LampVrControl() {
        m_bNeedSyncSend = true;
        m_bIsCloseAllLamp = false;
        m_nPacketRecCount = 0;
    }

    @ForEncodeField(Order = 1)
    public byte m_byteAtmosLight = -1;

    @ForEncodeField(Order = 2)
    public byte m_bytePosLight = -1;

    @ForEncodeField(Order = 3)
    public byte m_byteLowLight = -1;

    @ForEncodeField(Order = 4)
    public byte m_byteHighLight = -1;

    @ForEncodeField(Order = 5)
    public byte m_byteFrontFogLight = -1;

    @ForEncodeField(Order = 6)
    public byte m_byteBackFogLight = -1;

    @ForEncodeField(Order = 7)
    public byte m_byteDomeLight = -1;

    @ForEncodeField(Order = 8)
    public byte m_byteLeftTurnLight = -1;

    @ForEncodeField(Order = 9)
    public byte m_byteRightTurnLight = -1;

    @ForEncodeField(Order = 10)
    public byte m_byteLeftLaneChangeLight = -1;

    @ForEncodeField(Order = 11)
    public byte m_byteRightLaneChangeLight = -1;

    /**
     * Calls init(), then zeroes all eleven lamp bytes and arms the reply counter. The count of 11
     * mirrors the number of lamp fields, so if a lamp field is added or removed, the count here
     * has to change with it. Always returns true.
     */
    public boolean closeAllLamp() {
        init();

        m_byteAtmosLight = 0;
        m_bytePosLight = 0;
        m_byteLowLight = 0;
        m_byteHighLight = 0;
        m_byteFrontFogLight = 0;
        m_byteBackFogLight = 0;
        m_byteDomeLight = 0;
        m_byteLeftTurnLight = 0;
        m_byteRightTurnLight = 0;
        m_byteLeftLaneChangeLight = 0;
        m_byteRightLaneChangeLight = 0;
        m_bIsCloseAllLamp = true;
        m_nPacketRecCount = 11;

        return true;
    }

    /**
     * Each is-on getter maps -1 (never set) to null and 1 to true. Any other value, 0 included,
     * gives false; for example, a byte of 2 reads false.
     */
    public Boolean isAtmosLightOn() {
        if (m_byteAtmosLight == -1) {
            return null;
        }
        return m_byteAtmosLight == 1;
    }

    public Boolean isBackFogLightOn() {
        if (m_byteBackFogLight == -1) {
            return null;
        }
        return m_byteBackFogLight == 1;
    }

    public Boolean isDomeLightOn() {
        if (m_byteDomeLight == -1) {
            return null;
        }
        return m_byteDomeLight == 1;
    }

    public Boolean isFrontFogLightOn() {
        if (m_byteFrontFogLight == -1) {
            return null;
        }
        return m_byteFrontFogLight == 1;
    }

    /**
     * Decides whether reply p completes this request. A reply that is not a LampVrControl is
     * rejected. In close-all mode, the first reply with a non-zero error ends the wait at once;
     * otherwise each reply decrements the counter. With 11 armed, the first ten error-free replies
     * return false and the eleventh returns true. Outside close-all mode, the parent's rule
     * decides.
     */
    @Override
    public boolean isGetRightRes(Packet p) {
        if (!(p instanceof LampVrControl)){
            return false;
        }
        LampVrControl other = (LampVrControl)p;
        // 全部关闭时，出错即结束，否则需收齐每个灯的应答
        if (m_bIsCloseAllLamp){
            if (other.getError()!=0){
                return true;
            }
            m_nPacketRecCount--;
            if (m_nPacketRecCount == 0){
                return true;
            }
        }
        else
        {
            return  super.isGetRightRes(p);
        }
        return false;
    }

    public Boolean isHighLightOn() {
        if (m_byteHighLight == -1) {
            return null;
        }
        return m_byteHighLight == 1;
    }

    public Boolean isLeftLaneChangeLightOn() {
        if (m_byteLeftLaneChangeLight == -1) {
            return null;
        }
        return m_byteLeftLaneChangeLight == 1;
    }

    public Boolean isLeftTurnLightOn() {
        if (m_byteLeftTurnLight == -1) {
            return null;
        }
        return m_byteLeftTurnLight == 1;
    }

    public Boolean isLowLightOn() {
        if (m_byteLowLight == -1) {
            return null;
        }
        return m_byteLowLight == 1;
    }

    public Boolean isPosLightOn() {
        if (m_bytePosLight == -1) {
            return null;
        }
        return m_bytePosLight == 1;
    }

    public Boolean isRightLaneChangeLightOn() {
        if (m_byteRightLaneChangeLight == -1) {
            return null;
        }
        return m_byteRightLaneChangeLight == 1;
    }

    public Boolean isRightTurnLightOn() {
        if (m_byteRightTurnLight == -1) {
            return null;
        }
        return m_byteRightTurnLight == 1;
    }

    /**
     * Each single-lamp setter calls init() first and then stores 1 for on or 0 for off. None of
     * them touches the close-all flag or the reply counter.
     */
    public void setAtmosLightOn(boolean isOn) {
        init();

        m_byteAtmosLight = (byte)(isOn ? 1 : 0);
    }

    public void setBackFogLightOn(boolean isOn) {
        init();

        m_byteBackFogLight = (byte)(isOn ? 1 : 0);
    }

    public void setDomeLightOn(boolean isOn) {
        init();

        m_byteDomeLight = (byte)(isOn ? 1 : 0);
    }

    /**
     * Writes the front and back fog bytes together with the same value and always returns true.
     * The single fog setters each change only one of the two.
     */
    public boolean setFogLampOn(boolean isOn) {
        init();

        m_byteFrontFogLight = (byte)(isOn ? 1 : 0);
        m_byteBackFogLight = (byte)(isOn ? 1 : 0);
        return true;
    }

    public void setFrontFogLightOn(boolean isOn) {
        init();

        m_byteFrontFogLight = (byte)(isOn ? 1 : 0);
    }

    public void setHighLightOn(boolean isOn) {
        init();

        m_byteHighLight = (byte)(isOn ? 1 : 0);
    }

    public void setLeftLaneChangeLightOn(boolean isOn) {
        init();

        m_byteLeftLaneChangeLight = (byte)(isOn ? 1 : 0);
    }

    public void setLeftTurnLightOn(boolean isOn) {
        init();

        m_byteLeftTurnLight = (byte)(isOn ? 1 : 0);
    }

    public void setLowLightOn(boolean isOn) {
        init();

        m_byteLowLight = (byte)(isOn ? 1 : 0);
    }

    public void setPosLightOn(boolean isOn) {
        init();

        m_bytePosLight = (byte)(isOn ? 1 : 0);
    }

    public void setRightLaneChangeLightOn(boolean isOn) {
        init();

        m_byteRightLaneChangeLight = (byte)(isOn ? 1 : 0);
    }

    public void setRightTurnLightOn(boolean isOn) {
        init();

        m_byteRightTurnLight = (byte)(isOn ? 1 : 0);
    }
}
