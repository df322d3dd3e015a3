/*
 * Connects a host app to the background smart-home service and fans the service's local broadcasts
 * out to app callbacks. Each init variant sets up preferences, the auth singleton, the cloud base
 * URL and the database, then starts and binds RogoSmartService. When the binding completes, the
 * handlers are copied from the service component into this object's fields, MQTT is started or
 * refreshed, and queued connect callbacks are answered. TopicReceiver decodes each broadcast's
 * topic and calls every registered callback plus the single service-level callback of the matching
 * kind, under the shared static lock. Topics with no case here go to the subclass through
 * dispatchBroadcast.
 */
package rogo.iot.module.rogocore.impl.implsdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.ArrayMap;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import jalvelix.AppFlags;
import jalvelix.AppPreferences;
import jalvelix.AppBroadcaster;
import jalvelix.SmartMqttService;
import jalvelix.CallbackMarker;
import jalvelix.HandlerTimerDelay;
import jalvelix.LocalDevHandlerImpl;
import jalvelix.SmartServiceComponent;
import jalvelix.HandlerRegistry;
import jalvelix.DaoHelper;
import jalvelix.CloudDbBase;
import jalvelix.DatabaseHolder;
import jalvelix.RogoSmartSdkImpl;
import jalvelix.DefaultAuthHandler;
import jalvelix.ProductModelEntity;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.SdkBase;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkConnectCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkDeviceStateCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkEventCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback;
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigIpCameraHandler;
import rogo.iot.module.rogocore.sdk.handler.ControlHandler;
import rogo.iot.module.rogocore.sdk.handler.DeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.GroupHandler;
import rogo.iot.module.rogocore.sdk.handler.LocationHandler;
import rogo.iot.module.rogocore.sdk.handler.ScenarioHandler;
import rogo.iot.module.rogocore.sdk.handler.ScheduleHandler;
import rogo.iot.module.rogocore.sdk.handler.SdkBaseHandler;
import rogo.iot.module.rogocore.sdk.handler.SmartFeatureHandler;
import rogo.iot.module.rogocore.sdk.handler.StateHandler;
import rogo.iot.module.rogocore.sdk.handler.ThirdPartyHandler;

/**
 * Base of the SDK facade; onRogoServiceConnected casts this to RogoSmartSdkImpl, so a concrete
 * subclass must be that type or binding fails with a ClassCastException.
 */
public abstract class SdkBaseImpl implements SdkBaseHandler {
    static {
        // Runs once when the class loads; every native URL and intent-action method below needs
        // this library, so calling them before the class is loaded is not possible.
        System.loadLibrary("sdkcore");
    }

    /**
     * Set by every init and by connectService; bindService and registerReceiver2 use it, and
     * registerReceiver2 does nothing while it is null.
     */
    public Context context;

    /**
     * Null until the service binding completes; the methods that read from the service return a
     * fallback (null, false or -1) or do nothing while it is null.
     */
    public CallbackMarker service;
    /**
     * True only after onRogoServiceConnected; cleared on disconnect, binding death, null binding,
     * a bind failure, or when connectService finds the service not running. bindService skips
     * bindService calls while it is true.
     */
    public boolean bound;
    /**
     * Single service-level listener, called after all registered eventCallbacks for each event
     * topic.
     */
    public SmartSdkEventCallback eventCallback;

    /**
     * Handler fields stay null until the service connects and are filled from the HandlerRegistry
     * view of the service component.
     */
    public LocationHandler location;
    public GroupHandler groups;
    public DeviceHandler devices;
    public ControlHandler controls;
    public StateHandler states;
    public SmartFeatureHandler smartFeatures;
    public ConfigIpCameraHandler ipCameras;
    public ThirdPartyHandler thirdParties;
    public ScenarioHandler scenarios;
    public ScheduleHandler schedules;

