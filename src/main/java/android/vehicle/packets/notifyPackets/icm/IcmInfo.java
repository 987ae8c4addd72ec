/*
 * Copies five consecutive bytes of an instrument-cluster info notification (button state, display
 * id, type, theme and drive mode) into int fields and exposes each through a getter.
 */
package android.vehicle.packets.notifyPackets.icm;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_ICM_INFO)
public class IcmInfo extends NotifyPacket {
    public int mIcmMfsButtonSt = 0;
    public int mIcmDisplayId = 0;
    public int mIcmType = 0;
    public int mIcmDispTheme = 0;
    public int mIcmDriveMode = 0;

    @Override
    public void init() {
    }

    @Override
    public Packet decode(byte[] data) {
        // decode does no length or range check; it needs at least five bytes, or indexing throws
        // ArrayIndexOutOfBoundsException, and it returns this for any input long enough.
        mIcmMfsButtonSt = ByteUtils.ByteToInt(data[0]);
        mIcmDisplayId = ByteUtils.ByteToInt(data[1]);
        mIcmType = ByteUtils.ByteToInt(data[2]);
        mIcmDispTheme = ByteUtils.ByteToInt(data[3]);
        mIcmDriveMode = ByteUtils.ByteToInt(data[4]);
        return this;
    }

    public int getIcmDispTheme() {
        return mIcmDispTheme;
    }

    public int getIcmDisplayId() {
        return mIcmDisplayId;
    }

    public int getIcmDriveMode() {
        return mIcmDriveMode;
    }

    public int getIcmMfsButtonSt() {
        return mIcmMfsButtonSt;
    }

    public int getIcmType() {
        return mIcmType;
    }

}
