package android.os;

/**
 * Stand-in for the vendor framework's system-property reader, which only a vendor build has.
 * It reads the same properties through the framework's own SystemProperties.
 */
public class SemSystemProperties {
    public static String get(String key) {
        return SystemProperties.get(key);
    }

    public static String get(String key, String defaultValue) {
        return SystemProperties.get(key, defaultValue);
    }
}
