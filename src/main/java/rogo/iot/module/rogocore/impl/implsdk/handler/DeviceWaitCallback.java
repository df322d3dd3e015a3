/*
 * Handles the result of the full device sync started when the pairing countdown runs out, and
 * decides whether the gateway has appeared. On success it scans every stored device for one of
 * type 10 whose description equals the verify code. It hands that device to the handler's pending
 * callback. If nothing matches, or the sync itself fails, the caller's callback gets error -1 with
 * a timeout message.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import java.util.ArrayList;

import jalvelix.DaoHelper;
import jalvelix.DatabaseHolder;
import jalvelix.RogoDevice;

import rogo.iot.module.rogocore.sdk.callback.RequestAddGatewayCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

final class DeviceWaitCallback implements SuccessStatusCallback {
    /**
     * Link back up the chain, used only to reach the handler's pendingCallback.
     */
    private final VerifyCodeCallback verifyCodeCallback;
    /**
     * The code as the cloud returned it, not the lower-cased copy kept on the handler, so the
     * description must match it exactly.
     */
    private final String verifyCode;
    private final RequestAddGatewayCallback callback;

    public DeviceWaitCallback(VerifyCodeCallback verifyCodeCallback, String verifyCode, RequestAddGatewayCallback callback) {
        this.verifyCodeCallback = verifyCodeCallback;
        this.verifyCode = verifyCode;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // A null code skips the search and goes straight to the failure report.
        if (verifyCode != null) {
            DaoHelper dao;
            synchronized (DatabaseHolder.class) {
                dao = DatabaseHolder.database;
            }
            ArrayList<IoTDevice> all = dao.getAll(RogoDevice.class, IoTDevice.class);
            // find the device whose description matches the verify code
            for (IoTDevice device : all) {
                if (device.getDevType() == 10) {
                    if (device.getDesc() != null && device.getDesc().equals(verifyCode)) {
                        // Nothing is reported once the pairing was cancelled or already succeeded.
                        if (verifyCodeCallback.gatewayCallback.handler.pendingCallback != null) {
                            verifyCodeCallback.gatewayCallback.handler.pendingCallback.onSuccess(device);
                        }
                        // Cleared even when it was already null, so a late
                        // onGatewayCloudConfigCode reports nothing.
                        verifyCodeCallback.gatewayCallback.handler.pendingCallback = null;
                        return;
                    }
                }
            }
        }
        // Reached when the sync succeeded but no device matched. The callback captured at
        // construction is used, without checking pendingCallback.
        callback.onFailure(-1, "waiting event from cloud timeout");
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // A failed sync is reported with the same code and message as a sync that found no match.
        callback.onFailure(-1, "waiting event from cloud timeout");
    }
}
