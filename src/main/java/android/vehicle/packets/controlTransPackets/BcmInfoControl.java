/*
 * Holds nine body-control command bytes (lock, chimes, windows, sunroof, lights, find-car, rear
 * spoiler) as a deprecated control packet under the BCM packet code, each annotated with an encode
 * order from 1 to 9. Every field starts at -1. The setters store the caller's raw byte with no
 * range check or conversion, and init() is empty. Nothing here sets the packet's valid or sync
 * flags.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;

/**
 * 车身模块控制类
 */
@Deprecated
@ForTransact(PacketCode.PACKET_CONTROL_TRANS_BCM)
public class BcmInfoControl extends ControlTransPacket {

    //中控锁
    @ForEncodeField(Order = 1)
    public byte m_byteCentralLock = -1;

    //低速电子提示音；
    @ForEncodeField(Order = 2)
    public byte m_byteLowBean = -1;

    //扬声器电子提示音；
    @ForEncodeField(Order = 3)
    public byte m_byteLoudSpeeker = -1;

    //车窗升起；
    @ForEncodeField(Order = 4)
    public byte m_byteLiftGlass = -1;

    //电动天窗升起；
    @ForEncodeField(Order = 5)
    public byte m_byteSkyLight = -1;

    //锁车提示音；
    @ForEncodeField(Order = 6)
    public byte m_bytePosLight = -1;

    //防盗灯；
    @ForEncodeField(Order = 7)
    public byte m_byteAlarmLight = -1;

    //寻车；
    @ForEncodeField(Order = 8)
    public byte m_byteFindCar = -1;

    //电动尾翼;
    @ForEncodeField(Order = 9)
    public byte m_byteRearCanopy = -1;

    /**
     * Empty, so calling init() clears nothing: every field keeps its last stored value until a
     * setter overwrites it.
     */
    @Override
    public void init() {
    }

    public void setAlarmLight(byte m_byteAlarmLight) {
        this.m_byteAlarmLight = m_byteAlarmLight;
    }

    public void setCentralLock(byte m_byteCentralLock) {
        this.m_byteCentralLock = m_byteCentralLock;
    }

    public void setFindCar(byte m_byteFindCar) {
        this.m_byteFindCar = m_byteFindCar;
    }

    public void setLiftGlass(byte m_byteLiftGlass) {
        this.m_byteLiftGlass = m_byteLiftGlass;
    }

    public void setLoudSpeeker(byte m_byteLoudSpeeker) {
        this.m_byteLoudSpeeker = m_byteLoudSpeeker;
    }

    public void setLowBean(byte m_byteLowBean) {
        this.m_byteLowBean = m_byteLowBean;
    }

    public void setPosLight(byte m_bytePosLight) {
        this.m_bytePosLight = m_bytePosLight;
    }

    /**
     * The parameter name differs, but the value lands in m_byteRearCanopy, the field encoded at
     * order 9.
     */
    public void setRearCanopy(byte mRearCanopy) {
        this.m_byteRearCanopy = mRearCanopy;
    }

    public void setSkyLight(byte m_byteSkyLight) {
        this.m_byteSkyLight = m_byteSkyLight;
    }
}
