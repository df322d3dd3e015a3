/*
 * Extends the base SDK handler with accessors for the configuration handlers of each device and
 * connection kind, plus the notification and automation handlers. It also declares the account
 * flow: sign-in variants, sign-up, sign-out, password change, recovery, email verification,
 * partner OTP login and token exchange. Account calls report through AuthRequestCallback,
 * RequestCallback or SuccessStatusCallback, while isAuthenticated answers synchronously.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthVerifyMethod;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.LocalDeviceEventCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public interface SmartSdkInterface extends SdkBaseHandler {
    ConfigCertificateHandler configCertificateHandler();

    ConfigMeshHandler configMeshHandler();

    ConfigZigbeeHandler configZigbeeHandler();

    ConfigGatewayHandler configGatewayHandler();

    Config3rdCameraHandler config3rdCameraHandler();

    ConfigSmartWifiDeviceHandler configDevice3rdHandler();

    ConfigIrDeviceHandler learnIrDeviceHandler();

    ConfigWileDeviceHandler configWileHandler();

    UpdateWifiHandler updateWifiHandler();

    NotificationHandler notificationHandler();

    AutomationHandler automationHandler();

    /**
     * The two signIn overloads differ only by an extra url argument.
     */
    void signIn(IAuthSignInMethod method, String url, AuthRequestCallback requestCallback);

    void signIn(IAuthSignInMethod method, AuthRequestCallback requestCallback);

    void updateUserPassword(String oldPassword, String newPassword, String passwordConfirm, RequestCallback<Boolean> callback);

    /**
     * Sharing-code sign-in is declared with and without a secret code, in the same way as the two
     * signUp overloads.
     */
    void signInWithSharingUserCode(String sharingCode, String secretCode, AuthRequestCallback authRequestCallback);

    /**
     * requestOtpPartner takes a partner id and phone and reports only success.
     * getLoginTokenForPartner takes the same pair with an otp and delivers a String through the
     * callback.
     */
    void requestOtpPartner(String partnerId, String phone, SuccessStatusCallback callback);

    void getLoginTokenForPartner(String partnerId, String otp, String phone, RequestCallback<String> callback);

    void signInWithSharingUserCode(String sharingCode, AuthRequestCallback authRequestCallback);

    void signInWithCustomToken(String token, AuthRequestCallback authRequestCallback);

    void signUp(IAuthSignUpMethod iAuthSignUpMethod, String secretCode, AuthRequestCallback callback);

    void signUp(IAuthSignUpMethod iAuthSignUpMethod, AuthRequestCallback callback);

    void signOut(AuthRequestCallback callback);

    void forgot(IAuthForgotMethod method, AuthRequestCallback callback);

    /**
     * Availability is set as an int, while isAccountAvailable reports it through its callback
     * rather than as a return value.
     */
    void setAccountAvailability(int availability,AuthRequestCallback requestCallback);

    void isAccountAvailable(AuthRequestCallback callback);

    /**
     * Takes a login token string, such as the one getLoginTokenForPartner delivers, and reports
     * through GetTokenFromLoginTokenCallback. refreshAccessToken below takes no token and reports
     * only success.
     */
    void getAccessTokenByLoginToken(String loginToken, GetTokenFromLoginTokenCallback tokenFromLoginTokenCallback);

    void refreshAccessToken(SuccessStatusCallback callback);

    boolean isAuthenticated();

    void registerLocalDeviceEventCallback(LocalDeviceEventCallback callback);

    void unregisterLocalDeviceEventCallback(LocalDeviceEventCallback callback);

    /**
     * The sharing code comes back as a String through the callback, the same type that
     * signInWithSharingUserCode takes.
     */
    void createSharingUserCode(RequestCallback<String> callback);

    void verifyEmail(IAuthVerifyMethod method, AuthRequestCallback callback);


}
