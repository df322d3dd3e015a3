/*
 * Keeps the single SDK handler for the process in a static field and exposes it through static
 * methods. Each init variant creates the handler once, via the subclass's initInstance, and then
 * passes its setup arguments on. Later init calls do nothing because each one checks instance
 * first. The other static accessors dereference instance with no null check, so they need a prior
 * successful init. Static methods lock SmartSdkBase.class, while the instance init methods lock
 * the object they are called on, so the two groups do not exclude each other.
 */
package rogo.iot.module.rogocore.sdk;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import jalvelix.AppFlags;

import rogo.iot.module.rogocore.sdk.callback.SmartSdkConnectCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkDeviceStateCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkEventCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigIpCameraHandler;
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

public abstract class SmartSdkBase {

    /**
     * Null until an init method stores a handler, and it stays null when initInstance returns
     * null.
     */
    protected static SdkBaseHandler instance = null;

    public static boolean isForceStagingSvr = false;
    public static boolean isForceProduction = false;

    public static synchronized boolean isAlreadyInit()
    {
        // Becomes true as soon as an init method has stored a handler, even while that handler's
        // own init is still running.
        return (null != instance);
    }
    /**
     * Server addresses and the log flag go to the handler unchanged. The first call to find
     * instance null wins.
     */
    public synchronized void init(Application application, Context context, String svrDevelopment, String svrProduction, boolean isLog) {
        if(null == instance) {
            // Assigned before the handler is initialized, so other callers see a handler whose
            // setup may still be in progress.
            instance = initInstance();
            if(null != instance)
                instance.init(application, context ,svrDevelopment, svrProduction, isLog);
        }
    }

    /**
     * Same once-only guard as init, but calls the handler's initV2.
     */
    public synchronized void initV2(Application application, Context context,
                                    String svrDevelopment, String svrProduction, boolean isLog)
    {
        if(null == instance) {
            instance = initInstance();
            if(null != instance)
                instance.initV2(application, context ,svrDevelopment, svrProduction, isLog);
        }
    }

    /**
     * Overload without server addresses; the handler picks its own.
     */
    public synchronized void init(Application application, Context context, boolean isLog) {
        if(null == instance) {
            instance = initInstance();
            if(null != instance)
                instance.init(application, context, isLog);
        }
    }
    /**
     * Passes in app-supplied auth and notification handlers.
     */
    public synchronized void init(Application application, Context context, AuthHandler authHandler, NotificationHandler notificationHandler, boolean isLog) {
        if(null == instance) {
            instance = initInstance();
            if(null != instance)
                instance.init(application, context, authHandler, notificationHandler, isLog);
        }
    }
    /**
     * Same as the previous overload, but without a notification handler.
     */
    public synchronized void init(Application application, Context context, AuthHandler authHandler, boolean isLog) {
        if(null == instance) {
            instance = initInstance();
            if(null != instance)
                instance.init(application, context, authHandler, isLog);
        }
    }
    /**
     * Silently does nothing before init, unlike the static methods below that dereference instance
     * directly.
     */
    public synchronized void setNotificationHandler(NotificationHandler notificationHandler)
    {
        if(null != instance)
            instance.setNotificationHandler(notificationHandler);
    }

    public static synchronized void registerEventCallback(SmartSdkEventCallback iSmartSdkEventCallback)
    {
        instance.registerEventCallback(iSmartSdkEventCallback);
    }

    public static synchronized void unregisterEventCallback(SmartSdkEventCallback iSmartSdkEventCallback)
    {
        instance.unregisterEventCallback(iSmartSdkEventCallback);
    }

    public static synchronized void connectService(Context context, SmartSdkConnectCallback iSmartSdkConnectCallback)
    {
        instance.connectService(context, iSmartSdkConnectCallback);
    }
    /**
     * The handler itself stays stored, so later calls still reach the same instance.
     */
    public static synchronized void closeConnectionService()
    {
        instance.closeConnectionService();
    }

    public static synchronized void registerDeviceStateCallback(SmartSdkDeviceStateCallback iSmartSdkDeviceStateCallback)
    {
        instance.registerDeviceStateCallback(iSmartSdkDeviceStateCallback);
    }
    public static synchronized void registerOTADeviceStateCallback(SmartSdkOTADeviceStateCallback iSmartSdkOTADeviceStateCallback)
    {
        instance.registerOTADeviceStateCallback(iSmartSdkOTADeviceStateCallback);
    }
    public static synchronized void unregisterDeviceStateCallback(SmartSdkDeviceStateCallback iSmartSdkDeviceStateCallback)
    {
        instance.unregisterDeviceStateCallback(iSmartSdkDeviceStateCallback);
    }
    public static synchronized void unregisterOTADeviceStateCallback(SmartSdkOTADeviceStateCallback iSmartSdkOTADeviceStateCallback)
    {
        instance.unregisterOTADeviceStateCallback(iSmartSdkOTADeviceStateCallback);
    }
    public static synchronized void setServiceEventCallback(SmartSdkEventCallback iSmartSdkEventCallback)
    {
        instance.setServiceEventCallback(iSmartSdkEventCallback);
    }
    public static synchronized void setServiceDeviceStateCallback(SmartSdkDeviceStateCallback iSmartSdkDeviceStateCallback)
    {
        instance.setServiceDeviceStateCallback(iSmartSdkDeviceStateCallback);
    }
    /**
     * Both accessors forward directly; getProductModel passes the product id through unchanged.
     */
    public static synchronized ControlHandler controlHandler(){ return  instance.controlHandler(); }
    public static synchronized IoTProductModel getProductModel(String productId) { return instance.getProductModel(productId); }
    public static synchronized DeviceHandler deviceHandler() {
        return instance.deviceHandler();
    }
    public static synchronized ThirdPartyHandler thirdPartyHandler() {
        return instance.thirdPartyHandler();
    }
    public static synchronized ScheduleHandler scheduleHandler() {
        return instance.scheduleHandler();
    }
    public static synchronized StateHandler stateHandler() {
        return instance.stateHandler();
    }
    public static synchronized ConfigIpCameraHandler ipCameraHandler() { return instance.ipCameraHandler(); }
    public static synchronized ScenarioHandler scenarioHandler() {
        return instance.scenarioHandler();
    }
    public static synchronized GroupHandler groupHandler() {
        return instance.groupHandler();
    }

    public static synchronized void setAppLocation(String location)
    {
        instance.setAppLocation(location);
    }
    public static synchronized String getAppLocation()
    {
        return instance.getAppLocation();
    }
    public static synchronized LocationHandler locationHandler() {
        return instance.locationHandler();
    }

    /**
     * Only clears a shared flag and never touches instance, so it works before init.
     */
    public static synchronized void disableLocalControl() {
        AppFlags.enabledFlag = false;
    }

    /**
     * This and the availability and state queries below are not synchronized, so they read
     * instance without the class lock.
     */
    public static HashMap<String, String> getUserInformation() {
        return instance.getUserInfors();
    }

    public static boolean isMqttAvailable()
    {
        return instance.isMqttAvailable();
    }
    public static boolean isControlAvailable() { return instance.isControlAvailable(); }
    /**
     * Hook called by every init variant. Returning null leaves the SDK uninitialized, and a later
     * init call tries again.
     */
    public abstract SdkBaseHandler initInstance();

    public static int getServiceState() { return instance.getServiceState(); }
}
