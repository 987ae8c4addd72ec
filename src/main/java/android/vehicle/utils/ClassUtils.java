/*
 * Null-tolerant subtype check that returns false if either class is null, and otherwise uses
 * Class.isAssignableFrom, which also accepts an interface that clazz implements.
 */
package android.vehicle.utils;

public class ClassUtils {

    /**
     * clazz是否为parent本身或其子类
     */
    public static boolean isExtends(Class<?> clazz, Class<?> parent) {
        return clazz != null && parent != null && parent.isAssignableFrom(clazz);
    }
}
