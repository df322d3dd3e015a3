/*
 * Keeps a static in-memory index over the device and group records held by RogoDatabaseImpl, and
 * owns the Room databases behind the older DAOs. init must run first: it builds the store, moves
 * location, group and device rows from the old Room databases into it, and creates the empty
 * caches. Lookups by uuid go through uuidToIds. On a miss, the device or group row is read from
 * the store, cacheDevice or cacheGroup fill uuidToIds, uuidToRoot and objStates, and the cached
 * array is returned. removeDevice, removeGroup, reloadCache and clearAll keep the caches in step
 * with the store.
 */
package jalvelix;

import android.content.Context;
import android.util.ArrayMap;
import android.util.SparseArray;

import androidx.room.Room;

import java.util.Collection;
import java.util.Iterator;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;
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
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;

public final class DatabaseHolder {

    /**
     * Checks the cache first, then a stored device, then a stored group, and returns null when the
     * uuid matches neither. A device's array can still be null when cacheDevice adds no entry for
     * it, for example a device whose root uuid names no stored device.
     */
    public static int[] getIdsByUuid(String str) {
        int[] iArr = uuidToIds.get(str);
        if (iArr != null) {
            return iArr;
        }
        RogoDevice rogoDevice = database.getItem(RogoDevice.class, "uuid", str);
        if (rogoDevice == null) {
            GroupEntity groupEntity = database.getItem(GroupEntity.class, "uuid", str);
            if (groupEntity == null) {
                return null;
            }
            int[] iArr2 = uuidToIds.get(groupEntity.getUuid());
            if (iArr2 == null) {
                cacheGroup(groupEntity);
                iArr2 = uuidToIds.get(groupEntity.getUuid());
            }
            return iArr2;
        }
        return getIdsForDevice(rogoDevice);
    }

    /**
     * Does nothing unless the device has a uuid and an element id array. The array needs at least
     * one entry, since index 0 is read below. Each call replaces the IoTObjState kept under the
     * device's eid with a fresh one.
     */
    public static void cacheDevice(RogoDevice rogoDevice) {
        if (rogoDevice.getUuid() != null && rogoDevice.getElementIds() != null) {
            IoTObjState ioTObjState = new IoTObjState(rogoDevice.getUuid());
            ioTObjState.setNwkAddr(rogoDevice.getShortAddr());
            int eid = rogoDevice.getEid();
            objStates.put(eid, ioTObjState);
            // Each element's state block is read from the store by the (eid, element id) pair. A
            // missing one is created with the device type and saved, so later calls find it
            // instead of starting a blank one.
            for (int i : rogoDevice.getElementIds()) {
                int devType = rogoDevice.getDevType();
                IoTElmStateBlock ioTElmStateBlock = database.getItem(ElementStateBlock.class, IoTElmStateBlock.class, FieldKeys.eidElmKeys, Integer.valueOf(eid), Integer.valueOf(i));
                if (ioTElmStateBlock == null) {
                    ioTElmStateBlock = new ElementStateBlock(eid, i, devType);
                    database.insertOrReplace(ioTElmStateBlock);
                }
                ioTObjState.addIoTElementState(ioTElmStateBlock);
            }
            // A device without a root uuid is recorded as its own root.
            uuidToRoot.put(rogoDevice.getUuid(), rogoDevice.getRootUuid() != null ? rogoDevice.getRootUuid() : rogoDevice.getUuid());
            String rootUuid = rogoDevice.getRootUuid();
            if (rootUuid != null) {
                RogoDevice rogoDevice2 = database.getItem(RogoDevice.class, "uuid", rootUuid);
                if (rogoDevice2 != null) {
                    // The array holds the eid, the root device's eid, the device type,
                    // protocolCtl, the first element id, and a value ByteUtil.combineShortToInt
                    // builds from protocolCtl and the short address. When the root device is not
                    // stored, no entry is added, though objStates and uuidToRoot were already set
                    // above.
                    uuidToIds.put(rogoDevice.getUuid(), new int[]{eid, rogoDevice2.getEid(), rogoDevice.getDevType(), rogoDevice.getProtocolCtl(), rogoDevice.getElementIds()[0], ByteUtil.combineShortToInt(rogoDevice.getProtocolCtl(), rogoDevice.getShortAddr())});
                }
            } else {
                // A root device puts its own eid in both of the first two slots, so eid 12 gives
                // {12, 12, ...}.
                uuidToIds.put(rogoDevice.getUuid(), new int[]{eid, eid, rogoDevice.getDevType(), rogoDevice.getProtocolCtl(), rogoDevice.getElementIds()[0], ByteUtil.combineShortToInt(rogoDevice.getProtocolCtl(), rogoDevice.getShortAddr())});
            }
        }
    }

    /**
     * These DAO getters read the singleton instances that init builds when they are unset, so they
     * depend on those instances having been assigned.
     */
    public static synchronized AutomationStore getAutomationDao() {
        return AutomationDao.instance.getRogoAutomationDao();
    }

