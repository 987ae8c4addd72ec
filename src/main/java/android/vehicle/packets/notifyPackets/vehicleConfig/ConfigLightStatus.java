/*
 * Turns a three-byte lighting-configuration notification into fields that the getters return, some
 * of them mapped onto the nested enums. decode reads the first byte bit by bit. It then reads the
 * ambient colour and brightness, which pass through getValidInt with a fallback taken from the
 * previous packet. Last, it takes the light-sensor sensitivity from the top three bits of the
 * third byte. Fields keep their declared defaults (go-home 1, colour 1, brightness 5, sensitivity
 * 2) until a decode succeeds, and each decode overwrites them in place and returns this same
 * object.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

/**
 * 灯光的配置
 * <p>
 * ID:0xCC
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_CONFIG_LIGHT, policyValidate = 1)
public class ConfigLightStatus extends NotifyPacket {
    //伴我回家灯状态
    private int m_nGoHomeWithMe = 1;
    //雾灯的状态
    private boolean m_bOpenFogLamp = false;
    //日间行车灯打开标志位
    private boolean m_bOpenDRL = false;
    //智能远光灯开关状态标志位
    private boolean m_bIntelHighBeam = false;
    //智能欢迎灯状态标志位
    private boolean m_bIntelWelcomeLight = false;
    //氛围灯开关标志位
    private boolean m_bAmbientLightOpen = false;
    //车速氛围灯开关标志
    private boolean m_bAmbientLightOpen2 = false;
    //氛围灯颜色
    private int m_nAmbientLightColor = 1;
    //氛围灯亮度
    private int m_nAmbientBrightness = 5;
    //智能大灯感光敏感度
    private int m_nAutoLightSensity = 2;

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] array, Packet lastPacket) {
        // When checkInput rejects the array for a count of 3, decode returns null before writing
        // any field, so the object keeps its earlier values.
        if (!checkInput(array, 3)) {
            return null;
        }

        // The fallback for colour and brightness comes from lastPacket only when it is a
        // ConfigLightStatus; for null or any other type, the current field of this object is used
        // instead.
        ConfigLightStatus lastLightStatus = null;
        boolean isReferenced = lastPacket instanceof ConfigLightStatus;
        if (isReferenced) {
            lastLightStatus = (ConfigLightStatus) lastPacket;
        }

        // Byte 0 packs eight settings. Bits 0-1 hold the go-home mode (0 to 3, one value per
        // GoHomeWithMe constant), and bits 2 to 7 hold one flag each. For 0x47 this gives go-home
        // 3 with the fog lamp and ambient light on and the rest off. None of these bit fields gets
        // a fallback.
        m_nGoHomeWithMe = array[0] & 0x03;
        m_bOpenFogLamp = (array[0] & 0x04) != 0;
        m_bOpenDRL = (array[0] & 8) != 0;
        m_bIntelHighBeam = (array[0] & 0x10) != 0;
        m_bIntelWelcomeLight = (array[0] & 0x20) != 0;
        m_bAmbientLightOpen = (array[0] & 0x40) != 0;
        m_bAmbientLightOpen2 = (array[0] & 0x80) != 0;
        // Only the low 6 bits carry the colour. getValidInt receives that value, the bounds 0x00
        // and 0x0F, and the previous colour.
        m_nAmbientLightColor = getValidInt(array[1] & 0x3F, 0x00, 0x0F, (isReferenced ? lastLightStatus.m_nAmbientLightColor : m_nAmbientLightColor));
        // Brightness comes from the low 5 bits of byte 2, with bounds 1 and 8; byte 2 = 0x45
        // yields brightness 5.
        m_nAmbientBrightness = getValidInt(array[2] & 0x1F, 0x01, 0x08, (isReferenced ? lastLightStatus.m_nAmbientBrightness : m_nAmbientBrightness));
        // The top three bits give 0 to 7, one value per AutoLightSensity constant. For 0x45,
        // masking with 0xE0 leaves 0x40, and shifting right by 5 gives 2, which is MID. Masking
        // before the shift also clears the sign extension of a negative byte.
        m_nAutoLightSensity = (array[2] & 0xE0) >> 5;
        return this;
    }

    /**
     * The sixteen constants run from WHITE at position 0 to PURPLE at position 15, the same span
     * as the bounds 0x00 to 0x0F that decode passes for the colour.
     */
    public enum AmbientLightColor {
        WHITE,                //0x00-白色
        ICE_BLUE,             //0x01-冰蓝
        ORANGE,               //0x02-橙色
        ORANGE_YELLOW,        //0x03-橙黄
        LIGHT_YELLOW,         //0x04-浅黄
        LIGHT_BLUE,           //0x05-浅蓝
        PINK,                 //0x06-粉色
        PINK_BLUE,            //0x07-粉蓝
        RED,                  //0x08-红色
        YELLOW,               //0x09-黄色
        ORANGE_RED,           //0x0A-橙红
        BLUE,                 //0x0B-蓝色
        BLUE_PURPLE,          //0x0C-蓝紫
        GREEN,                //0x0D-绿色
        ROSE_RED,             //0x0E-玫瑰红
        PURPLE,
    }

    public enum GoHomeWithMe {
        CLOSE,                  //取消伴我回家功能
        ONLY_DIPPEDLIGHT,       //仅点亮近光灯
        DIPPEDLIGHT_AND_REARFOGLIGHT, //点亮近光灯和后雾灯
        NOT_USE,                //无效值
    }

    public enum AutoLightSensity {
        NOT_USED1,              //0b000:无效值。
        HIGH,                   //0b001:高档，即很小的光线变化就会激活智能灯功能。
        MID,                    //0b010:中档，即有较高的光线变化才会激活智能灯功能。
        LOW,                    //0b011:低档，即光线变化非常大时才会激活智能灯功能。
        NOT_USE2,               //0b100:无效值。
        NOT_USE3,               //0b101:无效值。
        NOT_USE4,               //0b110:无效值。
        NOT_USE5,               //0b111:无效值。
    }

    /**
     * 判断是否开启智能远光状态
     *
     * @return 开启智能远光状态
     */
    public boolean isIntelHighBeamOn() {
        return m_bIntelHighBeam;
    }

    /**
     * @return 开启智能欢迎状态
     */
    public boolean isIntelWelcomeLightOn() {
        return m_bIntelWelcomeLight;
    }

    /**
     * @return 氛围灯光显示状态
     */
    public boolean isAmbientLightOpen() {
        return m_bAmbientLightOpen;
    }

    /**
     * @return 车速氛围灯光状态
     */
    public boolean isAmbientLightOpen2() {
        return m_bAmbientLightOpen2;
    }

    /**
     * 氛围灯亮度
     *
     * @return 亮度信息
     */
    public int getAmbientLightBrightness() {
        return m_nAmbientBrightness;
    }

    /**
     * @return 获取氛围灯颜色
     */
    public AmbientLightColor getAmbientLightColor() {
        return EnumUtils.intToEnum(m_nAmbientLightColor, AmbientLightColor.values());
    }

    /**
     * 判断智能大灯感光敏感度
     *
     * @return 当前感应等级
     */
    public AutoLightSensity getAutoLightSensity() {
        return EnumUtils.intToEnum(m_nAutoLightSensity, AutoLightSensity.values());
    }

    /**
     * 判断灯光的伴我回家灯状态
     *
     * @return 伴我回家灯状态
     */
    public GoHomeWithMe getGoHomeWithMe() {
        return EnumUtils.intToEnum(m_nGoHomeWithMe, GoHomeWithMe.values());
    }

    /**
     * 判断是否开启了雾灯
     *
     * @return 雾灯开启状态
     */
    public boolean isOpenFogLamp() {
        return m_bOpenFogLamp;
    }

    /**
     * 日间灯的状态
     *
     * @return 日间灯打开的状态
     */
    public boolean isOpenDRL() {
        return m_bOpenDRL;
    }
}
