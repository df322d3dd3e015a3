/*
 * Runs the core Android service: it wires a cloud sync API, a local network and an optional
 * device-side IoT module together, and leaves MQTT and startup details to subclasses. onCreate
 * builds the cloud API and, when no module singleton exists, loads the module classes named in
 * manifest meta-data by reflection. It then initializes the module on its own thread, creates the
 * local network and calls onStartService. startLocalDevice later starts that module; in
 * authenticated mode it creates devIoTCallback, which onEventNotify feeds with changed items
 * before broadcasting each event. Third-party handlers are kept per service type and share one
 * callback that uploads added devices.
 */
package rogo.iot.module.rogocore.app.service;

import static rogo.iot.module.rogocore.basesdk.ILogR.D;

import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rogo.iot.module.define.IRogoModule;
import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.AppConfig;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.callback.ApiRequestCallback;
import rogo.iot.module.rogocore.app.utils.LocalBroadcastUtil;
import rogo.iot.module.rogocore.app.utils.ThirdPartyServiceUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.auth.IAuthHandler;
import rogo.iot.module.rogocore.basesdk.deviot.IDevIoTStartupComponent;
import rogo.iot.module.rogocore.basesdk.localnwk.ILocalNwk;
import rogo.iot.module.rogocore.basesdk.localnwk.LocalNwkCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.mqtt.IMqtt;
import rogo.iot.module.rogocore.basesdk.schedule.IScheduleTaskMgmt;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.cloudsync.CloudSyncApi;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.entity.RogoAutomation;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroupMember;
import rogo.iot.module.rogocore.entity.RogoLinking;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.impl.impldeviot.DevIoTMeshFactory;
import rogo.iot.module.rogocore.impl.impldeviot.DevIoTUtilFactory;
import rogo.iot.module.rogocore.impl.impldeviot.RogoDevIoTCallback;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;
import rogo.iot.module.rogocore.impl.impllocalnwk.RogoLocalNwk;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.impl.implschedule.ScheduleServiceKeepAlive;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;
import rogo.iot.module.rogocore.sdk.service3rd.callback.IoTService3rdCallback;

/**
 * Acts as both the local network callback and the cloud sync listener: the same instance is passed
 * to RogoLocalNwk and to CloudSyncApi in onCreate, so their callbacks arrive on this service.
 */
public abstract class RogoServiceBase extends Service implements LocalNwkCallback, CloudSyncApi.CloudCoreListener {
    private final String TAG = "RogoServiceBase";
    /**
     * Set on devIoTThread from the RogoModuleDevIoT singleton and stays null when no module is
     * available; the methods that call into it check for null first.
     */
    private RogoModuleDevIoT moduleDevIoT;

    private CloudSyncApi cloudSyncApi;
    Thread devIoTThread;
    /**
     * Wall-clock time in milliseconds since the epoch, recorded at the start of onCreate.
     */
    private long timeServiceStart;
    protected RogoLocalNwk rogoLocalNwk;
    /**
     * Last transaction id handed out by getTid; it starts at 0, so the first id returned is 1.
     */
    private int tid = 0;
    private final JsonAttributeUtils jsonUtils = new JsonAttributeUtils();
    protected boolean TYPENEW = true;

    /**
     * Stays null until startLocalDevice runs in authenticated mode with a known MAC and device
     * row; until then onEventNotify only broadcasts events and does not forward them to the device
     * module.
     */
    private RogoDevIoTCallback devIoTCallback;
    /**
     * Holds at most one handler per service type, since the key is the handler's getService3rdType
     * value; registering a second handler of the same type replaces the first.
     */
    private final HashMap<Integer, IoTService3rdHandler> service3rdHandler = new HashMap<>();
    /**
     * Five-thread pool shared with CloudSyncApi, which receives it in onCreate, and exposed to
     * callers through getApiExecutorService.
     */
    protected ExecutorService apiExecutorService = Executors.newFixedThreadPool(5);

