/*
 * Attaches a WileConfigHandler and sends an int open/close state to a device by id.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.app.wile.WileConfigHandler;

public interface BleControlHandler {
    void attachHandler(WileConfigHandler handler);

    void controlOpenClose(String deviceId, int state);
}
