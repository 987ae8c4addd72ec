/*
 * Small helpers: concat joins two strings, and newStringBuilder starts a builder with one.
 */
package android.cluster;

public final class StringHelper {
    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    public static StringBuilder newStringBuilder(String s1) {
        return new StringBuilder().append(s1);
    }
}