    /**
     * Raw app id bytes; startLocalDevice passes them unchanged to RogoDevIoTCallback, and to the
     * module as a hex string via ByteUtil.bytesToHex.
     */
    public abstract byte[] getAppId();

    public abstract String getPartnerId();

    protected abstract void onStartService();

    protected abstract void connectMqtt();

    /**
     * Decides whether registerService3rdHandler connects a new handler at once or leaves it for
     * loadService3rdIfNeeded.
     */
    protected abstract boolean isLoadServiceCompleted();

    public abstract int getServiceStateInternal();

    protected abstract void signOutInternal();

    public abstract void checkKeepMqttConnectionInternal();

    public abstract boolean isMqttReady();

    protected abstract IMqtt getMqtt();

    protected abstract boolean publishMqtt(String topic, String data);

    protected abstract boolean publishMqtt(String topic, byte[] data);

    protected abstract boolean publishMqttWithQueue(String key, byte[] msg);

    protected abstract boolean subcribeMqtt(String topic);

    protected abstract boolean unsubcribeMqtt(String topic);

    protected abstract void onMqttStatus(boolean b);

    public abstract boolean isDeviceIot();

    /**
     * Builds the device module from class names in the application's manifest meta-data, using
     * reflection so the classes need not be linked into this module. The init, config and core
     * impl keys are required together; if any is absent nothing is built, not even the optional
     * extra modules. Every failure, such as an unknown class or a missing constructor, is caught
     * at the end and only logged, so the steps finished before it stay done.
     */
    public void checkInitLocalDevIfNeeded() {
        Log.d("RogoServiceBase","checkInitLocalDevIfNeeded");
        // check metadata;
        try {
            // GET_META_DATA is needed for metaData to be filled in; without that flag the bundle
            // comes back null.
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Log.d("RogoServiceBase","checkInitLocalDevIfNeeded: metadata: "+ai.metaData.toString());
            if(ai.metaData != null) {
                Log.d("RogoServiceBase","checkInitLocalDevIfNeeded: appInfo.metaData != null");
                // Bundle.getString returns null for a key that is absent, which is how each
                // optional class is switched off.
                String devIoTInitPath = ai.metaData.getString("ROGO_DEV_IOT_INIT");
                String devIoTConfigPath = ai.metaData.getString("ROGO_DEV_IOT_CONFIG");
                String devIoTCoreImplPath = ai.metaData.getString("ROGO_DEV_IOT_CORE_IMPL");
                String devIoTCoreExtImplPath = ai.metaData.getString("ROGO_DEV_IOT_CORE_EXT_IMPL");

                String moduleIrDecodePath = ai.metaData.getString("ROGO_MODULE_IR_DECODE");
                String moduleAirplayPath = ai.metaData.getString("ROGO_MODULE_AIRPLAY");
                String moduleSpotifyPath = ai.metaData.getString("ROGO_MODULE_SPOTIFY");

                D("RogoServiceBase","checkInitLocalDevIfNeeded: list path: \n",
                        "devIoTInitPath: ", devIoTInitPath,
                        "\ndevIoTConfigPath: ", devIoTConfigPath,
                        "\ndevIoTCoreImplPath: ", devIoTCoreImplPath,
                        "\ndevIoTCoreExtImplPath: ", devIoTCoreExtImplPath,
                        "\nmoduleIrDecodePath: ", moduleIrDecodePath,
                        "\nmoduleAirplayPath: ", moduleAirplayPath,
                        "\nmoduleSpotifyPath: ", moduleSpotifyPath);

                D("RogoServiceBase", "checkInitLocalDevIfNeeded:  init start "+ (devIoTInitPath != null && devIoTConfigPath !=null && devIoTCoreImplPath != null));
                if(devIoTInitPath != null && devIoTConfigPath != null && devIoTCoreImplPath != null) {
                    D("RogoServiceBase","checkInitLocalDevIfNeeded:  init start");
                    Class clazzDevIoTInit = Class.forName(devIoTInitPath);
                    D("RogoServiceBase","checkInitLocalDevIfNeeded:  clazzDevIoTInit ", clazzDevIoTInit);
                    // The init class must have a public constructor taking three Object arguments.
                    // They are config, core impl and the optional ext impl, in that order, as
                    // passed further down.
                    Constructor constructorDevIoTInit = clazzDevIoTInit.getConstructor(Object.class, Object.class, Object.class);
                    D("RogoServiceBase","checkInitLocalDevIfNeeded:  constructorDevIoTInit ", constructorDevIoTInit);

                    Class clazzDevIoTConfig = Class.forName(devIoTConfigPath);
                    D("RogoServiceBase","checkInitLocalDevIfNeeded:  clazzDevIoTCfg ", clazzDevIoTConfig);
                    Constructor constructorDevIoTConfig = clazzDevIoTConfig.getConstructor(Context.class,  String.class);
                    D("RogoServiceBase","checkInitLocalDevIfNeeded:  constructorDevIoTConfig ", constructorDevIoTConfig);

                    // The config and core impl classes each need a public (Context, String)
                    // constructor; both receive this service and its package name.
                    Object devIoTConfig = constructorDevIoTConfig.newInstance((Context) this , getPackageName());
                    D("RogoServiceBase","checkInitLocalDevIfNeeded:  init devIoTConfig success");

                    Class clazzDevIoTCoreImpl = Class.forName(devIoTCoreImplPath);
                    D("RogoServiceBase","checkInitLocalDevIfNeeded:  clazzDevIoTCoreImpl ", clazzDevIoTCoreImpl);
                    Constructor constructorDevIoTCoreImpl = clazzDevIoTCoreImpl.getConstructor(Context.class,  String.class);
                    D("RogoServiceBase","checkInitLocalDevIfNeeded:  constructorDevIoTCoreImpl ", constructorDevIoTCoreImpl);
                    Object devIoTCoreImpl = constructorDevIoTCoreImpl.newInstance((Context) this , getPackageName());
                    D("RogoServiceBase","checkInitLocalDevIfNeeded:  init devIoTCoreImpl success");

                    // Stays null when no ext impl key is set, and null is then handed to the init
                    // constructor as its third argument.
                    Object devIoTCoreImpl2 = null;
                    if(devIoTCoreExtImplPath != null) {
                        Class clazzDevIoTCoreExtImpl = Class.forName(devIoTCoreExtImplPath);
                        // The ext impl class takes only a Context, unlike the config and core impl
                        // classes.
                        Constructor constructorDevIoTCoreExtImpl = clazzDevIoTCoreExtImpl.getConstructor(Context.class);
                        devIoTCoreImpl2 = constructorDevIoTCoreExtImpl.newInstance((Context) this);
                    }

                    // The init object can only be built once config, core impl and ext impl exist,
                    // since all three are its constructor arguments.
                    Object devIoTInit = constructorDevIoTInit.newInstance(devIoTConfig, devIoTCoreImpl,devIoTCoreImpl2);
                    D("RogoServiceBase","checkInitLocalDevIfNeeded:  constructorDevIoTInit.newInstance");

                    // extra module;
                    if(moduleIrDecodePath != null) {
                        // Extra modules are registered, in the order IR decode, AirPlay, Spotify,
                        // with the module that RogoModuleDevIoT.getDevIoT() returns after the init
                        // object is built. Each class must implement IRogoModule, otherwise the
                        // cast throws and the modules after it are skipped.
                        Class clazzModuleIrDecode = Class.forName(moduleIrDecodePath);
                        Constructor constructorModuleIrDecode = clazzModuleIrDecode.getConstructor();
                        Object moduleIrDecode = constructorModuleIrDecode.newInstance();
                        RogoModuleDevIoT.getDevIoT().registerModule((IRogoModule) moduleIrDecode);
                        D("RogoServiceBase","checkInitLocalDevIfNeeded:  RogoModuleDevIoT.getDevIoT().registerModule((IRogoModule) moduleIrDecode)");
                    }

                    if(moduleAirplayPath != null) {
                        Class clazzModuleAirPlay = Class.forName(moduleAirplayPath);
                        Constructor constructorModuleAirPlay = clazzModuleAirPlay.getConstructor();
                        Object moduleAirPlay = constructorModuleAirPlay.newInstance();
                        RogoModuleDevIoT.getDevIoT().registerModule((IRogoModule) moduleAirPlay);
                        D("RogoServiceBase","checkInitLocalDevIfNeeded: RogoModuleDevIoT.getDevIoT().registerModule((IRogoModule) moduleAirPlay)");
                    }

                    if(moduleSpotifyPath != null) {
                        Class clazzModuleSpotify = Class.forName(moduleSpotifyPath);
                        D("RogoServiceBase","checkInitLocalDevIfNeeded:  clazzModuleSpotify ", clazzModuleSpotify);

                        // Unlike the other two extra modules, the Spotify class needs a public
                        // constructor taking a Context, and it is given this service.
                        Constructor constructorModuleSpotify = clazzModuleSpotify.getConstructor(Context.class);
                        D("RogoServiceBase","checkInitLocalDevIfNeeded: constructorModuleSpotify ", constructorModuleSpotify);

                        Object moduleSpotify = constructorModuleSpotify.newInstance(this);
                        RogoModuleDevIoT.getDevIoT().registerModule((IRogoModule) moduleSpotify);
                        D("RogoServiceBase","checkInitLocalDevIfNeeded: RogoModuleDevIoT.getDevIoT().registerModule((IRogoModule) moduleSpotify)");
                    }

                } else {
                    D("RogoServiceBase", "checkInitLocalDevIfNeeded:  constructorDevIoTInit.newInstance");
                }
            }
        } catch (Exception e) {
            D("RogoServiceBase", "checkInitLocalDevIfNeeded", e);
        }
    }