    /**
     * Single service-level device-state listener, called after the registered device-state
     * callbacks.
     */
    public SmartSdkDeviceStateCallback deviceStateCallback;
    /**
     * Created once and re-registered by registerReceiver2; bindService unregisters it first so one
     * instance is never registered twice.
     */
    public TopicReceiver receiver;
    /**
     * Keyed by callback id, so registering a second callback with the same id replaces the first;
     * guarded by the static lock.
     */
    public final ArrayMap<String, SmartSdkEventCallback> eventCallbacks = new ArrayMap<String, SmartSdkEventCallback>();
    public final ArrayMap<String, SmartSdkDeviceStateCallback> deviceStateCallbacks = new ArrayMap<String, SmartSdkDeviceStateCallback>();

    /**
     * Callbacks waiting for the binding to complete; answered and cleared in
     * onRogoServiceConnected or onRogoServiceDisconnected, or at once when connectService finds
     * the service already bound.
     */
    public final ArrayList<SmartSdkConnectCallback> connectCallbacks = new ArrayList<>();

    public SmartSdkOTADeviceStateCallback otaStateCallback;
    /**
     * OTA listeners keyed by callback id; unlike the event and device-state maps, connectService
     * does not clear these.
     */
    public final ArrayMap<String, SmartSdkOTADeviceStateCallback> otaCallbacks = new ArrayMap<>();

    /**
     * Static, so it is shared by every instance; it guards the three callback maps and all of
     * TopicReceiver's dispatch, so registering blocks while a broadcast is being delivered.
     */
    public static final Object lock = new Object();

    /**
     * Receives every topic whose enum position has no case in TopicReceiver.onReceive.
     */
    public abstract void dispatchBroadcast(AppBroadcaster.BroadcastTopic topic, Intent intent);

    @Override
    public final void setServiceDeviceStateCallback(SmartSdkDeviceStateCallback callback) {
        this.deviceStateCallback = callback;
    }

    @Override
    public final void registerDeviceStateCallback(SmartSdkDeviceStateCallback callback) {
        // Callbacks offered before authentication are dropped silently and are not queued for
        // later.
        if (!AuthHandler.instance().isAuthenticated()) return;
        synchronized (lock) {
            this.deviceStateCallbacks.put(callback.getId(), callback);
        }
    }

    @Override
    public final void unregisterDeviceStateCallback(SmartSdkDeviceStateCallback callback) {
        // A null callback is ignored here, but the register methods call getId() on their argument
        // without a check, so a null passed there throws.
        if (callback == null) return;
        synchronized (lock) {
            this.deviceStateCallbacks.remove(callback.getId());
        }
    }

    @Override
    public final void setServiceEventCallback(SmartSdkEventCallback callback) {
        this.eventCallback = callback;
    }

    @Override
    public final void registerEventCallback(SmartSdkEventCallback callback) {
        if (!AuthHandler.instance().isAuthenticated()) return;
        synchronized (lock) {
            this.eventCallbacks.put(callback.getId(), callback);
        }
    }

    @Override
    public final void unregisterEventCallback(SmartSdkEventCallback callback) {
        if (callback == null) return;
        synchronized (lock) {
            this.eventCallbacks.remove(callback.getId());
        }
    }

    @Override
    public final void setServiceOTADeviceStateCallback(SmartSdkOTADeviceStateCallback callback) {
        this.otaStateCallback = callback;
    }

    @Override
    public final void registerOTADeviceStateCallback(SmartSdkOTADeviceStateCallback callback) {
        if (!AuthHandler.instance().isAuthenticated()) return;
        synchronized (lock) {
            this.otaCallbacks.put(callback.getId(), callback);
        }
    }

    @Override
    public final void unregisterOTADeviceStateCallback(SmartSdkOTADeviceStateCallback callback) {
        if (callback == null) return;
        synchronized (lock) {
            this.otaCallbacks.remove(callback.getId());
        }
    }

