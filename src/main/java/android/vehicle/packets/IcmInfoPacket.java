/*
 * Send packet base whose setIcmInfo hook accepts any values, returning true.
 */
package android.vehicle.packets;

 public abstract class IcmInfoPacket extends SendPacket {

    /*仪表状态信息设置*/
    public boolean setIcmInfo(int icmType, int icmValue){
        return true;
    }
}
