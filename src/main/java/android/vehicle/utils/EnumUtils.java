/*
 * Bounds-checked array lookup that returns null for a null array or for an index such as -1 or
 * values.length.
 */
package android.vehicle.utils;

public class EnumUtils {

    /**
     * 按下标取枚举值，下标越界时返回null
     */
    public static <T> T intToEnum(int index, T[] values) {
        if (values == null || index < 0 || index >= values.length) {
            return null;
        }
        return values[index];
    }
}
