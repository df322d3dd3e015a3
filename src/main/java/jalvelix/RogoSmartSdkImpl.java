/*
 * Implements the SDK's public interface on top of SdkBaseImpl. It holds the per-feature handlers
 * and fans service broadcasts out to the registered local-device callbacks. Sign-in, sign-up,
 * sign-out and the other auth calls go through the AuthHandler singleton, with caller callbacks
 * wrapped so the bound component in service2 can act on the result. Partner OTP, login-token and
 * password calls go straight out over HTTP. Account availability calls first get an API key and
 * token from the service's cloud sync manager. Several handlers are built lazily from service2.
 */
package jalvelix;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthVerifyMethod;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.impl.implsdk.SdkBaseImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.BleControlHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigBleManuallyHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigCertificateHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigGatewayHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigOTAMeshImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.UpdateWifiHandlerImpl;
import rogo.iot.module.rogocore.sdk.callback.CertificateConfigStateCallback;
import rogo.iot.module.rogocore.sdk.callback.LocalDeviceEventCallback;
import rogo.iot.module.rogocore.sdk.callback.NearbyDeviceConnectionChange;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.SystemLogCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;
import rogo.iot.module.rogocore.sdk.entity.auth.SignInDefaultTokenMethod;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import rogo.iot.module.rogocore.sdk.handler.AutomationHandler;
import rogo.iot.module.rogocore.sdk.handler.BleControlHandler;
import rogo.iot.module.rogocore.sdk.handler.Config3rdCameraHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigBleManuallyHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigCertificateHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigGatewayHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigIrDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigMeshHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigOTAMeshHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigSmartWifiDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigWileDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigZigbeeHandler;
import rogo.iot.module.rogocore.sdk.handler.LocalDevHandler;
import rogo.iot.module.rogocore.sdk.handler.NotificationHandler;
import rogo.iot.module.rogocore.sdk.handler.SmartSdkInterface;
import rogo.iot.module.rogocore.sdk.handler.UpdateWifiHandler;

public final class RogoSmartSdkImpl extends SdkBaseImpl implements SmartSdkInterface {
    /**
     * The getters below return these handler fields as they stand, so each returns null until its
     * field is assigned.
     */
    public AutomationHandlerImpl automationHandler;
    public ConfigZigbeeHandlerImpl zigbeeHandler;
    public WileDeviceConfigHandler wileHandler;
    public MeshConfigHandlerImpl meshHandler;
    public ConfigGatewayHandlerImpl gatewayHandler;
    public ConfigIrDeviceHandlerImpl learnIrHandler;
    public Config3rdCameraHandlerImpl camera3rdHandler;
    public NoOpSmartWifiConfigHandler configDevice3rdHandler;
    /**
     * Set by the five-argument init or by setNotificationHandler, whichever runs last.
     */
    public NotificationHandler notificationHandler;

    /**
     * Local device event listeners keyed by each callback's getId(), so a second callback with the
     * same id replaces the first; dispatchBroadcast calls every stored value.
     */
    public final ArrayMap<String, LocalDeviceEventCallback> localDeviceEventCallbacks = new ArrayMap<>();

    /**
     * Certificate config listeners, also keyed by getId(); both registration and removal hold
     * callbackLock.
     */
    public final ArrayMap<String, CertificateConfigStateCallback> certificateConfigStateCallbacks = new ArrayMap<>();

    /**
     * Held while registering or removing certificate callbacks and while removing local device
     * callbacks; registerLocalDeviceEventCallback and dispatchBroadcast do not take it.
     */
    public final Object callbackLock = new Object();

