/*
 * Builds audio and clock setting commands by writing a command code and a value into the inherited
 * m_nCmdType and m_nCmdContent fields. Each setter overwrites that one pair, so only the last
 * successful call counts, and a false return leaves the pair unchanged.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.Packet;
import android.vehicle.packets.ConfigTransPacket;

public class AudioSettingTrans extends ConfigTransPacket {


    public static interface CmdType{
        int LANGUAGE = 0x01;
        int TIME_MODE = 0x02;
        int HOUR = 0x03;
        int MINUTE = 0x04;
    }

    public boolean setLanguage(boolean isChinese){
        m_nCmdType = CmdType.LANGUAGE;
        // Language sends 0x01 for true and 0x02 for false, not 0x00.
        m_nCmdContent = isChinese ? 0x01 : 0x02;
        return true;
    }

    public boolean setTimeMode(boolean is24H){
        m_nCmdType = CmdType.TIME_MODE;
        m_nCmdContent = is24H ? 0x01 : 0x02;
        return true;
    }

    public boolean setHour(int hour){
        if(hour < 0 || hour > 23){
            return false;
        }
        m_nCmdType = CmdType.HOUR;
        m_nCmdContent = hour;
        return true;
    }

    public boolean setMinute(int min){
        if(min < 0|| min > 59){
            return false;
        }
        m_nCmdType = CmdType.MINUTE;
        m_nCmdContent = min;
        return true;
    }


    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] b) {
        // Returns null for any input, without parsing the bytes.
        return null;
    }
}
