/*
 * Keeps one process-wide SdkBaseHandler in a static field and exposes it through static
 * pass-through methods. A subclass builds the handler in initInstance. Whichever init or initV2
 * overload first runs while the field is null creates the handler and forwards its own arguments,
 * and later init calls change nothing. Service connection, callback registration, location,
 * product lookups and the handler getters all delegate to that one object, so they depend on an
 * earlier successful init. The static synchronized methods lock SdkBase.class, while the init
 * methods lock the subclass object, so the two groups do not exclude each other.
 */
package rogo.iot.module.rogocore.sdk;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import rogo.iot.module.rogocore.app.AppConfig;
import rogo.iot.module.rogocore.sdk.callback.CertificateConfigStateCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkConnectCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkDeviceStateCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkEventCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback;
import rogo.iot.module.rogocore.sdk.callback.SystemLogCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import rogo.iot.module.rogocore.sdk.handler.BleControlHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigBleManuallyHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigIpCameraHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigOTAMeshHandler;
import rogo.iot.module.rogocore.sdk.handler.ControlHandler;
import rogo.iot.module.rogocore.sdk.handler.DeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.GroupHandler;
import rogo.iot.module.rogocore.sdk.handler.LocationHandler;
import rogo.iot.module.rogocore.sdk.handler.NotificationHandler;
import rogo.iot.module.rogocore.sdk.handler.ScenarioHandler;
import rogo.iot.module.rogocore.sdk.handler.ScheduleHandler;
import rogo.iot.module.rogocore.sdk.handler.SdkBaseHandler;
import rogo.iot.module.rogocore.sdk.handler.StateHandler;
import rogo.iot.module.rogocore.sdk.handler.ThirdPartyHandler;

public abstract class SdkBase {

    public static boolean isForceStagingSvr = false;
    public static boolean isForceProduction = false;
    public static boolean isV2DeviceBleConfig = false;

    /**
     * True as soon as initInstance has returned non-null, even if the handler's own init has not
     * finished, or threw in an init overload (a failed initV2 clears it again).
     */
    public synchronized static boolean isAlreadyInit() {
        return null != instance;
    }

    /**
     * Writes the flag kept in AppConfig under the SdkBase class lock, the same lock
     * isAllowLocalControl takes; the value lives in AppConfig, not in this class.
     */
    public synchronized static void setLocalControl(boolean isAllow) {
        AppConfig.allowLocalControl = isAllow;
    }

    public synchronized static boolean isAllowLocalControl() {
        return AppConfig.allowLocalControl;
    }

    /**
     * Public static with no lock; the default PROD_MODE is a mode where
     * RunningMode.isLocalUserInfo returns false.
     */
    public static RunningMode runningMode = RunningMode.PROD_MODE;
    /**
     * The single handler that every static method here delegates to. It stays null until an init
     * overload gets a non-null value from initInstance, and this class clears it again only when
     * an initV2 overload's handler init throws.
     */
    protected static SdkBaseHandler instance;

    /**
     * Supplied by the subclass and called only while instance is null. If it returns null,
     * instance stays null, so that init call does nothing and a later one calls initInstance
     * again.
     */
    protected abstract SdkBaseHandler initInstance();

    /**
     * Synchronized on this object, not on SdkBase.class, so static methods below can see instance
     * already set while its initV2 is still running. If instance is already set, nothing runs and
     * the arguments are dropped; for example, a second call with a different notificationHandler
     * has no effect.
     */
    public synchronized void initV2(Context context, NotificationHandler notificationHandler,
                                    boolean runAsForegroundService, boolean requireStartService) throws Exception {
        if (null == instance) {
            // The field is set before the handler's initV2 runs; if that throws, instance is
            // cleared again so a later init call retries.
            instance = this.initInstance();
            if (null != instance) {
                try {
                    instance.initV2(context, notificationHandler, runAsForegroundService, requireStartService);
                } catch (Exception e) {
                    instance = null;
                    // Rethrown after the reset, so the caller gets the handler's own failure and
                    // can call init again.
                    throw e;
                }
            }
        }

    }