    public static synchronized ScenarioStore getScenarioDao() {
        return ScenarioDao.instance.getScenarioDao();
    }

    /**
     * Set by init; every store read and write in this class goes through it.
     */
    public static RogoDatabaseImpl database;

    /**
     * Returns the cached id array, caching the device first on a miss. The result is null when
     * cacheDevice adds no entry for the device.
     */
    public static int[] getIdsForDevice(RogoDevice rogoDevice) {
        int[] iArr = uuidToIds.get(rogoDevice.getUuid());
        if (iArr == null) {
            cacheDevice(rogoDevice);
            iArr = uuidToIds.get(rogoDevice.getUuid());
        }
        return iArr;
    }

    /**
     * Clears the id and state caches and the preference file, then empties every store: products,
     * scenarios, schedules, automations, sensor logs, the main store and the app preferences. The
     * caches and prefs are created by init, so init must have run before this.
     */
    public static void clearAll() {
        objStates.clear();
        uuidToIds.clear();
        prefs.clearPref();
        Clearable productQueryDao;
        synchronized (DatabaseHolder.class) {
            productQueryDao = ProductDao.instance.getQueryDao();
        }
        productQueryDao.clear();
        getScenarioDao().clear();
        getScheduleDao().clear();
        getAutomationDao().clear();
        getLogSensorDao().clear();
        getDatabase().clearDb();
        AppPreferences.instance.clearPref();
    }

