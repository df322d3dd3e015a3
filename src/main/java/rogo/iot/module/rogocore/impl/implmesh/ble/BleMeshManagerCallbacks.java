/*
 * Adds PDU receive and send events to the BLE library's manager callbacks.
 */
package rogo.iot.module.rogocore.impl.implmesh.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.BleManagerCallbacks;

public interface BleMeshManagerCallbacks extends BleManagerCallbacks {

    /**
     * The int argument carries the manager's maximum packet size, not the PDU length.
     */
    void onDataReceived(final BluetoothDevice device, final int pduLength, byte[] receivedPdu);

    void onDataSent(final BluetoothDevice device, final int pduLength, byte[] sentPdu);

}
