/*
 * Supplies an empty init and a null encode, leaving subclasses to implement decode.
 */
package android.vehicle.packets;

import android.vehicle.Packet;

/**
 * 通知数据包基类：MCU上报的数据包，只需解码
 */
public abstract class NotifyPacket extends Packet {

    @Override
    public void init() {
    }

    @Override
    public byte[] encode() {
        //通知数据包无需编码
        return null;
    }
}
