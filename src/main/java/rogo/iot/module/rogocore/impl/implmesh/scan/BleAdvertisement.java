/*
 * Holds one scanned BLE advertisement: the device, its raw advertising bytes, signal strength, MAC
 * address and, optionally, a node UUID. The constructors and setBluetoothDevice copy the MAC from
 * the device, so macAddress follows the device unless setMacAddress overrides it later. The
 * no-argument constructor leaves every field null or zero.
 */
package rogo.iot.module.rogocore.impl.implmesh.scan;

import android.bluetooth.BluetoothDevice;

public class BleAdvertisement {
    private String nodeUuid;
    private BluetoothDevice bluetoothDevice;
    private byte[] advertiseData;
    private String macAddress;
    private int rssi;

    public BleAdvertisement() {
    }

    public BleAdvertisement(BluetoothDevice bluetoothDevice, byte[] advertiseData, int rssi) {
        this.bluetoothDevice = bluetoothDevice;
        // Reading the address needs a non-null device; a null device throws a NullPointerException
        // here.
        this.macAddress = bluetoothDevice.getAddress();
        this.advertiseData = advertiseData;
        this.rssi = rssi;
    }

    /**
     * Same as the three-argument form plus the node UUID, which the other device constructor
     * leaves null.
     */
    public BleAdvertisement(BluetoothDevice bluetoothDevice, String nodeUuid, byte[] advertiseData, int rssi) {
        this.bluetoothDevice = bluetoothDevice;
        this.macAddress = bluetoothDevice.getAddress();
        this.advertiseData = advertiseData;
        this.rssi = rssi;
        this.nodeUuid = nodeUuid;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
        // Keeps macAddress in step with the new device; a null device throws here after the device
        // field has already been replaced.
        this.macAddress = bluetoothDevice.getAddress();  
    }

    public byte[] getAdvertiseData() {
        // Returns the stored array itself, so callers share it with this object.
        return advertiseData;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getNodeUuid() {
        return nodeUuid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setAdvertiseData(byte[] advertiseData) {
        this.advertiseData = advertiseData;
    }

    public void setMacAddress(String macAddress) {
        // This can set a MAC that differs from the device's address, and nothing brings the two
        // back in step afterwards.
        this.macAddress = macAddress;
    }

    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
