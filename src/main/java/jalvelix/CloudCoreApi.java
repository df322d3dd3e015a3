/*
 * Keeps locally stored entities (devices, groups, locations, scenarios, schedules, automations,
 * smarts, triggers, commands, linkings) in line with the cloud, driven both by pushed event
 * messages and by a full sync check. onMessage routes each event to a per-type handler: removal
 * events delete the local row at once, and other events enqueue a fetch request carrying a
 * callback bound to that event. checkSync compares the server's SyncInfo list with local data,
 * deletes what the server no longer lists, and hands stale or missing entities to resyncList.
 * resyncList fetches them one at a time, then posts the failures or runs processSyncQueue. Most
 * local changes end in onEventNotify, which updates the device callback cores and broadcasts the
 * event; requests built here go through enqueue, and lastSyncTime limits checkSync to one run per
 * 30 seconds.
 */
package jalvelix;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;
import rogo.iot.module.rogocore.impl.impldeviot.RogoDevIoTCallback;
import rogo.iot.module.rogocore.deprecated.oldsmart.ScheduleOldCore;

/**
 * Inherits removeDevice, deleteDeviceByUuid, user, syncingDevices and jsonParser from its base
 * classes, since none of them is declared here.
 */
public final class CloudCoreApi extends AbstractLinkedDeviceRemover {

    /**
     * Wall-clock milliseconds at which the last checkSync run passed its 30-second gate. The value
     * 0 fails the lastSyncTime > 0 test, so the first call always proceeds, and setting it back to
     * 0 lets the next call through.
     */
    public long lastSyncTime = 0;
    /**
     * Cast to RogoServiceBase in onEventNotify and to RogoSmartService in enqueue, so the object
     * given to the constructor must be both, or those calls throw ClassCastException.
     */
    public final ServiceHandle service;

    /**
     * Looks up a stored entity by its uuid column in the main database, using the class named by a
     * sync record. A null class skips the lookup and returns null, which checkSync treats as a
     * missing entity that needs a fetch. The cloudCoreApi argument is not read.
     */
    public static IoTBaseEntity getEntity(CloudCoreApi cloudCoreApi, Class entityClass, String entityId) {
        IoTBaseEntity baseEntity = null;
        if(entityClass != null) {
            baseEntity = DatabaseHolder.getDatabase().getItem(entityClass, IoTBaseEntity.class, "uuid", entityId);
        }
        return baseEntity;
    }

    /**
     * Removal takes the row out of the main database and reports it at once. Any other event
     * enqueues the same SmartCmdFetchCallback request that resyncList uses for type 13. The
     * removal is reported even when no row was stored; onEventNotify then gets null and only
     * broadcasts.
     */
    public final void handleSmartCmdEvent(String smartCmdId, IoTEventNotify eventNotify) {

        if (eventNotify == IoTEventNotify.ESMCD) {
            SmartCmdEntity smartCmd = DatabaseHolder.getDatabase().getRemoveItem(SmartCmdEntity.class, "uuid", smartCmdId);
            onEventNotify(smartCmd, smartCmdId, eventNotify);
        }
        else {
            enqueue(new SmartCmdFetchCallback(smartCmdId, new SmartCmdEventNotifyCallback(this, eventNotify, smartCmdId)));
        }
    }

    /**
     * Automations live in the automation DAO, not the main database. The row is read before
     * removeByKey because the DAO removal needs only the key, while onEventNotify needs the object
     * and its device id to unload it. A missing row is still reported, with null.
     */
    public final void handleAutomationEvent(String automationId, IoTEventNotify eventNotify) {
        if (eventNotify == IoTEventNotify.EAD) {
            AutomationEntity localAutomation = DatabaseHolder.getAutomationDao().get(automationId);
            if(localAutomation != null) {
                DatabaseHolder.getAutomationDao().removeByKey(automationId);
            }
            onEventNotify(localAutomation, automationId, eventNotify);
        }
        else {
            AutomationSyncCallback cb = new AutomationSyncCallback(this, eventNotify, automationId);
            enqueue(new AutomationFetchCallback(automationId, cb));
        }
    }

    /**
     * Unlike the command and automation handlers, group removal reports nothing when no local
     * group existed. DatabaseHolder.removeGroup runs on the removed row before the notification.
     */
    public final void handleGroupEvent(String entityId, IoTEventNotify eventNotify) {

        if (eventNotify == IoTEventNotify.EGD) {
            GroupEntity groupEntity =
                    DatabaseHolder.getDatabase().getRemoveItem(GroupEntity.class, "uuid", entityId);
            if (groupEntity != null) {
                DatabaseHolder.removeGroup(groupEntity);
                onEventNotify(groupEntity, entityId, eventNotify);
            }
        }
        else {
            SaveGroupSilentCallback cb = new SaveGroupSilentCallback(this, eventNotify, entityId);
            enqueue(new GroupFetchCallback(entityId, cb));
        }
    }

    /**
     * A member removal is reported even when nothing was stored. Other events enqueue the
     * InsertOrReplaceCallback request that resyncList also uses for type 9.
     */
    public final void handleGroupMemberEvent(String entityId, IoTEventNotify eventNotify) {

        if (eventNotify == IoTEventNotify.EMGD) {
            GroupMemberEntity groupMember =
                    DatabaseHolder.getDatabase().getRemoveItem(GroupMemberEntity.class, "uuid", entityId);
            onEventNotify(groupMember, entityId, eventNotify);
        }
        else {
            GroupMemberEventNotifyCallback cb = new GroupMemberEventNotifyCallback(this, eventNotify, entityId);
            enqueue(new InsertOrReplaceCallback(entityId, cb));
        }
    }

