/*
 * IR capability codes: TX_ONLY 0, RX_ONLY 1, and TX_RX 2 for both.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTIrCapacity {
    public static final int TX_ONLY = 0;
    public static final int RX_ONLY = 1;
    public static final int TX_RX = 2;
}
