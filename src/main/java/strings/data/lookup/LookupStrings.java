/*
 * Returns the platform names of the sensor and telephony system services, which
 * Context.getSystemService turns into a SensorManager and a TelephonyManager.
 */
package strings.data.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    public static String sensorService() {
        return android.content.Context.SENSOR_SERVICE;
    }

    public static String telephonyService() {
        return android.content.Context.TELEPHONY_SERVICE;
    }
}
