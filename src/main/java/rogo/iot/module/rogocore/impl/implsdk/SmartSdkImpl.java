/*
 * Exposes a device and account interface on top of a bound background service, reached through the
 * base class. init stores the auth and notification handlers. When the base class reports the
 * service connected, onRogoServiceConnected takes the binder's service handler and fills every
 * per-feature handler field from its factory methods. Most account calls then go to that service
 * handler or to the AuthHandler singleton, while the partner OTP and password-update calls send
 * their own HTTP POSTs. Broadcast topics that the base class does not handle itself come through
 * onReceiverOtherNotification and are passed on to the registered LocalDeviceEventCallback
 * instances.
 */
package rogo.iot.module.rogocore.impl.implsdk;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.ArrayMap;

import java.util.HashMap;

import org.json.JSONObject;

import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoServiceHandler;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.LocalBroadcastUtil;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthVerifyMethod;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.LocalDeviceEventCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import rogo.iot.module.rogocore.sdk.handler.AutomationHandler;
import rogo.iot.module.rogocore.sdk.handler.Config3rdCameraHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigCertificateHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigGatewayHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigIrDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigMeshHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigSmartWifiDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigWileDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigZigbeeHandler;
import rogo.iot.module.rogocore.sdk.handler.LocalDevHandler;
import rogo.iot.module.rogocore.sdk.handler.NotificationHandler;
import rogo.iot.module.rogocore.sdk.handler.SmartSdkInterface;
import rogo.iot.module.rogocore.sdk.handler.UpdateWifiHandler;

public class SmartSdkImpl extends SdkBaseImpl implements SmartSdkInterface {
    private final String TAG = SmartSdkImpl.class.getSimpleName();
    /**
     * Set only in onRogoServiceConnected, so every method that calls through this field needs the
     * service to be connected first.
     */
    private RogoServiceHandler serviceHandlerConnection;
    private AutomationHandler automationHandler;
    private Config3rdCameraHandler config3rdCameraHandler;
    private ConfigCertificateHandler configCertificateHandler;
    private ConfigGatewayHandler configGatewayHandler;
    private ConfigMeshHandler configMeshHandler;
    private ConfigWileDeviceHandler configWileDeviceHandler;
    private ConfigZigbeeHandler configZigbeeHandler;
    private ConfigIrDeviceHandler configIrDeviceHandler;
    private ConfigSmartWifiDeviceHandler configSmartWifiDeviceHandler;
    private LocalDevHandler localDevHandler;
    private NotificationHandler notificationHandler;
    private UpdateWifiHandler updateWifiHandler;
    /**
     * Keyed by each callback's getId(), so registering a second callback with the same id replaces
     * the first, and unregistering removes by id rather than by object identity.
     */
    private final ArrayMap<String, LocalDeviceEventCallback> hostDeviceEventCallbacks = new ArrayMap<>();


    public SmartSdkImpl() {
    }

    @Override
    public void init(Application app, Context context, AuthHandler authHandler, NotificationHandler  notificationHandler,boolean isBackground) {
        // The base init takes only the auth handler, so the notification handler is kept here;
        // setNotificationHandler can replace it later.
        super.init(app, context, authHandler, isBackground);

        this.notificationHandler = notificationHandler;
    }

    @Override
    public void createSharingUserCode(RequestCallback<String> requestCallback) {
        // The verify id comes from the base class's getShairingUserVerifyId(); the two-argument
        // signInWithSharingUserCode overload uses the same id.
        getRogoServiceHandler().createSharingUserCode(getShairingUserVerifyId(), requestCallback);
    }

    @Override
    public void updateUserPassword(String accessToken, String pwd, String rogoApiKey, RequestCallback<Boolean> requestCallback) {
        // An anonymous RogoHttpBase turns the HTTP outcome into the callback: onResult ignores the
        // response body and reports true, and onError passes the code and message through
        // unchanged.
        new RogoHttpBase() {
            @Override
            protected void onResult(String result) {
                requestCallback.onSuccess(true);
            }

            @Override
            protected void onError(int errorCode, String errorMessage) {
                requestCallback.onFailure(errorCode, errorMessage);
            }
        }.post(String.format(getUrlUpdatePwdFpt(), rogoApiKey), String.format("{\"pwd\":%s}", JSONObject.quote(pwd)), accessToken);
    }

