/*
 * Records one Bluetooth scan hit: the Android device, the raw scanned bytes, the signal strength
 * and the product model it was matched to, optionally with a mesh UUID. The two constructors
 * differ only in whether uuidMesh is filled. Neither sets ioTProductId, which stays null until
 * setIoTProductId is called.
 */
package rogo.iot.module.rogocore.sdk.entity;

import android.bluetooth.BluetoothDevice;

public class IoTBleScanned {
    private BluetoothDevice device;
    private String ioTProductId;
    private String uuidMesh;
    /**
     * Stored by reference, so later changes the caller makes to the passed array show through
     * getDatas.
     */
    private byte[] datas;
    private int rssi;
    private IoTProductModel productModel;

    /**
     * Leaves uuidMesh null; use the five-argument form when the mesh UUID is known.
     */
    public IoTBleScanned(BluetoothDevice device, byte[] datas, int rssi, IoTProductModel productModel) {
        this.device = device;
        this.datas = datas;
        this.rssi = rssi;
        this.productModel = productModel;
    }

    public IoTBleScanned(BluetoothDevice device, String uuidMesh, byte[] datas, int rssi, IoTProductModel productModel) {
        this.device = device;
        this.uuidMesh = uuidMesh;
        this.datas = datas;
        this.rssi = rssi;
        this.productModel = productModel;
    }

    public byte[] getDatas() {
        return datas;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getIoTProductId() {
        return ioTProductId;
    }

    public IoTProductModel getIoTProductModel() {
        return productModel;
    }

    public int getRssi() {
        return rssi;
    }

    public String getUuidMesh() {
        return uuidMesh;
    }

    public void setDatas(byte[] datas) {
        this.datas = datas;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setIoTProductId(String ioTProductId) {
        this.ioTProductId = ioTProductId;
    }

    public void setProductModel(IoTProductModel productModel) {
        this.productModel = productModel;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setUuidMesh(String uuidMesh) {
        this.uuidMesh = uuidMesh;
    }
}