    /**
     * Runs startup in a fixed order. Logging is switched on first. CloudSyncApi is created next,
     * with this service as listener and the shared pool. The device module classes are then loaded
     * if no singleton exists, and module init is moved onto devIoTThread. Last, the local network
     * is built and the subclass hook is called. An exception in the try block is logged and
     * startup continues, so rogoLocalNwk and onStartService are reached even when device module
     * setup fails.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        timeServiceStart = new Date().getTime();
        D("RogoServiceBase", "onCreate");
        try {
            ILogR.setEnablePrint(true);

            // Created first because startLocalDevice and the third-party callback read the user
            // and location ids from it.
            cloudSyncApi = new CloudSyncApi(this, this, apiExecutorService);
            // The reflection loading is skipped when a module singleton already exists.
            if(RogoModuleDevIoT.getDevIoT() == null) {
                D("RogoServiceBase","checkInitLocalDevIfNeeded");
                checkInitLocalDevIfNeeded();
            }
            // moduleDevIoT is assigned and init runs on this thread, not on the main thread; until
            // it has run, hasLocalDev, isLocalDev and startLocalDevice behave as if there were no
            // module. An exception from init is only logged, and moduleDevIoT keeps its value, so
            // the module still counts as present.
            devIoTThread = new Thread(() -> {
                moduleDevIoT = RogoModuleDevIoT.getDevIoT();
                if(moduleDevIoT != null) {
                    AppConfig.isRunningAsDevice = true;
                    D("RogoServiceBase","localDevHandler != null");
                    try {
                        moduleDevIoT.init();
                    } catch (Exception e) {
                        Log.e("RogoServiceBase","getRogoDeviceInterface:",e);
                    }
                } else {
                    D("RogoServiceBase","localDevHandler == null");
                }
            });
            devIoTThread.start();

        } catch (Exception e) {
            D("RogoServiceBase", "onCreate", e);
        }
        // Built after the try block so it exists even when device module setup failed;
        // startLocalDevice hands it to the module as its local network.
        rogoLocalNwk = new RogoLocalNwk(this, this);
        // Subclass startup hook, called last so that the cloud API and the local network are ready
        // for it.
        onStartService();
    }

    public void registerService3rdHandler(IoTService3rdHandler handler) {
        service3rdHandler.put(handler.getService3rdType(), handler);
        // While the service is still loading, the handler only waits in the map and is connected
        // later by loadService3rdIfNeeded.
        if (isLoadServiceCompleted()) {
            // load immediately if the service has finished loading;
            loadService3rd(handler);
        }
    }

    /**
     * Looks up the handler by its service type and connects it with the shared callback; the id
     * must have been registered first, since the lookup yields null otherwise.
     */
    public void connectToService3rdHandler(int handlerId) {
        IoTService3rdHandler service3rdHandler = getService3rdHandler(handlerId);
        service3rdHandler.connect(service3rdCallback);
    }