    @Override
    public void getAccessTokenByLoginToken(String loginToken, GetTokenFromLoginTokenCallback requestCallback) {
        AuthHandler.instance().getAccessTokenByLoginToken(loginToken, requestCallback);
    }

    @Override
    protected void onReceiverOtherNotification(LocalBroadcastUtil.Topic topic, Intent intent) {
        switch (topic) {
            case mesh_ready: {
                // If the intent has no ready extra, the flag falls back to false, so the callbacks
                // are told the mesh is not ready.
                boolean b = LocalBroadcastUtil.getBoolean(intent, LocalBroadcastUtil.KEY.ready, false);
                // Every registered callback gets the same flag; with no callbacks registered, the
                // event is dropped.
                for (LocalDeviceEventCallback hostDeviceEvent : hostDeviceEventCallbacks.values()) {
                    hostDeviceEvent.onMeshReady(b);
                }
            }
            break;
            case zigbee_ready: {
                boolean b = LocalBroadcastUtil.getBoolean(intent, LocalBroadcastUtil.KEY.ready, false);
                for (LocalDeviceEventCallback hostDeviceEvent : hostDeviceEventCallbacks.values()) {
                    hostDeviceEvent.onZigbeeReady(b);
                }
            }
            break;
            case matter_ready: {
                boolean b = LocalBroadcastUtil.getBoolean(intent, LocalBroadcastUtil.KEY.ready, false);
                for (LocalDeviceEventCallback hostDeviceEvent : hostDeviceEventCallbacks.values()) {
                    hostDeviceEvent.onMatterReady(b);
                }
            }
            break;
            case new_external_zb: {
                final String mac = intent.getStringExtra(LocalBroadcastUtil.KEY.mac.name());
                // An event with no mac extra reaches no callback.
                if (mac != null) {
                    for (LocalDeviceEventCallback hostDeviceEvent : hostDeviceEventCallbacks.values()) {
                        hostDeviceEvent.onNewZbExternalDevice(mac);
                    }
                }
            }
            break;
            case gateway_config:{
                    String value = LocalBroadcastUtil.getString(intent, LocalBroadcastUtil.KEY.cloud_code_cfg);
                    String deviceId = LocalBroadcastUtil.getId(intent);
                // Needs configGatewayHandler, which is assigned only in onRogoServiceConnected, so
                // this topic depends on an earlier service connection.
                configGatewayHandler.onGatewayCloudConfigCode(deviceId, value);
            }
            break;
            default: {

            }

        }
    }

    @Override
    public void requestOtpPartner(String phoneNumber, String partnerId, SuccessStatusCallback successStatusCallback) {
        // A null partner id returns without calling the callback at all.
        if (partnerId != null) {
            // Only this one partner id is served; any other non-null id fails at once with code -1
            // and a message that names the id.
            if (partnerId.equals("FPT")) {
                new RogoHttpBase() {
                    @Override
                    protected void onResult(String result) {
                        successStatusCallback.onSuccess();
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        successStatusCallback.onFailure(errorCode, errorMessage);
                    }
                }.post(getUrlRequestOtpFpt(), String.format("{\"phone\":%s }", JSONObject.quote(phoneNumber)), null);
            } else {
                successStatusCallback.onFailure(-1, "Not support this partner " + partnerId);
            }
        }
    }

