/*
 * OTA result codes; FAILURE_BY_SAME_VER (3) marks a firmware version needing no upgrade.
 */
package rogo.iot.module.rogocore.sdk.define;

public class IoTOTAStatus {
    public static final int SUCCESS = 0;
    public static final int ON_PROGRESS = 1;

    public static final int FAILURE = 2;
    /**
     * 版本不须要升级
     */
    public static final int FAILURE_BY_SAME_VER = 3;
}
