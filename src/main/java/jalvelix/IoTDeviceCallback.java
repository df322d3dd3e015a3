/*
 * Connects the local database records (reached through DatabaseHolder) with the device IoT module.
 * It answers lookups for device id, label, eid and Zigbee paired list. It turns stored devices,
 * smart commands, triggers and schedules into calls on the app callback, and relays network and
 * state events as AppBroadcaster broadcasts. It also builds and publishes command packets for
 * automation and schedule actions. init must store the app callback before loading, because most
 * load and sync paths return early while appCallback or devIoT is null. The shared cmdBuilder is
 * guarded by lock, and the delay* methods post their work to the main looper.
 */
package jalvelix;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.deviot.IDevIoTAppCallback;
import rogo.iot.module.rogocore.basesdk.deviot.IDevIoTCallback;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.zigbee.ZbPaired;
import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;
import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTTargetInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd;

/**
 * IoT Device Callback
 */
public final class IoTDeviceCallback implements IDevIoTCallback {
    /**
     * Scratch buffers that onStateChange reuses for events of length 3, 4 and 5, so no array is
     * allocated per event. Each call overwrites their contents, and they are not guarded by lock.
     */
    public final int[] smallAttrs = new int[2], midAttrs = new int[3], largeAttrs = new int[4];
    /**
     * Within this class, held around the whole frame build and send of executeIoTCmd, so two
     * commands do not interleave their writes to cmdBuilder.
     */
    public final Object lock = new Object();
    /**
     * Cloud API: endpoint, location and device extra updates
     */
    public final CloudCoreApi account;

    /**
     * Publishes command packets
     */
    public final CmdPublisher cmdPublisher;
    /**
     * Product
     */
    public final String productId;
    /**
     * Cmd builder
     */
    public final PacketBuilder cmdBuilder;
    /**
     * Automation core
     */
    public AutomationChecker automationCore;
    /**
     * Schedule manager
     */
    public ScheduleManager scheduleCore;
    /**
     * Device of IoT
     */
    public final RogoModuleDevIoT devIoT;
    /**
     * Callback for IoT Device
     */
    public IDevIoTAppCallback appCallback;
    /**
     * Context
     */
    public final Context context;

    /**
     * Finds the smart that owns this command through its smartId. If found, it hands off to
     * syncSmartCmd with load=false, which resolves the root pin and ends in onSmartCmdDataRemoved.
     * A missing smart is only logged.
     */
    public void unloadSmartCmd(SmartCmdEntity smartCmdEntity) {
        RogoDatabaseImpl database;
        // Only the read of the shared database reference is held under the DatabaseHolder.class
        // monitor; the getItem query below runs outside it. The same pattern recurs throughout
        // this class.
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        SmartEntity smartEntity = database.getItem(SmartEntity.class, "uuid", smartCmdEntity.getSmartId());
        if (smartEntity != null) {
            ILogR.D("RogoDevIoTCallback", "unloadSmartCmd", smartCmdEntity.getUuid());
            syncSmartCmd(smartEntity, smartCmdEntity, false);
        } else ILogR.D("RogoDevIoTCallback", "rogoSmart null");
    }

