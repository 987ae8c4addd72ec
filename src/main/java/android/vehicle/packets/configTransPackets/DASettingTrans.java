/*
 * Builds driver-assistance setting commands for the packet code in its ForTransact annotation.
 * Each setter validates its argument, then writes one CmdType code into the inherited m_nCmdType
 * and an encoded value into m_nCmdContent, overwriting any earlier pair. Returning false leaves
 * that pair as it was. Switches become 0x01 or 0x00, numeric settings are range-checked and some
 * are scaled, and enum settings send their ordinal, sometimes offset.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigDAStatus;

@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_DA,
        isSendCanMissPacket = true,
        isTransPacket = true,
        sendDitherTime = 100)
public class DASettingTrans extends ConfigTransPacket {
    public static final int S_CODE_X3=0x03;

    public static interface CmdType{
        int ALARM_OVER_SPD                      = 0x001;
        int ICM_ALARM_VOICE                     = 0x002;
        int REMOTE_POWER_UP                     = 0x003;
        int REMOTE_START_TIME                   = 0x004;
        int VEHICLE_HOLD                        = 0x005;
        int LDW                                 = 0x006;
        int SPEED_LIMIT                         = 0x007;
        int LEFT_BLIS                           = 0x008;
        int RIGHT_BLIS                          = 0x009;
        int EPB_AUTO_USE                        = 0x00A;
        int TURN_MODE                           = 0x00B;
        int FRONT_CRASH_ALARM                   = 0x00C;
        int ACT_BREAK_ASS                       = 0x00D;
        int HUD_INFO                            = 0X00E;
        int HUD_BRIGHT                          = 0x00F;

        @Deprecated
        int GXQ_SHOW                            = 0X011;

        int FRONT_CRASH_WARNING_DISTENCE        = 0X011;
        int HUD_POS                             = 0x010;
        int CRUISE_MODE                         = 0x012;
    }

    public boolean setAlarmOverSpd(int value){
        // Accepts 0 to 200 and sends value / 10 with integer division, so 125 becomes 12 and 200
        // becomes 20. Values that differ only in the last digit send the same content.
        if(value < 0 || value > 200){
            return false;
        }
        m_nCmdType = CmdType.ALARM_OVER_SPD;
        m_nCmdContent = value / 10;
        return true;
    }

    public boolean setIcmAlarmVoice(ConfigDAStatus.ALARM_VOICE alarm_voice){
        // Accepts only the first three ALARM_VOICE constants (ordinals 0 to 2). Any later constant
        // returns false.
        if(alarm_voice.ordinal() > 2){
            return false;
        }
        m_nCmdType = CmdType.ICM_ALARM_VOICE;
        m_nCmdContent = alarm_voice.ordinal();
        return true;
    }

    public boolean setRemotePowerUp(int value){
        // Remote power-up and remote start time both accept 0 to 60 and send the value unchanged.
        if(value < 0 || value > 60){
            return false;
        }
        m_nCmdType = CmdType.REMOTE_POWER_UP;
        m_nCmdContent = value;
        return true;
    }

    public boolean setRemoteStartTime(int value){
        if(value < 0 || value > 60){
            return false;
        }
        m_nCmdType = CmdType.REMOTE_START_TIME;
        m_nCmdContent = value;
        return true;
    }

    public boolean setVehicleHold(ConfigDAStatus.VEHICLE_HOLD vehicle_hold){
        m_nCmdType = CmdType.VEHICLE_HOLD;
        // No range check here. Any VEHICLE_HOLD ordinal is sent unchanged.
        m_nCmdContent = vehicle_hold.ordinal();
        return true;
    }

    public boolean setLdw(ConfigDAStatus.LDW_ALARM ldw_alarm){
        // Rejects ordinal 0 of LDW_ALARM and shifts the rest down by one, so ordinal 1 sends 0 and
        // ordinal 2 sends 1.
        if(ldw_alarm.ordinal() < 1){
            return false;
        }
        m_nCmdType = CmdType.LDW;
        m_nCmdContent = ldw_alarm.ordinal() - 1;
        return true;
    }

    public boolean setSpeedLimit(boolean isOpen){
        m_nCmdType = CmdType.SPEED_LIMIT;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setLeftBLIS(boolean isOpen){
        m_nCmdType = CmdType.LEFT_BLIS;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setRightBLIS(boolean isOpen){
        m_nCmdType = CmdType.RIGHT_BLIS;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setEpbAutoUse(boolean isOpen){
        m_nCmdType = CmdType.EPB_AUTO_USE;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setTurnMode(ConfigDAStatus.TURN_MODE turn_mode){
        // Turn mode accepts ordinals 0 to 2 and sends them unchanged.
        if(turn_mode.ordinal() > 2){
            return false;
        }
        m_nCmdType = CmdType.TURN_MODE;
        m_nCmdContent = turn_mode.ordinal();
        return true;
    }

    public boolean setFrontCrashAlarm(boolean isOpen){
        m_nCmdType = CmdType.FRONT_CRASH_ALARM;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setActBreakAss(boolean isOpen){
        m_nCmdType = CmdType.ACT_BREAK_ASS;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    /**
     * Deprecated stub that always returns false and writes nothing.
     */
    @Deprecated
    public boolean setBLIS(){
        return false;
    }

    /**
     * Deprecated. It writes the deprecated GXQ_SHOW code with the mode's ordinal, and rejects null
     * with false before ordinal() is called.
     */
    @Deprecated
    public boolean setGXQMode(ConfigDAStatus.GXQ_MODE gxq_mode){
        if(gxq_mode == null){
            return false;
        }
        m_nCmdType = CmdType.GXQ_SHOW;
        m_nCmdContent = gxq_mode.ordinal();
        return true;
    }

    public boolean setFrontCrashWarningDistence(int distence){
        // Accepts 0 to 3 and sends the value unchanged under FRONT_CRASH_WARNING_DISTENCE.
        if(distence < 0 || 3 < distence){
            return false;
        }
        m_nCmdType = CmdType.FRONT_CRASH_WARNING_DISTENCE;
        m_nCmdContent = distence;
        return true;
    }


    public boolean setHudPos(int pos){
        // HUD position accepts 0 to 100 inclusive; for example, 101 returns false.
        if(pos < 0 || pos > 100){
            return false;
        }
        m_nCmdType = CmdType.HUD_POS;
        m_nCmdContent  = pos;
        return true;
    }

    /**
     * Sends brightness 0 through 8 under the HUD_BRIGHT code.
     */
    public boolean setHubBrightness(int brightness){
        if(brightness < 0 || brightness > 8){
            return false;
        }
        m_nCmdType = CmdType.HUD_BRIGHT;
        m_nCmdContent  = brightness;
        return true;
    }


    public boolean setCruiseMode(int mode){
        // Cruise mode accepts 0 to 3 and is sent unchanged.
        if(mode < 0 || 3 < mode){
            return false;
        }
        m_nCmdType = CmdType.CRUISE_MODE;
        m_nCmdContent = mode;
        return true;
    }


    /**
     * Empty, so init resets no command state here.
     */
    @Override
    public void init() {

    }
}
