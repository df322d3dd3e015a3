/*
 * Keeps process-wide static caches of device and group state, per-element settings and uuid lookup
 * arrays, all backed by a RogoDao store. init must run before anything else. It builds the DAO on
 * a two-thread executor, moves stored locations, groups and devices from the LocationDao, GroupDao
 * and DeviceDao stores into RogoDao and clears those stores, then creates the empty caches.
 * loadCaching refills the caches from RogoDao. Lookups by uuid go through getCachingInfo, which
 * falls back to the store and caches on a miss. signOut empties the caches, preferences and
 * databases.
 */
package rogo.iot.module.rogocore.app;

import android.content.Context;
import android.util.ArrayMap;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rogo.iot.module.rogocore.app.callback.DTORequestCallback;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.utils.ElmStateUtil;
import rogo.iot.module.rogocore.app.utils.PreferenceUtil;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;
import rogo.iot.module.rogocore.deprecated.dao.DeviceDao;
import rogo.iot.module.rogocore.deprecated.dao.GroupDao;
import rogo.iot.module.rogocore.deprecated.dao.LocationDao;
import rogo.iot.module.rogocore.deprecated.dao.LogSensorDao;
import rogo.iot.module.rogocore.deprecated.dao.ProductDao;
import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;
import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;
import rogo.iot.module.rogocore.deprecated.dao.StateDao;
import rogo.iot.module.rogocore.deprecated.dao.entity.AutomationDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.LogSensorDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.ProductDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.ScenarioDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.ScheduleOldDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.StateDb;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;
import rogo.iot.module.rogocore.entity.RogoApiEndpoint;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoElementState;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.entity.devices.RogoElmDeviceSetting;
import rogo.iot.module.rogocore.impl.impldao.RogoDao;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTDeviceSetting;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTElmDeviceSetting;

public class RogoApp {

    /**
     * Slot indices into the six-int array that cachingInfo holds per uuid; both loadCaching
     * overloads fill the slots in this order.
     */
    public static final int IDX_CACHING_EID = 0;
    public static final int IDX_CACHING_EID_ROOT = 1;
    public static final int IDX_CACHING_DEVTYPE = 2;
    public static final int IDX_CACHING_PRTC = 3;
    public static final int IDX_CACHING_PRI_ELM = 4;
    /**
     * Slot 5 holds ByteUtil.combineShortToInt of the protocol control value and the network
     * address; for groups the protocol is fixed at 1.
     */
    public static final int IDX_CACHING_CINF = 5;

    private static final String TAG = "AppDao";

    /**
     * Keyed by device eid, or by element id for a group, so a device eid and a group element id
     * with the same value share one entry.
     */
    private static SparseArray<IoTObjState> objStates;
    /**
     * Keyed by device or group uuid; each value is the six-slot array described by the IDX_CACHING
     * constants.
     */
    private static ArrayMap<String, int[]> cachingInfo;
    /**
     * Device uuid to the device's control uuid, filled only by loadCaching(RogoDevice).
     */
    private static ArrayMap<String, String> mapUuidToEndpoint;
    private static SparseArray<IoTDeviceSetting> deviceSettings;

    private static PreferenceUtil prefAppDao;
    private static RogoDao rogoDao;
    /**
     * Starts true and is set false by the first init; nothing in this class sets it back, so later
     * init calls do nothing, even with a new Context.
     */
    private static boolean requireInit = true;

    private static HashSet<String> productIds;
    private static ExecutorService daoExecutorService;
    private static ArrayList<RogoApiEndpoint> apiEndpoints;


    /**
     * Filled on demand by getProductModel; no method in this class removes entries.
     */
    static HashMap<String, IoTProductModel> productModels = new HashMap<>();

    /**
     * The endpoints are stored before init checks requireInit, so this overload replaces them even
     * when init has already run.
     */
    public static void init(Context context, ArrayList<RogoApiEndpoint> apiEndpoints) {
        RogoApp.apiEndpoints = apiEndpoints;
        init(context);
    }

