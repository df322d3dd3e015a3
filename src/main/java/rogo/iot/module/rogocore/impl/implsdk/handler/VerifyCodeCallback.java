/*
 * Second step of pairing. It takes the verify code returned by the cloud, stores it on the handler
 * in lower case, and starts a 1000 ms countdown from 100 on the handler's pairingTimer. Each tick
 * lowers the remaining count and reports it. When the count drops below zero, a full device sync
 * is queued with a DeviceWaitCallback that looks for the gateway. The cloud API's syncingDevices
 * flag keeps a second sync from starting while one is still running.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import jalvelix.CloudCoreApi;
import jalvelix.CodeResponseRequest;
import jalvelix.SyncAllDevicesCallback;
import jalvelix.HandlerTimerDelay;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.RequestAddGatewayCallback;

final class VerifyCodeCallback extends CodeResponseRequest {
    final GatewayRequestCallback gatewayCallback;

    public VerifyCodeCallback(GatewayRequestCallback gatewayCallback, String requestId) {
        super(requestId);
        this.gatewayCallback = gatewayCallback;
    }

    @Override
    public void handleResponse(Object code) {
        // The cast assumes the response is a String; any other type throws ClassCastException
        // here.
        String verifyCode = (String) code;
        // onGatewayCloudConfigCode compares against this lower-cased copy. The original casing
        // goes to the caller and to the device search.
        gatewayCallback.handler.verifyCode = verifyCode.toLowerCase();
        if (gatewayCallback.handler.pairingTimer != null) {
            // A timer from an earlier request is stopped so that two countdowns never drive the
            // same handler.
            gatewayCallback.handler.pairingTimer.cancel();
        }
        RequestAddGatewayCallback callback = gatewayCallback.callback;
        // Every tick calls startCountdown with the remaining count that the timer passes in.
        gatewayCallback.handler.pairingTimer = new HandlerTimerDelay(remain -> {
            startCountdown(verifyCode, callback, remain);
        });
        gatewayCallback.handler.pairingTimer.activeNewIdAndTime(100, 1000);
        gatewayCallback.callback.onVerifyCodeGenerated(verifyCode);
        // Reports the starting count, which is held in the timer's id.
        gatewayCallback.callback.onTimeCountDown(gatewayCallback.handler.pairingTimer.id);
    }

    @Override
    public void onErrorResult(int i, String s) {
        gatewayCallback.callback.onFailure(i, s);
    }

    private void startCountdown(String verifyCode, RequestAddGatewayCallback callback, int remain) {
        int newRemain = remain - 1;
        // With remain 0, newRemain is -1 and the device sync begins. With remain 5, the timer is
        // re-armed at 4 and 4 is reported.
        if (newRemain < 0) {
            CloudCoreApi cloudApi = gatewayCallback.handler.smartService.cloudSyncManager;
            DeviceWaitCallback waitCallback = new DeviceWaitCallback(this, verifyCode, callback);
            ILogR.E("CloudDbDevice", "syncDevices");
            // only one device sync runs at a time
            if (!cloudApi.syncingDevices) {
                // Set before queuing so that a tick arriving in the meantime takes the retry
                // branch.
                cloudApi.syncingDevices = true;
                cloudApi.enqueue(new SyncAllDevicesCallback(cloudApi, waitCallback));
            } else {
                // another sync is running; retry on the next tick
                gatewayCallback.handler.pairingTimer.activeNewIdAndTime(0, 1000);
            }
        } else {
            // Re-armed before reporting, so the caller sees the count the next tick will start
            // from.
            gatewayCallback.handler.pairingTimer.activeNewIdAndTime(newRemain, 1000);
            callback.onTimeCountDown(newRemain);
        }
    }
}
