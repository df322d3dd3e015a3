/*
 * Android service base that wires together the cloud sync API, an optional local IoT device stack
 * and the local network manager. onCreate builds the CloudCoreApi and, when no local device stack
 * exists yet, loads one by reflection from manifest meta-data and initialises it. It then creates
 * the LocalNwkManager and calls the subclass hook onServiceReady last. startHostDevice later
 * starts the device in authenticated or non-authenticated mode, and incoming local messages are
 * forwarded through dispatchMessage. Subclasses supply the key, the partner id, the MQTT client
 * and packet handling through the abstract methods.
 */
package jalvelix;

import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import rogo.iot.module.define.IRogoModule;
import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.localnwk.LocalNwkCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;

/**
 * Lớp Base cho các service của ứng dụng.
 */
public abstract class RogoServiceBase extends Service implements LocalNwkCallback, CloudCoreApi.ServiceHandle {

    /**
     * Null when no local device stack could be found or built; each method here checks it for null
     * before use.
     */
    public RogoModuleDevIoT localDevice;
    public final boolean enabled = true;
    /**
     * Set only by startHostDevice in authenticated mode and handed to the local device there.
     */
    public IoTDeviceCallback devIoTCallback;
    public LocalNwkManager localNwkManager;
    public CloudCoreApi cloudSyncManager;
    public final HashMap<Integer, IoTService3rdHandler> handlers = new HashMap();

    public abstract boolean handleLocalPacket(String topic, byte[] payload);
    public abstract void handleAuthPacket(String topic, byte[] payload);
    public abstract byte[] getLocalKey();
    public abstract MqttClientBase getMqttClient();
    public abstract boolean isHostReady();
    public abstract String getPartnerId();
    public abstract void onServiceReady();

    @Override
    public void onCreate() {
        super.onCreate();
        ILogR.D("RogoServiceBase", "onCreate");
        // Setup of the cloud API and the local device sits inside this try, so the network manager
        // is still created and onServiceReady still runs when that setup throws.
        try {
            ILogR.setEnablePrint(true);
            cloudSyncManager = new CloudCoreApi(this,this);

            // Reflection loading runs only when no local device stack exists yet, so an existing
            // stack is picked up as is.
            if (RogoModuleDevIoT.getDevIoT() == null) {
                ILogR.D("RogoServiceBase", "checkInitLocalDevIfNeeded");
                checkInitLocalDevIfNeeded();

            }

            localDevice = RogoModuleDevIoT.getDevIoT();
            if (localDevice != null) {
                // The debug flag is turned on whenever a local device is present.
                AppFlags.debugFlag = true;
                ILogR.D("RogoServiceBase", "localDevHandler != null");
                try {
                    // A failing init is logged, and the service carries on with localDevice still
                    // set.
                    localDevice.init();
                } catch (Exception e) {
                    Log.e("RogoServiceBase", "getRogoDeviceInterface:", e);
                }
            } else {
                ILogR.D("RogoServiceBase", "localDevHandler == null");
            }
        } catch (Exception e) {
            Log.d("RogoServiceBase", "onCreate", e);
        }
        // Created after the try block, so onDestroy can rely on it being non-null once onCreate
        // has run.
        this.localNwkManager = new LocalNwkManager(this,this);
        this.onServiceReady();
    }