    /**
     * The linking id is resolved through the DAO to its service type, and the handler for that
     * type is removed, which is the one handler shared by all linkings of that type. An unknown
     * linking id removes nothing.
     */
    public void unregisterService3rdHandler(String linkingId) {
        IoTLinking linking = RogoApp.dao().getItem(RogoLinking.class, IoTLinking.class, "uuid", linkingId);
        if (linking != null) service3rdHandler.remove(linking.getService());
    }

    /**
     * Connects every registered handler with the shared callback, which connects a handler again
     * if it was already connected when it was registered.
     */
    protected void loadService3rdIfNeeded() {
        for (Map.Entry<Integer, IoTService3rdHandler> entry : service3rdHandler.entrySet()) {
            loadService3rd(entry.getValue());
        }
    }

    private void loadService3rd(IoTService3rdHandler handler) {
        handler.connect(service3rdCallback);
    }

    public IoTService3rdHandler getService3rdHandler(int handlerId) {
        return service3rdHandler.get(handlerId);
    }

    /**
     * Synchronized so that concurrent callers never share an id. The counter wraps modulo 65000:
     * from 64998 the next call returns 64999, the one after computes 65000 % 65000 and returns 0,
     * and then 1 follows again. Ids therefore stay in 0..64999, and 0 appears only after a wrap.
     */
    public synchronized int getTid() {
        tid = (++tid) % 65000;
        return tid;
    }

