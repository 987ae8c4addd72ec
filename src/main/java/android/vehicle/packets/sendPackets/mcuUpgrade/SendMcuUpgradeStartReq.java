/*
 * Builds a 28-byte start request from seven 32-bit values: a total file size, then a size and a
 * CRC for each of the app, drv and cal files. Each value is split into four static bytes, most
 * significant first, tagged with ForEncodeField orders in that sequence. createMcuUpgradeStartReq
 * fills them all in one call and marks the packet valid, while init leaves them untouched.
 */
package android.vehicle.packets.sendPackets.mcuUpgrade;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(isSendPacket = true, value = PacketCode.PACKET_SEND_MCU_UPGRADE_START_REQ)
public class SendMcuUpgradeStartReq extends SendPacket {
    /**
     * Suffixes 3 down to 0 hold bits 31-24, 23-16, 15-8 and 7-0 of each value; every byte starts
     * at -1 until createMcuUpgradeStartReq runs.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteFileSize3 = -1;//bit31:24

    @ForEncodeField(Order = 2)
    public static byte m_byteFileSize2 = -1;//bit23:16

    @ForEncodeField(Order = 3)
    public static byte m_byteFileSize1 = -1;//bit15:8

    @ForEncodeField(Order = 4)
    public static byte m_byteFileSize0 = -1;//bit7:0

    @ForEncodeField(Order = 5)
    public static byte m_byteAppFileSize3 = -1;//bit31:24

    @ForEncodeField(Order = 6)
    public static byte m_byteAppFileSize2 = -1;//bit23:16

    @ForEncodeField(Order = 7)
    public static byte m_byteAppFileSize1 = -1;//bit15:8

    @ForEncodeField(Order = 8)
    public static byte m_byteAppFileSize0 = -1;//bit7:0

    @ForEncodeField(Order = 9)
    public static byte m_byteAppFileCrc3 = -1;//bit31:24

    @ForEncodeField(Order = 10)
    public static byte m_byteAppFileCrc2 = -1;//bit23:16

    @ForEncodeField(Order = 11)
    public static byte m_byteAppFileCrc1 = -1;//bit15:8

    @ForEncodeField(Order = 12)
    public static byte m_byteAppFileCrc0 = -1;//bit7:0

    @ForEncodeField(Order = 13)
    public static byte m_byteDrvFileSize3 = -1;//bit31:24

    @ForEncodeField(Order = 14)
    public static byte m_byteDrvFileSize2 = -1;//bit23:16

    @ForEncodeField(Order = 15)
    public static byte m_byteDrvFileSize1 = -1;//bit15:8

    @ForEncodeField(Order = 16)
    public static byte m_byteDrvFileSize0 = -1;//bit7:0

    @ForEncodeField(Order = 17)
    public static byte m_byteDrvFileCrc3 = -1;//bit31:24

    @ForEncodeField(Order = 18)
    public static byte m_byteDrvFileCrc2 = -1;//bit23:16

    @ForEncodeField(Order = 19)
    public static byte m_byteDrvFileCrc1 = -1;//bit15:8

    @ForEncodeField(Order = 20)
    public static byte m_byteDrvFileCrc0 = -1;//bit7:0

    @ForEncodeField(Order = 21)
    public static byte m_byteCalFileSize3 = -1;//bit31:24

    @ForEncodeField(Order = 22)
    public static byte m_byteCalFileSize2 = -1;//bit23:16

    @ForEncodeField(Order = 23)
    public static byte m_byteCalFileSize1 = -1;//bit15:8

    @ForEncodeField(Order = 24)
    public static byte m_byteCalFileSize0 = -1;//bit7:0

    @ForEncodeField(Order = 25)
    public static byte m_byteCalFileCrc3 = -1;//bit31:24

    @ForEncodeField(Order = 26)
    public static byte m_byteCalFileCrc2 = -1;//bit23:16

    @ForEncodeField(Order = 27)
    public static byte m_byteCalFileCrc1 = -1;//bit15:8

    @ForEncodeField(Order = 28)
    public static byte m_byteCalFileCrc0 = -1;//bit7:0


    /**
     * Resets nothing, so the bytes keep the values from the last createMcuUpgradeStartReq call, or
     * -1 before any.
     */
    @Override
    public void init() {
        synchronized (this) {
        }
    }

    /**
     * Takes the values as plain ints and does no range or CRC check; it always sets the packet
     * valid and returns true.
     */
    public boolean createMcuUpgradeStartReq(int fileSize, int appFileSize, int appFileCrc, int drvFileSize, int drvFileCrc, int calFileSize, int calFileCrc) {
        synchronized (this) {
            // A right shift by 24 keeps the top byte, and a left shift by 8, 16 or 24 first moves
            // a lower byte to the top; fileSize 0x00012345 yields 0x00, 0x01, 0x23, 0x45. The cast
            // to byte drops the sign-extended bits, so a CRC above 0x7FFFFFFF splits the same way.
            m_byteFileSize3 = (byte) (fileSize >> 24);
            m_byteFileSize2 = (byte) (fileSize << 8 >> 24);
            m_byteFileSize1 = (byte) (fileSize << 16 >> 24);
            m_byteFileSize0 = (byte) (fileSize << 24 >> 24);
            m_byteAppFileSize3 = (byte) (appFileSize >> 24);
            m_byteAppFileSize2 = (byte) (appFileSize << 8 >> 24);
            m_byteAppFileSize1 = (byte) (appFileSize << 16 >> 24);
            m_byteAppFileSize0 = (byte) (appFileSize << 24 >> 24);
            m_byteAppFileCrc3 = (byte) (appFileCrc >> 24);
            m_byteAppFileCrc2 = (byte) (appFileCrc << 8 >> 24);
            m_byteAppFileCrc1 = (byte) (appFileCrc << 16 >> 24);
            m_byteAppFileCrc0 = (byte) (appFileCrc << 24 >> 24);


            m_byteDrvFileSize3 = (byte) (drvFileSize >> 24);
            m_byteDrvFileSize2 = (byte) (drvFileSize << 8 >> 24);
            m_byteDrvFileSize1 = (byte) (drvFileSize << 16 >> 24);
            m_byteDrvFileSize0 = (byte) (drvFileSize << 24 >> 24);

            m_byteDrvFileCrc3 = (byte) (drvFileCrc >> 24);
            m_byteDrvFileCrc2 = (byte) (drvFileCrc << 8 >> 24);
            m_byteDrvFileCrc1 = (byte) (drvFileCrc << 16 >> 24);
            m_byteDrvFileCrc0 = (byte) (drvFileCrc << 24 >> 24);


            m_byteCalFileSize3 = (byte) (calFileSize >> 24);
            m_byteCalFileSize2 = (byte) (calFileSize << 8 >> 24);
            m_byteCalFileSize1 = (byte) (calFileSize << 16 >> 24);
            m_byteCalFileSize0 = (byte) (calFileSize << 24 >> 24);

            m_byteCalFileCrc3 = (byte) (calFileCrc >> 24);
            m_byteCalFileCrc2 = (byte) (calFileCrc << 8 >> 24);
            m_byteCalFileCrc1 = (byte) (calFileCrc << 16 >> 24);
            m_byteCalFileCrc0 = (byte) (calFileCrc << 24 >> 24);
            m_bIsValidPacket = true;
        }
        return true;
    }

}
