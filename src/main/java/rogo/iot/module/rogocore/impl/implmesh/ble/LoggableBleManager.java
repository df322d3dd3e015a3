/*
 * A base BLE manager that sends the library's log messages to Logcat under the tag BleManager,
 * keeping each message's priority. Its package-private constructor lets only classes in this
 * package extend it.
 */
package rogo.iot.module.rogocore.impl.implmesh.ble;

import android.content.Context;
import android.util.Log;

import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.LegacyBleManager;

public abstract class LoggableBleManager<T extends BleManagerCallbacks> extends LegacyBleManager<T> {

    LoggableBleManager(final Context context) {
        super(context);
    }

    @Override
    public void log(final int priority, final String message) {
        Log.println(priority, "BleManager", message);
    }
}