    /**
     * Hands the request to CloudSyncApi, which runs with the shared executor; it must not be
     * called before onCreate has created the API.
     */
    public void callApi(ApiRequestCallback callback) {
        cloudSyncApi.callApi(callback);
    }


    /**
     * One callback object shared by every third-party handler; only onDeviceAdded does anything,
     * while status changes and removals are ignored here.
     */
    private final IoTService3rdCallback service3rdCallback = new IoTService3rdCallback() {
        @Override
        public void onStatus(IoTLinking linking, boolean isAuthenticated) {
        }

        @Override
        public void onDeviceAdded(IoTLinking linking,
                                  IoTDevice discoveredDev,
                                  SuccessCallback<IoTDevice> successCallBack
        ) {
            // When the discovered device cannot be converted, the method returns without calling
            // successCallBack, so the handler gets neither success nor failure.
            RogoDevice device = ThirdPartyServiceUtils.getRogoDevice(discoveredDev, linking);
            if (device != null) {
                // The device is stamped with the signed-in user's id, the app's location and this
                // service's partner id before it is sent to the cloud.
                device.setUserId(cloudSyncApi.getUserId());
                device.setLocationId(cloudSyncApi.getAppLocationId());
                device.setPartnerId(getPartnerId());

                getCloudSyncApi().addDevice(device, new RequestHttpCallback<RogoDevice>() {
                    @Override
                    public void onSuccess(RogoDevice data) {
                        // Both outcomes are posted to the main looper, so the handler's callback
                        // runs on the main thread whatever thread the cloud reply comes on.
                        new Handler(Looper.getMainLooper()).post(() -> successCallBack.onSuccess(data));
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        LogR.D("DeviceAddCallback request cloud failure", statusCode, message);
                        new Handler(Looper.getMainLooper()).post(() -> successCallBack.onFailure(statusCode, message));
                    }
                });
            }
        }

        @Override
        public void onDeviceRemoved(IoTLinking linking, String service3rdDevId) {
        }


    };

