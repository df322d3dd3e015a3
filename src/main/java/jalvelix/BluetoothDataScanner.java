/*
 * Hands each device found by the BLE scan, with its type and raw scan record, to a listener that
 * is also the base scanner's ScanListener.
 */
package jalvelix;

import android.bluetooth.BluetoothDevice;

import rogo.iot.module.rogocore.app.service.RogoSmartService;

public final class BluetoothDataScanner extends BleScanner {

    public final BluetoothDataListener listener;

    public interface BluetoothDataListener extends BleScanner.ScanListener {
        void onBluetoothData(int type, BluetoothDevice device, byte[] scanRecord);
    }

    public BluetoothDataScanner(RogoSmartService service, BluetoothDataListener listener) {
        super(service, listener);
        this.listener = listener;
    }

    /**
     * The values pass through unchanged, with no filtering here.
     */
    @Override
    public final void onDeviceFound(int type, BluetoothDevice device, byte[] scanRecord) {
        listener.onBluetoothData(type, device, scanRecord);
    }
}
