/*
 * Copies six consecutive bytes of an instrument-cluster readiness response into six int fields,
 * one byte each in field order, and exposes them through getters without interpreting the values.
 */
package android.vehicle.packets.notifyPackets.icm;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_ICM_ACU_READY_STATE_RSP)
public class IcmAcuReadyStateRsp extends NotifyPacket {
    public int mSystemReady = 0;
    public int mMeadiaReady = 0;
    public int mNaviReady = 0;
    public int mPhoneReady = 0;
    public int mSynchDispID = 0;
    public int mSynchDriveMod = 0;

    @Override
    public void init() {
    }

    @Override
    public Packet decode(byte[] data) {
        // There is no checkInput call here, so an array shorter than six bytes throws
        // ArrayIndexOutOfBoundsException instead of returning null; each value is stored as
        // ByteToInt returns it, with no range check.
        mSystemReady = ByteUtils.ByteToInt(data[0]);
        mMeadiaReady = ByteUtils.ByteToInt(data[1]);
        mNaviReady = ByteUtils.ByteToInt(data[2]);
        mPhoneReady = ByteUtils.ByteToInt(data[3]);
        mSynchDispID = ByteUtils.ByteToInt(data[4]);
        mSynchDriveMod = ByteUtils.ByteToInt(data[5]);
        return this;
    }

    public int getMeadiaReady() {
        return mMeadiaReady;
    }

    public int getNaviReady() {
        return mNaviReady;
    }

    public int getPhoneReady() {
        return mPhoneReady;
    }

    public int getSynchDispID() {
        return mSynchDispID;
    }

    public int getSynchDriveMod() {
        return mSynchDriveMod;
    }

    public int getSystemReady() {
        return mSystemReady;
    }

}