    /**
     * Stops the local network first, then its socket, and then interrupts devIoTThread.
     */
    @Override
    public void onDestroy() {
        D(TAG, "onDestroy::");
        rogoLocalNwk.stopLocalNwk();
        rogoLocalNwk.stopSocket();
        devIoTThread.interrupt();
    }

    /**
     * Forwards each changed item to the device module through devIoTCallback, then broadcasts the
     * event locally in every case, even with no callback or an object of an unexpected type.
     * Create and update codes share one load call, and the delete code calls the matching unload.
     * Each branch checks the object's type before casting, except the schedule branches.
     */
    @Override
    public void onEventNotify(String evt, IoTEventNotify logicId, Object objLogicId) {
        ILogR.D(TAG,"RogoDevIoTCallback: onEventNotify" +
                ": load to dev core", evt, logicId, devIoTCallback);
        if (devIoTCallback != null) {
            switch (logicId) {
                case EDC:
                case EDU:
                    if (objLogicId != null && objLogicId instanceof RogoDevice) {
                        devIoTCallback.loadRogoDevice((RogoDevice) objLogicId);
                    }
                    break;
                case EDD:
                    if (objLogicId != null && objLogicId instanceof RogoDevice) {
                        devIoTCallback.unloadRogoDevice((RogoDevice) objLogicId);
                    }
                    break;
                case ESCC:
                case ESCU:
                    if (objLogicId != null) {
                        // Any non-null object that is not a RogoSmartSchedule is treated as an
                        // old-style RogoScheduleOld, so an object of any other type fails the
                        // cast.
                        if (objLogicId instanceof RogoSmartSchedule) {
                            devIoTCallback.loadSmartSchedule((RogoSmartSchedule) objLogicId);
                        } else {
                            devIoTCallback.loadSchedule((RogoScheduleOld) objLogicId);
                        }
                    }
                    break;
                case ESCD:
                    if (objLogicId != null) {
                        if (objLogicId instanceof RogoSmartSchedule) {
                            devIoTCallback.unloadSmartSchedule((RogoSmartSchedule) objLogicId);
                        } else {
                            devIoTCallback.unloadSchedule((RogoScheduleOld) objLogicId);
                        }
                    }
                    break;
                case EMGU:
                    if (objLogicId != null && objLogicId instanceof RogoGroupMember) {
                        devIoTCallback.loadRogoGroupMember((RogoGroupMember) objLogicId);
                    }
                    break;
                case ESMD:
                    if (objLogicId != null && objLogicId instanceof RogoSmart) {
                        devIoTCallback.removeSmart((RogoSmart) objLogicId);
                    }
                    break;
                case ESMCC:
                case ESMCU:
                    if (objLogicId != null && objLogicId instanceof RogoSmartCmd) {
                        devIoTCallback.loadSmartCmd((RogoSmartCmd) objLogicId);
                    }
                    break;
                case ESMCD:
                    if (objLogicId != null && objLogicId instanceof RogoSmartCmd) {
                        devIoTCallback.unloadSmartCmd((RogoSmartCmd) objLogicId);
                    }
                    break;
                case ESTEC:
                case ESTEU:
                    if (objLogicId != null && objLogicId instanceof RogoSmartTrigger) {
                        devIoTCallback.loadSmartTrigger((RogoSmartTrigger) objLogicId);
                    }
                    break;
                case ESTED:
                    // instanceof is false for null, so this branch and the automation branches
                    // need no separate null check.
                    if (objLogicId instanceof RogoSmartTrigger) {
                        devIoTCallback.unloadSmartTrigger((RogoSmartTrigger) objLogicId);
                    }
                    break;
                case EAC:
                case EAU:
                    if(objLogicId instanceof RogoAutomation) {
                        RogoAutomation rogoAutomation = (RogoAutomation) objLogicId;
                        // Automations are loaded together with their device row, looked up by the
                        // automation's device id; when that device is not in the local database
                        // the event is not forwarded.
                        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoAutomation.getDeviceId());
                        if(device != null) {
                            devIoTCallback.loadAutomation(rogoAutomation, device);
                        }
                    }
                    break;
                case EAD:
                    if(objLogicId instanceof RogoAutomation) {
                        RogoAutomation rogoAutomation = (RogoAutomation) objLogicId;
                        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoAutomation.getDeviceId());
                        if(device != null) {
                            devIoTCallback.unloadAutomation(rogoAutomation, device);
                        }
                    }
                    break;
            }
        }
        // Send broadcast to everyone;
        LocalBroadcastUtil.builder(this)
                .addValue(LocalBroadcastUtil.KEY.evt, logicId.name())
                .addValue(LocalBroadcastUtil.KEY.id, evt)
                .sendBroadcast(LocalBroadcastUtil.Topic.sync_item);
    }

    /**
     * Reads the scenario from the local scenario store and runs each stored command through
     * devIoTCallback, passing its value converted to int values and its delay; an unknown id does
     * nothing. It needs the authenticated device mode from startLocalDevice, since devIoTCallback
     * is only created there.
     */
    public void activeScenario(String scenarioId) {
        RogoScenario entity = RogoApp.scenarioDb().get(scenarioId);
        if (entity != null) {
            for (Map.Entry<String, IoTCmdOldExt> entry : entity.getCmds().entrySet()) {
                IoTCmdOldExt targetCommand = entry.getValue();
                devIoTCallback.executeIoTCmd(targetCommand, targetCommand.getValue().convertToIntValues(), targetCommand.getDelay());
            }
        }
    }

    /**
     * With an API key, the module starts in authenticated mode using the device row whose mac
     * matches the module's own MAC; without one, it starts in non-authenticated mode. Nothing
     * happens if the module is not set yet. When the MAC or the device row is missing, only an
     * error is logged and devIoTCallback is not created.
     */
    protected void startLocalDevice(boolean hasApiKey) {

        D(TAG, "startLocalDevice::", hasApiKey, moduleDevIoT != null);
        if (moduleDevIoT != null) {
            if (hasApiKey) {
                String mac = moduleDevIoT.getLocalDevMac();
                D(TAG, "startHostDevice:withmac:", mac);
                if (mac != null) {
                    RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "mac", mac);
                    if (device != null) {
                        // Mesh key info comes from the device row and is captured by the startup
                        // component below.
                        MeshKeyInfo meshKeyInfo = device.getExtraInfo().getBleMesh();

                        // The callback receives publishMqtt as a method reference, so the module's
                        // outgoing messages go through the subclass MQTT implementation.
                        devIoTCallback = new RogoDevIoTCallback(getAppId(), this, getPartnerId(),cloudSyncApi, this::publishMqtt);
                        D("init_local_callback: ", devIoTCallback);
                        // The schedule keep-alive is started here, before the module starts; the
                        // startup component itself offers no schedule task manager and returns
                        // null from getScheduleTaskMgmt.
                        ScheduleServiceKeepAlive.init(this);
                        ScheduleServiceKeepAlive.getInstance().start();
                        // The module gets the device uuid, the app id as hex, and the location,
                        // group and eid from the device row, plus the root cloud URL and the
                        // partner id and MQTT endpoint from preferences.
                        moduleDevIoT.startAuthenticatedMode(device.getUuid(), ByteUtil.bytesToHex(getAppId()),
                                device.getLocationId(), device.getGroupId(), device.getEid(), CloudUrl.ROOTURL,
                                AppPref.getPartnerId(), AppPref.getMqttEndpoint(), new IDevIoTStartupComponent() {
                                    @Override
                                    public IAuthHandler getAuthenHandler() {
                                        return AuthHandler.instance();
                                    }

                                    @Override
                                    public IMqtt getMqtt() {
                                        // Qualified with RogoServiceBase.this because the
                                        // anonymous class declares its own getMqtt; an unqualified
                                        // call would recurse into itself.
                                        return RogoServiceBase.this.getMqtt();
                                    }

                                    @Override
                                    public ILocalNwk getLocalNwk() {
                                        return rogoLocalNwk;
                                    }

                                    @Override
                                    public MeshKeyInfo getMeshKeyInfo() {
                                        return meshKeyInfo;
                                    }

                                    @Override
                                    public IScheduleTaskMgmt getScheduleTaskMgmt() {
                                        return null;
                                    }
                                }, new DevIoTUtilFactory(this), new DevIoTMeshFactory(this),
                                devIoTCallback);
                    } else {
                        ILogR.E(TAG, "this device not found Device for start device mode");
                    }
                } else {
                    ILogR.E(TAG, "this device not found Mac for start device mode");
                }

            } else {
                moduleDevIoT.startNonAuthenticatedMode();
            }
        } else {
            D(TAG, "moduleDevIoT: null");
        }
    }

    /**
     * Passes a device command message unchanged to the module; when there is no module, the
     * message is dropped.
     */
    protected void processDeviceCmdMsg(byte e, byte dt, byte sdt, byte ident, String app_id, byte[] msg, int tid, int tunnelId) {
        if (moduleDevIoT != null) {
            moduleDevIoT.onMsgReceive(e, dt, sdt, ident, app_id, msg, tid, tunnelId);
        }
    }

    /**
     * The topic is built as endpoint/partnerId/app/userId/dest_id/nfy; with endpoint e, partner p,
     * user u and dest d it is e/p/app/u/d/nfy. When onlyViaMqtt is false, the message first goes
     * over the local network to dest_id. It is published to MQTT only if that send reports
     * failure, so a local success means no MQTT copy.
     */
    @Deprecated
    protected void sendNotifyToApp(String dest_id, byte[] data, boolean onlyViaMqtt) {
        ILogR.D(TAG,"sendNotifyToApp",dest_id, data.length, onlyViaMqtt);

        if(onlyViaMqtt) {

            publishMqtt(cloudSyncApi.getEndpoint() + "/" + getPartnerId() + "/app/" + getCloudSyncApi().getUserId()
                    + "/" + dest_id + "/nfy", data);
        } else {
            getNetwork().sendMsgViaId(dest_id, data, aBoolean -> {
                if(!aBoolean) {
                    D(TAG, "sendNotifyToApp::"+dest_id+":via local network not success");
                    publishMqtt(cloudSyncApi.getEndpoint() + "/" + getPartnerId() + "/app/" + getCloudSyncApi().getUserId()
                            + "/" + dest_id + "/nfy", data);
                }
            });
        }

    }

    /**
     * Asks the module whether the eid belongs to one of its devices; returns false whenever there
     * is no module.
     */
    public boolean isLocalDev(int eid) {
        if (moduleDevIoT != null) {
            return moduleDevIoT.hasEidDevice(eid);
        }
        return false;
    }

    /**
     * Returns the module field, which is null when no module exists or devIoTThread has not set it
     * yet.
     */
    public RogoModuleDevIoT localDevHandler() {
        return moduleDevIoT;
    }

    protected JsonAttributeUtils getJson() {
        return jsonUtils;
    }

    public ExecutorService getApiExecutorService() {
        return apiExecutorService;
    }

    public long getTimeServiceStart() {
        return timeServiceStart;
    }

    public CloudSyncApi getCloudSyncApi() {
        return cloudSyncApi;
    }

    public RogoLocalNwk getNetwork() {
        return rogoLocalNwk;
    }

    /**
     * Uses the same null test as isLocalDev and startLocalDevice, so it can return false right
     * after onCreate until devIoTThread has run.
     */
    public boolean hasLocalDev() {
        return moduleDevIoT != null;
    }
}
