package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;

/**
 * Every setter here takes a switch, sends 1 for on and 0 for off, and always returns true.
 */
@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_SEAT,
        isSendCanMissPacket = true,
        isTransPacket = true,
        sendDitherTime = 100)
public class SeatSettingTrans extends ConfigTransPacket {

    public static interface CmdType{
        int YINBING           = 0x01;
        int AUTO_REC_POS      = 0x02;
        int DRV_HEAT          = 0x03;
        int PSG_HEAT          = 0x04;
        int LB_SEAT_HEAT      = 0x05;
        int RB_SEAT_HEAT      = 0x06;
    }

    /**
     * 设置：开关饮冰模式
     * @param isOpen on/off yinbing mode
     * @return succeed/fail
     */
    public boolean setYinBing(boolean isOpen) {
        // Type and content are overwritten together, so calling a second setter on the same
        // instance replaces the first command rather than adding to it.
        m_nCmdType = CmdType.YINBING;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    /**
     * 座椅自动回复原波设置
     * @param isOpen on/off auto_rec_pos
     * @return succeed/fail
     */
    public boolean setAutoRecPos(boolean isOpen) {
        m_nCmdType = CmdType.AUTO_REC_POS;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    /**
     * 主驾加热设置
     * @param isOpen on/off drv_heat
     * @return succeed/fail
     */
    public boolean setDrvHeat(boolean isOpen) {
        m_nCmdType = CmdType.DRV_HEAT;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    /**
     * 副驾加热设置
     * @param isOpen on/off psg_heat
     * @return succeed/fail
     */
    public boolean setPsgHeat(boolean isOpen) {
        m_nCmdType = CmdType.PSG_HEAT;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    /**
     * 左后排加热设置
     * @param isOpen on/off lb_seat_heat
     * @return succeed/fail
     */
    public boolean setLBSeatHeat(boolean isOpen) {
        m_nCmdType = CmdType.LB_SEAT_HEAT;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    /**
     * 右后排加热设置
     * @param isOpen on/off rb_seat_heat
     * @return succeed/fail
     */
    public boolean setRBSeatHeat(boolean isOpen) {
        m_nCmdType = CmdType.RB_SEAT_HEAT;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }


    @Override
    public void init() {

    }
}
