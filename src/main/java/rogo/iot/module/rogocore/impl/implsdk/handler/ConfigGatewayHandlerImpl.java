/*
 * Pairs a gateway through the cloud. addGatewayDevice queues a token request, and its chain
 * (GatewayRequestCallback, then VerifyCodeCallback) fills in verifyCode and pairingTimer on this
 * object. Pairing ends in one of three ways: onGatewayCloudConfigCode sees the matching code and
 * reports the stored device, the countdown runs out and a device sync searches for it, or cancel
 * stops the timer and reports cancellation. pendingCallback is the shared "still waiting" marker,
 * and the success and cancel paths clear it.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import jalvelix.DaoHelper;
import jalvelix.DatabaseHolder;
import jalvelix.HandlerTimerDelay;
import jalvelix.RogoDevice;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.sdk.callback.RequestAddGatewayCallback;
import rogo.iot.module.rogocore.sdk.handler.ConfigGatewayHandler;

public class ConfigGatewayHandlerImpl implements ConfigGatewayHandler {

    public final RogoSmartService smartService;

    public String verifyCode;
    public HandlerTimerDelay pairingTimer;
    public RequestAddGatewayCallback pendingCallback;

    static {
        // Static initialization runs on first use of the class, so the native library is loaded
        // before getVerifyIdConfigGateway can be called.
        System.loadLibrary("sdkcore");
    }

    public ConfigGatewayHandlerImpl(RogoSmartService service) {
        this.smartService = service;
    }

    @Override
    public final void addGatewayDevice(RequestAddGatewayCallback callback) {
        // Stored before the request is queued, so a cancel issued while the token request is in
        // flight still reaches this callback.
        this.pendingCallback = callback;
        smartService.cloudSyncManager.enqueue(new GatewayRequestCallback(this, callback));
    }

    /**
     * The gateway answers the cloud pairing code whatever its id or type, so these take the same
     * path as addGatewayDevice(callback).
     */
    @Override
    public final void addGatewayDevice(String deviceId, RequestAddGatewayCallback callback) {
        addGatewayDevice(callback);
    }

    @Override
    public final void addGatewayDeviceByType(String gatewayType, RequestAddGatewayCallback callback) {
        addGatewayDevice(callback);
    }

    @Override
    public final void onGatewayCloudConfigCode(String deviceId, String verifyCode) {
        // The code matches only after VerifyCodeCallback has stored it in lower case, and equals
        // is case-sensitive: a stored "ab12" does not match an incoming "AB12". A null
        // pendingCallback means pairing already finished or was cancelled, so the event is
        // dropped.
        if (this.verifyCode != null && this.verifyCode.equals(verifyCode) && pendingCallback != null) {
            if (pairingTimer != null) {
                // Stops the countdown so it does not go on to start a device sync after the
                // gateway has already answered.
                pairingTimer.cancel();
            }
            DaoHelper dao;
            // Reads the shared database handle under the class lock that guards
            // DatabaseHolder.database.
            synchronized (DatabaseHolder.class) {
                dao = DatabaseHolder.database;
            }
            RogoDevice device = dao.getItem(RogoDevice.class, "uuid", deviceId);
            pendingCallback.onSuccess(device);
            // Clearing marks the pairing as finished, so a later matching event or the countdown's
            // device search reports nothing more.
            pendingCallback = null;
        }
    }

    @Override
    public final void cancel() {
        if (pairingTimer != null) {
            pairingTimer.cancel();
        }

        // verifyCode is still null here if cancel comes before the cloud has returned a code.
        smartService.cancelPending(verifyCode);

        if (pendingCallback != null) {
            pendingCallback.onCancelled();
            pendingCallback = null;
        }
    }

    /**
     * Supplies the verify id that GatewayRequestCallback puts into the verify-code request.
     */
    public static native String getVerifyIdConfigGateway();
}