    /**
     * Same flow as the other initV2 overload, but it also forwards appKey and appSecret. These
     * keys are used only when instance is still null.
     */
    public synchronized void initV2(Context context, String appKey, String appSecret,
                                    NotificationHandler notificationHandler, boolean runAsForegroundService, boolean requireStartService) throws Exception {
        if (null == instance) {
            instance = this.initInstance();
            if (null != instance) {
                try {
                    instance.initV2(context, appKey, appSecret, notificationHandler, runAsForegroundService, requireStartService);
                } catch (Exception e) {
                    instance = null;
                    throw e;
                }
            }
        }
    }

    /**
     * There is no try here, unlike in initV2. If the handler's init throws, instance stays set and
     * every later init overload is skipped.
     */
    public synchronized void init(Application application, Context context, boolean runAsForegroundService) {
        if (null == instance) {
            instance = this.initInstance();
            if (null != instance) {
                instance.init(application, context, runAsForegroundService);
            }
        }
    }

    /**
     * Forwards authKey and rogoKey to the handler's matching init. They take effect only on the
     * first call that finds instance null.
     */
    public synchronized void init(Application application, Context context, String authKey,
                                  String rogoKey, boolean runAsForegroundService) {

        if (null == instance) {
            instance = this.initInstance();
            if (null != instance) {
                instance.init(application, context, authKey, rogoKey, runAsForegroundService);
            }
        }
    }

    /**
     * Passes a caller-supplied AuthHandler to the handler in place of keys. As in the other
     * overloads, only the first call wins.
     */
    public synchronized void init(Application application, Context context,
                                  AuthHandler customeAuth, boolean runAsForegroundService) {

        if (null == instance) {
            instance = this.initInstance();
            if (null != instance) {
                instance.init(application, context, customeAuth, runAsForegroundService);
            }
        }
    }

    /**
     * Same as the previous overload, plus a NotificationHandler. Replacing it later through
     * setNotificationHandler works only once instance exists.
     */
    public synchronized void init(Application application, Context context,
                                  AuthHandler customeAuth, NotificationHandler notificationHandler, boolean runAsForegroundService) {

        if (null == instance) {
            instance = this.initInstance();
            if (null != instance) {
                instance.init(application, context, customeAuth, notificationHandler, runAsForegroundService);
            }
        }

    }

    /**
     * Before init it does nothing, so a handler passed too early is lost. Unlike the static
     * methods below, it checks instance for null, and it locks this object rather than the class.
     */
    public synchronized void setNotificationHandler(NotificationHandler notificationHandler) {
        if (null != instance) {
            instance.setNotificationHandler(notificationHandler);
        }
    }

    /**
     * Each static method from here on reads instance without a null check, so calling one before a
     * successful init throws NullPointerException.
     */
    public synchronized static void connectService(Context context,
                                                   SmartSdkConnectCallback smartSdkListener) {
        instance.connectService(context, smartSdkListener);
    }

    public synchronized static void closeConnectionService() {
        instance.closeConnectionService();
    }

    /**
     * Not synchronized, like isMqttAvailable, isControlAvailable and getUserInformation. These
     * read instance without the class lock that the other static methods hold.
     */
    public static int getServiceState() {
        return instance.getServiceState();
    }

    public static boolean isMqttAvailable() {
        return instance.isMqttAvailable();
    }

    public static boolean isControlAvailable() {
        return instance.isControlAvailable();
    }

    public synchronized static void registerEventCallback(
            SmartSdkEventCallback smartSdkEventCallback) {
        instance.registerEventCallback(smartSdkEventCallback);
    }

    public synchronized static void registerDeviceStateCallback(
            SmartSdkDeviceStateCallback smartSdkDeviceStateCallback) {
        instance.registerDeviceStateCallback(smartSdkDeviceStateCallback);
    }

    public synchronized static void setServiceEventCallback(
            SmartSdkEventCallback smartSdkEventCallback) {
        instance.setServiceEventCallback(smartSdkEventCallback);
    }

    public synchronized static void setSystemLogCallback(
            SystemLogCallback callback) {
        instance.setSystemLogCallback(callback);
    }

