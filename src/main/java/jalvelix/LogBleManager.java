package jalvelix;

import android.content.Context;
import android.util.Log;

import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.LegacyBleManager;

/** Base class for BLE managers which forwards the library's log output to Android Log
 * with the given priority.*/
public abstract class LogBleManager<E extends BleManagerCallbacks> extends LegacyBleManager<E> {
	public LogBleManager(final Context context) { super(context);}

	/**
	 * The tag is always "BleManager". The priority is passed to android.util.Log unchanged, so it
	 * must be a Log level such as Log.DEBUG.
	 */
	@Override public final void log(final int priority,final String message) { Log.println(priority, "BleManager", message); }
}
