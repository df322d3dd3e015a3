/*
 * Loads the native library sdkcore when the class initializes, then builds the service, notify
 * characteristic, write characteristic and descriptor UUIDs from strings its native methods
 * return.
 */
package rogo.iot.module.rogocore.app.wile;

import java.util.UUID;

public class WileConst {
    static {
        System.loadLibrary("sdkcore");
    }

    /**
     * Each constant is resolved once at class load; a missing library or a malformed string makes
     * initialization fail, so any first use then throws.
     */
    public final static UUID MESH_WILE_SERVICE_UUID =
            UUID.fromString(uuidWileService());

    public final static UUID MESH_WILE_CHARACTERISTIC_NOTIFY_UUID =
            UUID.fromString(uuidWileCharacteristicNotify());

    public final static UUID MESH_WILE_CHARACTERISTIC_WRITE_UUID =
            UUID.fromString(uuidWileCharacteristicWrite());

    public final static UUID MESH_WILE_DATA_DESCRIPTOR_UUID =
            UUID.fromString(uuidWileDesciptorNotify());

    private static native String uuidWileService();

    private static native String uuidWileCharacteristicNotify();

    private static native String uuidWileCharacteristicWrite();

    private static native String uuidWileDesciptorNotify();
}