    @Override
    public final void init(Application application, Context context, String sharingAuthServer,
                     String appId, boolean isEnableService) {

        // Same start-up order as the other init variants: preferences before auth, because the
        // auth handler may read them, then the base URL before the database and service start.
        LogR.initLog();
        this.context = context;
        AppFlags.testFlag = isEnableService;
        Log.d("SdkBaseHandler", "init with context and authKey and rogoKey");
        // Creates the preferences singleton only once, so a later init with another context keeps
        // the first instance.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(context);
        }
        DefaultAuthHandler defaultAuthHandler;
        // Both the class monitor and SIGN_IN_LOCK are held, so the DefaultAuthHandler singleton is
        // created once even if sign-in code is running on another thread; later calls reuse it.
        synchronized (DefaultAuthHandler.class) {
            synchronized (DefaultAuthHandler.SIGN_IN_LOCK) {
                if (DefaultAuthHandler.instance == null) {
                    DefaultAuthHandler.instance = new DefaultAuthHandler();
                }
                defaultAuthHandler = DefaultAuthHandler.instance;
            }
        }
        // Installs the handler globally before initIfNeeded, so the isAuthenticated checks in the
        // register methods consult this instance.
        AuthHandler.setInstance(defaultAuthHandler);
        AuthHandler.instance().initIfNeeded();

        initAppConfig();
        DatabaseHolder.init(context);

