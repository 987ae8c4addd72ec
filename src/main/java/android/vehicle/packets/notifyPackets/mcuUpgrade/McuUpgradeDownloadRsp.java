/*
 * Decodes the five-byte MCU upgrade download response into file type, a two-byte package number,
 * response and status; all fields stay -1 until decode runs.
 */
package android.vehicle.packets.notifyPackets.mcuUpgrade;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

/**
 * mcu升级下载应答通知
 * <p>
 * 0x7A
 */
@ForTransact(PacketCode.PACKET_NOTIFY_MCU_UPGRADE_DOWNLOAD_RSP)
public class McuUpgradeDownloadRsp extends NotifyPacket {
    public int m_nFileType = -1;                  //下载文件的类型
    public int m_nPackNo = -1;                      //包号
    public int m_nRsp = -1;                      //应答
    public int m_nStatus = -1;                      //状态

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        // Needs at least five bytes; there is no checkInput guard, so shorter input throws.
        m_nFileType = ByteUtils.ByteToInt(data[0]);
        // The package number is big-endian: bytes 0x01 then 0x02 give 1 << 8 = 256, plus 2, so
        // 258.
        m_nPackNo = ByteUtils.ByteToInt(data[1]) << 8;
        m_nPackNo += ByteUtils.ByteToInt(data[2]);
        m_nRsp = ByteUtils.ByteToInt(data[3]);
        m_nStatus = ByteUtils.ByteToInt(data[4]);
        return this;
    }

    public int getFileType() {
        return m_nFileType;
    }

    public int getPackNo() {
        return m_nPackNo;
    }

    public int getRsp() {
        return m_nRsp;
    }

    public int getStatus() {
        return m_nStatus;
    }
}
