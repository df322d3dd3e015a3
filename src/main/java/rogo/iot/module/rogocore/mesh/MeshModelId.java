/*
 * Holds int constants for mesh model IDs, grouped as sixteen-bit values and one 32-bit vendor
 * value.
 */
package rogo.iot.module.rogocore.mesh;

public class MeshModelId {

    public static final int CONFIGURATION_SVR = 0x0000;
    public static final int HEALTH_SERVER = 0x0002;
    public static final int GENERIC_ON_OFF_SERVER = 0x1000;
    public static final int GENERIC_ON_OFF_CLIENT = 0x1001;
    public static final int GENERIC_LEVEL = 0x1002;
    public static final int LIGHT_LIGHTNESS = 0x1300;
    public static final int LIGHT_CTL = 0x1303;
    public static final int LIGHT_HSL = 0x1307;

    // Vendor Model ID
    public static final int VENDOR_MODEL_DIENQUANG = 0x80010001;
}
