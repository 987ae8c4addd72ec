/*
 * Models a two-byte configuration command: encode writes the command type and then the content,
 * and decode reads them back from the first two bytes. isGetRightRes accepts a response that
 * carries the same pair, or any ConfigReset. Both fields start at -1, which isValidSendPacket
 * treats as unset. Status is kept apart from the payload and changes only through setStatus.
 */
package android.vehicle.packets;

import android.vehicle.Packet;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigReset;

public abstract class ConfigTransPacket extends SendPacket{
    public int m_nCmdType = -1;
    public int m_nCmdContent = -1;
    private int m_nStatus = -1;

    @Override
    public Packet decode(byte[] data) {
        if((null == data) || (data.length<2)){
            return null;
        }else{
            // Bytes are signed, so 0x80 to 0xFF arrive negative, and 0xFF becomes -1, the same as
            // the unset value. Bytes past index 1 are ignored.
            m_nCmdType = data[0];
            m_nCmdContent = data[1];
            return this;
        }
    }

    @Override
    public byte[] encode() {
        byte[] output = new byte[2];
        // The int is cut to its low byte, so 300 is sent as 44.
        output[0] = (byte)m_nCmdType;
        output[1] = (byte)m_nCmdContent;
        return output;
    }

    public int getCmdContent() {
        return m_nCmdContent;
    }

    public int getCmdType() {
        return m_nCmdType;
    }

    public int getStatus() {
        return m_nStatus;
    }

    @Override
    public boolean isGetRightRes(Packet res) {
        if(res instanceof ConfigReset){
            return true;
        }else if(res instanceof ConfigTransPacket){
            if((((ConfigTransPacket) res).m_nCmdType == this.m_nCmdType)
                    && (((ConfigTransPacket)res).m_nCmdContent == this.m_nCmdContent)){
                return true;
            }else {
                return false;
            }
        }else{
            return false;
        }
    }

    public boolean isSetCmd(){
        if(m_nCmdType != -1){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public boolean isValidSendPacket() {
        if((m_nCmdType == -1)
                || (m_nCmdContent == -1)){
            return false;
        }else{
            return true;
        }
    }

    public void setStatus(int status) {
        this.m_nStatus = status;
    }
}
