/*
 * Rounds a float half-up to a given number of decimals by way of its shortest decimal string, so
 * 2.675f becomes 2.68; NaN makes BigDecimal throw.
 */
package android.vehicle.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FloatUtils {

    /**
     * 保留digits位小数，四舍五入
     */
    public static float getFloatAtAccuracy(float value, int digits) {
        return new BigDecimal(Float.toString(value)).setScale(digits, RoundingMode.HALF_UP).floatValue();
    }
}