    public static void init(Context context) {

        if (requireInit) {

            productIds = new HashSet<>();

            requireInit = false;
            // Reuses the existing executor unless it is missing or fully terminated, so a
            // shut-down pool that is still draining is kept.
            if (daoExecutorService == null || daoExecutorService.isTerminated()) {
                daoExecutorService = Executors.newFixedThreadPool(2);
            }

            rogoDao = new RogoDao(context, daoExecutorService);
            ProductDao.init(context);
            ScenarioDao.init(context);
            AutomationDao.init(context);
            ScheduleOldDao.init(context);
            StateDao.init(context);
            LogSensorDao.init(context);
            LocationDao.init(context);

            // These three stores are emptied on every first init, before any migration.
            ProductDao.productDao.productDb().clear();
            StateDao.stateDao.stateDb().clear();
            LogSensorDao.logSensorDao.logSensorDb().clear();

            /*  Location data */
            Collection<RogoLocation> locations = LocationDao.locationDao.locationDb().getAll();
            // Each location is written into RogoDao and then the source store is cleared, so the
            // copy happens only once per stored row.
            if (locations.size() > 0) {
                for (RogoLocation locationDb : locations) {
                    rogoDao.insertWithOnConflict(locationDb);
                }
                LocationDao.locationDao.locationDb().clear();
            }

            /* Group data */
            GroupDao.init(context);
            Collection<RogoGroup> groups = GroupDao.groupDao.groupDb().getAll();
            if (!groups.isEmpty()) {
                for (RogoGroup smartDb : groups) {
                    rogoDao.insertWithOnConflict(smartDb);
                }
                GroupDao.groupDao.groupDb().clear();
            }

            /* Device data */
            DeviceDao.init(context);
            Collection<RogoDevice> devices = DeviceDao.deviceDao.deviceDb().getAll();
            if (!devices.isEmpty()) {
                for (RogoDevice deviceDb : devices) {
                    // Devices with an eid of zero or less are not copied, yet the clear below
                    // still removes them from the source store.
                    if (deviceDb.getEid() > 0) {
                        rogoDao.insertWithOnConflict(deviceDb);
                    }
                }
                DeviceDao.deviceDao.deviceDb().clear();
            }


            // The caches exist only after init; calling getObjState, loadCaching or
            // getCachingInfo(String) before init dereferences null fields.
            objStates = new SparseArray<>();
            cachingInfo = new ArrayMap<>();
            mapUuidToEndpoint = new ArrayMap<>();
            deviceSettings = new SparseArray<>();

            prefAppDao = new PreferenceUtil(context, AppPrefKey.PREF_APP_DAO);
        }
    }

    /**
     * productIds is created by init, so this and hasProductId throw before init.
     */
    public static void loadProductId(String productId) {
        productIds.add(productId);
    }

    public static boolean hasProductId(String productId) {
        return productIds.contains(productId);
    }

    /**
     * Checks the memo first, then reads RogoProductModel by its "modelId" column; a null result is
     * not memoized, so a missing model is queried again on every call.
     */
    public static IoTProductModel getProductModel(String modelId) {
        IoTProductModel productModel = productModels.get(modelId);

        if (productModel == null) {
            productModel = RogoApp.dao().getItem(RogoProductModel.class, "modelId", modelId);
            if (productModel != null) {
                productModels.put(modelId, productModel);
            }
        }

        return productModel;
    }

    public static void clearProductIdList() {
        productIds.clear();
    }

    /**
     * Resolves the uuid to an eid through slot 0 of its caching info, which may load the device or
     * group from the store, then reads objStates.
     */
    public static IoTObjState getObjState(String uuid) {
        ILogR.D(TAG, "getObjStateByUuid", uuid);
        int[] infoEid = getCachingInfo(uuid);
        return infoEid != null ? getObjState(infoEid[IDX_CACHING_EID]) : null;
    }

    public static IoTObjState getObjState(int eid) {
        return objStates.get(eid);
    }

    /**
     * Same resolution as getObjState(String), but reads deviceSettings; groups never get a
     * setting, so a group uuid yields null.
     */
    public static IoTDeviceSetting getDeviceSetting(String uuid) {
        ILogR.D(TAG, "getObjStateByUuid", uuid);
        int[] infoEid = getCachingInfo(uuid);
        return infoEid != null ? getDeviceSetting(infoEid[IDX_CACHING_EID]) : null;
    }

