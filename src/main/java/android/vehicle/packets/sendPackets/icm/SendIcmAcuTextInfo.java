/*
 * Builds a 66-byte ICM text packet: two header bytes of bit fields followed by a 64-byte text
 * area. init clears the header and fills the text with -1, setIcmInfo packs small values into
 * header bits without disturbing the others, and setIcmTextInfo copies text in and pads the unused
 * tail with -1. Each setter marks the packet valid or invalid by its range check, and encode hands
 * back the buffer itself.
 */
package android.vehicle.packets.sendPackets.icm;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.IcmInfoPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(isSendPacket = true, value = PacketCode.PACKET_SEND_ICM_ACU_TEXT_INFO)
public class SendIcmAcuTextInfo extends IcmInfoPacket {

    // 2 header bytes followed by up to 64 bytes of text
    public byte[] mbyteIcmAcuTextInfo = new byte[66];

    /**
     * Returns the field's own array rather than a copy, so later setter calls change what a caller
     * already holds.
     */
    @Override
    public byte[] encode() {
        return mbyteIcmAcuTextInfo;
    }

    @Override
    public void init() {
        synchronized (this) {
            mbyteIcmAcuTextInfo[0] = 0;
            mbyteIcmAcuTextInfo[1] = 0;
            for (int i = 2; i < 66; i++) {
                mbyteIcmAcuTextInfo[i] = -1;
            }
        }
    }

    /**
     * Header layout: type 0 fills bits 0-2 of byte 0 and type 1 bits 3-7; in byte 1, types 2, 3
     * and 4 are bits 0, 1 and 2, type 5 is bits 3-6 and type 6 is bit 7. Each case masks off only
     * its own bits, ORs in the shifted value and returns true; an out-of-range value marks the
     * packet invalid and returns false.
     */
    @Override
    public boolean setIcmInfo(int type, int value) {
        synchronized (this) {
            boolean ret = false;
            switch (type) {
                case 0://0-7
                    if (value >= 0 && value <= 7) {
                        m_bIsValidPacket = true;
                        mbyteIcmAcuTextInfo[0] = (byte) (ByteUtils.ByteToInt(mbyteIcmAcuTextInfo[0]) & 0xF8 | value);
                        ret = true;
                    } else {
                        m_bIsValidPacket = false;
                        ret = false;
                    }
                    break;

                case 1://0-31
                    if (value >= 0 && value <= 31) {
                        m_bIsValidPacket = true;
                        // Mask 0x07 keeps the type 0 bits: with byte 0 at 0x05, value 3 shifted by
                        // 3 is 0x18, giving 0x1D.
                        mbyteIcmAcuTextInfo[0] = (byte) (ByteUtils.ByteToInt(mbyteIcmAcuTextInfo[0]) & 0x07 | value << 3);
                        ret = true;
                    } else {
                        m_bIsValidPacket = false;
                        ret = false;
                    }
                    break;
                case 2://0-1
                    if (value >= 0 && value <= 1) {
                        m_bIsValidPacket = true;
                        mbyteIcmAcuTextInfo[1] = (byte) (ByteUtils.ByteToInt(mbyteIcmAcuTextInfo[1]) & 0xFE | value);
                        ret = true;
                    } else {
                        m_bIsValidPacket = false;
                        ret = false;
                    }
                    break;
                case 3://0-1
                    if (value >= 0 && value <= 1) {
                        m_bIsValidPacket = true;
                        mbyteIcmAcuTextInfo[1] = (byte) (ByteUtils.ByteToInt(mbyteIcmAcuTextInfo[1]) & 0xFD | value << 1);
                        ret = true;
                    } else {
                        m_bIsValidPacket = false;
                        ret = false;
                    }
                    break;
                case 4://0-1
                    if (value >= 0 && value <= 1) {
                        m_bIsValidPacket = true;
                        mbyteIcmAcuTextInfo[1] = (byte) (ByteUtils.ByteToInt(mbyteIcmAcuTextInfo[1]) & 0xFB | value << 2);
                        ret = true;
                    } else {
                        m_bIsValidPacket = false;
                        ret = false;
                    }
                    break;
                case 5://0-15
                    if (value >= 0 && value <= 15) {
                        m_bIsValidPacket = true;
                        // Mask 0x87 clears bits 3-6 only; value 15 shifted by 3 is 0x78, which
                        // fills exactly those bits.
                        mbyteIcmAcuTextInfo[1] = (byte) (ByteUtils.ByteToInt(mbyteIcmAcuTextInfo[1]) & 0x87 | value << 3);
                        ret = true;
                    } else {
                        m_bIsValidPacket = false;
                        ret = false;
                    }
                    break;
                case 6://0-1
                    if (value >= 0 && value <= 1) {
                        m_bIsValidPacket = true;
                        mbyteIcmAcuTextInfo[1] = (byte) (ByteUtils.ByteToInt(mbyteIcmAcuTextInfo[1]) & 0x7F | value << 7);
                        ret = true;
                    } else {
                        m_bIsValidPacket = false;
                        ret = false;
                    }
                    break;
                // An unknown type returns false and leaves both the header and the valid flag as
                // they were.
                default:
                    break;
            }
            return ret;
        }
    }

    /**
     * Accepts lengths 1 to 64 and copies text_info[0..length-1] into bytes 2 onward; text_info
     * must hold at least length bytes or the copy throws ArrayIndexOutOfBoundsException. A length
     * outside the range changes no bytes, marks the packet invalid and returns false.
     */
    public boolean setIcmTextInfo(int length, byte[] text_info) {
        synchronized (this) {
            boolean ret = false;
            if (length >= 1 && length <= 64) {
                m_bIsValidPacket = true;
                for (int i = 2; i < 2 + length; i++) {
                    mbyteIcmAcuTextInfo[i] = text_info[i - 2];
                }
                // Refills every byte after the text with -1 so a shorter message does not leave
                // the end of an earlier one showing; with length 3, bytes 5 to 65 become -1.
                for (int i = length + 2; i < 66; i++) {
                    mbyteIcmAcuTextInfo[i] = -1;
                }
                ret = true;
            } else {
                m_bIsValidPacket = false;
                ret = false;
            }
            return ret;
        }
    }
}