    /**
     * initialized starts true and is set false on the first call, so only that call does the work
     * and later calls return at once. Each old Room database is built only if its instance is
     * still unset. It allows main-thread queries and is recreated empty when no migration path
     * fits its schema.
     */
    public static void init(Context context) {
        if (initialized) {
            initialized = false;
            database = new RogoDatabaseImpl(context);
            if (ProductDao.instance == null) {
                ProductDao.instance = (ProductDao) Room.databaseBuilder(context, ProductDao.class, "RogoProductDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
            if (ScenarioDao.instance == null) {
                ScenarioDao.instance = (ScenarioDao) Room.databaseBuilder(context, ScenarioDao.class, "RogoScenarioDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
            if (AutomationDao.instance == null) {
                AutomationDao.instance = (AutomationDao) Room.databaseBuilder(context, AutomationDao.class, "RogoAutomationDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
            if (ScheduleOldDao.instance == null) {
                ScheduleOldDao.instance = (ScheduleOldDao) Room.databaseBuilder(context, ScheduleOldDao.class, "RogoScheduleDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
            if (StateDao.instance == null) {
                StateDao.instance = (StateDao) Room.databaseBuilder(context, StateDao.class, "RogoStateDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
            if (LogSensorDao.instance == null) {
                LogSensorDao.instance = Room.databaseBuilder(context, LogSensorDao.class, "RogoLogDataDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
            if (LocationDao.instance == null) {
                LocationDao.instance = (LocationDao) Room.databaseBuilder(context, LocationDao.class, "RogoLocationDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
            // The product, state and sensor log tables are emptied each time init does its work,
            // so their rows do not carry over into the new session.
            ProductDao.instance.getQueryDao().clear();
            StateDao.instance.getRogoStateDao().clear();
            LogSensorDao.instance.getRogoDataLogDao().clear();
            // Old location rows are copied into the main store and then deleted, so a later run
            // finds nothing to copy. Groups and devices below follow the same pattern.
            Collection all = LocationDao.instance.getLocationQueries().getAll();
            if (all.size() > 0) {
                Iterator it = all.iterator();
                while (it.hasNext()) {
                    database.insertOrReplace((LocationEntity) it.next());
                }
                LocationDao.instance.getLocationQueries().clear();
            }
            if (GroupDao.instance == null) {
                GroupDao.instance = (GroupDao) Room.databaseBuilder(context, GroupDao.class, "RogoGroupDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
            Collection all2 = GroupDao.instance.getGroupQueries().getAll();
            if (all2.size() > 0) {
                Iterator it2 = all2.iterator();
                while (it2.hasNext()) {
                    database.insertOrReplace((GroupEntity) it2.next());
                }
                GroupDao.instance.getGroupQueries().clear();
            }
            if (DeviceDao.instance == null) {
                DeviceDao.instance = (DeviceDao) Room.databaseBuilder(context, DeviceDao.class, "RogoDeviceDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
            Collection all3 = DeviceDao.instance.getRogoDeviceDao().getAll();
            if (all3.size() > 0) {
                Iterator it3 = all3.iterator();
                while (it3.hasNext()) {
                    RogoDevice rogoDevice = (RogoDevice) it3.next();
                    // Only devices with a positive eid are copied, but the old table is cleared
                    // whole. For eids 5, 0 and 7, the rows with 5 and 7 move and the row with 0 is
                    // dropped.
                    if (rogoDevice.getEid() > 0) {
                        database.insertOrReplace(rogoDevice);
                    }
                }
                DeviceDao.instance.getRogoDeviceDao().clear();
            }
            // The caches start empty. getIdsByUuid fills them lazily and reloadCache rebuilds them
            // in one pass.
            uuidToIds = new ArrayMap();
            uuidToRoot = new ArrayMap();
            objStates = new SparseArray();
            prefs = new SharedPreferenceUtil(context, AppPrefKey.prefFileName);
        }
    }

    /**
     * A group is keyed in objStates by its element id, which also serves as its network address
     * and as both ids of its single state block; that block is saved with type 0 when missing. For
     * element id 300 the id array is {300, 300, 0, 1, 300, combineShortToInt(1, 300)}.
     */
    public static void cacheGroup(GroupEntity groupEntity) {
        IoTObjState ioTObjState = new IoTObjState(groupEntity.getUuid());
        ioTObjState.setNwkAddr(groupEntity.getElementId());
        int elementId = groupEntity.getElementId();
        objStates.put(elementId, ioTObjState);
        IoTElmStateBlock ioTElmStateBlock = database.getItem(ElementStateBlock.class, IoTElmStateBlock.class, FieldKeys.eidElmKeys, Integer.valueOf(elementId), Integer.valueOf(elementId));
        if (ioTElmStateBlock == null) {
            ioTElmStateBlock = new ElementStateBlock(elementId, elementId, 0);
            database.insertOrReplace(ioTElmStateBlock);
        }
        ioTObjState.addIoTElementState(ioTElmStateBlock);
        uuidToIds.put(groupEntity.getUuid(), new int[]{elementId, elementId, 0, 1, elementId, ByteUtil.combineShortToInt(1, groupEntity.getElementId())});
    }

    /**
     * The eid a command addressed by uuid is sent to: the first cached id, a device's own eid or a
     * group's element id. 0 when the uuid is neither a stored device nor a group.
     */
    public static int getEid(String uuid) {
        int[] ids = getIdsByUuid(uuid);
        return ids != null ? ids[0] : 0;
    }

    /**
     * Filled only by cacheDevice, so it returns null for groups and for devices not yet cached.
     */
    public static String getRootUuid(String str) {
        return uuidToRoot.get(str);
    }

    /**
     * Reads the field under the class lock, the same lock the DAO getters take.
     */
    public static synchronized RogoDatabaseImpl getDatabase() {
        RogoDatabaseImpl rogoDatabaseImpl;
        synchronized (DatabaseHolder.class) {
            rogoDatabaseImpl = database;
        }
        return rogoDatabaseImpl;
    }

    /**
     * Resolves the uuid as getIdsByUuid does, which may cache it, and returns the state stored
     * under the first id. Returns null when the uuid resolves to nothing.
     */
    public static IoTObjState getObjStateByUuid(String str) {
        ILogR.D("AppDao", "getObjStateByUuid", str);
        int[] idsByUuid = getIdsByUuid(str);
        if (idsByUuid != null) {
            return objStates.get(idsByUuid[0]);
        }
        return null;
    }

    /**
     * Drops the group from both caches only; its stored row and state block stay in the store.
     */
    public static void removeGroup(GroupEntity groupEntity) {
        objStates.remove(groupEntity.getElementId());
        uuidToIds.remove(groupEntity.getUuid());
    }

    /**
     * Rebuilds both caches from every stored device and then every stored group. Because groups
     * come second, a group element id equal to some device's eid replaces that device's entry in
     * objStates.
     */
    public static void reloadCache() {
        objStates.clear();
        uuidToIds.clear();
        Iterator it = database.getAll(RogoDevice.class).iterator();
        while (it.hasNext()) {
            cacheDevice((RogoDevice) it.next());
        }
        Iterator it2 = database.getAll(GroupEntity.class).iterator();
        while (it2.hasNext()) {
            cacheGroup((GroupEntity) it2.next());
        }
    }

    /**
     * Drops the device from both caches only; the stored device row stays in place.
     */
    public static void removeDevice(RogoDevice rogoDevice) {
        objStates.remove(rogoDevice.getEid());
        uuidToIds.remove(rogoDevice.getUuid());
    }

    public static synchronized ScheduleDao getScheduleDao() {
        return ScheduleOldDao.instance.getRogoScheduleOldDao();
    }

    public static synchronized LogSensorStore getLogSensorDao() {
        return LogSensorDao.instance.getRogoDataLogDao();
    }

    /**
     * Reads true until init has done its work, then false.
     */
    public static boolean initialized = true;

    /**
     * Maps a device or group uuid to its six-slot id array; cacheDevice and cacheGroup show the
     * layout.
     */
    public static ArrayMap<String, int[]> uuidToIds;
    /**
     * Maps a device uuid to its root device's uuid, or to itself when it has no root.
     */
    public static ArrayMap<String, String> uuidToRoot;

    /**
     * Element state per device eid or group element id.
     */
    public static SparseArray<IoTObjState> objStates;

    /**
     * Preference file named by AppPrefKey.prefFileName, created in init and cleared by clearAll.
     */
    public static SharedPreferenceUtil prefs;
}
