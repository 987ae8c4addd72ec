/*
 * Builds a wiper and washer command for the voice-control transaction channel. Six Order-numbered
 * bytes start at -1. On/off setters store 1 or 0, speed setters store the enum ordinal plus 2, and
 * each setter calls init() and marks the packet valid. closeWiper switches isGetRightRes into a
 * mode that waits for two replies or the first error, so it must run before any reply is matched.
 * Getters map -1 to null.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_WIPER_VR, isCanMissPacket = false, isTransPacket = true)
public class WiperVrControl extends VrControlTransPacket {
    public enum WIPER_SPEED{
        Continuous_Slow,
        Continuous_Fast
    }

    /**
     * Set to true only by closeWiper, and it chooses the counting branch in isGetRightRes.
     */
    public boolean m_bIsCloseAllWiper;
    /**
     * Holds the replies still expected in close-all mode. closeWiper sets it to 2, one for each
     * wiper byte it zeroes.
     */
    public int m_nPacketRecCount;

    public WiperVrControl() {
        m_bNeedSyncSend = true;
        m_bIsCloseAllWiper = false;
        m_nPacketRecCount = 0;
    }

    @ForEncodeField(Order = 1)
    public byte m_byteFrontWiper = -1;

    @ForEncodeField(Order = 2)
    public byte m_byteBackWiper = -1;

    @ForEncodeField(Order = 3)
    public byte m_byteFrontWiperSpeed = -1;

    @ForEncodeField(Order = 4)
    public byte m_byteBackWiperSpeed = -1;

    @ForEncodeField(Order = 5)
    public byte m_byteFrontWasher = -1;

    @ForEncodeField(Order = 6)
    public byte m_byteBackWasher = -1;

    /**
     * Calls init(), then turns the front and back wipers off and arms the counter. It writes no
     * speed or washer byte and does not set m_bIsValidPacket. Always returns true.
     */
    public boolean closeWiper() {
        init();

        m_byteFrontWiper = 0;
        m_byteBackWiper = 0;
        m_bIsCloseAllWiper = true;
        m_nPacketRecCount = 2;

        return true;
    }

    // 速度值在协议中以枚举序号加2编码
    public WIPER_SPEED getBackWiperSpeed () {
        if (m_byteBackWiperSpeed == -1) {
            return null;
        }
        // Undoes the +2 offset: a byte of 3 gives index 1, which is Continuous_Fast, and
        // EnumUtils.intToEnum looks that index up in the values array.
        return EnumUtils.intToEnum(m_byteBackWiperSpeed - 2, WIPER_SPEED.values());
    }

    public WIPER_SPEED getFrontWiperSpeed () {
        if (m_byteFrontWiperSpeed == -1) {
            return null;
        }
        return EnumUtils.intToEnum(m_byteFrontWiperSpeed - 2, WIPER_SPEED.values());
    }

    public Boolean isBackWasherOn() {
        if (m_byteBackWasher == -1) {
            return null;
        }
        return m_byteBackWasher == 1;
    }

    public Boolean isBackWiperOn() {
        if (m_byteBackWiper == -1) {
            return null;
        }
        // Only 1 reads true; 0 or any other value reads false.
        return m_byteBackWiper == 1;
    }

    public Boolean isFrontWasherOn() {
        if (m_byteFrontWasher == -1) {
            return null;
        }
        return m_byteFrontWasher == 1;
    }

    public Boolean isFrontWiperOn() {
        if (m_byteFrontWiper == -1) {
            return null;
        }
        return m_byteFrontWiper == 1;
    }

    /**
     * A reply that is not a WiperVrControl never matches. In close-all mode, a non-zero error on
     * any reply ends the wait at once. Otherwise the counter goes from 2 to 1 (false) and then
     * from 1 to 0 (true), so the second error-free reply completes the request. Outside that mode,
     * the parent decides.
     */
    @Override
    public boolean isGetRightRes(Packet p) {
        if (!(p instanceof WiperVrControl)){
            return false;
        }
        WiperVrControl other = (WiperVrControl)p;
        // 全部关闭时，出错即结束，否则需收齐前后雨刮的应答
        if (m_bIsCloseAllWiper){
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

    public boolean setBackWasher(boolean on) {
        init();

        m_byteBackWasher = (byte) (on ? 1 : 0);
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setBackWiper(boolean on) {
        init();

        m_byteBackWiper = (byte) (on ? 1 : 0);
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setBackWiperSpeed(WIPER_SPEED speed) {
        init();

        // Continuous_Slow encodes as 2 and Continuous_Fast as 3. A null speed throws when
        // ordinal() is called.
        m_byteBackWiperSpeed = (byte) (speed.ordinal() + 2);
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setFrontWasher(boolean on) {
        init();

        m_byteFrontWasher = (byte) (on ? 1 : 0);
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setFrontWiper(boolean on) {
        init();

        m_byteFrontWiper = (byte) (on ? 1 : 0);
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setFrontWiperSpeed(WIPER_SPEED speed) {
        init();

        m_byteFrontWiperSpeed = (byte) (speed.ordinal() + 2);
        m_bIsValidPacket = true;
        return true;
    }
}