    public LocalDevHandler hostDeviceHandler;
    public BleControlHandler bleControlHandler;
    public ConfigBleManuallyHandler configBleManuallyHandler;
    public ConfigCertificateHandler configCertificateHandler;
    public ConfigOTAMeshHandler configOTAMeshHandler;
    public UpdateWifiHandler updateWifiHandler;
    public NearbyDeviceConnectionChange nearbyConnectionChange;
    public SystemLogCallback systemLogCallback;
    /**
     * The bound service component. Methods read it when they run rather than keeping a copy, and
     * signOut reads it only once the auth sign-out has succeeded.
     */
    public SmartServiceComponent service2;

    @Override
    public void dispatchBroadcast(AppBroadcaster.BroadcastTopic topic, Intent intent) {
        // Each topic maps to one kind of listener call, and topics without a case are ignored.
        switch (topic) {
            case zigbee_ready: {
                // A missing "ready" extra counts as false, so listeners are told not ready; the
                // matter and mesh topics below read the same extra the same way.
                boolean ready = intent.getBooleanExtra("ready", false);
                for (LocalDeviceEventCallback callback : this.localDeviceEventCallbacks.values()) {
                    callback.onZigbeeReady(ready);
                }
            }
            break;
            case matter_ready: {
                boolean ready = intent.getBooleanExtra("ready", false);
                for (LocalDeviceEventCallback callback : this.localDeviceEventCallbacks.values()) {
                    callback.onMatterReady(ready);
                }
            }
            break;
            case mesh_ready: {
                boolean ready = intent.getBooleanExtra("ready", false);
                for (LocalDeviceEventCallback callback : this.localDeviceEventCallbacks.values()) {
                    callback.onMeshReady(ready);
                }
            }
            break;
            case new_external_zb: {
                String mac = intent.getStringExtra("mac");
                // A broadcast without a "mac" extra reaches no listener.
                if (mac != null) {
                    for (LocalDeviceEventCallback callback : this.localDeviceEventCallbacks.values()) {
                        callback.onNewZbExternalDevice(mac);
                    }
                }
            }
            break;
            case gateway_config: {
                // The "id" extra is passed as the gateway MAC together with the cloud config code;
                // gatewayHandler must be set before this topic arrives, or the call throws a
                // NullPointerException.
                String cloudCodeCfg = intent.getStringExtra("cloud_code_cfg");
                String gatewayMac = intent.getStringExtra("id");
                this.gatewayHandler.onGatewayCloudConfigCode(gatewayMac, cloudCodeCfg);
            }
            break;

        }
    }

    @Override
    public void init(Application app, Context connectAppContext, AuthHandler authHandler, NotificationHandler notificationHandler, boolean allowUpdateDb) {
        // The base init runs first and the handler is stored after it, so any handler set earlier
        // is replaced.
        this.init(app, connectAppContext, authHandler, allowUpdateDb);
        this.notificationHandler = notificationHandler;
    }