    public static IoTDeviceSetting getDeviceSetting(int eid) {
        return deviceSettings.get(eid);
    }

    /**
     * Reverse lookup works only for eids already in objStates.
     */
    public static String getUuid(int eid) {
        IoTObjState state = objStates.get(eid);
        return state != null ? state.getId() : null;
    }

    /**
     * Also clears prefAppDao, so getMac returns null afterwards; mapUuidToEndpoint and
     * productModels are left as they are.
     */
    private static void clearStateCaching() {
        objStates.clear();
        cachingInfo.clear();
        prefAppDao.clearPref();
        deviceSettings.clear();
    }


    /**
     * Looks up the stored element state by the eid and element keys; if none exists, it creates
     * one for the device type and inserts it, so the next call finds the stored row.
     */
    private static IoTElmStateBlock getOrGenerateElmState(int eid, int elm, int devType) {
        String[] keys = DaoConst.DAO_EID_ELM;
        Object[] values = {eid, elm};
        IoTElmStateBlock stateBlock = rogoDao.getItem(RogoElementState.class, IoTElmStateBlock.class, keys, values);
        if (stateBlock == null) {
            stateBlock = new RogoElementState(eid, elm, devType);
            rogoDao.insertWithOnConflict(stateBlock);
        }
        return stateBlock;
    }

    /**
     * Same find-or-create pattern as getOrGenerateElmState; a new setting starts with an empty
     * int[0][0] table and carries the device's eid and location id.
     */
    public static IoTElmDeviceSetting getOrGenerateElmSetting(RogoDevice device, int elm) {
        String[] keys = DaoConst.DAO_EID_ELM;
        Object[] values = {device.getEid(), elm};
        IoTElmDeviceSetting deviceSetting = rogoDao.getItem(RogoElmDeviceSetting.class, IoTElmDeviceSetting.class, keys, values);
        if (deviceSetting == null) {
            deviceSetting = new RogoElmDeviceSetting(elm, new int[0][0], device.getEid(), device.getLocationId());
            rogoDao.insertWithOnConflict(deviceSetting);
        }
        return deviceSetting;
    }


    /**
     * objStates and cachingInfo are cleared here at once, but they are refilled only inside the
     * getAll callbacks below; deviceSettings is not cleared and is overwritten per eid as devices
     * load.
     */
    public static void loadCaching() {

        objStates.clear();
        cachingInfo.clear();

        rogoDao.getAll(RogoDevice.class, new DTORequestCallback<Collection<RogoDevice>>() {
            @Override
            protected void onReceive(Collection<RogoDevice> response) {
                for (RogoDevice rogoDevice : response) {
                    loadCaching(rogoDevice);
                }
            }
        });

        rogoDao.getAll(RogoGroup.class, new DTORequestCallback<Collection<RogoGroup>>() {
            @Override
            protected void onReceive(Collection<RogoGroup> response) {
                for (RogoGroup rogoGroup : response) {
                    loadCaching(rogoGroup);
                }
            }
        });

        rogoDao.getAll(RogoProductModel.class, new DTORequestCallback<Collection<RogoProductModel>>() {
            @Override
            protected void onReceive(Collection<RogoProductModel> response) {
                // Logs the product ids that have no stored product model
                ArrayList<String> idList = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                // Each IoTProductId whose name matches no stored modelId is appended to the log
                // text, one name per line.
                for (IoTProductId productId : IoTProductId.values()) {
                    boolean notAdded = true;
                    for (RogoProductModel model : response) {
                        if (model.getModelId().equals(productId.name())) {
                            notAdded = false;
                            break;
                        }
                    }
                    if (notAdded) {
                        idList.add(productId.name());
                        builder.append(productId.name()).append("\n");
                    }
                }
                ILogR.D("AppDao", "ProductModelList: \n", builder);
            }
        });

    }

