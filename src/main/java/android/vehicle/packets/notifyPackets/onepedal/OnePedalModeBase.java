/*
 * Shared decoder for the one-pedal mode packets; OnePedalModeNotify and OnePedalModeRes extend it
 * unchanged and differ only in the packet code they are registered for.
 */
package android.vehicle.packets.notifyPackets.onepedal;

import android.vehicle.Packet;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

/**
 * OnePedalModeStatus:
 * 表示OnePedal的设置状态
 */
public class OnePedalModeBase extends NotifyPacket {

    public static final int NO_COMMAND = 0x0;
    public static final int ON = 0x1;
    public static final int OFF = 0x2;
    public static final int RESERVED = 0x3;

    public int mMode = NO_COMMAND;

    /**
     * 提供校验
     */
    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 1)) {
            return null;
        }
        mMode = ByteUtils.ByteToInt(data[0]);
        // Bytes 0 to 7 are accepted, and anything else returns null.
        if (!isValidInt(mMode, 0, 7)) {
            return null;
        }
        // Values 4 to 7 fold onto RESERVED: 6 is stored as 3, so getMode stays within the four
        // constants, and isOn is true only for 1.
        if (mMode > RESERVED) {
            mMode = RESERVED;
        }
        return this;
    }

    @Override
    public void init() {

    }

    public int getMode() {
        return mMode;
    }

    public boolean isOn() {
        return (mMode == ON);
    }
}
