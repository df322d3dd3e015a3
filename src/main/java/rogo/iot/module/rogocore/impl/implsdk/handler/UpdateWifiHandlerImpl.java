/*
 * Passes Wi-Fi scan and new Wi-Fi credentials to a WileConfigHandler that attachHandler supplies.
 * attachHandler must be called before scanWifi or configNewWifiInfo, since both use that handler
 * directly.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.wile.WileConfigHandler;
import rogo.iot.module.rogocore.sdk.handler.UpdateWifiHandler;

public class UpdateWifiHandlerImpl implements UpdateWifiHandler {
    private final RogoSmartService service;
    /**
     * Set only by attachHandler; each call replaces the previous handler.
     */
    private WileConfigHandler wileConfigHandler;
    private final String TAG = UpdateWifiHandlerImpl.class.getSimpleName();

    public UpdateWifiHandlerImpl(RogoSmartService service) {
        this.service = service;
    }

    @Override
    public void scanWifi() {
        wileConfigHandler.scanWifi(10);
    }

    @Override
    public void configNewWifiInfo(String wifiName, String wifiPass, boolean isConfirm) {
        wileConfigHandler.setWifiConnect(wifiName, wifiPass, isConfirm);
    }

    @Override
    public void attachHandler(WileConfigHandler wileHandler) {
        wileConfigHandler = wileHandler;
    }
}
