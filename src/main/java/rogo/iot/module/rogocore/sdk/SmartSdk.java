/*
 * Static front end of the SDK. Each method forwards to the shared instance and casts it to
 * SmartSdkInterface where the feature lies beyond the base handler type. The forwarding methods
 * are static synchronized, so they lock SmartSdk.class and run one at a time. Until an instance
 * exists, each forwarding call fails with a NullPointerException. If the instance does not
 * implement SmartSdkInterface, the cast throws ClassCastException. initInstance supplies the
 * concrete implementation that the init methods store.
 */
package rogo.iot.module.rogocore.sdk;

import android.util.Log;

import jalvelix.RogoSmartSdkImpl;

import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthVerifyMethod;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.LocalDeviceEventCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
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
import rogo.iot.module.rogocore.sdk.handler.SdkBaseHandler;
import rogo.iot.module.rogocore.sdk.handler.SmartFeatureHandler;
import rogo.iot.module.rogocore.sdk.handler.SmartSdkInterface;
import rogo.iot.module.rogocore.sdk.handler.UpdateWifiHandler;

public class SmartSdk extends SdkBase {
    private final String TAG = "SmartSdk";

    public static synchronized boolean isAuthenticated() {
        // The result comes straight from the implementation, with no caching here.
        return ((SmartSdkInterface)instance).isAuthenticated();
    }

    public static synchronized AutomationHandler automationHandler() {
        return ((SmartSdkInterface)instance).automationHandler();
    }

    public static synchronized NotificationHandler notificationHandler() {
        return ((SmartSdkInterface)instance).notificationHandler();
    }

    /**
     * hostDeviceHandler and smartFeatureHandler are called on the base handler type, so they need
     * no cast.
     */
    public static synchronized LocalDevHandler hostDeviceHandler() {
        return instance.hostDeviceHandler();
    }

    public static synchronized SmartFeatureHandler smartFeatureHandler() {
        return instance.smartFeatureHandler();
    }

    public static synchronized ConfigIrDeviceHandler learnIrDeviceHandler() {
        return ((SmartSdkInterface)instance).learnIrDeviceHandler();
    }

    public static synchronized ConfigZigbeeHandler configZigbeeHandler() {
        return ((SmartSdkInterface)instance).configZigbeeHandler();
    }

    public static synchronized ConfigMeshHandler configMeshHandler() {
        return ((SmartSdkInterface)instance).configMeshHandler();
    }

    public static synchronized ConfigWileDeviceHandler configWileHandler() {
        return ((SmartSdkInterface)instance).configWileHandler();
    }

    public static synchronized Config3rdCameraHandler config3rdCameraHandler() {
        return ((SmartSdkInterface)instance).config3rdCameraHandler();
    }

    public static synchronized ConfigGatewayHandler configGatewayHandler() {
        return ((SmartSdkInterface)instance).configGatewayHandler();
    }

    public static synchronized ConfigCertificateHandler configCertificateHandler() {
        return ((SmartSdkInterface)instance).configCertificateHandler();
    }

    public static synchronized UpdateWifiHandler updateWifiHandler() {
        return ((SmartSdkInterface)instance).updateWifiHandler();
    }

    public static synchronized ConfigSmartWifiDeviceHandler configWifiDeviceHandler() {
        // The public name configWifiDeviceHandler maps to configDevice3rdHandler on the interface.
        return ((SmartSdkInterface)instance).configDevice3rdHandler();
    }

    /**
     * The login token is delivered as a String through the callback, not returned.
     */
    public static synchronized void getLoginTokenForPartner(String appKey, String partnerId, String custom, RequestCallback<String> callback) {
        ((SmartSdkInterface)instance).getLoginTokenForPartner(appKey, partnerId, custom, callback);
    }

    /**
     * Only success or failure is reported, through SuccessStatusCallback.
     */
    public static synchronized void requestOtpPartner(String partnerId, String custom, SuccessStatusCallback callback) {
        ((SmartSdkInterface)instance).requestOtpPartner(partnerId, custom, callback);
    }

