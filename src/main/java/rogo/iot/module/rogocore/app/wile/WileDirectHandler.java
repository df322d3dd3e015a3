/*
 * Gives WileConnectHandler empty bodies for all its abstract callbacks except onWifiScanningState,
 * and empty bodies for the four IoTWileDirectHandler setters, so device events and control calls
 * do nothing unless a subclass overrides them. The class stays abstract, so a concrete subclass
 * must at least supply onWifiScanningState.
 */
package rogo.iot.module.rogocore.app.wile;

import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionHandler;
import rogo.iot.module.rogocore.basesdk.wile.IoTWileDirectHandler;

public abstract class WileDirectHandler extends WileConnectHandler implements IoTWileDirectHandler {

    public WileDirectHandler(IBleConnectionHandler bleConnectionHandler) {
        super(bleConnectionHandler);
    }

    @Override
    protected void onWileConnectionStatus(int status) {
    }

    @Override
    protected void onStatusNotify(byte status, byte cmd, boolean isData, byte data1, byte data2) {

    }

    @Override
    protected void onVersionInfo(int deviceTypeId, byte[] versionInfos) {

    }

    @Override
    protected void onConnectionFailure() {
    }

    @Override
    protected void onTimeDate(long time) {
    }

    @Override
    protected void onWifiFound(String ssid, int rssi, int type) {
    }

    @Override
    protected void onWifiSsidInfo(int status, String ssidInfo) {
    }

    @Override
    protected void onWileStatus(String macAddress, int provisionStatus, int deviceStatus) {
    }

    /**
     * Empty, like the other three setters, so the call sends no frame to the device.
     */
    @Override
    public void setOpenClose(String uuid, int value, int fade) {

    }

    @Override
    public void setHsv(String uuid, float[] values) {

    }

    @Override
    public void setOnOff(String uuid, boolean status) {

    }

    @Override
    public void setDimKelvin(String uuid, int dim, int kelvin) {

    }
}
