package rogo.iot.module.rogocore.mesh.util;

import rogo.iot.module.rogocore.basesdk.ILogR;

/**
 * Stand-in for the vendor BLE mesh library (Telink SIG mesh) that the SDK carries under its own
 * package; it drives a real mesh over Bluetooth, which is not here.
 * Debug log of the mesh service.
 */
public class MeshLogger {
    private static final String TAG = "MeshLogger";

    public static void d(String msg) {
        ILogR.D(TAG, msg);
    }
}
