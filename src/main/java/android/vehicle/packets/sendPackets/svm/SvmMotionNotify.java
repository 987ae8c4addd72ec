/*
 * Builds a touch event. setTouchDefined checks the action code and screen position and stores
 * them, and this class's own encode packs them into five bytes: the action code, then x, then y.
 */
package android.vehicle.packets.sendPackets.svm;

import android.util.Log;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_SVM_MOTION_NOTIFY, isSendPacket = true)
public class SvmMotionNotify extends SendPacket {

    public interface ActionType {
        byte ACTION_DOWN = 1;
        byte ACTION_UP = 2;
        byte ACTION_MOVE = 3;
    }

    @ForEncodeField(Order = 1)
    public byte m_byteFuncCode =  (byte) 0x80;

    @ForEncodeField(Order = 2)
    public int m_nXPos = 0x80000000;

    @ForEncodeField(Order = 3)
    public int m_nYPos =  0x80000000;


    @Override
    public void init() {

    }

    @Override
    public byte[] encode() {
        byte[] array = new byte[5];
        array[0] = m_byteFuncCode;
        // Only the low 16 bits of each coordinate are written, high byte first: x = 1279 (0x04FF)
        // gives 0x04 then 0xFF. The accepted ranges (x up to 1279, y up to 719) fit in 16 bits.
        array[1] = (byte) ((m_nXPos & 0XFF00) >> 8);
        array[2] = (byte) (m_nXPos & 0X00FF);

        array[3] = (byte) ((m_nYPos & 0XFF00) >> 8);
        array[4] = (byte) (m_nYPos & 0X00FF);

        return array;
    }

    // 1(DOWN), 2(UP) , 3(MOVE)
    public boolean setTouchDefined(int nFuncCode, int nXPos, int nYPos) {
        if (nXPos < 0 || nXPos > 1279
                || nYPos < 0 || nYPos > 719
                || nFuncCode < ActionType.ACTION_DOWN || nFuncCode > ActionType.ACTION_MOVE) {
            Log.e(getClass().getSimpleName(), "setTouch input out of limit");
            // A rejected call changes no field and leaves the validity flag as it was.
            return false;
        }
        m_bIsValidPacket = true;
        m_nXPos = nXPos;
        m_nYPos = nYPos;
        m_byteFuncCode = (byte) nFuncCode;
        return true;
    }
}