    /**
     * Starts one frame in the shared cmdBuilder and routes it by targetTo. 1 means individual
     * devices, 2 means groups and 3 means the whole location; any other value builds the header
     * but sends nothing. Any exception is logged and swallowed, so callers get no error signal.
     */
    public void executeIoTCmd(IoTCmdOld action, int[] value, long delay) {
        int targetTo = action.getTargetTo();
        try {
        // The whole build-and-publish runs under lock, because each case appends more fields onto
        // the frame started here before calling toBytes.
        synchronized (lock) {
            // The delay is in milliseconds and is truncated to whole seconds for the address
            // field, so 2500 becomes 2 and anything under 1000 becomes 0.
            cmdBuilder.encodeFrame((byte) 9, (byte) 1, (byte) 0, 0)
                    .setAddressBytes(action.getDeviceType(), (int) (delay / 1000))
                    .writeShorts((byte) -128, value);
            switch (targetTo) {
                case 1:
                    // The ids from getIdsByUuid are read as index 0 for the pin and index 1 for
                    // the device id. Targets without stored ids are skipped silently.
                    Map<String, IoTTargetInfo[]> targets = action.getTargets();
                    for (Map.Entry<String, IoTTargetInfo[]> stringEntry : targets.entrySet()) {
                        IoTTargetInfo[] value1 = stringEntry.getValue();
                        // This re-enters the monitor already held above. Java monitors are
                        // reentrant, so the same thread does not block here.
                        synchronized (lock) {
                            for (IoTTargetInfo ioTTargetInfo : value1) {
                                int[] eidEndpointsByMac = DatabaseHolder.getIdsByUuid(ioTTargetInfo.getId());
                                if (eidEndpointsByMac != null) {
                                    int pinCode = eidEndpointsByMac[0];
                                    int did = eidEndpointsByMac[1];
                                    // A device that devIoT knows locally is controlled directly
                                    // and nothing is published for it. Other devices get their
                                    // target id, cinf bytes and elements appended and are sent
                                    // over MQTT-style topics.
                                    if (devIoT != null && devIoT.hasEidDevice(did)) {
                                        devIoT.controlDevice(did, pinCode, ioTTargetInfo.getElements(), value);
                                    } else {
                                        cmdBuilder.writeHex(ioTTargetInfo.getId())
                                                .writeBytes((byte) -118, true, ByteUtil.hexToBytes(ioTTargetInfo.getCinf()))
                                                .writeShorts((byte) -126, ioTTargetInfo.getElements());
                                        // The topic has the form
                                        // endpoint/productId/dev/locationId/deviceId/cmd, using
                                        // the device id from index 1 of the looked-up ids.
                                        cmdPublisher.publish(String.format("%s/%s/dev/%s/%d/cmd", account.endpoint, productId, account.getAppLocationId(), did), cmdBuilder.toBytes());
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    for (Map.Entry<String, IoTTargetInfo[]> stringEntry : action.getTargets().entrySet()) {
                        // Here the map key is the group uuid. Index 0 of its ids is the pin, and
                        // indices 3 and 4 are the values passed to writeTypedShorts.
                        int[] refInfo = DatabaseHolder.getIdsByUuid(stringEntry.getKey());
                        if (refInfo != null) {
                            int pinCode = refInfo[0];
                            if (devIoT != null)
                                devIoT.controlGroup(pinCode, value, targetTo);

                            cmdBuilder.writeTypedShorts(pinCode, refInfo[3], new int[]{refInfo[4]});
                            // The packet is published even when devIoT has already handled the
                            // group locally, so both paths run for each group with stored ids.
                            cmdPublisher.publish(String.format("%s/%s/loc/%s/%d/cmd", account.endpoint, productId, account.getAppLocationId(), 49152), cmdBuilder.toBytes());
                        }
                    }
                    break;
                case 3:
                    for (Map.Entry<String, IoTTargetInfo[]> stringEntry : action.getTargets().entrySet()) {
                        // Only the entry whose key equals the app's own location id is acted on;
                        // entries for other locations are ignored.
                        if (stringEntry.getKey().equals(account.getAppLocationId())) {
                            if (devIoT != null)
                                devIoT.controlLocation(value, targetTo);
                            // The value 49152 is used both in the typed field and as the topic
                            // segment, matching the group case's topic.
                            cmdBuilder.writeTypedShorts(49152, 2, new int[]{49152});
                            cmdPublisher.publish(String.format("%s/%s/loc/%s/%d/cmd", account.endpoint, productId, account.getAppLocationId(), 49152), cmdBuilder.toBytes());
                        }
                    }
                    break;
            }
        }
        } catch (Exception e) {
            ILogR.E("executeIoTCmdExt", e);
        }
    }

    /**
     * Maps a MAC to the stored device uuid, or null when no device row has that MAC.
     */
    @Override
    public String getDevId(String mac) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice rogoDevice = database.getItem(RogoDevice.class, "mac", mac);
        if (rogoDevice != null) return rogoDevice.getUuid();
        return null;
    }

    @Override
    public String getDevLabel(String devId) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice rogoDevice = database.getItem(RogoDevice.class, "uuid", devId);
        if (rogoDevice != null) return rogoDevice.getLabel();
        return null;
    }

    @Override
    public int getEidDevice(String mac) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice rogoDevice = database.getItem(RogoDevice.class, "mac", mac);
        if (rogoDevice != null) return rogoDevice.getEid();
        return 0;
    }

    @Override
    public Collection<ZbPaired> getZbPaired(int eid) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice rogoDevice = database.getItem(RogoDevice.class, "eid", eid);
        if (rogoDevice != null) {
            if (rogoDevice.getExtraInfo() != null && rogoDevice.getExtraInfo().getZbPaireds() != null) {
                ArrayList<ZbPaired> zbPaireds = new ArrayList<>();
                for (Map.Entry<String, ZbPaired> stringZbPairedEntry : rogoDevice.getExtraInfo().getZbPaireds().entrySet()) {
                    ZbPaired value = stringZbPairedEntry.getValue();
                    if (value.getMac() == null)
                        value.setMac(stringZbPairedEntry.getKey());
                    zbPaireds.add(value);
                }
                return zbPaireds;
            } else {
                ILogR.D("RogoDevIoTCallback", "getZbPaired:", new Gson().toJson(rogoDevice.getExtraInfo()));
            }
        }
        return null;
    }

    @Override
    public void onNewExtUsbNwkDevice(String mac, int network) {
        switch (network) {
            case 255: {
                AppBroadcaster.init(context);
                AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
                broadcaster.intent.putExtra("mac", mac);
                broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.new_external_generic);
                break;
            }
            case 3: {
                AppBroadcaster.init(context);
                AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
                broadcaster.intent.putExtra("mac", mac);
                broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.new_external_zb);
                break;
            }
            case 4: {
                AppBroadcaster.init(context);
                AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
                broadcaster.intent.putExtra("mac", mac);
                broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.new_external_matter);
                break;
            }
        }
    }

    @Override
    public void onNwkStatus(boolean isUsb, int network, int status) {
        ILogR.D("RogoDevIoTCallback", "onNwkStatus ", isUsb, network, status);
        switch (network) {
            case 1: {
                AppBroadcaster.init(context);
                AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
                broadcaster.intent.putExtra("status", status);
                broadcaster.intent.putExtra("ready", status == 1);
                broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.mesh_ready);
                break;
            }
            case 3: {
                AppBroadcaster.init(context);
                AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
                broadcaster.intent.putExtra("status", status);
                broadcaster.intent.putExtra("ready", status == 1);
                broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.zigbee_ready);
                break;
            }
            case 255: {
                AppBroadcaster.init(context);
                AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
                broadcaster.intent.putExtra("status", status);
                broadcaster.intent.putExtra("ready", status == 1);
                broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.genericnwk_ready);
                break;
            }
            case 4: {
                AppBroadcaster.init(context);
                AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
                broadcaster.intent.putExtra("status", status);
                broadcaster.intent.putExtra("ready", status == 1);
                broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.matter_ready);
                break;
            }
        }
    }

    @Override
    public void onStateChange(int rootEnpt, int[] evt, boolean notify, boolean revert) {
        ILogR.D("RogoDevIoTCallback", "onStateChange", rootEnpt, "state", Arrays.toString(evt), "notify", notify, "event", revert);
        byte[] res = ByteUtil.intToBytes(rootEnpt);
        // The first two bytes from intToBytes form the pin used to find the object state, and the
        // last two form the element id. The log below labels them the other way round.
        int pin = ByteUtil.getUShort(res[0], res[1]);
        int eid = ByteUtil.getUShort(res[2], res[3]);
        ILogR.D("RogoDevIoTCallback", "onStateChange", "eid", pin, "elm", eid);
        IoTObjState objState = DatabaseHolder.objStates.get(pin);
        if (objState != null) {
            int[] attrs;
            // evt[0] is not copied: attrs holds evt[1..], so a length-3 event yields two values.
            // Any length other than 3, 4 or 5 logs and returns before the state update, automation
            // or broadcast.
            switch (evt.length) {
                case 3:
                    attrs = smallAttrs;
                    attrs[0] = evt[1];
                    attrs[1] = evt[2];
                    break;
                case 4:
                    attrs = midAttrs;
                    attrs[0] = evt[1];
                    attrs[1] = evt[2];
                    attrs[2] = evt[3];
                    break;
                case 5:
                    attrs = largeAttrs;
                    attrs[0] = evt[1];
                    attrs[1] = evt[2];
                    attrs[2] = evt[3];
                    attrs[3] = evt[4];
                    break;
                default:
                    ILogR.D("RogoDevIoTCallback", "state change with attrState lenght ==", evt.length);
                    return;
            }
            // Update attrState
            StateBlockUpdater.updateBlock(objState.getElementState(eid), attrs, true);
            // The revert flag gates automation evaluation, which receives the full evt including
            // evt[0]. The state block is already updated at this point, so automations see the new
            // values.
            if (revert) {
                if (automationCore != null)
                    automationCore.onEvent(objState.getId(), eid, evt);
                else
                    ILogR.D("RogoDevIoTCallback", "this state change but automationOldCore == null");
            } else {
                ILogR.D("RogoDevIoTCallback", "this state change with event == false");
            }
            // The broadcast carries the shared attrs buffer, which the next state change
            // overwrites.
            if (notify) {
                AppBroadcaster.init(context);
                AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
                broadcaster.intent.putExtra("id", objState.getId());
                broadcaster.intent.putExtra("element", eid);
                broadcaster.intent.putExtra("evt", attrs);
                broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.state_event_notify);
            }
        } else {
            ILogR.D("RogoDevIoTCallback", "not found IoTObjState");
        }
    }

    @Override
    public void requestLoadLocalDevData(String rootUuid, int pinCode) {
        if (appCallback == null) return;
        ILogR.D("RogoDevIoTCallback", "onLocalDeviceStarted", rootUuid, pinCode);
        ILogR.D("RogoDevIoTCallback", "loadAutomations", rootUuid);
        // Automations are loaded only on Android 8.0 (API 26) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ArrayList<RogoDevice> rogoDevices = DatabaseHolder.getDatabase().getItems(RogoDevice.class, "rootUuid", rootUuid);
            for (RogoDevice rogoDevice : rogoDevices) {
                ILogR.D("RogoDevIoTCallback", "loadAutomation:rogoDevice:", new Gson().toJson(rogoDevice));
                ArrayList<AutomationEntity> localAutomations = DatabaseHolder.getAutomationDao().findAllByGroup(rogoDevice.getUuid());
                for (AutomationEntity localAutomation : localAutomations) {
                    ILogR.D("RogoDevIoTCallback", "loadAutomation:", new Gson().toJson(localAutomation));
                    if (automationCore != null)
                        automationCore.addAutomation(localAutomation, rogoDevice);
                }
            }
        }
        ILogR.D("RogoDevIoTCallback", "loadAutomation:");
        AutomationStore automationDao;
        synchronized (DatabaseHolder.class) {
            automationDao = AutomationDao.instance.getRogoAutomationDao();
        }
        // This pass over all stored automations only logs them; registration happened in the loop
        // above.
        ArrayList<AutomationEntity> localAutomations = automationDao.getAll();
        for (AutomationEntity localAutomation : localAutomations) {
            ILogR.D("RogoDevIoTCallback", "loadAutomation:", new Gson().toJson(localAutomation));
        }
        loadSchedules(rootUuid);
        RogoDevice root = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "eid", pinCode);
        if (root != null) {
            ILogR.D("RogoDevIoTCallback", "requestLoadLocalDevData: rogoDeviceZb!=null", root.getLabel(), pinCode);
            // Keyed by smartId so that each smart's schedules are sent once in phase 4, even when
            // several commands or devices reference it.
            HashMap<String, SmartEntity> smarts = new HashMap<>();
            ArrayList<RogoDevice> childs = DatabaseHolder.getDatabase().getItems(RogoDevice.class, "rootUuid", root.getUuid());
            for (RogoDevice rogoDevice : childs) {
                ILogR.D("RogoDevIoTCallback", "requestLoadLocalDevData: start load local data", rogoDevice.getLabel(), rogoDevice.getEid());
                // Phase 1: Load devices
                loadDeviceData(pinCode, rogoDevice);
                // Phase 2: Load Smarts
                {
                    ArrayList<SmartCmdEntity> smartCmdEntities = DatabaseHolder.getDatabase().getItems(SmartCmdEntity.class, "targetId", rogoDevice.getUuid());
                    for (SmartCmdEntity smartCmdEntity : smartCmdEntities) {
                        SmartEntity smartEntity = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartCmdEntity.getSmartId());
                        if (smartEntity != null) {
                            smarts.put(smartCmdEntity.getSmartId(), smartEntity);
                            // The root pinCode is passed directly here, instead of being resolved
                            // from the device's rootUuid as syncSmartCmd does.
                            syncSmartCmdInternal(pinCode, rogoDevice.getEid(), smartEntity, smartCmdEntity, true);
                        } else
                            ILogR.D("RogoDevIoTCallback", "requestLoadLocalDevData but rogoSmart == null");
                    }
                }
                // Phase 3: Load smart triggers
                {
                    ArrayList<SmartTriggerEntity> smartTriggerEntities = DatabaseHolder.getDatabase().getItems(SmartTriggerEntity.class, "devId", rogoDevice.getUuid());
                    for (SmartTriggerEntity smartCmdEntity : smartTriggerEntities) {
                        SmartEntity smartEntity = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartCmdEntity.getSmartId());
                        if (smartEntity != null) {
                            syncSmartTrigger(pinCode, rogoDevice.getEid(), smartEntity, smartCmdEntity, true);
                        }
                    }
                }
            }
            // Phase 4: Load smart schedules
            Collection<SmartEntity> values = smarts.values();
            for (SmartEntity value : values) {
                // Only smarts of type 1 have their schedules sent.
                if (value.getType() == 1) {
                    ArrayList<SmartScheduleEntity> smartScheduleEntities = DatabaseHolder.getDatabase().getItems(SmartScheduleEntity.class, "ownerId", value.getUuid());
                    for (SmartScheduleEntity smartScheduleEntity : smartScheduleEntities) {
                        if (appCallback != null && devIoT != null) {
                            int time = smartScheduleEntity.getAppTime();
                            int[] appWeekdays = smartScheduleEntity.getAppWeekdays();
                            final int[] weekTimes = new int[appWeekdays.length];
                            for (int index = 0; index < weekTimes.length; index++) {
                                // With weekday 2 and time 480 this gives 2 * 1440 + 480 = 3360.
                                weekTimes[index] = (appWeekdays[index] * 24 * 60) + time;
                            }
                            // Minutes of week: weekday * 1440 + minutes of day
                            appCallback.onSmartScheduleDataUpdated(smartScheduleEntity.getUuid(), value.getSmartId(), weekTimes);
                        }
                    }
                }
            }
            appCallback.onDataLoadCompleted(pinCode);
        }
    }

    @Override
    public void updateZbPairedToCloud(int eid, ZbPaired zbPaired, SuccessStatus successStatus) {
        if (zbPaired != null) {
            RogoDatabaseImpl database;
            synchronized (DatabaseHolder.class) {
                database = DatabaseHolder.database;
            }
            RogoDevice rogoDevice = database.getItem(RogoDevice.class, "eid", eid);
            if (rogoDevice == null) {
                successStatus.onStatus(false);
                return;
            }
            DeviceExtraInfo extra = rogoDevice.getExtraInfo();
            if (extra == null) {
                // A newly created DeviceExtraInfo is not set on the device record here; it only
                // travels in the cloud update.
                extra = new DeviceExtraInfo();
            }
            if (extra.getZbPaireds() == null) {
                extra.setZbPaireds(new HashMap<String, ZbPaired>());
            }
            String key = zbPaired.getMac();
            extra.getZbPaireds().put(key, zbPaired);
            account.updateDeviceExtra(rogoDevice.getUuid(), extra, new ExtraUpdateCallback(successStatus));
        } else {
            successStatus.onStatus(false);
        }
    }

    /**
     * The removal counterpart of loadSmartTrigger. It needs both the smart and the trigger's
     * device to exist, otherwise it returns quietly.
     */
    public void unloadSmartTrigger(SmartTriggerEntity smartTriggerEntity) {
        ILogR.D("RogoDevIoTCallback", "unloadSmartTrigger", smartTriggerEntity.getUuid());
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        SmartEntity smartEntity = database.getItem(SmartEntity.class, "uuid", smartTriggerEntity.getSmartId());
        if (smartEntity == null) return;
        RogoDevice rogoDeviceZb = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", smartTriggerEntity.getDevId());
        if (rogoDeviceZb != null) {
            RogoDevice deviceRoot2 = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", rogoDeviceZb.getRootUuid());
            // The pin is the root device's eid, or the device's own eid when no record matches its
            // rootUuid.
            int pin = (deviceRoot2 != null ? deviceRoot2 : rogoDeviceZb).getEid();
            syncSmartTrigger(pin, rogoDeviceZb.getEid(), smartEntity, smartTriggerEntity, false);
        }
    }

    @Override
    public void init(String rootUuid, int pin, IDevIoTAppCallback appCallback) {
        this.appCallback = appCallback;
        requestLoadLocalDevData(rootUuid, pin);
    }

    @Override
    public void onLocalDeviceStopped(String rootUuid, int pin) {
        ILogR.D("RogoDevIoTCallback", "onLocalDeviceStopped", rootUuid, pin);
    }

    /**
     * rootUuid is used only in the log. Every stored old schedule is handed to scheduleCore, and
     * only on API 26 and later.
     */
    public void loadSchedules(String rootUuid) {
        ILogR.D("RogoDevIoTCallback", "loadSchedules", rootUuid);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ScheduleDao scheduleDao;
            synchronized (DatabaseHolder.class) {
                scheduleDao = ScheduleOldDao.instance.getRogoScheduleOldDao();
            }
            ArrayList<ScheduleEndpointInfo> scheduleEntities = scheduleDao.getAll();
            for (ScheduleEndpointInfo scheduleEntity : scheduleEntities) {
                ILogR.D("RogoDevIoTCallback", "loadOldSchedule", scheduleEntity != null);
                if (scheduleCore != null)
                    scheduleCore.loadSchedule(scheduleEntity);
                else ILogR.D("RogoDevIoTCallback", "loadOldSchedule failure by scheduleOldCore not init ");
            }
        }
    }

    /**
     * Asks the app to drop this device's data, passing its mdKey. This happens only when devIoT is
     * present, the root record exists, and devIoT knows the root's eid.
     */
    public void unloadRogoDevice(final RogoDevice rogoDeviceZb) {
        if (devIoT == null) return;
        ILogR.D("RogoDevIoTCallback", "unloadRogoDevice", rogoDeviceZb.getEid());
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice root = database.getItem(RogoDevice.class, "uuid", rogoDeviceZb.getRootUuid());
        if (root != null) {
            String mdKey = null;
            if (rogoDeviceZb.getExtraInfo() != null)
                mdKey = rogoDeviceZb.getExtraInfo().getMdKey();
            if (devIoT.hasEidDevice(root.getEid())) {
                final String extra = mdKey;
                // The removal runs on the main looper after 2000 ms, and appCallback is checked
                // again when it runs.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (appCallback != null) appCallback.onDeviceDataRemoved(root.getEid(), rogoDeviceZb.getEid(), extra);
                }, 2000);
            }
        } else ILogR.D("RogoDevIoTCallback", "not found root eid");
    }

    /**
     * Unlike the load path, removal goes straight to devIoT with the schedule uuid and smart id;
     * it is not sent through appCallback.
     */
    public void unloadSmartSchedule(SmartScheduleEntity smartScheduleEntity) {
        if (devIoT == null) return;
        ILogR.D("RogoDevIoTCallback", "unloadSmartSchedule", smartScheduleEntity.getUuid(), smartScheduleEntity.getTime(), Arrays.toString(smartScheduleEntity.getWeekdays()));
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        SmartEntity smartEntity = database.getItem(SmartEntity.class, "uuid", smartScheduleEntity.getOwnerId());
        if (smartEntity == null) return;
        devIoT.unloadSmartSchedule(smartScheduleEntity.getUuid(), smartEntity.getSmartId());
    }

    /**
     * The callback that ScheduleManager invokes. It loads the schedule by id and runs its command
     * with no delay; schedules without a command do nothing.
     */
    private void executeScheduleCmd(String scheduleId) {
        ILogR.D("RogoDevIoTCallback", "onExecuteActionCmdSchedule", scheduleId);
        ScheduleDao scheduleDao;
        synchronized (DatabaseHolder.class) {
            scheduleDao = ScheduleOldDao.instance.getRogoScheduleOldDao();
        }
        ScheduleEndpointInfo schedule = scheduleDao.get(scheduleId);
        IoTCmdOld cmd = schedule.getCmd();
        if (cmd != null) {
            int[] intValue = cmd.getValue().convertToIntValues();
            executeIoTCmd(cmd, intValue, 0);
        }
    }

    /**
     * The load counterpart of unloadSmartCmd. It needs the owning smart, otherwise it only logs.
     */
    public void loadSmartCmd(SmartCmdEntity smartCmdEntity) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        SmartEntity smartEntity = database.getItem(SmartEntity.class, "uuid", smartCmdEntity.getSmartId());
        if (smartEntity != null) {
            ILogR.D("RogoDevIoTCallback", "loadSmartCmd", smartCmdEntity.getUuid());
            syncSmartCmd(smartEntity, smartCmdEntity, true);
        } else {
            ILogR.D("RogoDevIoTCallback", "rogoSmart null");
        }
    }

    /**
     * Resolves the smart and the trigger's device, then loads the trigger through
     * syncSmartTrigger. It returns quietly if either is missing.
     */
    public void loadSmartTrigger(SmartTriggerEntity smartTriggerEntity) {
        ILogR.D("RogoDevIoTCallback", "loadSmartTrigger", smartTriggerEntity.getUuid());
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        SmartEntity smartEntity = database.getItem(SmartEntity.class, "uuid", smartTriggerEntity.getSmartId());
        if (smartEntity == null) return;
        RogoDevice rogoDeviceZb = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", smartTriggerEntity.getDevId());
        if (rogoDeviceZb != null) {
            RogoDevice deviceRoot2 = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", rogoDeviceZb.getRootUuid());
            int pin = (deviceRoot2 != null ? deviceRoot2 : rogoDeviceZb).getEid();
            syncSmartTrigger(pin, rogoDeviceZb.getEid(), smartEntity, smartTriggerEntity, true);
        }
    }

    /**
     * Builds per-element maps for one device and sends them with its ids to
     * appCallback.onDeviceData. appCallback is dereferenced without a check here, so it must
     * already be set.
     */
    public void loadDeviceData(int rootEid, RogoDevice rogoDevice) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        GroupEntity g = database.getItem(GroupEntity.class, "uuid",
                rogoDevice.getGroupId());
        // groupElementId is 0 when the device has no group, and then no own-group entry is added
        // to groupElements.
        int devType = rogoDevice.getDevType(), groupElementId = g != null ? g.getElementId() : 0;
        HashMap<Integer, Integer> elementDevTypes = new HashMap<>();
        HashMap<Integer, int[]> elementInfos = new HashMap<>();
        HashMap<Integer, HashSet<Integer>> groupElements = new HashMap<>();
        if (groupElementId > 0)
            groupElements.put(groupElementId, new HashSet<>());

        // With element infos, each element gets its own devType and attrs, falling back to the
        // device devType and null attrs. Without them, elementDevTypes stays empty and every
        // element's attrs are null.
        if (rogoDevice.getElementInfos() != null) {
            int[] elementIds = rogoDevice.getElementIds();
            for (int element : elementIds) {
                if (groupElementId > 0)
                    groupElements.get(groupElementId).add(element);
                IoTElementInfo elementInfo = rogoDevice.getElementInfos().get(element);
                if (elementInfo != null) {
                    elementDevTypes.put(element, elementInfo.getDevType());
                    elementInfos.put(element, elementInfo.getAttrs());
                } else {
                    elementDevTypes.put(element, devType);
                    elementInfos.put(element, null);
                }
            }
        } else {
            int[] elementIds = rogoDevice.getElementIds();
            for (int element : elementIds) {
                if (groupElementId > 0)
                    groupElements.get(groupElementId).add(element);
                elementInfos.put(element, null);
            }
        }
        ArrayList<GroupMemberEntity> groupMemberEntities = DatabaseHolder.getDatabase().getItems(GroupMemberEntity.class,
                "deviceId", rogoDevice.getUuid());
        for (GroupMemberEntity memberEntity : groupMemberEntities) {
            int[] elms = memberEntity.getElms();
            if (elms != null) {
                GroupEntity group = DatabaseHolder.getDatabase().getItem(GroupEntity.class,
                        "uuid", memberEntity.getGroupId());
                if (group != null) {
                    int eid = group.getElementId();
                    // A new set replaces any set already stored under this group element id. If a
                    // membership shares the device's own group element id, only the membership's
                    // elms are kept.
                    groupElements.put(eid, new HashSet<>());
                    for (int elm : elms) {
                        groupElements.get(eid).add(elm);
                    }
                }
            }
        }

        byte[] mdKey = null;
        if (rogoDevice.getExtraInfo() != null) {
            // The mdKey stays null when there is no extra info; otherwise its hex string is
            // converted to bytes.
            mdKey = ByteUtil.hexToBytes(rogoDevice.getExtraInfo().getMdKey());
        }
        ILogR.D("RogoDevIoTCallback", "mLoaderDataCallback.onDeviceData", rogoDevice.getLabel(), rogoDevice.getUuid(), rogoDevice.getMac(), Arrays.toString(new int[]{rootEid, rogoDevice.getEid(), rogoDevice.getShortAddr(), devType, rogoDevice.getDevSubType(), rogoDevice.getProtocolCtl(), rogoDevice.getManufacturer()}), "\n", Arrays.toString(rogoDevice.getElementIds()), elementDevTypes, elementInfos, groupElements, mdKey, false);
        // The id array order is rootEid, eid, shortAddr, devType, devSubType, protocolCtl,
        // manufacturer.
        appCallback.onDeviceData(rogoDevice.getUuid(), rogoDevice.getMac(), new int[]{rootEid,
                        rogoDevice.getEid(), rogoDevice.getShortAddr(), devType,
                        rogoDevice.getDevSubType(), rogoDevice.getProtocolCtl(), rogoDevice.getManufacturer()},
                rogoDevice.getElementIds(), elementDevTypes, elementInfos, groupElements,
                mdKey, false);
    }

    /**
     * Resends a device's data only when its root exists and devIoT knows the root's eid.
     */
    public void loadRogoDevice(final RogoDevice rogoDeviceZb) {
        if (devIoT == null) return;
        ILogR.D("RogoDevIoTCallback", "loadRogoDevice", rogoDeviceZb.getLabel(), rogoDeviceZb.getEid());
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice root = database.getItem(RogoDevice.class, "uuid", rogoDeviceZb.getRootUuid());
        if (root != null && devIoT.hasEidDevice(root.getEid())) {
            ILogR.D("RogoDevIoTCallback", "loadRogoDevice");
            loadDeviceData(root.getEid(), rogoDeviceZb);
        }
    }

    /**
     * A membership change reloads the member device's full data, so new group sets reach the app
     * through loadDeviceData's groupElements.
     */
    public void loadRogoGroupMember(GroupMemberEntity groupMemberEntity) {
        if (devIoT == null) return;
        ILogR.D("RogoDevIoTCallback", "loadRogoGroupMember");
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice rogoDevice = database.getItem(RogoDevice.class, "uuid",
                groupMemberEntity.getDeviceId());
        if (rogoDevice != null) {
            RogoDevice root = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid",
                    rogoDevice.getRootUuid());
            if (root != null && devIoT.hasEidDevice(root.getEid())) {
                loadDeviceData(root.getEid(), rogoDevice);
            }
        }
    }

    /**
     * Sends one schedule as minutes-of-week values, the same way phase 4 of
     * requestLoadLocalDevData does. It needs devIoT, appCallback and the owning smart.
     */
    public void loadSmartSchedule(SmartScheduleEntity smartScheduleEntity) {
        if (devIoT == null) return;
        ILogR.D("RogoDevIoTCallback", "loadSmartSchedule", smartScheduleEntity.getUuid(), smartScheduleEntity.getTime(), Arrays.toString(smartScheduleEntity.getWeekdays()));
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        SmartEntity smartEntity = database.getItem(SmartEntity.class, "uuid", smartScheduleEntity.getOwnerId());
        if (smartEntity == null) return;
        if (appCallback != null && devIoT != null) {
            int time = smartScheduleEntity.getAppTime();
            int[] appWeekdays = smartScheduleEntity.getAppWeekdays();
            final int[] weekTimes = new int[appWeekdays.length];
            for (int index = 0; index < weekTimes.length; index++) {
                weekTimes[index] = (appWeekdays[index] * 24 * 60) + time;
            }
            // Minutes of week: weekday * 1440 + minutes of day
            appCallback.onSmartScheduleDataUpdated(smartScheduleEntity.getUuid(), smartEntity.getSmartId(), weekTimes);
        }
    }

    /**
     * Resolves the command's target device and its root pin, then delegates. A missing target
     * device means nothing is sent.
     */
    public void syncSmartCmd(SmartEntity rogoSmartEntity, SmartCmdEntity smartCmdEntity, boolean loadOrUnload) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        RogoDevice deviceEntityZb = database.getItem(RogoDevice.class, "uuid", smartCmdEntity.getTargetId());
        if (deviceEntityZb != null) {
            RogoDevice deviceRoot = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceEntityZb.getRootUuid());
            int pin = (deviceRoot != null ? deviceRoot : deviceEntityZb).getEid();
            syncSmartCmdInternal(pin, deviceEntityZb.getEid(), rogoSmartEntity, smartCmdEntity, loadOrUnload);
        }
    }

    /**
     * On load, it looks up the paired trigger of the same smart with the other type. If that
     * paired trigger's device exists, destParam becomes {eid, pin, elm} and devId becomes the
     * paired trigger's mix. Without a paired trigger, both params stay null; if the paired
     * trigger's device is missing, devId stays 0 and destParam stays null.
     */
    public void syncSmartTrigger(int pin, int eid, SmartEntity rogoSmartEntity, SmartTriggerEntity rogoSmartTriggerEntity, boolean loadOrUnload) {
        if (appCallback == null) return;
        if (loadOrUnload) {
            int[] destParam = null, sourceParam = null;
            RogoDatabaseImpl database;
            synchronized (DatabaseHolder.class) {
                database = DatabaseHolder.database;
            }
            SmartTriggerEntity deviceEntityZb1 = database.getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys,
                    rogoSmartTriggerEntity.getSmartId(), rogoSmartTriggerEntity.getOtherType());
            if (deviceEntityZb1 != null) {
                int devId = 0;
                RogoDevice deviceEntityZb2 = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceEntityZb1.getDevId());
                if (deviceEntityZb2 != null) {
                    devId = deviceEntityZb1.getMix();
                    RogoDevice deviceRoot2 = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceEntityZb2.getRootUuid());
                    int pin2 = (deviceRoot2 != null ? deviceRoot2 : deviceEntityZb2).getEid();
                    destParam = new int[]{deviceEntityZb2.getEid(), pin2, deviceEntityZb1.getElm()};
                }
                // sourceParam holds two values from each intToShort call. Type 0 puts this
                // trigger's mix first and devId second; other types put devId first.
                if (rogoSmartTriggerEntity.getType() == 0) {
                    sourceParam = new int[4];
                    int index = 0;
                    int mix = rogoSmartTriggerEntity.getMix();
                    for (int v : ByteUtil.intToShort(mix)) {
                        sourceParam[index++] = v;
                    }
                    for (int i : ByteUtil.intToShort(devId)) {
                        sourceParam[index++] = i;
                    }
                } else {
                    int mix = rogoSmartTriggerEntity.getMix();
                    sourceParam = new int[4];
                    int index = 0;
                    for (int i : ByteUtil.intToShort(devId)) {
                        sourceParam[index++] = i;
                    }
                    for (int i : ByteUtil.intToShort(mix)) {
                        sourceParam[index++] = i;
                    }
                }
            }

            // The first int group is type, element and condition; the second is the extended
            // element and condition. The 0 after smartId is a constant argument.
            appCallback.onSmartTriggerData(rogoSmartTriggerEntity.getUuid(), pin, eid, rogoSmartEntity.getSmartId(), 0, rogoSmartEntity.getType(), rogoSmartEntity.getSubType(),
                    new int[]{rogoSmartTriggerEntity.getType(), rogoSmartTriggerEntity.getElm(), rogoSmartTriggerEntity.getCondition()}, rogoSmartTriggerEntity.getValue(),
                    new int[]{rogoSmartTriggerEntity.getElmExt(), rogoSmartTriggerEntity.getConditionExt()}, rogoSmartTriggerEntity.getValueExt(),
                    sourceParam, destParam, rogoSmartTriggerEntity.getTimeCfg(), rogoSmartTriggerEntity.getTimeJob(), rogoSmartTriggerEntity.getZone());
        } else {
            appCallback.onSmartTriggerDataRemoved(rogoSmartTriggerEntity.getUuid());
        }
    }

    /**
     * devIoT is fetched once here and may be null. It must be assigned before initAutomationCore,
     * which reads it. The schedule core is always created, while the automation core may not be.
     */
    public IoTDeviceCallback(byte[] mKey, RogoSmartService context, String productId, CloudCoreApi account, CmdPublisher cmdPublisher) {
        this.context = context;
        this.account = account;
        this.cmdPublisher = cmdPublisher;
        this.productId = productId;

        cmdBuilder = new PacketBuilder();
        cmdBuilder.setData(mKey);
        cmdBuilder.markAsResponse();

        devIoT = RogoModuleDevIoT.getDevIoT();
        initAutomationCore();
        initScheduleCore();
    }

    /**
     * Creates the automation core only on API 26 and later with devIoT present; otherwise
     * automationCore stays null. Automation actions are routed into executeIoTCmd with the
     * command's own delay.
     */
    public void initAutomationCore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            RogoModuleDevIoT devIoT = this.devIoT;
            if (devIoT != null) {
                String localDevUuid = devIoT.getLocalDevUuid();
                AutomationChecker.AutomationListener automationListener = new AutomationChecker.AutomationListener() {
                    @Override
                    public void onControl(IoTCmdOldExt cmd) {
                        ILogR.D("RogoDevIoTCallback", "onExecuteActionCmdControl");
                        int[] intValue = cmd.getValue().convertToIntValues();
                        executeIoTCmd(cmd, intValue, cmd.getDelay());
                    }

                    @Override
                    public void onControlRevertValue(IoTCmdOldExt cmd) {
                        ILogR.D("RogoDevIoTCallback", "onExecuteActionCmdControlRevertValue");
                        // The revert value sends the opposite of the first value: 1 gives {1, 0},
                        // and any other value gives {1, 1}.
                        int[] revertValue = {1, cmd.getValue().getIntValue(0) == 1 ? 0 : 1};
                        executeIoTCmd(cmd, revertValue, cmd.getDelay());
                    }
                };
                automationCore = new AutomationChecker(automationListener, localDevUuid);
            }
        }
    }

    /**
     * Each command entry becomes one int array: the command values, then reversing, delay, and the
     * element combined with the entry key. A 2-value command yields [c0, c1, reversing, delay,
     * combined].
     */
    public void syncSmartCmdInternal(int pin, int eid, SmartEntity rogoSmartEntity, SmartCmdEntity smartCmdEntity, boolean loadOrUnload) {
        ILogR.D("RogoDevIoTCallback", "syncSmartCmdInternal", smartCmdEntity.getUuid(), "rootEid", eid, "isload", loadOrUnload);
        if (appCallback == null) return;
        if (loadOrUnload) {
            ArrayList<int[]> acts = new ArrayList<>();
            Set<Map.Entry<Integer, IoTTargetCmd>> entrySet = smartCmdEntity.getCmds().entrySet();
            for (Map.Entry<Integer, IoTTargetCmd> entry : entrySet) {
                IoTTargetCmd fCmdAction = entry.getValue();
                int[] action = new int[fCmdAction.getCmd().length + 3];
                int[] fCmd = fCmdAction.getCmd();
                for (int i = 0; i < fCmd.length; i++) {
                    action[i] = fCmd[i];
                }
                action[fCmd.length] = fCmdAction.getReversing();
                action[fCmd.length + 1] = fCmdAction.getDelay();
                int mKey = entry.getKey();
                action[fCmd.length + 2] = ByteUtil.combineShortToInt(eid, mKey);
                acts.add(action);
            }
            appCallback.onSmartCmdData(smartCmdEntity.getUuid(), pin, eid, rogoSmartEntity.getSmartId(), acts,
                    smartCmdEntity.getCfm(), smartCmdEntity.getZone());
        } else {
            appCallback.onSmartCmdDataRemoved(smartCmdEntity.getUuid());
        }
    }

    /**
     * Any earlier ScheduleManager is replaced, and each schedule it fires runs executeScheduleCmd.
     */
    public void initScheduleCore() {
        ILogR.D("RogoDevIoTCallback", "initScheduleCore");
        scheduleCore = new ScheduleManager(this::executeScheduleCmd);
    }

    /**
     * appCallback is checked when this is called, not when the 2000 ms delayed removal runs on the
     * main looper.
     */
    public void removeSmart(final SmartEntity smartEntity) {
        ILogR.D("RogoDevIoTCallback", "removeSmart", smartEntity.getSmartId());
        if (appCallback != null)
            new Handler(Looper.getMainLooper()).postDelayed(() -> appCallback.onSmartDataRemoved(smartEntity.getSmartId()), 2000);
    }

    /**
     * Commands wait 5000 ms and triggers 2000 ms. All delayed load and unload calls run on the
     * main looper, whatever thread calls them.
     */
    public void delayLoadSmartCmd(SmartCmdEntity smartCmdEntity) {
        ILogR.D("RogoDevIoTCallback", "loadSmartCmd", smartCmdEntity.getUuid(), "smartId", smartCmdEntity.getSmartId());
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadSmartCmd(smartCmdEntity), 5000);
    }

    public void delayLoadSmartTrigger(SmartTriggerEntity smartCmdEntity) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadSmartTrigger(smartCmdEntity), 2000);
    }

    public void delayUnloadSmartCmd(SmartCmdEntity smartCmdEntity) {
        ILogR.D("RogoDevIoTCallback", "unloadSmartCmd", smartCmdEntity.getUuid(), "smartId", smartCmdEntity.getSmartId());
        new Handler(Looper.getMainLooper()).postDelayed(() -> unloadSmartCmd(smartCmdEntity), 5000);
    }

    public void delayUnloadSmartTrigger(SmartTriggerEntity smartTriggerEntity) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> unloadSmartTrigger(smartTriggerEntity), 2000);
    }

    /**
     * Publishes a command payload to a topic
     */
    public interface CmdPublisher {
        /**
         * Receives the full topic string and the bytes built by cmdBuilder.
         */
        void publish(String topic, byte[] payload);
    }
}
