/*
 * Turns a five-byte front control panel frame into panel state and Android key events. decode
 * keeps the raw array in mData, reads the power bit from byte 0 and splits bytes 3 and 4 into a
 * two-bit direction and a six-bit value each. processData then reads bytes 0 to 2 of mData as one
 * key mask and compares it with the mask kept in the static field last. It injects a press or
 * release for each mapped bit that changed. processData must follow decode, and since last is
 * static, every instance shares one previous mask.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.hardware.input.InputManager;
import android.os.SystemClock;
import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.KeyStatusBase;
import android.vehicle.utils.EnumUtils;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

@ForTransact(value = PacketCode.PACKET_NOTIFY_FCPSTATUS, isCanMissPacket = true)
public class FcpStatus extends KeyStatusBase{

    /**
     * Ordinals 0 to 3 cover every value of the two-bit direction fields that decode extracts.
     */
    public static enum DIRECTION {
        Not_Rotated,    // 未旋转
        Forward,        // 向前
        Backward,       // 向后
        Not_Used
    }

    public boolean m_bPWRPress; // POWBT/DIA_BACK的按键状态值
    public byte m_byteVoiceDirection; // 语音控片方向
    public byte m_byteVoiceValue; // 语音控片数值
    public byte m_byteTurnDirection; // 调谐控片方向
    public byte m_byteTurnValue; // 调谐控片数值

    public static final HashMap<Integer, Integer> sKeyMap = new HashMap<>();

    /**
     * Key mask from the previous processData call; it starts at 0, so the first frame reports
     * every set mapped bit as a press.
     */
    private static int last;

    public boolean isPWRPress() {
        return this.m_bPWRPress;
    }

    public DIRECTION getVoiceDirection() {
        return EnumUtils.intToEnum(this.m_byteVoiceDirection, FcpStatus.DIRECTION.values());
    }

    public byte getVoiceValue() {
        return this.m_byteVoiceValue;
    }

    public DIRECTION getTurnDirection() {
        return EnumUtils.intToEnum(this.m_byteTurnDirection, FcpStatus.DIRECTION.values());
    }

    public byte getTurnValue() {
        return this.m_byteTurnValue;
    }

    @Override
    public void init() {

        this.m_bPWRPress = false;
        // (byte) 0x80 is -128, which decode never yields, as it stores only 0 to 3 for directions
        // and 0 to 63 for values.
        this.m_byteVoiceDirection = (byte) 0x80;
        this.m_byteVoiceValue = (byte) 0x80;
        this.m_byteTurnDirection = (byte) 0x80;
        this.m_byteTurnValue = (byte) 0x80;
    }

    @Override
    public Packet decode(byte[] data) {
        if (!this.checkInput(data, 5))
            return null;

        mData = data;
        this.m_bPWRPress = (data[0] & 0x10) != 0;
        // Example: byte 3 = 0x85 gives direction (0x85 & 0xC0) >> 6 = 2, Backward, and value 0x85
        // & 0x3F = 5.
        this.m_byteVoiceDirection = (byte) ((data[3] & 0xC0) >> 6);
        this.m_byteVoiceValue = (byte) (data[3] & 0x3F);
        this.m_byteTurnDirection = (byte) ((data[4] & 0xC0) >> 6);
        this.m_byteTurnValue = (byte) (data[4] & 0x3F);

        return this;
    }

    @Override
    public void processData() {

        // Byte 0 is the low byte: bytes 0x01, 0x04, 0x00 give 0x000401, so the F12 and HOME bits
        // are set.
        int now = (mData[0] & 0xFF) | ((mData[1] & 0xFF) << 8) | ((mData[2] & 0xFF) << 16);
        int last = FcpStatus.last;

        for (Map.Entry<Integer, Integer> entry : sKeyMap.entrySet()) {

            int bit = entry.getKey();
            int keyCode = entry.getValue();

            // XOR keeps only bits that differ from the last frame: last 0x0001 and now 0x0401
            // leave 0x0400, so only a HOME press is sent and F12 is not repeated.
            boolean change = ((now ^ last) & bit) != 0;

            // 该按键位没有变化
            if (!change) {
                continue;
            }

            // 按键位为1表示按下
            boolean isDown = (now & bit) != 0;

            int action = isDown ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;

            // Down time and event time are both the current uptime, with repeat count 0.
            KeyEvent keyEvent = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis()
                    , action, keyCode, 0);

            InputManager.getInstance().injectInputEvent(keyEvent, InputManager.INJECT_INPUT_EVENT_MODE_ASYNC);
        }

        // Saved after the loop so the next frame is compared with this one.
        FcpStatus.last = now;
    }

    static {

        // Maps a bit in the mask to an Android key code. 0x10 has no entry: that bit is the power
        // key, read into m_bPWRPress instead of sent as an event. HashMap order is unspecified, so
        // keys that change in the same frame are injected in no fixed order.
        sKeyMap.put(0x01, KeyEvent.KEYCODE_F12);
        sKeyMap.put(0x02, KeyEvent.KEYCODE_F11);
        sKeyMap.put(0x04, KeyEvent.KEYCODE_F5);
        sKeyMap.put(0x08, KeyEvent.KEYCODE_SETTINGS);
        sKeyMap.put(0x20, KeyEvent.KEYCODE_VOLUME_MUTE);
        sKeyMap.put(0x40, KeyEvent.KEYCODE_F4);
        sKeyMap.put(0x80, KeyEvent.KEYCODE_F1);
        sKeyMap.put(0x0100, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        sKeyMap.put(0x0200, KeyEvent.KEYCODE_MEDIA_NEXT);
        sKeyMap.put(0x0400, KeyEvent.KEYCODE_HOME); // home
        sKeyMap.put(0x0800, KeyEvent.KEYCODE_F3);
        sKeyMap.put(0x1000, KeyEvent.KEYCODE_F2);
        sKeyMap.put(0x2000, 217);
        sKeyMap.put(0x4000, KeyEvent.KEYCODE_VOLUME_UP);
        sKeyMap.put(0x8000, KeyEvent.KEYCODE_VOLUME_DOWN);
        sKeyMap.put(0x10000, KeyEvent.KEYCODE_F7);
        sKeyMap.put(0x20000, KeyEvent.KEYCODE_ALT_RIGHT);
    }
}