    public final void checkInitLocalDevIfNeeded() {
        Log.d("RogoServiceBase", "checkInitLocalDevIfNeeded");

        try {
            PackageManager manager = this.getPackageManager();
            ApplicationInfo appInfo = manager.getApplicationInfo(this.getPackageName(), 128);
            Log.d("RogoServiceBase", "checkInitLocalDevIfNeeded: metadata: " + appInfo.metaData);
            // Without meta-data nothing is loaded, and localDevice stays null.
            if (appInfo.metaData != null) {
                Log.d("RogoServiceBase", "checkInitLocalDevIfNeeded: appInfo.metaData != null");
                String devIoTInit = appInfo.metaData.getString("ROGO_DEV_IOT_INIT");
                String devIoTConfig = appInfo.metaData.getString("ROGO_DEV_IOT_CONFIG");
                String devIoTCoreImpl = appInfo.metaData.getString("ROGO_DEV_IOT_CORE_IMPL");
                String devIoTCoreExtImpl = appInfo.metaData.getString("ROGO_DEV_IOT_CORE_EXT_IMPL");
                String moduleIrDecode = appInfo.metaData.getString("ROGO_MODULE_IR_DECODE");
                String moduleAirPlay = appInfo.metaData.getString("ROGO_MODULE_AIRPLAY");
                ILogR.D("RogoServiceBase", "checkInitLocalDevIfNeeded: list path: ", "devIoTInitPath: ", devIoTInit, "devIoTConfigPath: ", devIoTConfig, "devIoTCoreImplPath: ", devIoTCoreImpl, "devIoTCoreExtImplPath: ", devIoTCoreExtImpl, "moduleIrDecodePath: ", moduleIrDecode, "moduleAirplayPath: ", moduleAirPlay);
                // Init, config and core implementation names are all required. The extension
                // implementation, IR decode and AirPlay entries are optional and are skipped when
                // their key is absent.
                if (devIoTInit != null && devIoTConfig != null && devIoTCoreImpl != null) {
                    // The local device stack is built by reflection from class names in the manifest meta-data
                    Constructor constructorDevIoTInit = Class.forName(devIoTInit).getConstructor(new Class[]{Object.class, Object.class, Object.class});
                    Class clazzCfg = Class.forName(devIoTConfig);
                    Constructor constructorDevIoTConfig = clazzCfg.getConstructor(new Class[]{Context.class, String.class});
                    // Config and core implementation classes need a public (Context, String)
                    // constructor and receive this service and its package name. The extension
                    // class needs a public (Context) constructor.
                    Object objCfg = constructorDevIoTConfig.newInstance(new Object[]{this, this.getPackageName()});
                    Class clazzCoreImpl = Class.forName(devIoTCoreImpl);
                    Constructor constructorDevIoTCoreImpl = clazzCoreImpl.getConstructor(new Class[]{Context.class, String.class});
                    Object objCoreImpl = constructorDevIoTCoreImpl.newInstance(new Object[]{this, this.getPackageName()});
                    Object objCoreExtImpl = null;
                    if (devIoTCoreExtImpl != null) {
                        Class clazzCoreExtImpl = Class.forName(devIoTCoreExtImpl);
                        Constructor constructorDevIoTCoreExtImpl = clazzCoreExtImpl.getConstructor(new Class[]{Context.class});
                        objCoreExtImpl = constructorDevIoTCoreExtImpl.newInstance(new Object[]{this});
                    }

                    // The init class takes the three objects as Object parameters, and a missing
                    // extension is passed as null.
                    constructorDevIoTInit.newInstance(new Object[]{objCfg, objCoreImpl, objCoreExtImpl});
                    Log.d("RogoServiceBase", "checkInitLocalDevIfNeeded:  constructorDevIoTInit.newInstance");
                    if (moduleIrDecode != null) {
                        Class clazzModuleIrDecode = Class.forName(moduleIrDecode);
                        Constructor constructorModuleIrDecode = clazzModuleIrDecode.getConstructor(new Class[0]);
                        Object objModuleIrDecode = constructorModuleIrDecode.newInstance();
                        // registerModule relies on getDevIoT returning a stack once the init
                        // constructor has run. If it returns null, or the class is not an
                        // IRogoModule, the exception is caught and logged below.
                        RogoModuleDevIoT.getDevIoT().registerModule((IRogoModule) objModuleIrDecode);
                        Log.d("RogoServiceBase", "checkInitLocalDevIfNeeded:  RogoModuleDevIoT.getDevIoT().registerModule((IRogoModule) moduleIrDecode)");
                    }

                    if (moduleAirPlay != null) {
                        Class clazzModuleAirPlay = Class.forName(moduleAirPlay);
                        Constructor constructorModuleAirPlay = clazzModuleAirPlay.getConstructor(new Class[0]);
                        Object objModuleAirPlay = constructorModuleAirPlay.newInstance();
                        RogoModuleDevIoT.getDevIoT().registerModule((IRogoModule) objModuleAirPlay);
                        Log.d("RogoServiceBase", "checkInitLocalDevIfNeeded: RogoModuleDevIoT.getDevIoT().registerModule((IRogoModule) moduleAirPlay)");
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection failure, such as a missing class or constructor, is only logged, and
            // the service is left without a local device.
            Log.d("RogoServiceBase", "checkInitLocalDevIfNeeded", e);
        }

    }

    @Override
    public void onDestroy() {
        ILogR.D("RogoServiceBase", "onDestroy::");
        // Stops the local network first and then its socket; both calls use the manager created in
        // onCreate.
        this.localNwkManager.stopLocalNwk();
        this.localNwkManager.stopSocket();
    }

    /**
     * With runAuthen, this needs this device's MAC and its stored RogoDevice; if either is
     * missing, an error is logged and no mode starts. Without runAuthen, non-authenticated mode
     * starts. Nothing happens when there is no local device.
     */
    public final void startHostDevice(boolean runAuthen) {
        ILogR.D("RogoServiceBase", "startHostDevice::", runAuthen);
        if (localDevice != null) {
            if (runAuthen) {
                String errorMsg = null;
                String devMac = localDevice.getLocalDevMac();
                if (devMac != null) {
                    // The schedule task manager is a process-wide singleton, created once with its
                    // context set before start. It is created even when the device lookup below
                    // fails.
                    HandlerTimerDelay taskHandler = new HandlerTimerDelay();
                    ILogR.E("ScheduleTaskMgmt", "init", ScheduleTaskMgr.instance == null);
                    if (ScheduleTaskMgr.instance == null) {
                        ScheduleTaskMgr mgmt = new ScheduleTaskMgr(taskHandler);
                        ScheduleTaskMgr.instance = mgmt;
                        ILogR.D("ScheduleTaskMgmt", "setContext");
                        mgmt.context = this;
                        mgmt.start();
                    }

                    DaoHelper daoHelper;
                    synchronized (DatabaseHolder.class) {
                        daoHelper = DatabaseHolder.database;
                    }
                    // The host's own record is found by its MAC in the local database. Its extra
                    // info must be present, because its mesh key is read next.
                    RogoDevice device = daoHelper.getItem(RogoDevice.class, "mac", devMac);
                    if (device != null) {
                        MeshKeyInfo meshKeyInfo = device.getExtraInfo().getBleMeshKey();
                        byte[] key = getLocalKey();
                        String userId = getPartnerId();
                        CloudCoreApi syncManager = cloudSyncManager;
                        // Packets that the callback publishes go back through the subclass's
                        // handleLocalPacket.
                        IoTDeviceCallback.CmdPublisher cmdPublisher = (topic, payload) -> handleLocalPacket(topic, payload);

                        // The cast requires the concrete service to be a RogoSmartService, or it
                        // throws ClassCastException.
                        RogoSmartService service = (RogoSmartService) this;
                        // The callback is created, stored in devIoTCallback and logged in one
                        // expression, and the same object is passed as the last argument below.
                        ILogR.D("init_local_callback: ", this.devIoTCallback = new IoTDeviceCallback(key, service, userId, syncManager, cmdPublisher));
                        // The local key is passed as hex text. The device's uuid, location, group,
                        // eid, partner id and endpoint come from the stored record.
                        this.localDevice.startAuthenticatedMode(
                                device.getUuid(),
                                ByteUtil.bytesToHex(getLocalKey()),
                                device.getLocationId(),
                                device.getGroupId(),
                                device.getEid(),
                                CloudUrl.baseUrl,
                                device.getPartnerId(),
                                device.getEndpoint(),
                                new StartupComponent(service, meshKeyInfo),
                                new DevIoTUtilFactoryImpl(service),
                                new MeshFactoryImpl(service),
                                this.devIoTCallback);
                        // Returning here confines the error log below to the two failure cases.
                        return;
                    } else {
                        errorMsg = "this device not found Device for start device mode";
                    }
                } else {
                    errorMsg = "this device not found Mac for start device mode";
                }
                ILogR.E("RogoServiceBase", errorMsg);

            } else {
                this.localDevice.startNonAuthenticatedMode();
            }
        }
    }

    public final boolean hasLocalDevice() {
        return this.localDevice != null;
    }

    public int seq = 0;
    /**
     * Synchronized so that concurrent callers each get a distinct step. Values wrap below 65000:
     * from 64999 the increment gives 65000 and the modulo returns 0, so the sequence runs 1, 2,
     * and so on to 64999, then 0, 1.
     */
    public final synchronized int nextSeq() {
        return seq = (++seq) % 65000;
    }

    /**
     * One JSON helper shared across the service and returned by getJsonUtils.
     */
    public final JsonAttributeUtils jsonUtils = new JsonAttributeUtils();
    public final JsonAttributeUtils getJsonUtils() {
        return this.jsonUtils;
    }
    public final void dispatchMessage(byte cmdRequest, byte cmdResponse, byte appEndpointId, byte devEndpointId, String remoteMac, byte[] data, int code, int length) {
        // Messages are dropped when there is no local device.
        if (this.localDevice != null) {
            this.localDevice.onMsgReceive(cmdRequest, cmdResponse, appEndpointId, devEndpointId, remoteMac, data, code, length);
        }
    }

    public final boolean hasEidDevice(int eid) {
        // Reports false when there is no local device.
        if (this.localDevice != null) {
            return this.localDevice.hasEidDevice(eid);
        }
        return false;
    }

    /**
     * Built during construction with this service as owner. Its callbacks read cloudSyncManager,
     * so they depend on onCreate having run.
     */
    public final DeviceAddedListener linkingCallback = new DeviceAddedListener(this);
}
