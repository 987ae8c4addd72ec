/*
 * Builds a car-settings sync request of four bytes, made of two command/content pairs. Each setter
 * fills one pair and marks the packet valid, and the other pair keeps its 0xff default.
 * isGetRightRes matches a CarSettingSyncRes reply byte by byte, and decode can load all four bytes
 * from raw data.
 */
package android.vehicle.packets.sendPackets.set;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehicleConfig.CarSettingSyncRes;

@ForTransact(value = PacketCode.PACKET_SEND_CONFIG_CAR_SET_SYNC, isSendPacket = true)
public class CarSettingSync extends SendPacket {
    /**
     * Cast to byte this is -1, the value every pair holds until a setter or decode overwrites it.
     */
    public final static int INVALID = 0xff;
    public final static int FRONT_ALARM_CRASH = 1;
    public final static int ACT_BREAK_ASS = 2;

    @ForEncodeField(Order = 1)
    public byte mCmd1 = (byte) INVALID;

    @ForEncodeField(Order = 2)
    public byte mContent1 = (byte) INVALID;

    @ForEncodeField(Order = 3)
    public byte mCmd2 = (byte) INVALID;

    @ForEncodeField(Order = 4)
    public byte mContent2 = (byte) INVALID;

    @Override
    public void init() {

    }

    @Override
    public boolean isGetRightRes(Packet p) {
        if(p instanceof CarSettingSyncRes) {
            CarSettingSyncRes res = (CarSettingSyncRes)p;
            // All four bytes must match, including any pair left unset. For example, after
            // setFrontAlarmCrashOn(true) the fields hold 1, 1, -1, -1, so the reply must carry -1
            // in both mCmd2 and mContent2 as well.
            return (mCmd1 == res.mCmd1
                    && mContent1 == res.mContent1
                    && mCmd2 == res.mCmd2
                    && mContent2 == res.mContent2);
        }
        return false;
    }

    @Override
    public Packet decode(byte[] data) {
        // Copies bytes 0 to 3 into the fields in encode order. It returns null and leaves the
        // fields alone when checkInput rejects the data for the given length of 4.
        if(checkInput(data, 4)) {
            mCmd1 = data[0];
            mContent1 = data[1];
            mCmd2 = data[2];
            mContent2 = data[3];
            return this;
        }
        return null;
    }

    /**
     * Touches only the second pair, so a later call to setFrontAlarmCrashOn can fill the first
     * pair and both can go in one packet.
     */
    public void setActBreakAss(boolean isOn) {
        mCmd2 = ACT_BREAK_ASS;
        mContent2 = (byte)(isOn?0x1:0x0);
        m_bIsValidPacket = true;
    }

    public void setFrontAlarmCrashOn(boolean isOn) {
        mCmd1 = FRONT_ALARM_CRASH;
        mContent1 = (byte)(isOn?0x1:0x0);
        m_bIsValidPacket = true;
    }
}
