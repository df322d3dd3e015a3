package jalvelix;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import java.util.HashMap;

import org.json.JSONObject;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.impl.implsdk.SdkBaseImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigGatewayHandlerImpl;
import rogo.iot.module.rogocore.sdk.callback.LocalDeviceEventCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import rogo.iot.module.rogocore.sdk.handler.AutomationHandler;
import rogo.iot.module.rogocore.sdk.handler.Config3rdCameraHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigGatewayHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigIrDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigMeshHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigSmartWifiDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigWileDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigZigbeeHandler;
import rogo.iot.module.rogocore.sdk.handler.LocalDevHandler;
import rogo.iot.module.rogocore.sdk.handler.NotificationHandler;
import rogo.iot.module.rogocore.sdk.handler.SmartSdkInterface;

public final class RogoSmartSdkImpl extends SdkBaseImpl implements SmartSdkInterface {
    public AutomationHandlerImpl automationHandler;
    public ConfigZigbeeHandlerImpl zigbeeHandler;
    public WileDeviceConfigHandler wileHandler;
    public MeshConfigHandlerImpl meshHandler;
    public ConfigGatewayHandlerImpl gatewayHandler;
    public DeviceSetup learnIrHandler;
    public Config3rdCameraHandlerImpl camera3rdHandler;
    public NoOpSmartWifiConfigHandler configDevice3rdHandler;
    public NotificationHandler notificationHandler;

    public final ArrayMap<String, LocalDeviceEventCallback> localDeviceEventCallbacks = new ArrayMap<>();

    public final Object callbackLock = new Object();

    public LocalDevHandler hostDeviceHandler;
    public SmartServiceComponent service2;

    @Override
    public void dispatchBroadcast(AppBroadcaster.BroadcastTopic topic, Intent intent) {
        switch (topic) {
            case zigbee_ready: {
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
            case zb_external: {
                String mac = intent.getStringExtra("mac");
                if (mac != null) {
                    for (LocalDeviceEventCallback callback : this.localDeviceEventCallbacks.values()) {
                        callback.onNewZbExternalDevice(mac);
                    }
                }
            }
            break;
            case gateway: {
                String cloudCodeCfg = intent.getStringExtra("cloud_code_cfg");
                String gatewayMac = intent.getStringExtra("id");
                this.gatewayHandler.onGatewayCloudConfigCode(gatewayMac, cloudCodeCfg);
            }
            break;

        }
    }

    @Override
    public void init(Application app, Context connectAppContext, AuthHandler authHandler, NotificationHandler notificationHandler, boolean allowUpdateDb) {
        this.init(app, connectAppContext, authHandler, allowUpdateDb);
        this.notificationHandler = notificationHandler;
    }

    @Override
    public boolean isAuthenticated() {
        return AuthHandler.instance().isAuthenticated();
    }

    @Override
    public void signIn(IAuthSignInMethod method, String providerName, AuthRequestCallback callback) {
        SmartServiceComponent component = this.service2;
        AuthHandler.instance().signIn(method, new LoginAuthCallback(component, providerName, callback));
    }

    @Override
    public void signInWithSharingUserCode(String sharingCode, String verifyId, AuthRequestCallback callback) {
        SmartServiceComponent component = this.service2;
        String code = sharingCode.toLowerCase();
        ILogR.D("RogoSmartService", "signInWithSharingUserCode ", Thread.currentThread().getName(), code, verifyId);
        // The request starts on construction.
        new SharingCodeSignInRequest(component, code, verifyId, callback);
    }

    @Override
    public void signUp(IAuthSignUpMethod method, String providerName, AuthRequestCallback callback) {
        SmartServiceComponent component = this.service2;
        AuthHandler.instance().signUp(method, new AuthSuccessCallback(component, providerName, callback));
    }

    @Override
    public void forgot(IAuthForgotMethod method, AuthRequestCallback callback) {
        AuthHandler.instance().forgot(method, new ForgotPasswordCallback(callback));
    }

    @Override
    public void signOut(final AuthRequestCallback callback) {
        ILogR.D("SmartSdkImpl", "signOut: successCallback");

        AuthHandler.instance().signOut(new AuthRequestCallback() {
            @Override
            public void onSuccess() {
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
        if (callbacks != null && hostDeviceEventCallback != null) {
            ILogR.D("SmartSdkImpl", "hostDeviceEventCallbacks != null");
            localDeviceEventCallbacks.put(hostDeviceEventCallback.getId(), hostDeviceEventCallback);
        } else {
            ILogR.D("SmartSdkImpl", "hostDeviceEventCallbacks == null", callbacks == null);
        }
    }

    @Override
    public void unregisterLocalDeviceEventCallback(LocalDeviceEventCallback hostDeviceEventCallback) {
        synchronized (callbackLock) {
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
        String url =
                String.format(
                        getUrlUpdatePwdFpt(),
                        newPassword
                );

        new PasswordUpdateCallback(callback).post(url, String.format("{\"pwd\":%s}", JSONObject.quote(currentPassword)), accessToken);
    }

    @Override
    public void getLoginTokenForPartner(final String phone, String otpCode, String partnerCode, final RequestCallback<String> callback) {
        if (partnerCode != null) {
            if (partnerCode.equals("FPT")) {
                String url = getUrlVerifyOtpFpt();

                new LoginTokenCallback(callback).post(url, String.format("{\"phone\":%s, \"otp_code\":%s }", JSONObject.quote(phone), JSONObject.quote(otpCode)), null);
            }
        }
    }

    @Override
    public void requestOtpPartner(final String phone, String partnerCode, final SuccessStatusCallback callback) {
        if (partnerCode != null) {
            if (partnerCode.equals("FPT")) {
                String url = getUrlRequestOtpFpt();

                new OtpRequestCallback(callback).post(url, String.format("{\"phone\":%s }", JSONObject.quote(phone)), null);
            } else {
                callback.onFailure(-1, "Not support this partner " + partnerCode);
            }
        }
    }

    @Override
    public void createSharingUserCode(RequestCallback<String> userVerifyIdCallback) {
        String shairingUserVerifyId = getShairingUserVerifyId();
        SmartServiceComponent component = (SmartServiceComponent) this.smartService;
        component.service.apiExecutorService.execute(new CloudConfigCodeRequest(component, shairingUserVerifyId, userVerifyIdCallback));
    }

    @Override
    public void signInWithSharingUserCode(String sharingCode, AuthRequestCallback callback) {
        SmartServiceComponent component = this.service2;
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

}
