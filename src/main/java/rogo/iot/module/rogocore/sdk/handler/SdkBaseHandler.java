/*
 * Declares the SDK entry point. Init overloads take an Application or Context with credentials, an
 * AuthHandler or neither, and accessors hand out one handler per feature area. Product models can
 * be looked up, and the service connection can be opened and closed. Set, register and unregister
 * methods attach callbacks for service events, device state, nearby connections, OTA state,
 * certificate configuration and system logs.
 */
package rogo.iot.module.rogocore.sdk.handler;

import android.app.Application;
import android.content.Context;

import java.util.Collection;
import java.util.HashMap;

import rogo.iot.module.rogocore.sdk.callback.CertificateConfigStateCallback;
import rogo.iot.module.rogocore.sdk.callback.NearbyDeviceConnectionChange;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkConnectCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkDeviceStateCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkEventCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback;
import rogo.iot.module.rogocore.sdk.callback.SystemLogCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;

public interface SdkBaseHandler {

    String getAppLocation();

    void setAppLocation(String appLocation);

    /**
     * The four init overloads differ in how credentials are supplied: a client id and secret, an
     * AuthHandler, an AuthHandler with a NotificationHandler, or none. Every overload takes the
     * systemApp flag.
     */
    void init(Application application, Context context, String clientId, String clientSecret, boolean systemApp);

    void init(Application application, Context context, AuthHandler authHandler, boolean systemApp);

    void init(final Application application, final Context context, final AuthHandler authHandler, final NotificationHandler notificationHandler, final boolean systemApp);

    void init(Application application, Context context, boolean systemApp);

    /**
     * Unlike the init overloads, these two initV2 variants declare throws Exception, so callers
     * must handle a checked failure. autoSignIn is a flag that only these two take.
     */
    void initV2(Context context, NotificationHandler notificationHandler, boolean systemApp, boolean autoSignIn) throws Exception;

    void initV2(Context context, String clientId, String clientSecret, NotificationHandler notificationHandler, boolean systemApp, boolean autoSignIn) throws Exception;

    /**
     * This initV2 overload takes a sharing auth server and an app id instead of client
     * credentials, and declares no checked exception.
     */
    void initV2(Application application, Context context, String sharingAuthServer, String appId, boolean isEnableService);

    DeviceHandler deviceHandler();

    GroupHandler groupHandler();

    ScheduleHandler scheduleHandler();

    ScenarioHandler scenarioHandler();

    SmartFeatureHandler smartFeatureHandler();

    ThirdPartyHandler thirdPartyHandler();

    ConfigBleManuallyHandler configBleManuallyHandler();

    ConfigOTAMeshHandler configOTAMeshHandler();

    ControlHandler controlHandler();

    BleControlHandler bleControlHanlder();

    StateHandler stateHandler();

    LocationHandler locationHandler();

    LocalDevHandler hostDeviceHandler();

    ConfigIpCameraHandler ipCameraHandler();

    Collection<IoTProductModel> getAllProduct();

    /**
     * Product models can be looked up by a String or an int product id, so callers use whichever
     * id type they already hold.
     */
    IoTProductModel getProductModel(String productId);

    IoTProductModel getProductModel(int productId);

    void setNotificationHandler(NotificationHandler notificationHandler);

    /**
     * Connection progress is reported through the SmartSdkConnectCallback; closeConnectionService
     * takes no callback and returns nothing.
     */
    void connectService(Context context, SmartSdkConnectCallback callback);

    void closeConnectionService();

    /**
     * The service state comes back as a plain int code.
     */
    int getServiceState();

    /**
     * The set methods take a single callback. The matching register and unregister pairs below
     * take the callback instance, and unregistering passes that instance back.
     */
    void setServiceEventCallback(SmartSdkEventCallback eventCallback);

    void setServiceDeviceStateCallback(SmartSdkDeviceStateCallback deviceStateCallback);

    void registerEventCallback(SmartSdkEventCallback callback);

    void registerDeviceStateCallback(SmartSdkDeviceStateCallback callback);

    void registerNearbyConnectionChange(NearbyDeviceConnectionChange callback);

    /**
     * Unlike the other unregister methods, this one takes no argument, so it does not name which
     * nearby-connection callback it removes.
     */
    void unregisterNearbyConnectionChange();

    void unregisterEventCallback(SmartSdkEventCallback callback);

    void unregisterDeviceStateCallback(SmartSdkDeviceStateCallback callback);

    /**
     * Returns user details as a HashMap from String keys to String values.
     */
    HashMap<String, String> getUserInfors();

    /**
     * MQTT availability and control availability are queried separately, and both answer
     * synchronously with a boolean.
     */
    boolean isMqttAvailable();

    boolean isControlAvailable();

    void setSystemLogCallback(SystemLogCallback systemLogCallback);


    void setServiceOTADeviceStateCallback(SmartSdkOTADeviceStateCallback otaDeviceStateCallback);

    void registerOTADeviceStateCallback(SmartSdkOTADeviceStateCallback callback);

    void unregisterOTADeviceStateCallback(SmartSdkOTADeviceStateCallback callback);


    void registerCertificateConfigStateCallback(CertificateConfigStateCallback callback);

    void unregisterCertificateConfigStateCallback(CertificateConfigStateCallback callback);
}