    /**
     * A location delete sends a notification only when a local LocationEntity existed.
     */
    public final void handleLocationEvent(String entityId, IoTEventNotify eventNotify) {
        if (eventNotify == IoTEventNotify.ELD) {
            LocationEntity groupRecord = DatabaseHolder.getDatabase().getRemoveItem(LocationEntity.class, "uuid", entityId);
            if (groupRecord != null) {
                onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(LocationEntity.class, "uuid", entityId), entityId, eventNotify);
            }
        }
        else {

            ILogR.D("CloudCoreApi", "handlerLocationEventMessage");
            EventNotifyCallback cb = new EventNotifyCallback(this, eventNotify, entityId);
            // LocationUpsertRequest is the same request resyncList sends for type 3, so a pushed
            // update and a resync fetch a location the same way.
            enqueue(new LocationUpsertRequest(entityId, cb));
        }
    }

    /**
     * A scenario removal is reported only when the DAO held the row, and only after deleteById.
     * Other events use ScenarioSaveTask, as resyncList does for type 4.
     */
    public final void handleScenarioEvent(String scenarioId, IoTEventNotify eventNotify) {

        if (eventNotify == IoTEventNotify.ESD) {
            ScenarioEntity scenarioEntity = DatabaseHolder.getScenarioDao().get(scenarioId);
            if(scenarioEntity != null) {
                DatabaseHolder.getScenarioDao().deleteById(scenarioId);
                onEventNotify(scenarioEntity, scenarioId, eventNotify);
            }
        }
        else {
            EventNotifySuccessCallback cb = new EventNotifySuccessCallback(this, eventNotify, scenarioId);
            enqueue(new ScenarioSaveTask(scenarioId, cb));
        }
    }

    /**
     * Schedules live in two stores: the schedule DAO and SmartScheduleEntity rows in the main
     * database. A delete checks the DAO first and falls back to the database; the event is
     * notified even if neither held it.
     */
    public final void handleScheduleEvent(String scheduleId, IoTEventNotify eventNotify) {

        if (eventNotify == IoTEventNotify.ESCD) {

            Object ioTSchedule =
                    DatabaseHolder.getScheduleDao().get(scheduleId);
            if(ioTSchedule != null) {
                DatabaseHolder.getScheduleDao().removeByUuid(scheduleId);
            }
            else {
                ioTSchedule = DatabaseHolder.getDatabase().getRemoveItem(SmartScheduleEntity.class, "uuid", scheduleId);
            }
            onEventNotify(ioTSchedule, scheduleId, eventNotify);
        }
        else {

            SmartScheduleEventNotifyCallback scheduleCb = new SmartScheduleEventNotifyCallback(this, eventNotify, scheduleId);
            OldScheduleEventNotifyCallback localCb = new OldScheduleEventNotifyCallback(this, eventNotify, scheduleId);
            // UpdatedEntityCallback gets the old-schedule callback first and the smart-schedule
            // callback second; resyncList passes one callback in both positions.
            enqueue(new UpdatedEntityCallback(scheduleId, localCb, scheduleCb));
        }
    }

    /**
     * Removing a smart first deletes its triggers and commands (matched on smartId) and its smart
     * schedules (matched on ownerId), with no event for each of them. Only then is the smart row
     * removed and reported, and that event goes out even when no smart row was stored.
     */
    public final void handleSmartEvent(String smartId, IoTEventNotify eventNotify) {

        if(eventNotify==IoTEventNotify.ESMD) {
           DatabaseHolder.getDatabase().removeItem(SmartTriggerEntity.class, "smartId", smartId);
           DatabaseHolder.getDatabase().removeItem(SmartCmdEntity.class, "smartId", smartId);
           DatabaseHolder.getDatabase().removeItem(SmartScheduleEntity.class, "ownerId", smartId);

           onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(SmartEntity.class, "uuid", smartId), smartId, eventNotify);
        }
        else {

            SmartEventNotifyCallback cb = new SmartEventNotifyCallback(this, eventNotify, smartId);
            enqueue(new EntitySyncCallback(smartId, cb));
        }
    }

    /**
     * A trigger removal deletes and reports the row, null included. Other events fetch it through
     * EntityUpsertRequest, which resyncList also uses for type 12.
     */
    public final void handleTriggerEvent(String entityId, IoTEventNotify eventNotify) {

        if(eventNotify==IoTEventNotify.ESTED) {
            onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(SmartTriggerEntity.class, "uuid", entityId), entityId, eventNotify);
        }
        else {

            SmartTriggerEventNotifyCallback cb = new SmartTriggerEventNotifyCallback(this, eventNotify, entityId);
            enqueue(new EntityUpsertRequest(entityId, cb));
        }
    }

    /**
     * Entity type codes: 1 RogoDevice, 2 GroupEntity, 3 LocationEntity, 4 scenario, 5 schedule, 6
     * automation, 8 IrRemoteEntity, 9 GroupMemberEntity, 11 SmartEntity, 12 SmartTriggerEntity, 13
     * SmartCmdEntity, 20 LinkingEntity. checkSync, resyncList and syncTypes use the same codes. Any
     * other code, including 10, is ignored.
     */
    public static void notifyEntityByType(CloudCoreApi CloudCore, int entityType, String entityId) {
        Object ioTSchedule;

        switch (entityType) {
            case 1:
                // Devices are reported only when a stored row existed, after removeDevice has run.
                // Every other case reports even a missing entity, so onEventNotify may get null
                // and then only broadcasts.
                RogoDevice deviceEntity = DatabaseHolder.getDatabase().getRemoveItem(RogoDevice.class, "uuid", entityId);
                if (deviceEntity != null) {
                    CloudCore.removeDevice(deviceEntity);
                    CloudCore.onEventNotify(deviceEntity, entityId, IoTEventNotify.EDD);
                }
                break;
            case 2:
                CloudCore.onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(GroupEntity.class, "uuid", entityId), entityId, IoTEventNotify.EGD);
                break;
            case 3:
                CloudCore.onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(LocationEntity.class, "uuid", entityId), entityId, IoTEventNotify.ELD);
                break;
            case 4:
                // For scenarios and automations, the DAO row is read and reported before it is
                // deleted, the reverse of the main-database cases, which remove first and then
                // report.
                ioTSchedule = DatabaseHolder.getScenarioDao().get(entityId);
                CloudCore.onEventNotify(ioTSchedule, entityId, IoTEventNotify.ESD);
                DatabaseHolder.getScenarioDao().deleteById(entityId);
                break;
            case 5:
                // Schedules are looked for in the main database first and in the schedule DAO
                // second, the opposite order from handleScheduleEvent. When neither store holds
                // the id, ESCD is still reported, with null.
                ioTSchedule = DatabaseHolder.getDatabase().getRemoveItem(SmartScheduleEntity.class, "uuid", entityId);
                if (ioTSchedule != null) {
                    CloudCore.onEventNotify(ioTSchedule, entityId, IoTEventNotify.ESCD);
                } else {
                    ioTSchedule = DatabaseHolder.getScheduleDao().get(entityId);
                    CloudCore.onEventNotify(ioTSchedule, entityId, IoTEventNotify.ESCD);
                    DatabaseHolder.getScheduleDao().removeByUuid(entityId);
                }
                break;
            case 6:
                ioTSchedule = DatabaseHolder.getAutomationDao().get(entityId);
                CloudCore.onEventNotify(ioTSchedule, entityId, IoTEventNotify.EAD);
                DatabaseHolder.getAutomationDao().removeByKey(entityId);
                break;
            case 8:
                CloudCore.onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(IrRemoteEntity.class, "uuid", entityId), entityId, IoTEventNotify.EIRD);
                break;
            case 9:
                CloudCore.onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(GroupMemberEntity.class, "uuid", entityId), entityId, IoTEventNotify.EMGD);
                break;
            case 11:
                CloudCore.onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(SmartEntity.class, "uuid", entityId), entityId, IoTEventNotify.ESMD);
                break;
            case 12:
                CloudCore.onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(SmartTriggerEntity.class, "uuid", entityId), entityId, IoTEventNotify.ESTED);
                break;
            case 13:
                CloudCore.onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(SmartCmdEntity.class, "uuid", entityId), entityId, IoTEventNotify.ESMCD);
                break;
            case 20:
                CloudCore.onEventNotify(DatabaseHolder.getDatabase().getRemoveItem(LinkingEntity.class, "uuid", entityId), entityId, IoTEventNotify.ELIED);
                break;
            default:
                break;
        }

    }

    /**
     * Returns true when a locally stored entity should be reported as deleted. With no sync record
     * for the id and type, the local copy is removed. A sync record of type 12 whose trigger has
     * type 0 enqueues a cloud delete instead, and the local row is kept. The caller must pass a
     * SmartTriggerEntity whenever the record type is 12, or the cast throws.
     */
    public static boolean checkSyncRecord(CloudCoreApi cloudCoreApi, String entityId, int entityType, IoTBaseEntity entity) {
        // Sync records are keyed on the pair of entity id and type through FieldKeys.entityKeys,
        // so the same id stored under another type does not count as a record.
        SyncInfo syncRecord = DatabaseHolder.getDatabase().getItem(SyncInfo.class, FieldKeys.entityKeys, entityId, entityType);
        if (syncRecord == null) {
            DatabaseHolder.getDatabase().removeItem(entity);
            return true;
        }
        else if (syncRecord.getEntityType() == 12 && ((SmartTriggerEntity) entity).getMix() == 0) {
            // The cloud delete is addressed by the sync record's entity id, passed in both id
            // positions. The caller then reports the trigger as removed, while the local row
            // stays.
            String cmdId = syncRecord.getEntityId();
            RemoveSmartTriggerCallback cb = new RemoveSmartTriggerCallback();
            cloudCoreApi.enqueue(new DeleteByUuidTask(cmdId, cmdId, cb));
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Reports one change in two steps. When devIoTCallback is set, the object is loaded into or
     * removed from the matching in-memory core according to the event. In every case, the event
     * name and id are then broadcast on the sync_item topic. Most branches check the object's
     * type, so a null object only produces the broadcast; the schedule branches instead cast any
     * non-SmartScheduleEntity object to ScheduleEndpointInfo. Events with no case, such as the IR
     * and group ones, only broadcast.
     */
    public final void onEventNotify(Object obj, String itemId, IoTEventNotify eventNotify) {
        RogoServiceBase serviceBase = (RogoServiceBase) service;
        ILogR.D("RogoServiceBase", "onEventNotify", itemId, eventNotify, serviceBase.devIoTCallback);
        if (serviceBase.devIoTCallback != null) {
            switch (eventNotify) {
                case EDC:
                case EDU:
                    if (obj instanceof RogoDevice) {
                        serviceBase.devIoTCallback.loadRogoDevice((RogoDevice) obj);
                    }
                    break;
                case EDD:
                    if (obj instanceof RogoDevice) {
                        serviceBase.devIoTCallback.unloadRogoDevice((RogoDevice) obj);
                    }
                    break;
                case ESCC:
                case ESCU: {
                    // A SmartScheduleEntity goes to the smart-schedule loader. Any other non-null
                    // object must be a ScheduleEndpointInfo and goes to scheduleOldCore. If that
                    // core is not created yet, the schedule is only logged, not loaded.
                    if (obj != null) {
                        if (obj instanceof SmartScheduleEntity) {
                            serviceBase.devIoTCallback.loadSmartSchedule((SmartScheduleEntity) obj);
                            break;
                        }
                        IoTDeviceCallback devCallback = serviceBase.devIoTCallback;
                        ScheduleEndpointInfo oldSchedule = (ScheduleEndpointInfo) obj;
                        ILogR.D("RogoDevIoTCallback", "loadOldSchedule", true);
                        ScheduleManager scheduleOldCore = devCallback.scheduleCore;
                        if (scheduleOldCore != null) {
                            scheduleOldCore.loadSchedule(oldSchedule);
                            break;
                        }
                        ILogR.D("RogoDevIoTCallback", "loadOldSchedule failure by scheduleOldCore not init ");
                    }
                    break;
                }
                case ESCD: {
                    if (obj != null) {
                        if (obj instanceof SmartScheduleEntity) {
                            serviceBase.devIoTCallback.unloadSmartSchedule((SmartScheduleEntity) obj);
                            break;
                        }
                        IoTDeviceCallback devCallback = serviceBase.devIoTCallback;
                        // ScheduleEndpointInfo is used here as an IoTScheduleOld, and only its
                        // uuid is needed to drop it from the old core. When that core is null, the
                        // removal is skipped without a log entry.
                        IoTScheduleOld oldSchedule = (ScheduleEndpointInfo) obj;
                        ILogR.D("RogoDevIoTCallback", "unloadOldSchedule");
                        ScheduleManager scheduleOldCore = devCallback.scheduleCore;
                        if (scheduleOldCore != null) {
                            scheduleOldCore.removeSchedule(oldSchedule.getUuid());
                        }
                    }
                    break;
                }
                case EMGU:
                    if (obj instanceof GroupMemberEntity) {
                        serviceBase.devIoTCallback.loadRogoGroupMember((GroupMemberEntity) obj);
                    }
                    break;
                case ESMD:
                    if (obj instanceof SmartEntity) {
                        serviceBase.devIoTCallback.removeSmart((SmartEntity) obj);
                    }
                    break;
                case ESMCC:
                case ESMCU:
                    if (obj instanceof SmartCmdEntity) {
                        serviceBase.devIoTCallback.loadSmartCmd((SmartCmdEntity) obj);
                    }
                    break;
                case ESMCD:
                    if (obj instanceof SmartCmdEntity) {
                        serviceBase.devIoTCallback.unloadSmartCmd((SmartCmdEntity) obj);
                    }
                    break;
                case ESTEC:
                case ESTEU:
                    if (obj instanceof SmartTriggerEntity) {
                        serviceBase.devIoTCallback.loadSmartTrigger((SmartTriggerEntity) obj);
                    }
                    break;
                case ESTED:
                    if (obj instanceof SmartTriggerEntity) {
                        serviceBase.devIoTCallback.unloadSmartTrigger((SmartTriggerEntity) obj);
                    }
                    break;
                case EAC:
                case EAU: {
                    // An automation is loaded only when the device named by its deviceId is in the
                    // main database. The automation core is created here on first need, while the
                    // removal branch below never creates it.
                    if (obj instanceof AutomationEntity) {
                        AutomationEntity automation = (AutomationEntity) obj;
                        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", automation.getDeviceId());
                        if (device != null) {
                            IoTDeviceCallback devCallback = serviceBase.devIoTCallback;
                            ILogR.D("RogoDevIoTCallback", "loadAutomation", new Gson().toJson(automation));
                            if (devCallback.automationCore == null) {
                                devCallback.initAutomationCore();
                            }
                            devCallback.automationCore.addAutomation(automation, device);
                        }
                    }
                    break;
                }
                case EAD: {
                    if (obj instanceof AutomationEntity) {
                        AutomationEntity automation = (AutomationEntity) obj;
                        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", automation.getDeviceId());
                        if (device != null) {
                            IoTDeviceCallback devCallback = serviceBase.devIoTCallback;
                            ILogR.D("RogoDevIoTCallback", "unloadAutomation", new Gson().toJson(automation));
                            AutomationChecker automationCore = devCallback.automationCore;
                            if (automationCore != null) {
                                automationCore.removeAutomation(automation, device);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // The broadcast runs whether or not devIoTCallback is set. AppBroadcaster is initialized
        // with the service before INSTANCE is read. The extras go onto the singleton's shared
        // intent, so each call replaces the previous evt and id values.
        AppBroadcaster.init(serviceBase);
        AppBroadcaster broadcaster = AppBroadcaster.INSTANCE;
        String eventName = eventNotify.name();
        broadcaster.intent.putExtra("evt", eventName);
        broadcaster.intent.putExtra("id", itemId);
        broadcaster.broadcastTopic(AppBroadcaster.BroadcastTopic.sync_item);
    }

    /**
     * Checks the whole local store against the server's SyncInfo list. The boolean asks for a
     * product-model refresh when the stored model version differs from the ProductEntity DaoEntity
     * version. Gate example: with lastSyncTime 100000, a call at 125000 returns at once (25000 <
     * 30000), while a call at 131000 proceeds. A gated call returns without touching the callback.
     */
    public final void checkSync(final SyncCallback callback, boolean z) {
        ILogR.D("CloudCoreApi", "checkSync:requireCheckSyncProduct", z);
        long currentTimeMillis = new Date().getTime();
        // Skip when the previous sync started less than 30 seconds ago
        if (lastSyncTime > 0 && currentTimeMillis - lastSyncTime < 30000) {
            return;
        }

        String.valueOf(ProductEntity.class.getAnnotation(DaoEntity.class).version());
        if (z) {
            ILogR.D("CloudCoreApi", "sync product by no product in database");
        }
        // Example: if ProductEntity's DaoEntity version is 7 and KEY_MODEL_VER holds 6 (or is
        // absent, read as -1), a call with z true enqueues the product sync. With z false it never
        // does, whatever the versions.
        final int productVersion = ProductEntity.class.getAnnotation(DaoEntity.class).version();
        int prefProductVersion = AppPreferences.instance.prefs.getInt(AppPrefKey.KEY_MODEL_VER, -1);
        ILogR.D("CloudCoreApi", "sync product by no product in database", productVersion, prefProductVersion, z);
        if (z && productVersion != prefProductVersion) {
            // On success the new version is saved, so the next comparison matches, and checkSync
            // runs again with false. That second call still faces the 30-second gate against
            // lastSyncTime, which is set below before either request reports.
            SuccessStatusCallback cb = new SuccessStatusCallback() {
                @Override
                public void onSuccess() {
                    AppPreferences.instance.setInt(AppPrefKey.KEY_MODEL_VER, productVersion);
                    checkSync(callback, false);
                }

                @Override
                public void onFailure(int err, String des) {
                    callback.onFailure(err, des);
                }
            };
            // Both the product request and the SyncInfo request are enqueued in this call. The
            // main sync does not wait for the product step, and a product failure reaches
            // callback.onFailure on its own.
            enqueue(new SyncProductModelsCallback(this, cb));
        }

        // Stamped before the SyncInfo request is sent, so calls made while it is in flight are
        // gated too.
        lastSyncTime = currentTimeMillis;

        enqueue(new SyncInfoGetRequest() {
            @Override
            public void handleResult(Object o) {
                // handleResult runs in three phases. It stamps every server record with one
                // timestamp and collects those needing a fetch, removes local entities whose
                // record vanished, then resyncs the collected ones. The result must be an
                // ArrayList of SyncInfo.
                ArrayList<SyncInfo> syncList = (ArrayList<SyncInfo>) o;
                LinkedList<SyncInfo> unsyncList = new LinkedList<>();
                Iterator<SyncInfo> it = syncList.iterator();
                long now = new Date().getTime();
                while(it.hasNext()) {
                    SyncInfo item = it.next();
                    String uuid = item.getEntityId();
                    boolean needTo = false;
                    int entityType = item.getEntityType();
                    String updatedAt = item.getUpdatedAt();
                    IoTBaseEntity baseEntity;

                    // Scenarios and automations are read from their DAOs, type 10 is compared
                    // against the user object, and every other type goes through getEntity with
                    // the record's entity class.
                    switch(entityType) {
                        case 4:
                            baseEntity = DatabaseHolder.getScenarioDao().get(uuid);
                            break;
                        case 6:
                            baseEntity = DatabaseHolder.getAutomationDao().get(uuid);
                            break;
                        case 10:
                            baseEntity = user;
                            break;
                        default:
                            baseEntity = getEntity(CloudCoreApi.this, item.getEntityClass(), item.getEntityId());
                            break;
                    }

                    // An entity needs a fetch when it is absent locally or when isDiff reports
                    // that its updatedAt differs from the server's value.
                    if(baseEntity == null || baseEntity.isDiff(updatedAt)) {
                        needTo = true;
                        if (baseEntity != null) {
                            ILogR.D("CloudCoreApi", "checkSync:baseEntity needTo Sync", entityType, uuid, item.getUpdatedAt(), baseEntity.getUpdatedAt());
                        }
                    }

                    if(needTo) {
                        // The stale stored record is deleted here and reinserted just below with
                        // the new timestamp, so the local sweeps that follow still find a record
                        // for it.
                        DatabaseHolder.getDatabase().removeItem(SyncInfo.class,
                                FieldKeys.entityKeys,
                                uuid, entityType);
                        unsyncList.add(item);
                    }
                    // Every server record gets the same now value, which lets the query below pick
                    // out stored records the server no longer returned.
                    item.setTimeSync(now);
                    DatabaseHolder.getDatabase().insertOrReplace(item);
                }

                SyncInfo obsoleteSyncInfo;

                // Worked example: with now 5000, records A and B from the server are saved with
                // timeSync 5000, while a record C kept from an earlier run still holds 3000. The
                // filter "timeSync != 5000" returns only C, so C's entity is removed and reported
                // through notifyEntityByType, and C itself is deleted.
                ArrayList<SyncInfo> obsoleteList = (ArrayList<SyncInfo>) DatabaseHolder.getDatabase().getItems(SyncInfo.class, String.format("%s != %d", "timeSync", now));
                Iterator<SyncInfo> it2 = obsoleteList.iterator();
                while(it2.hasNext())
                {
                    obsoleteSyncInfo = it2.next();
                    notifyEntityByType(CloudCoreApi.this, obsoleteSyncInfo.getEntityType(), obsoleteSyncInfo.getEntityId());
                    DatabaseHolder.getDatabase().removeItem(obsoleteSyncInfo);
                }

                // From here each local table is swept: an entity with no sync record under its
                // type code is removed and reported through checkSyncRecord. Because obsolete
                // records were deleted above, a missing record means the server no longer lists
                // the entity.
                ArrayList<RogoDevice> dbEntityList = (ArrayList<RogoDevice>) DatabaseHolder.getDatabase().getAll(RogoDevice.class);
                Iterator<RogoDevice> it3 = dbEntityList.iterator();
                while(it3.hasNext()) {
                    RogoDevice entity = it3.next();
                    if(checkSyncRecord(CloudCoreApi.this, entity.getUuid(), 1, entity)) {
                        onEventNotify(entity, entity.getUuid(), IoTEventNotify.EDD);
                    }
                }

                ArrayList<GroupEntity> dbGroupList = (ArrayList<GroupEntity>) DatabaseHolder.getDatabase().getAll(GroupEntity.class);
                Iterator<GroupEntity> it4 = dbGroupList.iterator();
                while(it4.hasNext()) {
                    GroupEntity entity = it4.next();
                    if(checkSyncRecord(CloudCoreApi.this, entity.getUuid(), 2, entity)) {
                        onEventNotify(entity, entity.getUuid(), IoTEventNotify.EGD);
                    }
                }

                ArrayList<GroupMemberEntity> groupMemberEntityList = (ArrayList<GroupMemberEntity>) DatabaseHolder.getDatabase().getAll(GroupMemberEntity.class);
                Iterator<GroupMemberEntity> it5 = groupMemberEntityList.iterator();
                while(it5.hasNext()) {
                    GroupMemberEntity entity = it5.next();
                    if(checkSyncRecord(CloudCoreApi.this, entity.getUuid(), 9, entity)) {
                        onEventNotify(entity, entity.getUuid(), IoTEventNotify.EMGD);
                    }
                }

                ArrayList<LocationEntity> groupRecordArrayList = (ArrayList<LocationEntity>) DatabaseHolder.getDatabase().getAll(LocationEntity.class);
                Iterator<LocationEntity> it6 = groupRecordArrayList.iterator();
                while(it6.hasNext()) {
                    LocationEntity entity = it6.next();
                    if(checkSyncRecord(CloudCoreApi.this, entity.getUuid(), 3, entity)) {
                        onEventNotify(entity, entity.getUuid(), IoTEventNotify.ELD);
                    }
                }

                ArrayList<SmartEntity> localSmartArrayList = (ArrayList<SmartEntity>) DatabaseHolder.getDatabase().getAll(SmartEntity.class);
                Iterator<SmartEntity> it7 = localSmartArrayList.iterator();
                while(it7.hasNext()) {
                    SmartEntity entity = it7.next();
                    if(checkSyncRecord(CloudCoreApi.this, entity.getUuid(), 11, entity)) {
                        onEventNotify(entity, entity.getUuid(), IoTEventNotify.ESMD);
                    }
                }

                ArrayList<SmartCmdEntity> smartCmds = (ArrayList<SmartCmdEntity>) DatabaseHolder.getDatabase().getAll(SmartCmdEntity.class);
                Iterator<SmartCmdEntity> it8 = smartCmds.iterator();
                while(it8.hasNext()) {
                    SmartCmdEntity smartCmd = it8.next();
                    if(checkSyncRecord(CloudCoreApi.this, smartCmd.getUuid(), 13, smartCmd)) {
                        onEventNotify(smartCmd, smartCmd.getUuid(), IoTEventNotify.ESMCD);
                    }
                }

                ArrayList<SmartTriggerEntity> localSmartTriggerArrayList = (ArrayList<SmartTriggerEntity>) DatabaseHolder.getDatabase().getAll(SmartTriggerEntity.class);
                Iterator<SmartTriggerEntity> it9 = localSmartTriggerArrayList.iterator();
                while(it9.hasNext()) {
                    SmartTriggerEntity localSmartTrigger = it9.next();
                    // Triggers with mix 0 that still have a record are deleted in the cloud by
                    // checkSyncRecord, and they are reported as removed here too.
                    if(checkSyncRecord(CloudCoreApi.this, localSmartTrigger.getUuid(), 12, localSmartTrigger)) {
                        onEventNotify(localSmartTrigger, localSmartTrigger.getUuid(), IoTEventNotify.ESTED);
                    }
                }

                ArrayList<SmartScheduleEntity> deviceSmartScheduleArrayList = (ArrayList<SmartScheduleEntity>) DatabaseHolder.getDatabase().getAll(SmartScheduleEntity.class);
                Iterator<SmartScheduleEntity> it10 = deviceSmartScheduleArrayList.iterator();
                while(it10.hasNext()) {
                    SmartScheduleEntity deviceSmartSchedule = it10.next();
                    if(checkSyncRecord(CloudCoreApi.this, deviceSmartSchedule.getUuid(), 5, deviceSmartSchedule)) {
                        onEventNotify(deviceSmartSchedule, deviceSmartSchedule.getUuid(), IoTEventNotify.ESCD);
                    }
                }

                ArrayList<LinkingEntity> linkings = (ArrayList<LinkingEntity>) DatabaseHolder.getDatabase().getAll(LinkingEntity.class);
                Iterator<LinkingEntity> itLinking = linkings.iterator();

                while (itLinking.hasNext()) {
                    LinkingEntity linking = itLinking.next();
                    if (checkSyncRecord(CloudCoreApi.this, linking.getUuid(), 20, linking)) {
                        onEventNotify(linking, linking.getUuid(), IoTEventNotify.ELIED);
                    }
                }

                // These three sweeps send no events. Schedules, automations and scenarios without
                // a sync record are deleted.
                ArrayList<ScheduleEndpointInfo> scheduleEndpointInfoList = DatabaseHolder.getScheduleDao().getAll();
                Iterator<ScheduleEndpointInfo> it11 = scheduleEndpointInfoList.iterator();
                while (it11.hasNext()) {
                    ScheduleEndpointInfo s = it11.next();
                    SyncInfo syncInfo =
                            DatabaseHolder.getDatabase().getItem(SyncInfo.class, FieldKeys.entityKeys, s.getUuid(), 5);
                    if(syncInfo == null) {
                        DatabaseHolder.getScheduleDao().delete(s);
                    }
                }

                ArrayList<AutomationEntity> correctAutomationArrayList = (ArrayList<AutomationEntity>) DatabaseHolder.getAutomationDao().getAll();
                Iterator<AutomationEntity> correctAutomationIterator = correctAutomationArrayList.iterator();
                while(correctAutomationIterator.hasNext()) {
                    AutomationEntity a = correctAutomationIterator.next();
                    SyncInfo syncInfo =
                            DatabaseHolder.getDatabase().getItem(SyncInfo.class, FieldKeys.entityKeys, a.getUuid(), 6);
                    if(syncInfo == null) {
                        DatabaseHolder.getAutomationDao().delete(a);
                    }
                }

                ArrayList<ScenarioEntity> scenarioEntityArrayList = (ArrayList<ScenarioEntity>) DatabaseHolder.getScenarioDao().getAll();
                Iterator<ScenarioEntity> scenarioIterator = scenarioEntityArrayList.iterator();
                while (scenarioIterator.hasNext()) {
                    ScenarioEntity scenarioEntity = scenarioIterator.next();
                    SyncInfo syncInfo =
                            DatabaseHolder.getDatabase().getItem(SyncInfo.class, FieldKeys.entityKeys, scenarioEntity.getUuid(), 4);
                    if(syncInfo == null) {
                        DatabaseHolder.getScenarioDao().delete(scenarioEntity);
                    }
                }

                // The callback completes directly only when nothing needs a fetch. Otherwise
                // resyncList takes it over, with fresh lists for failures and deferred deletes,
                // and calls onSyncComplete after its last item.
                if (unsyncList.size() == 0) {
                    callback.onSyncComplete();
                } else {

                    resyncList(unsyncList, new ArrayList<>(), new LinkedList<>(), callback);
                }
            }

            @Override
            public void onErrorResult(int err, String des) {
                // A failed SyncInfo request ends this run. lastSyncTime stays set, so a retry
                // within 30 seconds is gated.
                callback.onFailure(err, des);
            }
        });
    }

    /**
     * Entry point for pushed change events; each event family is routed to its handler. The
     * user-extra event enqueues a StatusCallbackWrapper request and, on success, reports the user
     * object under its user id; a failure is only logged.
     */
    public final void onMessage(EventAttr attr) {
        String entityId = attr.getId();
        IoTEventNotify eventNotify = attr.getEvent();
        switch (eventNotify) {
            case EUXU:
                SuccessStatusCallback callback = new SuccessStatusCallback() {
                    @Override
                    public void onSuccess() {
                        IoTEventNotify msgEvent = IoTEventNotify.EUXU;
                        String uuid = user.getUserId();
                        onEventNotify(user, uuid, msgEvent);
                    }

                    @Override
                    public void onFailure(int err, String des) {
                        ILogR.D("CloudCoreApi", "syncUserExtraData failure", err, des);
                    }
                };
                enqueue(new StatusCallbackWrapper(this, callback));
                break;
            case EDC:
            case EDU:
            case EDD:
                // A device delete also removes its linked devices. When cdev is 11 or protocolCtl
                // is 10, the matching IrRemoteEntity row goes too. A device that was not stored
                // locally produces no event.
                if (eventNotify == IoTEventNotify.EDD) {
                    DaoHelper database2 = DatabaseHolder.getDatabase();
                    RogoDevice deviceEntity = database2.getRemoveItem(RogoDevice.class, "uuid", entityId);
                    if (deviceEntity != null) {
                        removeDevice(deviceEntity);
                        if ((deviceEntity.getCdev() == 11 || deviceEntity.getProtocolCtl() == 10)
                                && DatabaseHolder.getDatabase().getItem(IrRemoteEntity.class, "uuid", entityId) != null) {
                            DatabaseHolder.getDatabase().removeItem(IrRemoteEntity.class, "uuid", entityId);
                        }
                        onEventNotify(deviceEntity, entityId, eventNotify);
                    }
                    break;
                }
                // Device create and update events fetch the device through DeviceUpsertRequest,
                // which resyncList also uses for type 1. The callback holds the event so it can
                // report the result.
                SyncDeviceCallback cb3 = new SyncDeviceCallback(this, eventNotify, entityId);
                ILogR.E("CloudDbDevice", "syncDevice", entityId);
                enqueue(new DeviceUpsertRequest(this, entityId, cb3));
                break;
            case EGC:
            case EGU:
            case EGD:
                this.handleGroupEvent(entityId, eventNotify);
                break;
            case ELC:
            case ELU:
            case ELD:
                this.handleLocationEvent(entityId, eventNotify);
                break;
            case ESC:
            case ESU:
            case ESD:
                this.handleScenarioEvent(entityId, eventNotify);
                break;
            case ESCC:
            case ESCU:
            case ESCD:
                this.handleScheduleEvent(entityId, eventNotify);
                break;
            case EMGU:
            case EMGD:
                this.handleGroupMemberEvent(entityId, eventNotify);
                break;
            case EIRC:
            case EIRD:
            case EIRU:
                // IR remote events only set a local value. They cause no store change, no fetch
                // and no broadcast here.
                IoTEventNotify msgCode = IoTEventNotify.EDC;
                break;
            case ESMC:
            case ESMU:
            case ESMD:
                this.handleSmartEvent(entityId, eventNotify);
                break;
            case ESMCD:
            case ESMCC:
            case ESMCU:
                this.handleSmartCmdEvent(entityId, eventNotify);
                break;
            case EAD:
            case EAC:
            case EAU:
                this.handleAutomationEvent(entityId, eventNotify);
                break;
            case ESTED:
            case ESTEC:
            case ESTEU:
                this.handleTriggerEvent(entityId, eventNotify);
                break;
            case ELIEC:
            case ELIED:
                handleLinkingEvent(entityId, eventNotify);
                break;
            default:
                break;
        }
    }

    /**
     * A linking removal is deleted and reported, null included. Every linking event, creation or
     * removal, then reloads the full linking list with a LoggingSyncCallback; syncTypes code 20
     * sends the same request.
     */
    public final void handleLinkingEvent(String entityId, IoTEventNotify eventNotify) {
        if (eventNotify == IoTEventNotify.ELIED) {
            LinkingEntity linking = DatabaseHolder.getDatabase().getRemoveItem(LinkingEntity.class, "uuid", entityId);
            onEventNotify(linking, entityId, eventNotify);
        }

        LoggingSyncCallback cb = new LoggingSyncCallback();
        enqueue(new LinkingsLoadCallback(this, cb));
    }

    /**
     * Takes one item per step. The next item starts only after the current request reports,
     * success or failure. Type 5 sends a cloud schedule delete and type 1 a cloud device delete;
     * other types are skipped. An empty queue ends the run without any callback.
     */
    public final void processSyncQueue(final LinkedList<SyncInfo> queue) {
        if (queue.size() > 0) {
            SyncInfo syncInfo = queue.removeFirst();
            switch (syncInfo.getEntityType()) {
                case 5:
                    String eventId = syncInfo.getEntityId();
                    SuccessCallback cb2 = new SuccessCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            SmartScheduleEntity response = (SmartScheduleEntity) o;
                            // Both outcomes continue with the same queue, so one failed delete
                            // does not stop the rest. The returned object is not used.
                            processSyncQueue(queue);
                        }

                        @Override
                        public void onFailure(int errNo, String err) {
                            processSyncQueue(queue);
                        }
                    };
                    enqueue(new DeleteByUuidCallback(eventId, eventId, cb2));
                    break;
                case 1:
                    this.deleteDeviceByUuid(syncInfo.getEntityId(), new SuccessCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            RogoDevice device = (RogoDevice) o;
                            processSyncQueue(queue);
                        }

                        @Override
                        public void onFailure(int errNo, String err) {
                            processSyncQueue(queue);
                        }
                    });
                    break;
                default:
                    // Any type other than 1 and 5 moves on at once with no request.
                    processSyncQueue(queue);
                    break;
            }
        }
    }

    /**
     * Fetches stale entities one at a time; each next step starts from the previous request's
     * callback. Errors are sorted into two lists: 404 and 400 go to failedQueue, 24 goes to
     * needToSync, and any other code is logged and dropped. Example: items X (404), Y (24) and Z
     * (ok) leave failedQueue [X] at the end, so the posted failures win and Y's deferred delete is
     * not run in that pass.
     */
    public final void resyncList(final LinkedList<SyncInfo> queue,
                            final ArrayList<SyncInfo> failedQueue,
                            final LinkedList<SyncInfo> needToSync,
                            final SyncCallback callback) {
        if (queue.size() > 0) {
            // Removing the head before sending shrinks the queue at each step, which is what ends
            // the recursion.
            final SyncInfo syncInfo = queue.removeFirst();
            String uuid;
            ILogR.D("CloudCoreApi", "checkSync:resyncList", syncInfo.getEntityType(), syncInfo.getEntityId());

            SuccessCallback cb = new SuccessCallback() {
                @Override
                public void onSuccess(Object o) {
                    ILogR.E("CloudCoreApi", syncInfo.getEntityId(), syncInfo.getEntityType(), "resyncList:onSuccess");
                    // A successful fetch is reported under the update event for its type, except a
                    // scenario, which uses ESC. Types without a case, such as 10, only advance the
                    // queue.
                    switch (syncInfo.getEntityType()) {
                        case 1:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.EDU);
                            break;
                        case 2:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.EGU);
                            break;
                        case 3:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.ELU);
                            break;
                        case 4:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.ESC);
                            break;
                        case 5:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.ESCU);
                            break;
                        case 6:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.EAU);
                            break;
                        case 8:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.EIRU);
                            break;
                        case 9:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.EMGU);
                            break;
                        case 11:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.ESMU);
                            break;
                        case 12:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.ESTEU);
                            break;
                        case 13:
                            onEventNotify(o, syncInfo.getEntityId(), IoTEventNotify.ESMCU);
                            break;
                        default:
                            break;
                    }

                    resyncList(queue, failedQueue, needToSync, callback);
                }

                @Override
                public void onFailure(int errNo, String err) {
                    if (errNo == 404 || errNo == 400) {
                        failedQueue.add(syncInfo);
                    }
                    else if (errNo == 24) {
                        needToSync.add(syncInfo);
                    }

                    ILogR.E("CloudCoreApi", syncInfo.getEntityId(), syncInfo.getEntityType(), "resyncList:onFailure", errNo, err);
                    resyncList(queue, failedQueue, needToSync, callback);
                }
            };

            // Each type uses the same fetch request as the pushed-event handler for that type, so
            // a resync and a pushed update go through one path.
            switch (syncInfo.getEntityType()) {

                case 1:
                    uuid = syncInfo.getEntityId();
                    ILogR.E("CloudDbDevice", "syncDevice", uuid);
                    enqueue(new DeviceUpsertRequest(this, uuid, cb));
                    break;
                case 2:
                    uuid = syncInfo.getEntityId();
                    enqueue(new GroupFetchCallback(uuid, cb));
                    break;
                case 3:
                    uuid = syncInfo.getEntityId();
                    enqueue(new LocationUpsertRequest(uuid, cb));
                    break;
                case 4:
                    uuid = syncInfo.getEntityId();
                    enqueue(new ScenarioSaveTask(uuid, cb));
                    break;
                case 5:
                    uuid = syncInfo.getEntityId();
                    // Both schedule callback slots get the same callback, so either kind of
                    // schedule result reports and advances the queue.
                    enqueue(new UpdatedEntityCallback(uuid, cb, cb));
                    break;
                case 6:
                    uuid = syncInfo.getEntityId();
                    enqueue(new AutomationFetchCallback(uuid, cb));
                    break;
                case 8:
                    // IR data is fetched only for an id that also has a stored RogoDevice. The
                    // device's short address, manufacturer, device type and creation time go into
                    // the request, along with the server's updatedAt. Without that device, the
                    // item is skipped with no report and no failure entry.
                    RogoDevice deviceEntity = DatabaseHolder.getDatabase()
                            .getItem(RogoDevice.class, "uuid", syncInfo.getEntityId());
                    if(deviceEntity != null) {
                        uuid = syncInfo.getEntityId();
                        enqueue(new CloudDbIrDataSync(this, uuid, uuid, deviceEntity.getShortAddr(), deviceEntity.getManufacturer(), deviceEntity.getDevType(), deviceEntity.getCreatedAt(), syncInfo.getUpdatedAt(), cb));
                        break;
                    }
                    resyncList(queue, failedQueue, needToSync, callback);
                    break;
                case 10:
                    // Type 10 sends the user-data request through a SuccessForwarder wrapping the
                    // shared callback.
                    SuccessForwarder userCb = new SuccessForwarder(this, cb);
                    enqueue(new StatusCallbackWrapper(this, userCb));
                    break;
                case 9:
                    uuid = syncInfo.getEntityId();
                    enqueue(new InsertOrReplaceCallback(uuid, cb));
                    break;
                case 11:
                    uuid = syncInfo.getEntityId();
                    enqueue(new EntitySyncCallback(uuid, cb));
                    break;
                case 12:
                    uuid = syncInfo.getEntityId();
                    enqueue(new EntityUpsertRequest(uuid, cb));
                    break;
                case 13:
                    uuid = syncInfo.getEntityId();
                    enqueue(new SmartCmdFetchCallback(uuid, cb));
                    break;
                default:
                    // Unknown types, such as 20, advance without a request.
                    resyncList(queue, failedQueue, needToSync, callback);
                    break;
            }
        } else {

            // The caller's callback completes before the follow-up post or delete queue runs, so
            // it does not see their outcome. A null callback is allowed here.
            if (callback != null)
                callback.onSyncComplete();

            if (failedQueue.size() > 0) {
                // The failed records are serialized with the base class's Gson instance and sent
                // together in one request.
                enqueue(new RecheckSyncCallback(jsonParser.gson.toJson(failedQueue)));
            } else {
                processSyncQueue(needToSync);
            }
        }
    }

    /**
     * Syncs whole entity lists in the order given by types, one request at a time. Each step gets
     * a SyncStepCallback that re-enters here with index + 1 on success and forwards the error on
     * failure, which stops the chain. Example: types {2, 3} sends the group sync, then, after its
     * success, the location sync; the next call has index 2, equal to the length, so it calls
     * callback.onSuccess. Code 255 refreshes product models.
     */
    public final void syncTypes(final int[] types, final int index, final SuccessStatusCallback callback) {
        SyncStepCallback cb = new SyncStepCallback(index, this, callback, types);

        if (index < types.length) {
            switch (types[index]) {
                case 1:
                    ILogR.E("CloudDbDevice", "syncDevices");
                    // While a device sync is already running (syncingDevices true), this step
                    // skips straight to the next type instead of starting a second one. The flag
                    // is set before the request goes out.
                    if(!syncingDevices) {
                        syncingDevices = true;
                        enqueue(new SyncAllDevicesCallback(this, cb));
                    } else {
                        syncTypes(types, index + 1, callback);
                    }
                    break;
                case 2:
                    ILogR.D("CloudDbGroup", "syncGroups");
                    enqueue(new ClearAndInsertCallback(cb));
                    break;
                case 3:
                    enqueue(new SyncLocationsCallback(cb));
                    break;
                case 4:
                    enqueue(new SyncScenariosCallback(cb));
                    break;
                case 5:
                    enqueue(new OldItemsResponse(cb));
                    break;
                case 6:
                    enqueue(new ReplaceAutomationsCallback(cb));
                    break;
                case 9:
                    enqueue(new ReplaceRecordsCallback(cb));
                    break;
                case 255:
                    enqueue(new SyncProductModelsCallback(this, cb));
                    break;
                case 20:
                    enqueue(new LinkingsLoadCallback(this, cb));
                    break;
                case 10:
                    enqueue(new StatusCallbackWrapper(this, cb));
                    break;
                case 11:
                    enqueue(new SyncSmartsCallback(cb));
                    break;
                case 12:
                    enqueue(new ReplaceSmartTriggersCallback(cb));
                    break;
                case 13:
                    enqueue(new SyncListCallback(cb));
                    break;
                // A code with no case, such as 8, neither sends a request nor advances, so the
                // chain stops there and callback is never called.
                default:
                    break;
            }
        }
        else {
            // Reached once index is at or past types.length, so an empty array succeeds at once.
            callback.onSuccess();
        }
    }

    /**
     * Only stores its arguments. No request is sent until a handler or sync method is called.
     */
    public CloudCoreApi(Context context, ServiceHandle service) {
        super(context);
        this.service = service;
    }

    /**
     * Each request object built in this class is handed to the service's requestAccessToken rather
     * than being sent from here.
     */
    @Override
    public final void enqueue(ResultListener task) {
        ((RogoSmartService) service).requestAccessToken(task);
    }

    /**
     * Declares no methods; the object is only used through casts to RogoServiceBase and
     * RogoSmartService.
     */
    public interface ServiceHandle {
    }

    public interface SyncCallback {
        /**
         * Called when the SyncInfo request fails, and separately when the product-model sync
         * fails.
         */
        void onFailure(int errNo, String err);

        /**
         * Called after resyncList drains its queue, or at once when no entity needs a fetch.
         */
        void onSyncComplete();
    }
}
