/*
 * Holds process-wide mutable flags for device mode, local control and foreground service, plus two
 * protocol version constants.
 */
package rogo.iot.module.rogocore.app;

public class AppConfig {
    public static boolean isRunningAsDevice = false;
    public static boolean allowLocalControl = true;
    public static boolean isForegroundService = false;

    public static final String PRO_VER_VALUE = "03";
    public static final String PRO_VER_ID = "version";
}
