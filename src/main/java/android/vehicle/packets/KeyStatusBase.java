/*
 * Adds only a protected raw byte array to NotifyPacket, for subclasses.
 */
package android.vehicle.packets;

/**
 * 按键状态数据包基类，保存最近一次解码的原始数据
 */
public abstract class KeyStatusBase extends NotifyPacket {
    protected byte[] mData;
}