    /**
     * A device without a uuid or element ids is skipped completely, so getCachingInfo(RogoDevice)
     * still returns null for it after loading.
     */
    public static void loadCaching(RogoDevice device) {
        if (device.getUuid() != null && device.getElementIds() != null) {
            IoTObjState objState = new IoTObjState(device.getUuid());
            objState.setNwkAddr(device.getNwkAddrInt());

            IoTDeviceSetting deviceSetting = new IoTDeviceSetting(device.getUuid());
            deviceSetting.setNwkAddr(device.getNwkAddrInt());


            int eid = device.getEid();
            objStates.put(eid, objState);
            deviceSettings.put(eid, deviceSetting);


            // Each element id gets one element state and one element setting, created in the store
            // if absent.
            for (int elm : device.getElementIds()) {
                objState.addIoTElementState(getOrGenerateElmState(eid, elm, device.getDevType()));
                deviceSetting.addElementSetting(getOrGenerateElmSetting(device, elm));
            }

            mapUuidToEndpoint.put(device.getUuid(), device.getUuidControl());
            String rootUuid = device.getRootUuid();
            // If a root uuid is set but that root device is not stored, no caching info is
            // written, so uuid lookups return null even though objStates holds the eid.
            if (rootUuid != null) {
                RogoDevice root = rogoDao.getItem(RogoDevice.class, "uuid", rootUuid);
                if (root != null) {
                    // Example: eid 12, root eid 3, elements {5, 6} gives {12, 3, devType,
                    // protocol, 5, combined protocol and address}; slot 4 is always the first
                    // element id.
                    cachingInfo.put(device.getUuid(), new int[]{eid, root.getEid(), device.getDevType(), device.getProtocolCtl(), device.getElementIds()[0], ByteUtil.combineShortToInt(device.getProtocolCtl(), device.getNwkAddrInt())});
                }
            } else {
                // With no root uuid the device counts as its own root, so slots 0 and 1 are both
                // the eid.
                cachingInfo.put(device.getUuid(), new int[]{eid, eid, device.getDevType(), device.getProtocolCtl(), device.getElementIds()[0], ByteUtil.combineShortToInt(device.getProtocolCtl(), device.getNwkAddrInt())});
            }
        }
    }

    /**
     * A group uses its element id as eid, network address and only element. Example: element id 40
     * gives {40, 40, 0, 1, 40, combineShortToInt(1, 40)}. Device type 0, protocol 1, and no device
     * setting is stored.
     */
    public static void loadCaching(RogoGroup group) {
        IoTObjState objState = new IoTObjState(group.getUuid());
        objState.setNwkAddr(group.getElementId());

        int eid = group.getElementId();
        objStates.put(eid, objState);

        objState.addIoTElementState(getOrGenerateElmState(eid, eid, 0));
        cachingInfo.put(group.getUuid(), new int[]{eid, eid, 0, 1, eid, ByteUtil.combineShortToInt(1, group.getElementId())});
    }

    /**
     * The mapUuidToEndpoint entry is kept, so getEnpointControl still answers for a removed
     * device.
     */
    public static void removeCaching(RogoDevice device) {
        objStates.remove(device.getEid());
        cachingInfo.remove(device.getUuid());
        deviceSettings.remove(device.getEid());
    }

    public static void removeCaching(RogoGroup group) {
        objStates.remove(group.getElementId());
        cachingInfo.remove(group.getUuid());
    }

    /**
     * Applies the same stateValue to every listed element id; ids with no element state on the
     * object are skipped.
     */
    public static void updateState(String uuid, int[] elm, int[] stateValue) {
        IoTObjState state = getObjState(uuid);
        if (state != null) {
            for (int i : elm) {
                IoTElmStateBlock elementState = state.getElementStates().get(i);
                if (elementState != null) {
                    ElmStateUtil.updateBlock(elementState, stateValue);
                }
            }
        }
    }

    /**
     * Single-element variant; it passes true as the extra updateBlock argument, which the array
     * overload does not.
     */
    public static void updateState(String uuid, int elmIndex, int[] stateValue) {
        IoTObjState state = getObjState(uuid);
        if (state != null) {
            IoTElmStateBlock elementState = state.getElementStates().get(elmIndex);
            if (elementState != null) {
                ElmStateUtil.updateBlock(elementState, stateValue, true);
            }
        }
    }

