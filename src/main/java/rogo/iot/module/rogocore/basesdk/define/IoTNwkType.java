/*
 * Network type codes: 0x00 through 0x07 for specific network kinds, with 0x02 and 0x06 not
 * assigned, and 0xff for the generic case.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTNwkType {
    public static final int NWK_ROGODEV = 0x0000;
    public static final int NWK_MESH = 0x0001;
    public static final int NWK_ZIGBEE = 0x0003;
    public static final int NWK_MATTER = 0x0004;
    public static final int NWK_WILE = 0x0005;
    public static final int NWK_IR = 0x0007;
    public static final int NWK_GENERIC = 0x00ff;
}
