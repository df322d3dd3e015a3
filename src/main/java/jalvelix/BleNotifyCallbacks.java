/*
 * Adds notifications of bytes received and sent to the BLE manager callbacks.
 */
package jalvelix;

import no.nordicsemi.android.ble.BleManagerCallbacks;

public interface BleNotifyCallbacks extends BleManagerCallbacks {
    public void onDataReceived(int notifyRcv, byte[] bytes);
    public void onDataSent(int notifySent, byte[] bytes);
}
