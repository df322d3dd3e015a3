/*
 * Two ways to join conditions: OR is 0 and AND is 1.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTCombineConditionType {
    public static final int OR = 0;
    public static final int AND = 1;
}
