/*
 * Builds body-control setting commands for the packet code named in its ForTransact annotation.
 * Every setter except the deprecated one writes one CmdType code into m_nCmdType and its value
 * into m_nCmdContent, both inherited from ConfigTransPacket. Each call overwrites that pair, so
 * the packet carries only the setting from the last successful call. Switches map true to 0x01 and
 * false to 0x00, enum settings send the constant's ordinal, and the numeric mirror setting is
 * range-checked. A setter that returns false leaves the previous pair in place.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigBodyStatus;

@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_BODY,
        isSendCanMissPacket = true,
        isTransPacket = true,
        sendDitherTime = 100)
public class BodySettingTrans extends ConfigTransPacket {
    public static final int S_CODE_X3=0x03;

    /**
     * Command codes stored in m_nCmdType by the setters. The code, not the setter's name, selects
     * which setting the value in m_nCmdContent applies to.
     */
    public static interface CmdType{
        int REMOTE_UNLOCK           = 0x001;
        int SPEED_LOCK              = 0x002;
        int AUTO_UNLOCK             = 0x003;
        int REMOTE_WIN              = 0x004;
        int EXTER_MIRROR_ADJUST_SW  = 0x005;
        int INTEL_AUTO_LOCK         = 0x006;
        int INTEL_AUTO_UNLOCK       = 0x007;
        int BACK_DOOR_SENSE_OPEN    = 0x008;
        int BACK_DOOR_KICK_OPEN     = 0x009;
        int BACK_MIRROR_AUTO_UNFOLD = 0x00A;
        int FRONT_WIPER_MAINTENCE   = 0x00B;
        int REAR_WIPER_MAINTENCE    = 0x00C;
        int UNLOCK_WHISTLE_TIPS     = 0x00D;
        int OUTER_BACK_MIR_DEGREE_AUTO_MEASURE    = 0x00E;
        int OUTER_BACK_MIR_DEGREE_HAND_MEASURE    = 0x00F;
        int TACHOGRAPH_AUTO_RECORD  = 0x010;
        int GXQ_SHOW                = 0x011;
        int AUTO_WIPER_MODE         = 0x012;
        int PHONE_CHARGE_ON_AIR     = 0x013;
    }

    public boolean setRemoteUnlock(boolean isOpen){
        m_nCmdType = CmdType.REMOTE_UNLOCK;
        m_nCmdContent=isOpen?0x01:0x00;
        return true;
    }

    public boolean setSpeedLock(boolean isOpen){
        m_nCmdType = CmdType.SPEED_LOCK;
        m_nCmdContent=isOpen?0x01:0x00;
        return true;
    }

    public boolean setAutoUnlock(boolean isOpen){
        m_nCmdType = CmdType.AUTO_UNLOCK;
        m_nCmdContent=isOpen?0x01:0x00;
        return true;
    }

    public boolean setRemoteWin(boolean isOpen){
        m_nCmdType = CmdType.REMOTE_WIN;
        m_nCmdContent=isOpen?0x01:0x00;
        return true;
    }

    public boolean setExterMirrorAdjustSw(int sw){
        // Accepts 0 through 3. For example, 4 or -1 returns false and keeps the previous command.
        if(sw < 0 || 3 < sw){
            return false;
        }
        m_nCmdType = CmdType.EXTER_MIRROR_ADJUST_SW;
        m_nCmdContent = sw;
        return true;
    }

    public boolean setIntelAutoLock(boolean isOpen){
        m_nCmdType = CmdType.INTEL_AUTO_LOCK;
        m_nCmdContent=isOpen?0x01:0x00;
        return true;
    }

    public boolean setIntelAutoUnlock(boolean isOpen){
        m_nCmdType = CmdType.INTEL_AUTO_UNLOCK;
        m_nCmdContent=isOpen?0x01:0x00;
        return true;
    }

    public boolean setBackDoorSenseOpen(ConfigBodyStatus.BackDoorSenseOpen senseOpen){
        m_nCmdType = CmdType.BACK_DOOR_SENSE_OPEN;
        // Sends the enum ordinal, so the value sent follows the declaration order of the
        // ConfigBodyStatus.BackDoorSenseOpen constants. Reordering them changes what is sent.
        m_nCmdContent = senseOpen.ordinal();
        return true;
    }

    public boolean setBackDoorKickOpen(boolean isOpen){
        m_nCmdType = CmdType.BACK_DOOR_KICK_OPEN;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setBackMirrorAutoUnfold(boolean isOpen){
        m_nCmdType = CmdType.BACK_MIRROR_AUTO_UNFOLD;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setFrontWiperMaintence(boolean isOpen){
        m_nCmdType = CmdType.FRONT_WIPER_MAINTENCE;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }


    public boolean setRearWiperMaintence(boolean isOpen){
        m_nCmdType = CmdType.REAR_WIPER_MAINTENCE;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setUnlockWhistleTips(boolean isOpen){
        m_nCmdType = CmdType.UNLOCK_WHISTLE_TIPS;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setOuterBackMirDegreeAutoMeasure(ConfigBodyStatus.MirDegreeMeasure measure){
        m_nCmdType = CmdType.OUTER_BACK_MIR_DEGREE_AUTO_MEASURE;
        // The ordinal is sent unchanged. The auto and hand measure commands share the
        // MirDegreeMeasure enum and differ only in the command code.
        m_nCmdContent  = measure.ordinal();
        return true;
    }

    public boolean setOuterBackMirDegreeHandMeasure(ConfigBodyStatus.MirDegreeMeasure measure){
        m_nCmdType = CmdType.OUTER_BACK_MIR_DEGREE_HAND_MEASURE;
        m_nCmdContent  = measure.ordinal();
        return true;
    }

    public boolean setTachographAutoRecord(boolean isOpen){
        m_nCmdType = CmdType.TACHOGRAPH_AUTO_RECORD;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setGXQMode(ConfigBodyStatus.GXQ_MODE gxq_mode){
        // Null is rejected with false before ordinal() is called, so the previous command is kept.
        if(gxq_mode == null){
            return false;
        }
        m_nCmdType = CmdType.GXQ_SHOW;
        m_nCmdContent = gxq_mode.ordinal();
        return true;
    }

    public boolean setAutoWiperMode(boolean isIntelligentMode){
        m_nCmdType = CmdType.AUTO_WIPER_MODE;
        // True selects the intelligent wiper mode and is sent as 0x01.
        m_nCmdContent = isIntelligentMode?0x01:0x00;
        return true;
    }

    public boolean setPhoneChargeOnAir(boolean isOpen){
        m_nCmdType = CmdType.PHONE_CHARGE_ON_AIR;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    /**
     * Deprecated no-op. It returns true without writing m_nCmdType or m_nCmdContent, so the packet
     * still holds whatever the previous setter stored.
     */
    @Deprecated
    public boolean setRemoteVoice(boolean isOpen){
        return true;
    }

    /**
     * Has no body, so nothing is reset here and the command fields keep whatever the setters
     * wrote.
     */
    @Override
    public void init() {

    }
}