    @Override
    public void getLoginTokenForPartner(String phoneNumber, String otpVerify, String partnerId, RequestCallback<String>requestCallback) {
        // The OTP is checked only for the one partner id accepted here; a null or different id
        // returns with no callback.
        if (partnerId != null) {
            if (partnerId.equals("FPT")) {
                new RogoHttpBase() {
                    @Override
                    protected void onResult(String result) {

                        // The response must be a JSON object with a string loginToken field; a
                        // parse error or a missing field becomes onFailure with code -1 and the
                        // exception message.
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            requestCallback.onSuccess(jsonObject.getString("loginToken"));
                        } catch (Exception e) {
                            requestCallback.onFailure(-1, e.getMessage());
                        }

                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        requestCallback.onFailure(errorCode, errorMessage);
                    }
                }.post(getUrlVerifyOtpFpt(), String.format("{\"phone\":%s, \"otp_code\":%s }", JSONObject.quote(phoneNumber), JSONObject.quote(otpVerify)), null);
            }
        }
    }


    @Override
    public void signInWithSharingUserCode(String code, AuthRequestCallback successCallback) {
        serviceHandlerConnection.signInWithSharingUserCode(code, getShairingUserVerifyId(), successCallback);
    }

    @Override
    public void signInWithSharingUserCode(String code, String verifyId, AuthRequestCallback successCallback) {
        serviceHandlerConnection.signInWithSharingUserCode(code, verifyId, successCallback);
    }

    @Override
    @Deprecated
    public void signIn(IAuthSignInMethod method, String partnerId, AuthRequestCallback successCallback) {
        // The deprecated overloads take the partner id from the caller, while the newer ones read
        // the partner id stored in AppPref.
        serviceHandlerConnection.signIn(method, partnerId, successCallback);
    }

    @Override
    @Deprecated
    public void signUp(IAuthSignUpMethod method, String partnerId, AuthRequestCallback successCallback) {
        serviceHandlerConnection.signUp(method, partnerId, successCallback);
    }

    @Override
    public void signIn(IAuthSignInMethod method, AuthRequestCallback successCallback) {
        // The partner id comes from AppPref at call time, so it must already be stored or the
        // sign-in carries whatever AppPref returns.
        serviceHandlerConnection.signIn(method, AppPref.getPartnerId(), successCallback);
    }

    @Override
    public void refreshAccessToken(SuccessStatusCallback successStatusCallback) {
        serviceHandlerConnection.refreshAccessToken(successStatusCallback);
    }

    @Override
    public void signInWithCustomToken(String token, AuthRequestCallback successCallback) {
        serviceHandlerConnection.signInWithCustomToken(token, successCallback);
    }

    @Override
    public void signUp(IAuthSignUpMethod method, AuthRequestCallback successCallback) {
        // Reads the same stored partner id as signIn, through the generic key lookup instead of
        // the getPartnerId accessor.
        serviceHandlerConnection.signUp(method, AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID), successCallback);

    }

    @Override
    public void verifyEmail(IAuthVerifyMethod method, AuthRequestCallback successCallback) {
        serviceHandlerConnection.verifyEmail(method, successCallback);
    }

    @Override
    public void forgot(IAuthForgotMethod method, AuthRequestCallback successCallback) {
        // Goes to the AuthHandler singleton rather than the service handler, so password reset
        // works before the service connects; the wrapper passes each outcome straight to the
        // caller's callback.
        AuthHandler.instance().forgot(method, new AuthRequestCallback() {
            @Override
            public void onSuccess() {
                successCallback.onSuccess();
            }

            @Override
            public void onFailure(final int errorCode, final String errorMessage) {
                successCallback.onFailure(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void signOut(AuthRequestCallback successCallback) {
        ILogR.D(TAG, "signOut: successCallback");
        // Sign-out starts in AuthHandler, and the service handler is cleared only after that
        // succeeds.
        AuthHandler.instance().signOut(new AuthRequestCallback() {
            @Override
            public void onSuccess() {
                // The service session is ended before the caller hears of success, so the caller
                // sees a signed-out service; on failure the service session is left as it was.
                serviceHandlerConnection.signOut();
                successCallback.onSuccess();
            }

            @Override
            public void onFailure(final int errorCode, final String errorMessage) {
                successCallback.onFailure(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void setAccountAvailability(int mode, AuthRequestCallback authRequestCallback) {
            serviceHandlerConnection.setAccountAvailability(mode, authRequestCallback);
    }

    @Override
    public void isAccountAvailable(AuthRequestCallback authRequestCallback) {
        serviceHandlerConnection.isAccountAvailable(authRequestCallback);
    }

    @Override
    public boolean isAuthenticated() {
        // Authentication state and user info come from the AuthHandler singleton, not from the
        // service, so they can be read before the connection exists.
        return AuthHandler.instance().isAuthenticated();
    }

    @Override
    public HashMap<String, String> getUserInfors() {
        return AuthHandler.instance().getUserInformation();
    }

    @Override
    public AutomationHandler automationHandler() {
        // This getter and the other handler getters return null until onRogoServiceConnected has
        // run, except notificationHandler, which comes from init or setNotificationHandler.
        return automationHandler;
    }

    @Override
    public Config3rdCameraHandler config3rdCameraHandler() {
        return config3rdCameraHandler;
    }

    @Override
    public ConfigCertificateHandler configCertificateHandler() {
        return configCertificateHandler;
    }

    @Override
    public ConfigSmartWifiDeviceHandler configDevice3rdHandler() {
        return configSmartWifiDeviceHandler;
    }

    @Override
    public ConfigGatewayHandler configGatewayHandler() {
        return configGatewayHandler;
    }

    @Override
    public ConfigMeshHandler configMeshHandler() {
        return configMeshHandler;
    }

    @Override
    public ConfigWileDeviceHandler configWileHandler() {
        return configWileDeviceHandler;
    }

    @Override
    public ConfigZigbeeHandler configZigbeeHandler() {
        return configZigbeeHandler;
    }

    @Override
    public LocalDevHandler hostDeviceHandler() {
        return localDevHandler;
    }

    @Override
    public ConfigIrDeviceHandler learnIrDeviceHandler() {
        return configIrDeviceHandler;
    }

    @Override
    public NotificationHandler notificationHandler() {
        return notificationHandler;
    }



    @Override
    protected void onRogoServiceDisconnected() {
    }

    @Override
    public void setNotificationHandler(NotificationHandler notificationHandler) {
        this.notificationHandler = notificationHandler;
    }

    @Override
    public UpdateWifiHandler updateWifiHandler() {
        return updateWifiHandler;
    }

    @Override
    protected RogoServiceHandler onRogoServiceConnected(ComponentName className, IBinder service) {
        ILogR.D(TAG, "onRogoServiceConnected");
        // The cast needs the bound service to be RogoSmartService, which service() names as the
        // class to bind.
        RogoSmartService.RogoSmartServiceBinder binder = (RogoSmartService.RogoSmartServiceBinder) service;
        RogoServiceHandler rogoServiceHandler = binder.getRogoServiceHandler();
        // Calls the binder again for the same handler that is kept in the local variable and
        // handed back to the base class.
        serviceHandlerConnection = binder.getRogoServiceHandler();
        // Each feature handler is built by the service handler's factory on every connection, so a
        // reconnect replaces all of these fields with new instances.
        automationHandler = rogoServiceHandler.factoryAutomationHandler();
        configGatewayHandler = rogoServiceHandler.factoryConfigGatewayHandler();
        configMeshHandler = rogoServiceHandler.factoryConfigMeshHandler();
        configZigbeeHandler = rogoServiceHandler.factoryConfigZigbeeHandler();
        configIrDeviceHandler = rogoServiceHandler.factoryConfigIrDeviceHandler();
        configWileDeviceHandler = rogoServiceHandler.factoryConfigWileHandler();
        configCertificateHandler = rogoServiceHandler.factoryConfigCertificateHandler();
        updateWifiHandler = rogoServiceHandler.factoryUpdateWifiHandler();
        configSmartWifiDeviceHandler = rogoServiceHandler.factoryConfigWifiDeviceHandler();
        localDevHandler = rogoServiceHandler.factoryLocalDevHandler();
        config3rdCameraHandler = rogoServiceHandler.factoryConfig3rdCameraHandler();
        return rogoServiceHandler;
    }


    @Override
    public void registerLocalDeviceEventCallback(LocalDeviceEventCallback hostDeviceEventCallback) {
        // A null callback is not stored and only logs; the map field is final and initialized, so
        // that part of the check always holds.
        if (hostDeviceEventCallbacks != null && hostDeviceEventCallback != null) {
            ILogR.D(TAG, "hostDeviceEventCallbacks != null");
            hostDeviceEventCallbacks.put(hostDeviceEventCallback.getId(), hostDeviceEventCallback);
        } else {
            ILogR.D(TAG, "hostDeviceEventCallbacks == null", hostDeviceEventCallbacks == null);
        }
    }

    @Override
    public void unregisterLocalDeviceEventCallback(LocalDeviceEventCallback hostDeviceEventCallback) {
        // Guards removal with the lock object and ignores any exception thrown by remove or getId.
        synchronized (object) {
            try {
                if (hostDeviceEventCallbacks != null && hostDeviceEventCallback != null) {
                    hostDeviceEventCallbacks.remove(hostDeviceEventCallback.getId());
                }
            } catch (Exception ignored) {

            }
        }
    }
    /**
     * The lock used by unregisterLocalDeviceEventCallback; it is set up when the instance is
     * built, before any method can use it.
     */
    private final Object object = new Object();

    @Override
    public synchronized void closeConnectionService(){

    }


    @Override
    protected Class service() {
        return RogoSmartService.class;
    }
}
