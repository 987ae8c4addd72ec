/*
 * Decodes a two-byte door-status notification. Byte 0 carries eight open/closed bits for the
 * locks, doors, trunk and front cover, and byte 1 carries a display request. Each decode
 * overwrites all nine fields straight from the bytes, with no fallback from lastPacket, and the
 * getters return them unchanged.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

/**
 * 门状态信息
 * <p>
 * 各状态位为1表示打开，0表示关闭
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_DOORSTATUSNOTIFY, policyValidate = 1)
public class DoorStatusNotify extends NotifyPacket {

    //主驾车门锁
    public boolean m_bDriverDoorLockOpen = false;
    //副驾车门锁
    public boolean m_bPassengerDoorLockOpen = false;
    //后备箱状态
    public boolean m_bBackUpBoxOpen = false;
    //前盖状态
    public boolean m_bFrontCoverOpen = false;
    //右后车门状态
    public boolean m_bRightBackDoorOpen = false;
    //左后车门状态
    public boolean m_bLeftBackDoorOpen = false;
    //副驾车门状态
    public boolean m_bPassengerDoorOpen = false;
    //主驾车门状态
    public boolean m_bDriverDoorOpen = false;
    //显示请求，值为1表示有显示请求
    public boolean m_bRequireShow = false;

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] array, Packet lastPacket) {
        // A rejected array returns null before any field is written.
        if (!checkInput(array, 2)) {
            return null;
        }

        // Bits run from the most significant down: 0x80 driver lock, 0x40 passenger lock, 0x20
        // trunk, 0x10 front cover, 0x08 right rear, 0x04 left rear, 0x02 passenger door, 0x01
        // driver door. For 0x81, only the driver lock and the driver door read as open.
        m_bDriverDoorLockOpen = ((array[0] & 0x80) != 0);
        m_bPassengerDoorLockOpen = ((array[0] & 0x40) != 0);
        m_bBackUpBoxOpen = ((array[0] & 0x20) != 0);
        m_bFrontCoverOpen = ((array[0] & 0x10) != 0);
        m_bRightBackDoorOpen = ((array[0] & 0x08) != 0);
        m_bLeftBackDoorOpen = ((array[0] & 0x04) != 0);
        m_bPassengerDoorOpen = ((array[0] & 0x02) != 0);
        // Comparing with 1 works here because the masked value can only be 0 or 1.
        m_bDriverDoorOpen = ((array[0] & 0x01) == 1);
        // Only exactly 1 counts as a request; values such as 2 or 0xFF give false.
        m_bRequireShow = (array[1] == 1);

        return this;
    }

    /**
     * 获取主驾车门锁的状态
     *
     * @return 主驾车门锁的状态
     */
    public boolean isDriverDoorLockOpen() {
        return m_bDriverDoorLockOpen;
    }

    /**
     * 获取副驾车门锁的状态
     *
     * @return 副驾车门锁的状态
     */
    public boolean isPassengerDoorLockOpen() {
        return m_bPassengerDoorLockOpen;
    }

    /**
     * 获取后备箱的状态
     *
     * @return 获取后备箱的状态
     */
    public boolean isBackUpBoxOpen() {
        return m_bBackUpBoxOpen;
    }

    /**
     * 获取前盖的状态
     *
     * @return 获取前盖的状态
     */
    public boolean isFrontCoverOpen() {
        return m_bFrontCoverOpen;
    }

    /**
     * 获取右后车门的状态
     *
     * @return 获取右后车门的状态
     */
    public boolean isRightBackDoorOpen() {
        return m_bRightBackDoorOpen;
    }

    /**
     * 获取左后车门的状态
     *
     * @return 获取左后车门的状态
     */
    public boolean isLeftBackDoorOpen() {
        return m_bLeftBackDoorOpen;
    }

    /**
     * 获取副驾车门的状态
     *
     * @return 获取副驾车门的状态
     */
    public boolean isPassengerDoorOpen() {
        return m_bPassengerDoorOpen;
    }

    /**
     * 获取主驾车门的状态
     *
     * @return 获取主驾车门的状态
     */
    public boolean isDriverDoorOpen() {
        return m_bDriverDoorOpen;
    }

    /**
     * 获取当前是否有显示请求
     *
     * @return true:有显示请求 false：没有显示请求
     */
    public boolean isRequireShow() {
        return m_bRequireShow;
    }

}