    /**
     * Forwards to getAccessTokenByLoginToken, passing the OTP code as the login token.
     */
    public static synchronized void getAccessTokenByCustomToken(String otpCode, GetTokenFromLoginTokenCallback callback) {
        ((SmartSdkInterface)instance).getAccessTokenByLoginToken(otpCode, callback);
    }

    /**
     * The method object carries the request details; the implementation interprets it.
     */
    public static synchronized void forgot(IAuthForgotMethod method, AuthRequestCallback callback) {
        ((SmartSdkInterface)instance).forgot(method, callback);
    }

    public static synchronized void verifyEmail(IAuthVerifyMethod method, AuthRequestCallback callback) {
        ((SmartSdkInterface)instance).verifyEmail(method, callback);
    }

    /**
     * Forwards to updateUserPassword with all three strings as given; the outcome arrives as a
     * Boolean through the callback.
     */
    public static synchronized void updatePwd(String password, String newPassword, String confirmPwd, RequestCallback<Boolean> callback) {
        ((SmartSdkInterface)instance).updateUserPassword(password, newPassword, confirmPwd, callback);
    }

    /**
     * Sign-out goes through the same callback type as sign-in and sign-up.
     */
    public static synchronized void signOut(AuthRequestCallback callback) {
        ((SmartSdkInterface)instance).signOut(callback);
    }

    /**
     * The availability value is forwarded as an int, unchanged.
     */
    public static synchronized void setAccountAvailability(int availability, AuthRequestCallback callback) {
        ((SmartSdkInterface)instance).setAccountAvailability(availability, callback);
    }

    public static synchronized void signInWithCustomToken(String token, AuthRequestCallback callback) {
        ((SmartSdkInterface)instance).signInWithCustomToken(token, callback);
    }

    /**
     * Maps to createSharingUserCode; the code comes back as a String through the callback.
     */
    public static synchronized void requestSharingCode(RequestCallback<String> callback) {
        ((SmartSdkInterface)instance).createSharingUserCode(callback);
    }

    /**
     * This overload sends an email with the sharing code; the next one sends the code alone.
     */
    public static synchronized void signInWithSharingCodeUser(String email, String sharingCode, AuthRequestCallback callback) {
        ((SmartSdkInterface)instance).signInWithSharingUserCode(email, sharingCode, callback);
    }

    public static synchronized void signInWithSharingCodeUser(String sharingCode, AuthRequestCallback callback) {
        ((SmartSdkInterface)instance).signInWithSharingUserCode(sharingCode, callback);
    }

    /**
     * authType is passed through beside the method object, unchanged.
     */
    public static synchronized void signIn(IAuthSignInMethod method, String authType, AuthRequestCallback callback) {
        ((SmartSdkInterface)instance).signIn(method, authType, callback);
    }

    public static synchronized void signUp(IAuthSignUpMethod method, String authType, AuthRequestCallback callback) {
        ((SmartSdkInterface)instance).signUp(method, authType, callback);
    }

    /**
     * Maps to registerLocalDeviceEventCallback; the host-device names here correspond to the
     * local-device names on the interface.
     */
    public static synchronized void registerHostDeviceEventCallback(LocalDeviceEventCallback iLocalDeviceEventCallback)
    {
        ((SmartSdkInterface)instance).registerLocalDeviceEventCallback(iLocalDeviceEventCallback);
    }

    /**
     * Removes a callback that was registered through registerHostDeviceEventCallback.
     */
    public static synchronized void unregisterHostDeviceEventCallback(LocalDeviceEventCallback iLocalDeviceEventCallback)
    {
        ((SmartSdkInterface)instance).unregisterLocalDeviceEventCallback(iLocalDeviceEventCallback);
    }

    /**
     * Returns a fixed string. It is not synchronized and does not touch the instance, so it works
     * before init.
     */
    public static String version() {
        return "1.1.0-alpha";
    }
    @Override
    public SdkBaseHandler initInstance() {
        // Builds the implementation only when none is stored. Otherwise it returns null, and the
        // init methods make no call in that case either.
        if(null == instance) {
            try {
                return new RogoSmartSdkImpl();
            } catch (Exception ex) {
                // An exception from the constructor is logged and null is returned, so the caller
                // is left without an instance.
                Log.e("initInstance", "error", ex);
            }
        }
        return null;
    }
}