    public synchronized static void setServiceDeviceStateCallback(
            SmartSdkDeviceStateCallback smartSdkDeviceStateCallback) {
        instance.setServiceDeviceStateCallback(smartSdkDeviceStateCallback);
    }

    /**
     * This class keeps no callback list of its own. Matching this callback against the one
     * registered earlier is left to the handler.
     */
    public synchronized static void unregisterEventCallback(
            SmartSdkEventCallback smartSdkEventCallback) {
        instance.unregisterEventCallback(smartSdkEventCallback);
    }

    public synchronized static void unregisterDeviceStateCallback(
            SmartSdkDeviceStateCallback smartSdkDeviceStateCallback) {
        instance.unregisterDeviceStateCallback(smartSdkDeviceStateCallback);
    }

    public synchronized static void registerOTADeviceStateCallback(
            SmartSdkOTADeviceStateCallback smartSdkOTADeviceStateCallback) {
        instance.registerOTADeviceStateCallback(smartSdkOTADeviceStateCallback);
    }

    public synchronized static void registerCertificateConfigStateCallback(CertificateConfigStateCallback certificateConfigStateCallback) {
        instance.registerCertificateConfigStateCallback(certificateConfigStateCallback);
    }

    public synchronized static void unregisterCertificateConfigStateCallback(CertificateConfigStateCallback certificateConfigStateCallback) {
        instance.unregisterCertificateConfigStateCallback(certificateConfigStateCallback);
    }

    public synchronized static void unregisterOTADeviceStateCallback(
            SmartSdkOTADeviceStateCallback smartSdkOTADeviceStateCallback) {
        instance.unregisterOTADeviceStateCallback(smartSdkOTADeviceStateCallback);
    }

    /**
     * Returns the map from the handler's getUserInfors as is. No copy is made here.
     */
    public static HashMap<String, String> getUserInformation() {
        return instance.getUserInfors();
    }

    public synchronized static String getAppLocation() {
        return instance.getAppLocation();
    }

    /**
     * Only forwards the id. No check is made here, and getAppLocation returns whatever the handler
     * keeps.
     */
    public synchronized static void setAppLocation(String locationId) {
        instance.setAppLocation(locationId);
    }

    /**
     * The handler getters return the handler's sub-handlers straight from it. This class neither
     * creates nor caches them.
     */
    public synchronized static LocationHandler locationHandler() {
        return instance.locationHandler();
    }

    public synchronized static ScheduleHandler scheduleHandler() {
        return instance.scheduleHandler();
    }

    public synchronized static ScenarioHandler scenarioHandler() {
        return instance.scenarioHandler();
    }

    public synchronized static GroupHandler groupHandler() {
        return instance.groupHandler();
    }

    public synchronized static DeviceHandler deviceHandler() {
        return instance.deviceHandler();
    }

    public synchronized static ControlHandler controlHandler() {
        return instance.controlHandler();
    }
    public synchronized static BleControlHandler bleControlHandler() {
        // Forwards to bleControlHanlder on the handler, whose name differs from this method's.
        return instance.bleControlHanlder();
    }

    public synchronized static ConfigBleManuallyHandler configBleManuallyHandler() {
        return instance.configBleManuallyHandler();
    }

    public synchronized static ConfigOTAMeshHandler configOTAMeshHandler() {
        return instance.configOTAMeshHandler();
    }

    public synchronized static StateHandler stateHandler() {
        return instance.stateHandler();
    }

    public synchronized static ConfigIpCameraHandler ipCameraHandler() {
        return instance.ipCameraHandler();
    }

    public synchronized static ThirdPartyHandler thirdPartyHandler() {
        return instance.thirdPartyHandler();
    }

    /**
     * Two lookups of the same model type go straight to the handler: this one is keyed by a
     * product id string, the next by an int devEid.
     */
    public synchronized static IoTProductModel getProductModel(String ioTProductId) {
        return instance.getProductModel(ioTProductId);
    }

    public synchronized static IoTProductModel getProductModel(int devEid) {
        return instance.getProductModel(devEid);
    }
}