    public static void syncDeviceStateFromCloud(RogoDevice device, IoTState ioTState) {
    }


    public static void loadLocationState(RogoLocation locationDb) {
    }

    public static void updateStateLocDevice(String locationUuid, int[] elm, int[] stateValue) {
    }

    public static void updateStateGrpDevice(String grpUuid, int[] elm, int[] stateValue) {
    }


    /**
     * On a cache miss it tries the store as a device first, then as a group, and loading fills
     * objStates too; it returns null if the uuid matches neither.
     */
    public static int[] getCachingInfo(String uuid) {
        int[] i = cachingInfo.get(uuid);
        if (i == null) {
            RogoDevice device = rogoDao.getItem(RogoDevice.class, "uuid", uuid);
            if (device == null) {
                RogoGroup group = rogoDao.getItem(RogoGroup.class, "uuid", uuid);
                return group != null ? getCachingInfo(group) : null;
            } else {
                return getCachingInfo(device);
            }
        }
        return i;
    }

    public static int[] getCachingInfo(RogoGroup group) {
        // Unlike the other overloads, this one checks cachingInfo for null, so before init it
        // returns null instead of throwing.
        if (cachingInfo != null) {
            int[] i = cachingInfo.get(group.getUuid());
            if (i == null) {
                loadCaching(group);
                return cachingInfo.get(group.getUuid());
            }
            return i;
        }
        return null;
    }


    /**
     * Can still return null when loadCaching skips the device or its root is not stored.
     */
    public static int[] getCachingInfo(RogoDevice info) {
        int[] i = cachingInfo.get(info.getUuid());
        if (i == null) {
            loadCaching(info);
            return cachingInfo.get(info.getUuid());
        }
        return i;
    }

    public static String getEnpointControl(String uuid) {
        return mapUuidToEndpoint.get(uuid);
    }


    public static String getSmartUuid(int smartId) {
        return null;
    }


    /**
     * The MAC is read from prefAppDao under the uuid as key; a null uuid returns null without
     * reading preferences.
     */
    public static String getMac(String uuid) {
        if (uuid != null) {
            return prefAppDao.getString(uuid, null);
        }
        return null;
    }


    /**
     * These accessors synchronize only the fetch of the store handle on the class lock, not the
     * work done on the returned store.
     */
    public static synchronized ProductDb productDb() {
        return ProductDao.productDao.productDb();
    }

    public static synchronized ScenarioDb scenarioDb() {
        return ScenarioDao.scenarioDao.scenarioDb();
    }

    public static synchronized ScheduleOldDb scheduleDb() {
        return ScheduleOldDao.scheduleOldDao.scheduleDb();
    }

    public static synchronized AutomationDb automationDb() {
        return AutomationDao.automationDao.automationDb();
    }

    public static synchronized RogoDao dao() {
        return rogoDao;
    }

    public static synchronized StateDb stateDb() {
        return StateDao.stateDao.stateDb();
    }

    public static synchronized LogSensorDb logSensorDb() {
        return LogSensorDao.logSensorDao.logSensorDb();
    }


    /**
     * Caches and their preferences are cleared first, then the databases, then the shared AppPref
     * store.
     */
    public static void signOut() {
        clearStateCaching();
        clearDataBase();
        AppPref.instance().clearPref();
    }

    public static void clearDataBase() {
        productDb().clear();
        scenarioDb().clear();
        scheduleDb().clear();
        automationDb().clear();
        logSensorDb().clear();
        dao().clearDb();
    }

    public static ArrayList<RogoApiEndpoint> getApiEndpoints() {
        return apiEndpoints;
    }

    public static int getVersion() {
        return 2;
    }

    /**
     * Stores the list reference itself, so later changes to the caller's list show through
     * getApiEndpoints.
     */
    public static void setApiEndpoints(ArrayList<RogoApiEndpoint> apiEndpoints) {
        RogoApp.apiEndpoints = apiEndpoints;
    }

}
