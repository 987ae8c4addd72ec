/*
 * Builds climate-control setting commands for the packet code in its ForTransact annotation. Each
 * setter writes one CmdType code and an encoded value into the inherited m_nCmdType and
 * m_nCmdContent, replacing the previous pair. A rejected value returns false and changes nothing.
 * The encodings differ per setting, and some are inverted or rotated rather than sent directly.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigHvacStatus;

@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_HVAC,
        isSendCanMissPacket = true,
        isTransPacket = true,
        sendDitherTime = 100)
public class HvacSettingTrans extends ConfigTransPacket {
    public static final int S_CODE_X3=0x03;

    public static interface CmdType{
        int COMPRESS_STATUS_WHEN_AUTO_ON   = 0x001;
        int CIRCULATION_STATUS_WHEN_AUTO   = 0x002;
        int HVAC_SOFT_LINE_SET             = 0x003;
        int ANION_MODE_SET                 = 0x004;
        int AIR_QUQ_SENSOR_SENSITY         = 0x005;
        int FRONT_AUTO_DEFROST             = 0x006;
        int AUTO_BLOWER_SPEED              = 0x007;
    }

    /**
     * 是否自动打开空调压缩机
     * @param isWork
     * @return
     */
    public boolean setCompressStatusWhenAutoOn(boolean isWork){
        m_nCmdType = CmdType.COMPRESS_STATUS_WHEN_AUTO_ON;
        // Inverted encoding: isWork true sends 0x00 and false sends 0x01. The circulation setter
        // below uses the same inversion.
        m_nCmdContent = !isWork?0x01:0x00;
        return true;
    }

    /**
     * 空调起来后，空调进内循环（非回风模式）
     * @param isWork
     * @return
     */
    public boolean setCirculationStatusWhenAutoOn(boolean isWork){
        m_nCmdType = CmdType.CIRCULATION_STATUS_WHEN_AUTO;
        m_nCmdContent = !isWork?0x01:0x00;
        return true;
    }

    /**
     * 空调风口偏置设置
     * @param soft_line_mode
     * @return
     */
    public boolean setHVACSoftLine(ConfigHvacStatus.SoftLineMode soft_line_mode){
        // Only ordinals 0 to 2 are accepted, because the value is then rotated modulo 3.
        if(soft_line_mode.ordinal() > 2){
            return false;
        }
        m_nCmdType = CmdType.HVAC_SOFT_LINE_SET;
        // Rotates the ordinal by two modulo 3: ordinal 0 sends 2, ordinal 1 sends 0, and ordinal 2
        // sends 1.
        m_nCmdContent = (soft_line_mode.ordinal() + 2) % 3;
        return true;
    }

    /**
     * 设置负离子模式
     * @param isWork
     * @return
     */
    public boolean setAnionMode(boolean isWork){
        m_nCmdType = CmdType.ANION_MODE_SET;
        // False is sent as 0x02 rather than 0x00.
        m_nCmdContent = isWork?0x01:0x02;
        return true;
    }

    /**
     * 空调空气传感器设置
     * @param sensity
     * @return
     */
    public boolean setAirQuaSensorSensity(ConfigHvacStatus.AirQuaSensorSensity sensity){
       m_nCmdType = CmdType.AIR_QUQ_SENSOR_SENSITY;
       // Sends the ordinal with no range check, as the defrost setter below also does.
       m_nCmdContent = sensity.ordinal();
       return true;
    }

    /**
     * 开空调自动除霜
     * @param frontAutoDefrost
     * @return
     */
    public boolean setFrontAutoDeFrost(ConfigHvacStatus.FrontAutoDefrost frontAutoDefrost){
        m_nCmdType = CmdType.FRONT_AUTO_DEFROST;
        m_nCmdContent = frontAutoDefrost.ordinal();
        return true;
    }

    public boolean setAutoBlowerSpeed(int speed){
        // Blower speed accepts 0 to 3 and is sent unchanged; 4 returns false.
        if(speed < 0 || 3 < speed){
            return false;
        }
        m_nCmdType = CmdType.AUTO_BLOWER_SPEED;
        m_nCmdContent = speed;
        return true;
    }
    @Override
    public void init() {

    }
}
