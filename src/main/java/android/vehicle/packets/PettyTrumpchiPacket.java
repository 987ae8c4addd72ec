/*
 * Abstract send packet that adds one key/value setter reporting success as a boolean.
 */
package android.vehicle.packets;

public abstract class PettyTrumpchiPacket extends SendPacket {

    /*小屏状态信息设置*/
    public abstract boolean setPettyTrumpchiInfo(int key, int value);
}
