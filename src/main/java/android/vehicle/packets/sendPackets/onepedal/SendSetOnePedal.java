/*
 * Builds the one-pedal send packet: its single encoded byte starts at 0, init leaves it untouched,
 * and only setMode writes it and sets the inherited validity flag to true.
 */
package android.vehicle.packets.sendPackets.onepedal;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACEKT_SEND_SET_ONEPEDAL, isSendPacket = true)
public class SendSetOnePedal extends SendPacket{

    //0x01：单踏板开；0x02：单踏板关
    @ForEncodeField(Order = 1)
    public byte mMode = 0;

    @Override
    public void init() {

    }
    /**
     * 设置模式
     * @param isOn 开关
     */
    public void setMode(boolean isOn) {
        mMode = (byte) (isOn?1:2);//0x01：单踏板开；0x02：单踏板关
        m_bIsValidPacket = true;
    }
}
