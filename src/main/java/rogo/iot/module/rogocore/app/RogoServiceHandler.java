/*
 * Declares the account, sign-in, sharing-code and MQTT connection operations a service handler
 * offers on top of SdkHandlerFactory. Operations that talk to the service report through
 * callbacks. Location, control availability, service state and MQTT availability are read
 * directly.
 */
package rogo.iot.module.rogocore.app;

import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthVerifyMethod;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.SdkHandlerFactory;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public interface RogoServiceHandler extends SdkHandlerFactory {

    void isAccountAvailable(AuthRequestCallback callback);

    /**
     * Availability is passed as a plain int; the change result arrives through the given callback.
     */
    void setAccountAvailability(int availability, AuthRequestCallback authConfigChangeCallback);

    void refreshAccessToken(SuccessStatusCallback callback);

    void checkKeepMqttConnection();

    void restartMqtt();

    void verifyEmail(IAuthVerifyMethod method, AuthRequestCallback callback);

    /**
     * The sign-in method and the email are passed separately; the outcome arrives through the
     * callback.
     */
    void signIn(IAuthSignInMethod method, String email, AuthRequestCallback callback);

    void signUp(IAuthSignUpMethod method, String email, AuthRequestCallback callback);

    void signInWithCustomToken(String token, AuthRequestCallback callback);

    /**
     * Both the sharing code and its period are strings.
     */
    void signInWithSharingUserCode(String sharingCode, String period, AuthRequestCallback callback);

    void signOut();

    void setAppLocation(String locationUUID);

    String getAppLocation();

    boolean isControlAvailable();

    int getServiceState();

    boolean isMqttAvailable();

    /**
     * The created code is delivered as a String through the callback, not returned.
     */
    void createSharingUserCode(String sharingPeriod, RequestCallback<String> callback);
}
