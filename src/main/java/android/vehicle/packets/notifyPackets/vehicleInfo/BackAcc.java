/*
 * Decodes a six-byte rear-compartment notification: trunk state, trunk light level, ignition key
 * position, a wheel value stored as an offset, and the radar sound status. Validated fields take
 * their fallback from a previous BackAcc when one is passed, and otherwise from this object.
 * Getters map the stored numbers onto the nested enums through EnumUtils.intToEnum, and
 * getWheelRad scales the wheel value by one tenth.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

/**
 * 后舱状态包
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_BACKACC, policyValidate = 1, isNeedStrongCache = true, isNeedDither = true, isCanMissPacket = true)
public class BackAcc extends NotifyPacket {

    /**
     * 后备箱打开状态
     */
    public boolean m_bBackStatus = false;
    /**
     * ACC档位
     */
    public int m_nKeyOn = 0;
    /**
     * 后备箱灯光亮度，有效值0~7
     */
    public byte m_byteBackLightLevel = 0x03;
    /**
     * 轮数据，原始值减去7800
     */
    public int m_nWheelRad = 0;
    /**
     * 当前影像状态
     */
    public byte m_byteSurroundviewStatus;
    /**
     * 视频盲区显示
     */
    public byte m_byteBlindZoneStatus;
    /**
     * 雷达声音状态
     */
    public byte mRadarSoundStatus;

    public BackAcc() {
    }

    @Override
    public void init() {

    }

    /**
     * 判断车辆后舱状态
     *
     * @return 状态标志 <p>true标志打开 false 标志关闭</p>
     */
    public boolean isBackStatus() {
        return m_bBackStatus;
    }

    /**
     * 获取后备箱灯光亮度，0-7级调节
     *
     * @return 后备箱灯光亮度
     */
    public BACK_LIGHT_LEVEL getBackLightLevel() {
        return EnumUtils.intToEnum(m_byteBackLightLevel, BACK_LIGHT_LEVEL.values());
    }

    public enum BACK_LIGHT_LEVEL {
        Level_1,
        Level_2,
        Level_3,
        Level_4,
        Level_5,
        Level_6,
        Level_7,
        Level_8,
        Reserved_1,
        Reserved_2,
        Reserved_3,
        Reserved_4,
        Reserved_5,
        Reserved_6,
        Reserved_7,
        Reserved_8
    }

    /**
     * 获取有效的档位信号
     *
     * @return 当前点火锁档位
     */
    public KEY_STATUS getKeyOnStatus() {
        return EnumUtils.intToEnum(m_nKeyOn, KEY_STATUS.values());
    }

    public enum KEY_STATUS {
        OFF,
        ACC,
        ON,
        CRANK
    }

    /**
     * 获取轮数据，为原始值的十分之一
     *
     * @return 轮数据
     */
    public float getWheelRad() {
        // Divides in float, so a stored 125 returns 12.5 and -7800 returns -780.0.
        return m_nWheelRad / 10f;
    }

    @Override
    public Packet decode(byte[] array, Packet lastPacket) {
        // A null return here happens before any assignment, so every field stays as it was.
        if (!checkInput(array, 6)) {
            return null;
        }

        BackAcc lastBackAcc = null;
        boolean isReferenced = lastPacket instanceof BackAcc;
        if (isReferenced) {
            lastBackAcc = (BackAcc) lastPacket;
        }
        m_bBackStatus = getValidBoolean(array[0], isReferenced ? lastBackAcc.m_bBackStatus : m_bBackStatus);
        // The bounds 0 and 7 cover the first eight BACK_LIGHT_LEVEL constants, Level_1 to Level_8.
        // The int result is cast back to byte to fit the field.
        m_byteBackLightLevel = (byte) getValidInt(array[1], 0, 7, isReferenced ? lastBackAcc.m_byteBackLightLevel : m_byteBackLightLevel);
        // The bounds 0 to 3 match the four KEY_STATUS constants, OFF through CRANK.
        m_nKeyOn = getValidInt(array[2], 0, 3, isReferenced ? lastBackAcc.m_nKeyOn : m_nKeyOn);

        // Bytes 3 and 4 form a 16-bit value, low byte first, from which 7800 is subtracted. With
        // ByteToInt results 120 and 30, the sum is 120 + 7680 = 7800, which is stored as 0.
        m_nWheelRad = ByteUtils.ByteToInt(array[3]) + ByteUtils.ByteToInt(array[4]) * 256 - 7800;
        // Unlike the other fields, the fallback without a previous BackAcc is 0 rather than the
        // current value. The range -7800 to 7799 is the offset form of raw sums 0 to 15599.
        m_nWheelRad = getValidInt(m_nWheelRad, -7800, 7799, isReferenced ? lastBackAcc.m_nWheelRad : 0);
        // Byte 5 is stored without a range check; RadarSoundStatus declares five constants.
        mRadarSoundStatus = array[5];
        return this;
    }

    /**
     * 到RadarSoundStatus中获取雷达状态
     *
     * @return 雷达声音状态
     */
    public RadarSoundStatus getRadarSoundStatus() {
        return EnumUtils.intToEnum(mRadarSoundStatus, RadarSoundStatus.values());
    }

    public enum RadarSoundStatus {
        Not_Active,
        Continuous_Tone,
        Fast_Intermittent_Tone,
        Medium_Speed_Intermittent_Tone,
        Slow_Intermittent_Tone
    }

    /**
     * 获取当前影像输入的状态
     *
     * @return 当前影像输入的状态
     */
    public SURROUNDVIEW_STATUS getSurroundviewStatus() {
        return EnumUtils.intToEnum(m_byteSurroundviewStatus, SURROUNDVIEW_STATUS.values());
    }

    public enum SURROUNDVIEW_STATUS {
        Not_Request_Display,
        Around_View_Front_View,
        Around_View_Rear_View,
        Enlarge_Rear_View,
        Right_Front_View_Front_View,
        Parellel_Parcking,
        Verticle_Parcking
    }

    /**
     * 获取当前影像输入的盲区状态
     *
     * @return 当前影像输入的盲区状态
     */
    public BLINDZONE_STATUS getBlindZoneStatus() {
        return EnumUtils.intToEnum(m_byteBlindZoneStatus, BLINDZONE_STATUS.values());
    }

    public enum BLINDZONE_STATUS {
        Not_Show,
        Show_Left,
        Show_Right
    }
}
