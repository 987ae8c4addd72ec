/*
 * Decodes a UTF-8 byte range after dropping trailing zero padding: A B 0 0 gives "AB", zeros
 * before the last nonzero byte are kept, and an all-zero range gives a string of length zero.
 */
package android.vehicle.utils;

import java.nio.charset.StandardCharsets;

public class StringUtils {

    /**
     * 字节转字符串，去掉末尾的补零
     */
    public static String byteToString(byte[] data, int offset, int length) {
        int end = offset + length;
        while (end > offset && data[end - 1] == 0) {
            end--;
        }
        return new String(data, offset, end - offset, StandardCharsets.UTF_8);
    }
}