    @Override
    public void signUp(IAuthSignUpMethod method, AuthRequestCallback callback) {
        // Uses the stored partner id as the provider name, so with nothing stored this becomes
        // signUp(method, "RG", callback).
        signUp(method, AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"), callback);
    }

    /**
     * Like the initV2 overload in SdkBaseImpl, these start nothing.
     */
    @Override
    public void initV2(Context context, NotificationHandler notificationHandler, boolean systemApp, boolean autoSignIn) {
    }

    @Override
    public void initV2(Context context, String clientId, String clientSecret, NotificationHandler notificationHandler, boolean systemApp, boolean autoSignIn) {
    }

    @Override
    public boolean isAuthenticated() {
        // Answered by the AuthHandler singleton, not by any state kept here.
        return AuthHandler.instance().isAuthenticated();
    }

    @Override
    public void signIn(IAuthSignInMethod method, String providerName, AuthRequestCallback callback) {
        // LoginAuthCallback receives the component and provider name along with the caller's
        // callback, so it has what it needs to act on the sign-in result.
        SmartServiceComponent component = this.service2;
        AuthHandler.instance().signIn(method, new LoginAuthCallback(component, providerName, callback));
    }

    /**
     * The partner id is the stored one, as the sign-in above stores it; "RG" when none is stored.
     */
    @Override
    public void signIn(IAuthSignInMethod method, AuthRequestCallback callback) {
        signIn(method, AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"), callback);
    }

    @Override
    public void signInWithSharingUserCode(String sharingCode, String verifyId, AuthRequestCallback callback) {
        SmartServiceComponent component = this.service2;
        // The code is lowercased with the default locale before it is logged and sent, so codes
        // that differ only in letter case give the same request; a null code throws here.
        String code = sharingCode.toLowerCase();
        ILogR.D("RogoSmartService", "signInWithSharingUserCode ", Thread.currentThread().getName(), code, verifyId);
        // The request starts on construction.
        new SharingCodeSignInRequest(component, code, verifyId, callback);
    }

    @Override
    public void signUp(IAuthSignUpMethod method, String providerName, AuthRequestCallback callback) {
        SmartServiceComponent component = this.service2;
        // AuthSuccessCallback receives the component and provider name, just as LoginAuthCallback
        // does for sign-in.
        AuthHandler.instance().signUp(method, new AuthSuccessCallback(component, providerName, callback));
    }

    @Override
    public void forgot(IAuthForgotMethod method, AuthRequestCallback callback) {
        // The wrapper passes both outcomes through unchanged.
        AuthHandler.instance().forgot(method, new ForgotPasswordCallback(callback));
    }

    @Override
    public void signOut(final AuthRequestCallback callback) {
        ILogR.D("SmartSdkImpl", "signOut: successCallback");

        // The service's own signOut2 runs only after the auth sign-out succeeds, and before the
        // caller hears of it; on failure signOut2 is never called.
        AuthHandler.instance().signOut(new AuthRequestCallback() {
            @Override
            public void onSuccess() {
                // Read at success time, so a component set or replaced while the request was
                // running is the one that signs out.
                SmartServiceComponent component = RogoSmartSdkImpl.this.service2;
                ILogR.D("RogoSmartService", "Signout request");
                component.service.signOut2();
                callback.onSuccess();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                callback.onFailure(errorCode, message);
            }
        });
    }

    @Override
    public void registerLocalDeviceEventCallback(LocalDeviceEventCallback hostDeviceEventCallback) {
        ArrayMap<String, LocalDeviceEventCallback> callbacks = localDeviceEventCallbacks;
        // A null callback is logged and ignored; the logged flag shows whether the map itself was
        // null.
        if (callbacks != null && hostDeviceEventCallback != null) {
            ILogR.D("SmartSdkImpl", "hostDeviceEventCallbacks != null");
            localDeviceEventCallbacks.put(hostDeviceEventCallback.getId(), hostDeviceEventCallback);
        } else {
            ILogR.D("SmartSdkImpl", "hostDeviceEventCallbacks == null", callbacks == null);
        }
    }

    /**
     * Kept by id like the local device callbacks; a null callback is ignored.
     */
    @Override
    public void registerCertificateConfigStateCallback(CertificateConfigStateCallback callback) {
        synchronized (callbackLock) {
            if (callback != null) {
                certificateConfigStateCallbacks.put(callback.getId(), callback);
            }
        }
    }

    @Override
    public void unregisterCertificateConfigStateCallback(CertificateConfigStateCallback callback) {
        // Removal is by id, so any callback with the same id removes the stored entry.
        synchronized (callbackLock) {
            if (callback != null) {
                certificateConfigStateCallbacks.remove(callback.getId());
            }
        }
    }

    @Override
    public void unregisterLocalDeviceEventCallback(LocalDeviceEventCallback hostDeviceEventCallback) {
        synchronized (callbackLock) {
            // Any exception thrown during removal is caught and dropped.
            try {
                ArrayMap<String, LocalDeviceEventCallback> callbacks = localDeviceEventCallbacks;
                if (callbacks != null && hostDeviceEventCallback != null) {
                    callbacks.remove(hostDeviceEventCallback.getId());
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void setNotificationHandler(NotificationHandler handler) {
        this.notificationHandler = handler;
    }

    @Override
    public HashMap<String, String> getUserInfors() {
        return AuthHandler.instance().getUserInformation();
    }

    @Override
    public void updateUserPassword(String accessToken, String currentPassword, String newPassword, final RequestCallback<Boolean> callback) {
        // The new password fills the placeholder of the update URL, and the current one goes in
        // the body, quoted by JSONObject.quote. For example, a current password of ab"c becomes
        // {"pwd":"ab\"c"}. The access token travels with the post.
        String url =
                String.format(
                        getUrlUpdatePwdFpt(),
                        newPassword
                );

        new PasswordUpdateCallback(callback).post(url, String.format("{\"pwd\":%s}", JSONObject.quote(currentPassword)), accessToken);
    }

    @Override
    public void getLoginTokenForPartner(final String phone, String otpCode, String partnerCode, final RequestCallback<String> callback) {
        // Only one partner code is handled. Any other code, null included, fails at once with -1
        // and the code in the message, as in "Not support this partner null".
        if ("FPT".equals(partnerCode)) {
            String url = getUrlVerifyOtpFpt();

            // Phone and OTP are quoted into the body, as in {"phone":"0901", "otp_code":"123" },
            // and the token argument of the post is null.
            new LoginTokenCallback(callback).post(url, String.format("{\"phone\":%s, \"otp_code\":%s }", JSONObject.quote(phone), JSONObject.quote(otpCode)), null);
        } else {
            callback.onFailure(-1, "Not support this partner " + partnerCode);
        }
    }

    @Override
    public void requestOtpPartner(final String phone, String partnerCode, final SuccessStatusCallback callback) {
        // Uses the same partner check as getLoginTokenForPartner; the body holds only the quoted
        // phone.
        if ("FPT".equals(partnerCode)) {
            String url = getUrlRequestOtpFpt();

            new OtpRequestCallback(callback).post(url, String.format("{\"phone\":%s }", JSONObject.quote(phone)), null);
        } else {
            callback.onFailure(-1, "Not support this partner " + partnerCode);
        }
    }

    @Override
    public void createSharingUserCode(RequestCallback<String> userVerifyIdCallback) {
        // The verify id comes from getShairingUserVerifyId, the same call the one-argument
        // signInWithSharingUserCode uses, so both send the id it gives.
        String shairingUserVerifyId = getShairingUserVerifyId();
        // This uses the base class's service field cast to SmartServiceComponent rather than
        // service2; the cast throws if service is of another type.
        SmartServiceComponent component = (SmartServiceComponent) this.service;
        component.service.cloudSyncManager.enqueue(new CloudConfigCodeRequest(component, shairingUserVerifyId, userVerifyIdCallback));
    }

    @Override
    public void signInWithSharingUserCode(String sharingCode, AuthRequestCallback callback) {
        SmartServiceComponent component = this.service2;
        // Same steps as the overload that takes a verify id, except that the id comes from
        // getShairingUserVerifyId.
        String shairingUserVerifyId = getShairingUserVerifyId();
        String code = sharingCode.toLowerCase();
        ILogR.D("RogoSmartService", "signInWithSharingUserCode ", Thread.currentThread().getName(), code,
                shairingUserVerifyId);
        new SharingCodeSignInRequest(component, code, shairingUserVerifyId, callback);
    }

    @Override
    public void getAccessTokenByLoginToken(final String loginToken, final GetTokenFromLoginTokenCallback callback) {
        AuthHandler.instance().getAccessTokenByLoginToken(loginToken, callback);
    }

    @Override
    public NotificationHandler notificationHandler() {
        return this.notificationHandler;
    }

    @Override
    public synchronized void closeConnectionService() {
    }

    @Override
    public LocalDevHandler hostDeviceHandler() {
        return this.hostDeviceHandler;
    }

    @Override
    public ConfigZigbeeHandler configZigbeeHandler() {
        return this.zigbeeHandler;
    }

    @Override
    public ConfigIrDeviceHandler learnIrDeviceHandler() {
        return this.learnIrHandler;
    }

    @Override
    public Config3rdCameraHandler config3rdCameraHandler() {
        return this.camera3rdHandler;
    }

    @Override
    public ConfigSmartWifiDeviceHandler configDevice3rdHandler() {
        return this.configDevice3rdHandler;
    }

    @Override
    public AutomationHandler automationHandler() {
        return this.automationHandler;
    }

    @Override
    public ConfigMeshHandler configMeshHandler() {
        return this.meshHandler;
    }

    @Override
    public ConfigGatewayHandler configGatewayHandler() {
        return this.gatewayHandler;
    }

    @Override
    public ConfigWileDeviceHandler configWileHandler() {
        return this.wileHandler;
    }

    /**
     * The BLE, certificate, OTA and Wi-Fi update handlers work on the bound RogoSmartService, as
     * the service's other handlers do. Each is made once the service is bound and then reused;
     * before that they are null.
     */
    @Override
    public BleControlHandler bleControlHanlder() {
        if (this.bleControlHandler == null && this.service2 != null) {
            this.bleControlHandler = new BleControlHandlerImpl(this.service2.service);
        }
        return this.bleControlHandler;
    }

    @Override
    public ConfigBleManuallyHandler configBleManuallyHandler() {
        if (this.configBleManuallyHandler == null && this.service2 != null) {
            this.configBleManuallyHandler = new ConfigBleManuallyHandlerImpl(this.service2.service);
        }
        return this.configBleManuallyHandler;
    }

    @Override
    public ConfigCertificateHandler configCertificateHandler() {
        if (this.configCertificateHandler == null && this.service2 != null) {
            this.configCertificateHandler = new ConfigCertificateHandlerImpl(this.service2.service);
        }
        return this.configCertificateHandler;
    }

    @Override
    public ConfigOTAMeshHandler configOTAMeshHandler() {
        if (this.configOTAMeshHandler == null && this.service2 != null) {
            this.configOTAMeshHandler = new ConfigOTAMeshImpl(this.service2.service);
        }
        return this.configOTAMeshHandler;
    }

    @Override
    public UpdateWifiHandler updateWifiHandler() {
        if (this.updateWifiHandler == null && this.service2 != null) {
            this.updateWifiHandler = new UpdateWifiHandlerImpl(this.service2.service);
        }
        return this.updateWifiHandler;
    }

    /**
     * Kept for the caller; nothing in the SDK reports nearby connection changes yet.
     */
    @Override
    public void registerNearbyConnectionChange(NearbyDeviceConnectionChange callback) {
        this.nearbyConnectionChange = callback;
    }

    @Override
    public void unregisterNearbyConnectionChange() {
        this.nearbyConnectionChange = null;
    }

    @Override
    public void setSystemLogCallback(SystemLogCallback systemLogCallback) {
        // Only one log callback is kept: setting another replaces it, and null clears it.
        this.systemLogCallback = systemLogCallback;
    }

    /**
     * The int form of a product id, looked up as its decimal string.
     */
    @Override
    public IoTProductModel getProductModel(int productId) {
        // For example, productId 42 looks up "42", and a negative id keeps its minus sign.
        return getProductModel(String.valueOf(productId));
    }

    @Override
    public void verifyEmail(IAuthVerifyMethod method, AuthRequestCallback callback) {
        // The caller's callback goes to the auth handler without a wrapper.
        AuthHandler.instance().verifyEmail(method, callback);
    }

    /**
     * Success once the auth handler hands out a new token; its failure is passed on unchanged.
     */
    @Override
    public void refreshAccessToken(SuccessStatusCallback callback) {
        // The new API key and token are not passed on; the caller learns only that the refresh
        // succeeded.
        AuthHandler.instance().refreshAccessToken(new GetTokenCallback() {
            @Override
            public void onAccessToken(String apiKey, String token) {
                callback.onSuccess();
            }

            @Override
            public void onGetTokenFailure(int errorCode, String msg) {
                callback.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Signs in like signIn, with a token the cloud issued for the user.
     */
    @Override
    public void signInWithCustomToken(String token, AuthRequestCallback callback) {
        // The token is wrapped in SignInDefaultTokenMethod and goes through the signIn that uses
        // the stored partner id.
        signIn(new SignInDefaultTokenMethod(token), callback);
    }

    /**
     * Sends the account's availability to the cloud; the cloud answers {"success": true|false}.
     */
    @Override
    public void setAccountAvailability(int availability, AuthRequestCallback callback) {
        // A token is fetched first through the cloud sync manager's queue. The HTTP post is built
        // only in onTokenReady, using that API key and token, and a token failure goes straight to
        // the caller.
        this.service2.service.cloudSyncManager.enqueue(new ResultListener() {
            @Override
            public void onTokenReady(String apiKey, String token, String endpoint, String partnerId, String appId) {
                // The API key fills the path's placeholder, and the notify path built from app id,
                // endpoint and partner id is appended. The body is, for example,
                // {"availability":1} for an availability of 1.
                new HttpResultHandler() {
                    @Override
                    public void onSuccessResult(String result) {
                        try {
                            // A "success" of false gives failure -1, while a body that is not JSON
                            // or lacks a boolean "success" gives failure 21.
                            if (new JSONObject(result).getBoolean("success")) {
                                callback.onSuccess();
                            } else {
                                callback.onFailure(-1, "Set account availability failure");
                            }
                        } catch (JSONException e) {
                            callback.onFailure(21, "Parse result failure!");
                        }
                    }

                    @Override
                    public void onErrorResult(int errorCode, String message) {
                        callback.onFailure(errorCode, message);
                    }
                }.post(String.format(CloudUrl.ROOTURL + CloudUrl.PATH_SET_ACCOUNT_AVAILABILITY, apiKey) + CloudUrl.getPathNotify(appId, endpoint, partnerId),
                        String.format("{\"availability\":%d}", availability), token);
            }

            @Override
            public void onTokenFailure(int errorCode, String message) {
                callback.onFailure(errorCode, message);
            }
        });
    }

    /**
     * Reads the account's user mode from the cloud: the account is available when the cloud
     * answers with one.
     */
    @Override
    public void isAccountAvailable(AuthRequestCallback callback) {
        // Follows the same token-first order as setAccountAvailability, but sends a GET with no
        // body.
        this.service2.service.cloudSyncManager.enqueue(new ResultListener() {
            @Override
            public void onTokenReady(String apiKey, String token, String endpoint, String partnerId, String appId) {
                new HttpResultHandler() {
                    @Override
                    public void onSuccessResult(String result) {
                        try {
                            // The userMode value is only logged and never compared: any numeric
                            // userMode counts as success, while a missing or non-numeric one gives
                            // failure 21.
                            ILogR.D("SmartSdkImpl", "isAccountAvailable: userMode", new JSONObject(result).getInt("userMode"));
                            callback.onSuccess();
                        } catch (JSONException e) {
                            callback.onFailure(21, "Parse result failure!");
                        }
                    }

                    @Override
                    public void onErrorResult(int errorCode, String message) {
                        callback.onFailure(errorCode, message);
                    }
                }.get(String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_USERMODE, apiKey) + CloudUrl.getPathNotify(appId, endpoint, partnerId), token);
            }

            @Override
            public void onTokenFailure(int errorCode, String message) {
                callback.onFailure(errorCode, message);
            }
        });
    }

}
