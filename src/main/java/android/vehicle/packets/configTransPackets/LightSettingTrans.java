/*
 * Builds lighting setting commands for the packet code in its ForTransact annotation. Each setter
 * writes one CmdType code and a value into the inherited m_nCmdType and m_nCmdContent, so only the
 * last successful setter's pair remains. A false return leaves that pair unchanged. Switches send
 * 0x01 or 0x00, enum settings send an ordinal, and the brightness and auto-light sensitivity
 * settings are range-checked.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigLightStatus;

@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_LIGHT,
        isSendCanMissPacket = true,
        isTransPacket = true,
        sendDitherTime = 100)
public class LightSettingTrans extends ConfigTransPacket {
    public static interface CmdType{
        int GOHOME_WITH_ME        = 0x001;
        int FOGLAMP_ASSIST_LIGHT  = 0x002;
        int DRL                   = 0x003;
        int INTEL_HIGHBEAM        = 0x004;
        int INTEL_WELCOME_LIGHT   = 0x005;
        int AMBIENT_LIGHT_OPEN    = 0x006;
        int AMBIENT_LIGHT_OPEN2   = 0x007;
        int AMBIENT_LIGHT_COLOR   = 0x008;
        int AMBIENT_BRIGHTNESS    = 0x009;
        int AUTO_LIGHT_SENSEITY   = 0x00A;
    }
    /**
     * 回家模式
     * @param goHome
     * @return
     */
    public boolean setGoHomeWithMe(ConfigLightStatus.GoHomeWithMe goHome){
        m_nCmdType = CmdType.GOHOME_WITH_ME;
        // Sends the GoHomeWithMe ordinal without a range check, so the enum's declaration order
        // defines the values sent.
        m_nCmdContent =  goHome.ordinal();
        return true;
    }

    /**
     * 前雾灯随转向灯点亮
     * @param isOpen
     * @return
     */
    public boolean setFoglampAssit(boolean isOpen){
        m_nCmdType = CmdType.FOGLAMP_ASSIST_LIGHT;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    /**
     * 日行灯默认开
     * @param isOpen
     * @return
     */
    public boolean setDRL(boolean isOpen){
        m_nCmdType = CmdType.DRL;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }



    /**
     * 智能远光：已开启未失效，仅勾选开关
     * @param isOpen
     * @return
     */
    public boolean setIntelHighBeam(boolean isOpen){
        m_nCmdType = CmdType.INTEL_HIGHBEAM;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    /**
     * 智能车外迎宾
     * @param isOpen
     * @return
     */
    public boolean setIntelWelcomeLight(boolean isOpen){
        m_nCmdType = CmdType.INTEL_WELCOME_LIGHT;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setAmbientLightOpen(boolean isOpen){
        m_nCmdType = CmdType.AMBIENT_LIGHT_OPEN;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setAmbientLightOpen2(boolean isOpen){
        m_nCmdType = CmdType.AMBIENT_LIGHT_OPEN2;
        m_nCmdContent = isOpen?0x01:0x00;
        return true;
    }

    public boolean setAmbientLightColor(ConfigLightStatus.AmbientLightColor ambientLightColor){
        m_nCmdType = CmdType.AMBIENT_LIGHT_COLOR;
        // Sends the colour's ordinal unchecked. Adding or reordering AmbientLightColor constants
        // changes the values sent.
        m_nCmdContent = ambientLightColor.ordinal();
        return true;
    }

    public boolean setAmbientBrightness(int brightness){
        // Brightness runs from 1 to 8 and is sent unchanged. Zero is rejected, unlike the ranges
        // elsewhere that start at 0.
        if(brightness > 8  || brightness < 1)
            return false;
        m_nCmdType = CmdType.AMBIENT_BRIGHTNESS;
        m_nCmdContent = brightness;
        return true;
    }

    public boolean setAutoLightSensity(ConfigLightStatus.AutoLightSensity autoLightSensity){
        // Accepts only ordinals 1 to 3 and shifts them down to 0 to 2, so ordinal 1 sends 0 and
        // ordinal 3 sends 2. Ordinal 0 or anything above 3 returns false.
        if(autoLightSensity.ordinal() < 1 || autoLightSensity.ordinal() > 3 )
            return false;
        m_nCmdType = CmdType.AUTO_LIGHT_SENSEITY;
        m_nCmdContent = autoLightSensity.ordinal() - 1;
        return true;
    }

    @Override
    public void init() {

    }
}
