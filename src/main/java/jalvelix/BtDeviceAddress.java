/*
 * Keeps a BluetoothDevice's address string, read once from getAddress() in either constructor.
 */
package jalvelix;

import android.bluetooth.BluetoothDevice;

public final class BtDeviceAddress {
    public final String address;

    public BtDeviceAddress(final BluetoothDevice device) {
        this.address = device.getAddress();
    }

    public BtDeviceAddress(final BluetoothDevice device, final int value) {
        this.address = device.getAddress();
    }
}
