/*
 * Builds a single-frame download request in a static 779-byte buffer that encode returns as is.
 * createMcuUpgradeDownloadReq writes an 11-byte header, then the frame data, and marks the packet
 * valid; init does nothing, so bytes from an earlier, longer frame remain after the new data.
 */
package android.vehicle.packets.sendPackets.mcuUpgrade;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(isSendPacket = true, value = PacketCode.PACKET_SEND_MCU_UPGRADE_DOWNLOAD_REQ)
public class SendMcuUpgradeDownloadReq extends SendPacket {
    /**
     * After the 11 header bytes there is room for at most 768 data bytes.
     */
    public static byte[] m_byteMcuUpgradeDownloadReq = new byte[779];

    @Override
    public byte[] encode() {
        return m_byteMcuUpgradeDownloadReq;
    }

    @Override
    public void init() {
        synchronized (this) {
        }
    }

    /**
     * 组装单包下载请求:
     * Byte[0] 类型, Byte[1-2] 序列号, Byte[3-6] 数据长度, Byte[7-10] 地址, Byte[11...] 单包数据
     *
     * @param type      类型
     * @param seq       序列号
     * @param length    单包有效数据长度
     * @param addr      单包数据的起始地址
     * @param frameData 单包数据
     * @return true
     */
    public boolean createMcuUpgradeDownloadReq(int type, int seq, int length, int addr, byte[] frameData) {
        synchronized (this) {
            // Only the low 8 bits of type survive the shifts and cast, so 0x1A5 becomes 0xA5.
            m_byteMcuUpgradeDownloadReq[0] = (byte) (type << 24 >> 24);

            // Each shift pair isolates one byte, most significant first: seq 0x1234 gives 0x12
            // then 0x34, and addr 0x08004000 gives 0x08, 0x00, 0x40, 0x00.
            m_byteMcuUpgradeDownloadReq[1] = (byte) (seq << 16 >> 24);
            m_byteMcuUpgradeDownloadReq[2] = (byte) (seq << 24 >> 24);

            m_byteMcuUpgradeDownloadReq[3] = (byte) (length >> 24);
            m_byteMcuUpgradeDownloadReq[4] = (byte) (length << 8 >> 24);
            m_byteMcuUpgradeDownloadReq[5] = (byte) (length << 16 >> 24);
            m_byteMcuUpgradeDownloadReq[6] = (byte) (length << 24 >> 24);

            m_byteMcuUpgradeDownloadReq[7] = (byte) (addr >> 24);
            m_byteMcuUpgradeDownloadReq[8] = (byte) (addr << 8 >> 24);
            m_byteMcuUpgradeDownloadReq[9] = (byte) (addr << 16 >> 24);
            m_byteMcuUpgradeDownloadReq[10] = (byte) (addr << 24 >> 24);

            // Copies length bytes from frameData; a length above 768, or a frameData shorter than
            // length, throws ArrayIndexOutOfBoundsException after the header is already written.
            for (int i = 0; i < length; i++) {
                m_byteMcuUpgradeDownloadReq[i + 11] = frameData[i];
            }
            m_bIsValidPacket = true;
        }
        return true;
    }
}
