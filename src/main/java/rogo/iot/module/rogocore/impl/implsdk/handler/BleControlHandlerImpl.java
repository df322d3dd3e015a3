/*
 * Turns an open/close percentage into a device control call on a WileConfigHandler supplied from
 * outside through attachHandler.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.wile.WileConfigHandler;
import rogo.iot.module.rogocore.sdk.handler.BleControlHandler;

public class BleControlHandlerImpl implements BleControlHandler {
    private final String TAG = "BleControlHandlerImpl";

    private final RogoSmartService service;

    private WileConfigHandler wileConfigHandler;

    public BleControlHandlerImpl(RogoSmartService service) {
        this.service = service;
    }

    @Override
    public void controlOpenClose(String deviceId, int percent) {
        // The percent is passed through unchanged. wileConfigHandler stays null until
        // attachHandler runs, so attachHandler must be called before this method.
        wileConfigHandler.controlDevice(deviceId, 0, 2, percent, 100);
    }

    @Override
    public void attachHandler(WileConfigHandler wileConfigHandler) {
        this.wileConfigHandler = wileConfigHandler;
    }
}
