/*
 * Company and model ID constants held as ints. The company IDs fit in 16 bits, while the model IDs
 * are wider values.
 */
package rogo.iot.module.rogocore.basesdk.mesh;

public class MeshVendorInfo {
    public static final int VENDOR_NORDIC_COMPANY_ID = 0x1111;
    public static final int VENDOR_TELINK_COMPANY_ID = 0x211;
    public static final int VENDOR_NORDIC_MODEL_ID = 0x11111111;
    public static final int VENDOR_TELINK_MODEL_ID = 0x2110000;
}