        // The context field must already be set here, because bindService builds its intents and
        // binds through it.
        this.bindService();
    }

    @Override
    public final void init(Application application, Context context, AuthHandler handler, boolean isEnableService) {
        LogR.initLog();
        this.context = context;
        Log.d("SdkBaseHandler", "init with context and AuthHandler");
        AppFlags.testFlag = isEnableService;
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(context);
        }
        // The caller's AuthHandler replaces whatever handler was installed before, including a
        // DefaultAuthHandler from an earlier init.
        AuthHandler.setInstance(handler);
        AuthHandler.instance().initIfNeeded();

        initAppConfig();
        DatabaseHolder.init(context);

        this.bindService();
    }

    @Override
    public final void init(Application application, Context context, boolean isEnableService) {
        LogR.initLog();
        this.context = context;
        AppFlags.testFlag = isEnableService;
        Log.d("SdkBaseHandler", "init with context runAsForegroundSrv " + isEnableService);
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(context);
        }

        DefaultAuthHandler defaultAuthHandler;
        synchronized (DefaultAuthHandler.class) {
            synchronized (DefaultAuthHandler.SIGN_IN_LOCK) {
                if (DefaultAuthHandler.instance == null) {
                    DefaultAuthHandler.instance = new DefaultAuthHandler();
                }
                defaultAuthHandler = DefaultAuthHandler.instance;
            }
        }
        AuthHandler.setInstance(defaultAuthHandler);
        AuthHandler.instance().initIfNeeded();
        initAppConfig();
        DatabaseHolder.init(context);
        this.bindService();
    }

    @Override
    public final void initV2(Application application, Context context, String sharingAuthServer,
                             String appId, boolean isEnableService) {
    }

    @Override
    public final void setAppLocation(String appId) {
        // Does nothing before the service has connected; the location is neither stored nor
        // queued.
        if (service != null) {
            RogoSmartService rogoService = ((SmartServiceComponent) service).service;
            ILogR.D("RogoSmartService", "setAppLocation", appId);
            // Marks a resync as needed, stores the id both on the cloud sync manager in memory and
            // in preferences, then reconnects MQTT so the new location takes effect.
            AppPreferences.instance.setBoolean(AppPrefKey.syncRequired, true);
            CloudDbBase cloudDb = rogoService.cloudSyncManager;
            ILogR.D("CloudDbBase", "setAppLocationId", appId);
            cloudDb.appLocationId = appId;
            AppPreferences.instance.setString(AppPrefKey.appLocationId, appId);
            rogoService.connectMqtt();
        }
    }

    @Override
    public final String getAppLocation() {
        // Reads the cloud sync manager's value rather than preferences, so it returns null until
        // the service is connected even if an id was stored earlier.
        if (service != null) {
            return ((SmartServiceComponent) service).service.cloudSyncManager.getAppLocationId();
        }
        return null;
    }

    /**
     * False until the service is connected.
     */
    @Override
    public final boolean isMqttAvailable() {
        if (service == null) return false;
        return ((SmartServiceComponent) service).service.isHostReady();
    }

    @Override
    public final boolean isControlAvailable() {
        // Uses the same host-ready check as isMqttAvailable, so the two always return the same
        // value.
        if (service == null) return false;
        return ((SmartServiceComponent) service).service.isHostReady();
    }

    @Override
    public final DeviceHandler deviceHandler() {
        return this.devices;
    }

    @Override
    public final ControlHandler controlHandler() {
        return this.controls;
    }

    @Override
    public final StateHandler stateHandler() {
        return this.states;
    }

    @Override
    public final LocationHandler locationHandler() {
        return this.location;
    }

    @Override
    public final SmartFeatureHandler smartFeatureHandler() {
        return this.smartFeatures;
    }

    @Override
    public final ThirdPartyHandler thirdPartyHandler() {
        return this.thirdParties;
    }

    @Override
    public final ConfigIpCameraHandler ipCameraHandler() {
        return this.ipCameras;
    }

    @Override
    public final GroupHandler groupHandler() {
        return this.groups;
    }

    @Override
    public final ScenarioHandler scenarioHandler() {
        return this.scenarios;
    }

    @Override
    public final ScheduleHandler scheduleHandler() {
        return this.schedules;
    }

    @Override
    public final int getServiceState() {
        // -1 means the service is not yet connected; any other value is the service's own
        // serviceState field.
        if (service == null) return -1;
        return ((SmartServiceComponent) service).service.serviceState;
    }

    @Override
    public final void connectService(Context context, SmartSdkConnectCallback callback) {
        ILogR.D("SdkBaseHandler", "connectService");
        // Clears registered event and device-state callbacks on every connect, so listeners must
        // register again after connectService; OTA callbacks and the service-level callbacks are
        // kept.
        this.eventCallbacks.clear();
        this.deviceStateCallbacks.clear();
        this.context = context;
        boolean isMyServiceRunning = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running services for RogoSmartService by class name; this only tells whether
        // the service runs, not whether this object is bound to it.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (RogoSmartService.class.getName().equals(service.service.getClassName())) {
                isMyServiceRunning = true;
                break;
            }
        }
        if (isMyServiceRunning) {
            ILogR.D("SdkBaseHandler", "isMyServiceRunning true with isBound", bound);
            // Running and bound: refresh MQTT and answer at once. Running but not bound falls
            // through to queue the callback and bind.
            if (bound) {
                SmartMqttService smartMqttService = ((SmartServiceComponent) service).service;
                if (smartMqttService.mqttClient != null) {
                    HandlerTimerDelay keepAliveTimer = smartMqttService.keepAliveTimer;
                    // Restarts the keep-alive timer only if it stopped, then asks the existing
                    // client to check its connection; without a client, connectMqtt creates one.
                    if (!keepAliveTimer.running) {
                        keepAliveTimer.active();
                    }
                    smartMqttService.mqttClient.checkKeepConnection();
                } else {
                    smartMqttService.connectMqtt();
                }
                boolean isAuthenticated = AuthHandler.instance().isAuthenticated();
                // The caller's callback is answered first, then any callbacks queued by earlier
                // calls, and the queue is cleared so none of them is answered twice.
                callback.onConnected(isAuthenticated);
                for (SmartSdkConnectCallback connectCallback : connectCallbacks) {
                    connectCallback.onConnected(isAuthenticated);
                }
                connectCallbacks.clear();
                return;
            }
        } else {
            ILogR.D("SdkBaseHandler", "isMyServiceRunning false");
            // Not running means any earlier binding is stale, so bound is reset and bindService
            // below binds again.
            this.bound = false;
        }

        // Queued until onRogoServiceConnected or onRogoServiceDisconnected answers it.
        connectCallbacks.add(callback);
        this.bindService();
    }

    public final void bindService() {
        ILogR.D("SdkBaseHandler", "bindService");
        try {
            Intent service = new Intent(context, RogoSmartService.class);
            // A foreground start is used only when isEnableService (stored in AppFlags.testFlag by
            // init) is true and the platform is API 26 or later; otherwise a plain start.
            if (AppFlags.testFlag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, RogoSmartService.class));
            } else {
                context.startService(service);
            }

            // Guards against a second bind while one is active; BIND_AUTO_CREATE creates the
            // service if the start above did not.
            if (!bound) {
                context.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
            }

            // Unregisters the previous receiver before registering again, because registering the
            // same receiver twice would deliver each broadcast twice.
            if (receiver != null && context != null) {
                try {
                    ILogR.D("SdkBaseHandler", "unregisterReceiver");
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
                } catch (Exception e) {
                    ILogR.E("SdkBaseHandler", "unregisterReceiver", e);
                }
            }
            registerReceiver2();
        } catch (Exception e) {
            // Any failure while starting, binding or registering marks the object unbound, so the
            // next connectService or bindService tries again.
            ILogR.E("SdkBaseHandler", "bindService", e);
            this.bound = false;
        }
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to RogoSmartService.LocalBinder, which only works when the
            // service runs in the same process.
            onRogoServiceConnected(((RogoSmartService.LocalBinder) service).getService(), service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            SdkBaseImpl.this.bound = false;
            onRogoServiceDisconnected(name);
        }

        @Override
        public void onBindingDied(ComponentName name) {
            // Binding death and null binding only reset the flag; queued connect callbacks are not
            // answered in these cases.
            SdkBaseImpl.this.bound = false;
        }

        @Override
        public void onNullBinding(ComponentName name) {
            SdkBaseImpl.this.bound = false;
        }
    };

    private void onRogoServiceConnected(RogoSmartService who, IBinder binder) {
        // hands the service's handlers to the concrete sdk implementation
        RogoSmartSdkImpl sdkImpl = (RogoSmartSdkImpl) this;
        ILogR.D("SmartSdkImpl", "onRogoServiceConnected");

        // Copies the configuration handlers from the service's component onto the concrete SDK
        // subclass before the public handler fields are set.
        SmartServiceComponent component = who.serviceHelper;
        sdkImpl.service2 = component;
        sdkImpl.zigbeeHandler = component.configZigbeeHandler;
        sdkImpl.wileHandler = component.wileDeviceConfigHandler;
        sdkImpl.meshHandler = component.meshConfigHandler;
        sdkImpl.configDevice3rdHandler = component.smartWifiConfigHandler;
        sdkImpl.gatewayHandler = component.configGatewayHandler;
        sdkImpl.learnIrHandler = component.irDeviceConfigurator;
        sdkImpl.camera3rdHandler = component.config3rdCameraHandler;
        RogoSmartService rogoService = component.service;
        // The local device handler is created lazily, only when the service has a local device and
        // no handler yet, so rebinding reuses the existing one.
        if (rogoService.localDevice != null && rogoService.localDevHandler == null) {
            rogoService.localDevHandler = new LocalDevHandlerImpl(component);
        }
        sdkImpl.hostDeviceHandler = rogoService.localDevHandler;
        sdkImpl.automationHandler = component.automationHandler;
        // service is set before bound becomes true, and both before the handler fields are filled,
        // so the null checks on service elsewhere turn false as soon as binding starts here.
        service = component;

        bound = true;

        // The component must also be a HandlerRegistry; the ten public handler fields are all read
        // from it.
        HandlerRegistry registry = (HandlerRegistry) service;
        location = registry.locationHandler;
        groups = registry.groupHandler;
        devices = registry.smartDeviceHandler;
        controls = registry.deviceControlHandler;
        scenarios = registry.scenarioHandler;
        schedules = registry.oldScheduleHandler;
        states = registry.stateHandler;
        smartFeatures = registry.smartFeatureHandler;
        ipCameras = registry.ipCameraHandler;
        thirdParties = registry.thirdPartyHandler;

        // Each new binding asks for a resync and then ensures MQTT is running, in the same way as
        // connectService does for an already bound service.
        AppPreferences.instance.setBoolean(AppPrefKey.syncRequired, true);
        SmartMqttService smartMqttService = ((SmartServiceComponent) service).service;
        if (smartMqttService.mqttClient != null) {
            HandlerTimerDelay keepAliveTimer = smartMqttService.keepAliveTimer;
            if (!keepAliveTimer.running) {
                keepAliveTimer.active();
            }
            smartMqttService.mqttClient.checkKeepConnection();
        } else {
            smartMqttService.connectMqtt();
        }
        // Answers every queued connect callback with the current authentication state, then
        // empties the queue.
        for (SmartSdkConnectCallback callback1 : connectCallbacks) {
            callback1.onConnected(AuthHandler.instance().isAuthenticated());
        }
        connectCallbacks.clear();
    }

    private void onRogoServiceDisconnected(ComponentName who) {
        // Only the queued connect callbacks hear of the disconnect; registered event callbacks are
        // not told.
        for (SmartSdkConnectCallback callback1 : connectCallbacks) {
            callback1.onDisconnected();
        }
        connectCallbacks.clear();
    }

    public final void registerReceiver2() {
        // Without a context nothing can be registered; a receiver is created once and reused on
        // later calls.
        if (context == null) return;
        if (this.receiver == null) {
            receiver = new TopicReceiver();
        }
        try {
            // The action string comes from native code, so only broadcasts carrying that exact
            // action reach TopicReceiver.
            IntentFilter intentFilter = new IntentFilter(intentFilterAction());
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            ILogR.E("SdkBaseHandler", "registerReceiver", e);
        }
    }

    public final class TopicReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The whole dispatch holds the static lock, so the callback maps cannot change
                // while they are being iterated.
                synchronized (SdkBaseImpl.lock) {
                    // A missing or unknown topic name makes valueOf throw; the outer catch logs it
                    // and the broadcast is dropped.
                    AppBroadcaster.BroadcastTopic topic = AppBroadcaster.BroadcastTopic.valueOf(intent.getStringExtra("rogo.iot.broadcast.topic"));
                    ILogR.E("SdkBaseHandler", "onReceive", intent.getStringExtra("rogo.iot.broadcast.topic"), topic);
                    // The cases are enum positions of BroadcastTopic, not names, so reordering
                    // that enum changes which branch each topic takes.
                    switch (topic.ordinal()) {
                        case 0: {
                            // A missing ready extra reads as false, so listeners are told the
                            // cloud connection is not ready.
                            boolean ready = intent.getBooleanExtra("ready", false);
                            ILogR.E("SdkBaseHandler", "onReceive mqtt ready", intent.getStringExtra("rogo.iot.broadcast.topic"), topic, ready);
                            for (Map.Entry<String, SmartSdkEventCallback> entity : eventCallbacks.entrySet()) {
                                SmartSdkEventCallback value = entity.getValue();
                                value.onCloudConnectionReady(ready);
                            }
                            SmartSdkEventCallback callback = eventCallback;
                            if (callback != null) {
                                callback.onCloudConnectionReady(ready);
                            }
                            break;
                        }
                        case 4: {
                            // The entity code defaults to 0 when the extra is missing, and is
                            // passed on unchanged to onEntityDataSynced.
                            int entity1 = intent.getIntExtra("entity", 0);
                            for (Map.Entry<String, SmartSdkEventCallback> entity : eventCallbacks.entrySet()) {
                                SmartSdkEventCallback value = entity.getValue();
                                value.onEntityDataSynced(entity1);
                            }
                            SmartSdkEventCallback callback = eventCallback;
                            if (callback != null) {
                                callback.onEntityDataSynced(entity1);
                            }
                            break;
                        }
                        case 3: {
                            // An evt name that is not an IoTEventNotify constant throws here, so
                            // no listener gets the event.
                            IoTEventNotify event = IoTEventNotify.valueOf(intent.getStringExtra("evt"));
                            String id = intent.getStringExtra("id");
                            for (Map.Entry<String, SmartSdkEventCallback> entity : eventCallbacks.entrySet()) {
                                SmartSdkEventCallback value = entity.getValue();
                                value.onEvent(event, id);
                            }
                            SmartSdkEventCallback callback = eventCallback;
                            if (callback != null) {
                                callback.onEvent(event, id);
                            }
                            break;
                        }
                        case 5: {
                            // The device id may be null; it is passed on unchecked, unlike the
                            // state-event and sensor-log branches.
                            String id = intent.getStringExtra("id");
                            for (Map.Entry<String, SmartSdkDeviceStateCallback> entity :
                                    deviceStateCallbacks.entrySet()) {
                                SmartSdkDeviceStateCallback value = entity.getValue();
                                value.onDeviceStateUpdated(id);
                            }
                            SmartSdkDeviceStateCallback callback = deviceStateCallback;
                            if (callback != null) {
                                callback.onDeviceStateUpdated(id);
                            }
                            break;
                        }
                        case 1: {
                            for (Map.Entry<String, SmartSdkEventCallback> entity : eventCallbacks.entrySet()) {
                                SmartSdkEventCallback value = entity.getValue();
                                value.onAllDataResyned();
                            }
                            SmartSdkEventCallback callback = eventCallback;
                            if (callback != null) {
                                callback.onAllDataResyned();
                            }
                            break;
                        }
                        case 7: {
                            String id = intent.getStringExtra("id");
                            int element = intent.getIntExtra("element", 0);
                            int[] evt = intent.getIntArrayExtra("evt");
                            ILogR.D("SdkBaseHandler", "state_event_notify", id, element, Arrays.toString(evt));
                            // The event is dropped if any part is missing: for example id "d1",
                            // element 0 and evt [1] stops here because 0 is the default for a
                            // missing element extra.
                            if (id == null || element == 0 || evt == null) {
                                break;
                            }
                            for (Map.Entry<String, SmartSdkDeviceStateCallback> entity :
                                    deviceStateCallbacks.entrySet()) {
                                SmartSdkDeviceStateCallback value = entity.getValue();
                                value.onEventAttrStateChange(id, element, evt);
                            }
                            SmartSdkDeviceStateCallback callback = deviceStateCallback;
                            if (callback != null) {
                                callback.onEventAttrStateChange(id, element, evt);
                            }
                            break;
                        }
                        case 9: {
                            String id = intent.getStringExtra("id");
                            int element = intent.getIntExtra("element", 0);
                            int attr = intent.getIntExtra("attr_type", 0);
                            // Passes if either number is non-zero: element 0 with attr_type 5 is
                            // delivered, while element 0 with attr_type 0 is dropped.
                            if (id == null || (element == 0 && attr == 0)) {
                                break;
                            }

                            for (Map.Entry<String, SmartSdkDeviceStateCallback> entity :
                                    deviceStateCallbacks.entrySet()) {
                                SmartSdkDeviceStateCallback value = entity.getValue();
                                value.onDeviceLogSensorUpdated(id, element, attr);
                            }
                            SmartSdkDeviceStateCallback callback = deviceStateCallback;
                            if (callback != null) {
                                callback.onDeviceLogSensorUpdated(id, element, attr);
                            }
                            break;
                        }
                        case 24: {
                            ILogR.D("STATUS_NOTIFY:receive ota evt");
                            String id = intent.getStringExtra("id");
                            int progress = intent.getIntExtra("progress", 0);
                            // Missing extras default to evt 1 (progress), progress 0 and error -1,
                            // so an OTA broadcast without evt is treated as a progress report of
                            // 0.
                            int evt = intent.getIntExtra("evt", 1);
                            int error = intent.getIntExtra("error", -1);
                            // evt selects the outcome: 0 success, 1 progress, 2 or 3 failure; any
                            // other value reaches no listener.
                            if (evt == 0) {
                                for (Map.Entry<String, SmartSdkOTADeviceStateCallback> entity : otaCallbacks.entrySet()) {
                                    SmartSdkOTADeviceStateCallback value = entity.getValue();
                                    value.onSuccess(id);
                                }
                                SmartSdkOTADeviceStateCallback callback = otaStateCallback;
                                if (callback != null) {
                                    callback.onSuccess(id);
                                }
                            }
                            if (evt == 1) {
                                ILogR.D("STATUS_NOTIFY:ota progress ", otaCallbacks.values().size());
                                for (SmartSdkOTADeviceStateCallback callback : otaCallbacks.values()) {
                                    callback.onOTAProgress(id, progress);
                                }
                                SmartSdkOTADeviceStateCallback callback = otaStateCallback;
                                if (callback != null) {
                                    callback.onOTAProgress(id, progress);
                                }
                            }
                            if (evt == 2 || evt == 3) {
                                for (Map.Entry<String, SmartSdkOTADeviceStateCallback> entity : otaCallbacks.entrySet()) {
                                    SmartSdkOTADeviceStateCallback value = entity.getValue();
                                    // evt 3 reports the device as already updated and evt 2
                                    // reports a general failure, both with the error code from the
                                    // extra.
                                    value.onFailure(id, error, evt == 3 ? "Device has been ota" : "OTA failure");
                                }
                                SmartSdkOTADeviceStateCallback callback = otaStateCallback;
                                if (callback != null) {
                                    callback.onFailure(id, error, "OTA failure");
                                }
                            }
                            break;
                        }
                        default:
                            // Every other topic is handed to the subclass, still inside the lock.
                            dispatchBroadcast(topic, intent);
                            break;
                    }
                }
            } catch (Exception e) {
                ILogR.E("SdkBaseHandler", "onReceive", e);
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="db">
    private static native String getUrlProduct();

    private static native String getUrlStaging();

    @Override
    public final IoTProductModel getProductModel(String modelId) {
        DaoHelper daoHelper;
        // Only the read of the shared database reference is under DatabaseHolder's lock; the query
        // runs after the lock is released.
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        // Looks up the single ProductModelEntity whose modelId column equals the argument and
        // returns it mapped to IoTProductModel.
        return daoHelper.getItem(ProductModelEntity.class, IoTProductModel.class, "modelId", modelId);
    }

    @Override
    public final Collection<IoTProductModel> getAllProduct() {
        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        // Returns every stored product model mapped to IoTProductModel.
        return daoHelper.getAll(ProductModelEntity.class, IoTProductModel.class);
    }
    // </editor-fold>

    public static native String getUrlRequestOtpFpt();

    public static native String getUrlVerifyOtpFpt();

    public static native String getUrlUpdatePwdFpt();

    public static native String getShairingUserVerifyId();

    private static native String intentFilterAction();

    /**
     * Sets the cloud base URL from native host strings; it must run before any request, which is
     * why every init calls it before the database and the service start.
     */
    public static void initAppConfig() {
        Log.d("SdkBaseHandler", "initAppConfig");
        // isForceProduction takes priority: when it is set, the staging flag is never consulted.
        if (SdkBase.isForceProduction) {
            Log.d("SdkBaseHandler", "initAppConfig as release");
            ILogR.setEnablePrint(true);
            CloudUrl.setBaseUrl("https://" + getUrlProduct());
        } else {
            if (SdkBase.isForceStagingSvr) {
                Log.d("SdkBaseHandler", "initAppConfig as debug");
            } else {
                Log.d("SdkBaseHandler", "initAppConfig as release");
            }
            // Print logging is turned on in both branches, whatever the server choice.
            ILogR.setEnablePrint(true);
            // Staging host only when isForceStagingSvr is set; otherwise the production host, so
            // with both flags false the result matches the forced-production branch.
            CloudUrl.setBaseUrl("https://" +
                    (SdkBase.isForceStagingSvr ? getUrlStaging() : getUrlProduct()));
            Log.d("SdkBaseHandler", "initAppConfig with BuildConfig :false" +
                    " isForceStagingSvr " + SdkBase.isForceStagingSvr +
                    " url:" + CloudUrl.baseUrl);
        }
    }
}
