/*
 * A request with a single on/off byte, which stays 0xFF until setOn is called.
 */
package android.vehicle.packets.sendPackets.svm;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_QUIT_SVM, isSendPacket = true)
public class ReqQuitSvm extends SendPacket {

    @ForEncodeField(Order = 1)
    public byte m_byteIsOn = (byte) 0xFF;

    @Override
    public void init() {

    }

    public boolean setOn(boolean isOn) {
        // True is stored as 1 and false as 0, and every call marks the packet valid and returns
        // true.
        m_byteIsOn = (byte) (isOn ? 1 : 0);
        m_bIsValidPacket = true;
        return true;
    }
}
