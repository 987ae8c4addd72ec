/*
 * Static helpers that read unsigned bytes and little-endian signed 16-bit values out of raw packet
 * bytes.
 */
package android.vehicle.utils;

public class ByteUtils {

    /**
     * 无符号字节值 0-255
     */
    public static int ByteToInt(byte data) {
        return data & 0xFF;
    }

    /**
     * 两字节有符号数，低字节在前
     */
    public static short byteArrayToSignedShort(byte[] data, int offset) {
        // The high byte is not masked, so it sign-extends: bytes 34 12 give 4660, and FF FF give
        // -1; offset + 1 must lie inside the array.
        return (short) ((data[offset] & 0xFF) | (data[offset + 1] << 8));
    }
}
