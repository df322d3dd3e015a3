/*
 * Keeps a local store of devices, groups, locations, smart rules, schedules, scenarios,
 * automations and linkings in step with the cloud, and reports each local change to a
 * CloudCoreListener. Push notifications enter through handleEventMessage, which deletes the local
 * item for delete events or re-fetches it through the inherited sync methods for create and update
 * events, then calls broadcastToApp. checkSync does a full reconciliation: it fetches the cloud's
 * sync-info list, stamps and stores it, drops local rows the cloud no longer lists, and re-fetches
 * out-of-date ones one at a time through resyncList. syncAll instead pulls each entity kind in a
 * fixed order and stops at the first failure. API requests are routed through the listener's
 * onGetTokenForApiRequest, and the static isInfoSyncing and lastCheckSync fields throttle
 * checkSync.
 */
package rogo.iot.module.rogocore.cloudsync;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.syncinfo.ApiGetSyncInfos;
import rogo.iot.module.rogocore.api.syncinfo.ApiRecheckSyncInfo;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.callback.ApiRequestCallback;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.utils.CollectionUtils;
import rogo.iot.module.rogocore.app.utils.LocalBroadcastUtil;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.cloudsync.entities.CloudSyncLinking;
import rogo.iot.module.rogocore.deprecated.attribute.message.EventCloudNotify;
import rogo.iot.module.rogocore.deprecated.entity.CloudMessage;
import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.entity.RogoAutomation;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoGroupMember;
import rogo.iot.module.rogocore.entity.RogoIrRemote;
import rogo.iot.module.rogocore.entity.RogoLinking;
import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.entity.RogoSyncInfo;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

/**
 * The integer entity codes in this class are matched the same way across its switches: 1 device, 2
 * group, 3 location, 4 scenario, 5 schedule, 6 automation, 8 IR remote, 9 group member, 10 user
 * extra data, 11 smart, 12 smart trigger, 13 smart command, 20 linking, and 255 product models,
 * which appears only in syncAll and syncEntity.
 */
public class CloudSyncApi extends CloudSyncLinking {
    private final String TAG = "CloudCoreApi";
    /**
     * Set when checkSync starts a sync-info pass, and cleared when that pass ends or its request
     * fails. The field is static, so every instance shares it, while the synchronized block in
     * checkSync locks only the one instance.
     */
    private static volatile boolean isInfoSyncing;
    /**
     * Epoch milliseconds of the last checkSync that got past its throttle checks. It stays zero
     * until the first such call, and zero turns off the 30-second guard.
     */
    private static volatile long lastCheckSync;
    /**
     * Receives each non-null event broadcast, each API request that needs a token, and device
     * replacement notices. No null check is made on it, so it has to be supplied.
     */
    private final CloudCoreListener cloudCoreListener;
    /**
     * Leaves the choice of API executor to CloudSyncLinking's context-only constructor.
     */
    public CloudSyncApi(Context context, CloudCoreListener cloudCoreListener) {
        super(context);
        this.cloudCoreListener = cloudCoreListener;
    }

    /**
     * Passes the executor up to CloudSyncLinking. checkSync later uses the inherited
     * apiExecutorService both to build API requests and to submit the processing of the sync-info
     * response.
     */
    public CloudSyncApi(Context context, CloudCoreListener cloudCoreListener, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
        this.cloudCoreListener = cloudCoreListener;
        ILogR.V(TAG + " new Object");
    }

    /**
     * Hook from CloudSyncLinking that is called when a replacement supersedes a device; it is
     * passed to the listener unchanged.
     */
    @Override
    protected void onOldDeviceDeletedByReplace(RogoDevice oldDevice) {
        cloudCoreListener.onDeviceDeletedOrReplace(oldDevice);
    }

    /**
     * Routes one cloud push notification, by its event code, to the handler for that entity kind,
     * handing over the entity id and the sender id from getFromid. A null event, or an event that
     * is not listed in the switch, is ignored and nothing is broadcast.
     */
    public void handleEventMessage(EventCloudNotify eventCloudNotify) {
        ILogR.E(TAG, "handleEventMessage:start ", eventCloudNotify);
        String entityId = eventCloudNotify.getId();
        ILogR.E(TAG, "handleEventMessage:eventCloudNotify.getId() " , entityId);
        IoTEventNotify event = eventCloudNotify.getEvent();
        if (event == null) {
            return;
        }
        ILogR.E(TAG, "handleEventMessage: ", event);
        switch (event) {
            case EDD:
            case EDU:
            case EDC:
                handleDeviceEventMessage(entityId, event, eventCloudNotify.getFromid());
                break;
            case EGD:
            case EGC:
            case EGU:
                handlerGroupEventMessage(entityId, event, eventCloudNotify.getFromid());
                break;
            case EMGU:
            case EMGD:
                handlerGroupMemberEvent(entityId, event, eventCloudNotify.getFromid());
                break;
            case ELC:
            case ELU:
            case ELD:
                handlerLocationEventMessage(entityId, event, eventCloudNotify.getFromid());
                break;
            case ESC:
            case ESD:
            case ESU:
                handlerScenarioEventMessage(entityId, event, eventCloudNotify.getFromid());
                break;
            case EAD:
            case EAC:
            case EAU:
                handlerAutomationEventMessage(entityId, event, eventCloudNotify.getFromid());
                break;
            case ESCD:
            case ESCC:
            case ESCU:
                handlerScheduleEventMessage(entityId, event, eventCloudNotify.getFromid());
                break;
            case EIRD:
            case EIRC:
            case EIRU:
                handlerIrDataEvent(entityId, event, eventCloudNotify.getFromid());
                break;
            case ESMC:
            case ESMU:
            case ESMD:
                handlerSmartEvent(entityId, event, eventCloudNotify.getFromid());
                break;
            case ESMCC:
            case ESMCU:
            case ESMCD:
                handleSmartCmdEvent(entityId, event, eventCloudNotify.getFromid());
                break;
            case ESTEC:
            case ESTEU:
            case ESTED:
                handlerSmartTriggerEvent(entityId, event, eventCloudNotify.getFromid());
                break;
            // User extra data has no per-id handler. The whole record is re-synced, then broadcast
            // under the current user id with the refreshed getUserExtra value; a failure is only
            // logged.
            case EUXU:
                syncUserExtraData(new SuccessStatusCallback() {
                    @Override
                    public void onSuccess() {
                        broadcastToApp(IoTEventNotify.EUXU, getUserId(), getUserExtra());
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ILogR.D(TAG, "syncUserExtraData failure", errorCode, message);
                    }
                });
                break;
            case ELIEC:
            case ELIED:
            case ELIEU:
                handleLinkingEvent(entityId, event, eventCloudNotify.getFromid());
                break;
        }
    }

    /**
     * A delete event is handled locally without a network call. Every other device event
     * re-fetches the device from the cloud by uuid and broadcasts the fresh copy; a failed fetch
     * is only logged, so the app is not told.
     */
    private void handleDeviceEventMessage(String uuid, IoTEventNotify ioTEventNotify, String appIdSource) {
        ILogR.DDB(TAG, "syncDevice:handleDeviceEventMessage", uuid, ioTEventNotify);
        if (ioTEventNotify == IoTEventNotify.EDD) {
            // getRemoveItem returns the row it deletes, so the broadcast below can still carry the
            // removed device. If the uuid is not stored, nothing is cleaned up and nothing is
            // broadcast.
            RogoDevice rogoDevice = RogoApp.dao().getRemoveItem(RogoDevice.class, "uuid", uuid);
            if (rogoDevice != null) {
                // The inherited deleteRelativeDataDevice clears related local data before the
                // listener learns of the deletion.
                deleteRelativeDataDevice(rogoDevice);
                // A device with cdev 11 or protocolCtl 10 can also have an IR remote row stored
                // under the same uuid, and that row is removed along with it.
                if (rogoDevice.getCdev() == 11 ||
                        rogoDevice.getProtocolCtl() == 10) {
                    RogoIrRemote item = RogoApp.dao().getItem(RogoIrRemote.class, "uuid", uuid);
                    if (item != null) {
                        RogoApp.dao().removeItem(RogoIrRemote.class, "uuid", uuid);
                    }
                }
                broadcastToApp(ioTEventNotify, uuid, rogoDevice);
            }
        } else {
            ILogR.DDB(TAG, "syncDevice:handleDeviceEventMessage:callSyncDevice", uuid, ioTEventNotify);
            // The second argument, 0, goes unchanged to the inherited syncDevice; resyncList
            // passes the same value.
            syncDevice(uuid, 0, new RequestHttpCallback<RogoDevice>() {
                @Override
                public void onSuccess(RogoDevice data) {
                    ILogR.E(TAG, "handleEventMessage:syncDevice", getJsonUtils().toJson(data));
                    broadcastToApp(ioTEventNotify, uuid, data);

                    // When the synced device's desc is exactly six characters long and its devType
                    // is 10, 14 or 192, desc is also sent on the gateway_config local broadcast
                    // topic together with the device uuid. Any other device gets only the listener
                    // broadcast above.
                    if (data.getDesc() != null && data.getDesc().length() == 6) {
                        int devtype = data.getDevType();
                        if (devtype == 10 || devtype == 14 || devtype == 192) {
                            LocalBroadcastUtil.builder(getContext())
                                    .addValue(LocalBroadcastUtil.KEY.cloud_code_cfg, data.getDesc())
                                    .addValue(LocalBroadcastUtil.KEY.id, data.getUuid())
                                    .sendBroadcast(LocalBroadcastUtil.Topic.gateway_config);
                        }
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    ILogR.E(TAG, code + ":checkSyncDevice:error:" + message);
                }
            });
        }
    }

    /**
     * A delete removes the group row and its cached copy, then broadcasts it. Create and update
     * re-fetch the group and broadcast it; a failed fetch is ignored silently.
     */
    private void handlerGroupEventMessage(String id, IoTEventNotify ioTEventNotify, String idFrom) {
        if (ioTEventNotify == IoTEventNotify.EGD) {
            RogoGroup rogoGroup = RogoApp.dao().getRemoveItem(RogoGroup.class, "uuid", id);
            if (rogoGroup != null) {
                // removeCaching drops the group from RogoApp's cache, in addition to the dao row
                // that was just removed.
                RogoApp.removeCaching(rogoGroup);
                broadcastToApp(ioTEventNotify, id, rogoGroup);
            }
        } else {
            syncGroup(id, new RequestHttpCallback<RogoGroup>() {
                @Override
                public void onSuccess(RogoGroup data) {
                    broadcastToApp(ioTEventNotify, id, data);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
    }

    /**
     * Locations follow the same pattern as groups: a delete is handled locally, anything else
     * triggers a re-fetch. A failed re-fetch produces no broadcast.
     */
    private void handlerLocationEventMessage(String id, IoTEventNotify ioTEventNotify, String idFrom) {
        if (ioTEventNotify == IoTEventNotify.ELD) {
            RogoLocation rogoLocation = RogoApp.dao().getRemoveItem(RogoLocation.class, "uuid", id);
            if (rogoLocation != null) {
                broadcastToApp(ioTEventNotify, id, rogoLocation);
            }
        } else {
            ILogR.D(TAG,"handlerLocationEventMessage");
            syncLocation(id, new RequestHttpCallback<RogoLocation>() {
                @Override
                public void onSuccess(RogoLocation data) {
                    broadcastToApp(ioTEventNotify, id, data);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
    }

    /**
     * Scenarios are kept in RogoApp.scenarioDb rather than the generic dao. The delete path
     * therefore reads the scenario first, so it has something to broadcast, and then deletes it by
     * id.
     */
    protected void handlerScenarioEventMessage(String id, IoTEventNotify ioTEventNotify, String appIdSource) {
        if (ioTEventNotify == IoTEventNotify.ESD) {
            RogoScenario rogoScenario = RogoApp.scenarioDb().get(id);
            if (rogoScenario != null) {
                RogoApp.scenarioDb().deleteId(id);
                broadcastToApp(ioTEventNotify, id, rogoScenario);
            }
        } else {
            syncScenario(id, new RequestHttpCallback<RogoScenario>() {
                @Override
                public void onSuccess(RogoScenario data) {
                    broadcastToApp(ioTEventNotify, id, data);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
    }

    /**
     * On delete the broadcast runs even when the automation is not stored. In that case
     * broadcastToApp drops it because the object is null, so the listener hears nothing.
     */
    protected void handlerAutomationEventMessage(String id, IoTEventNotify ioTEventNotify, String appIdSource) {
        if (ioTEventNotify == IoTEventNotify.EAD) {
            RogoAutomation rogoAutomation = RogoApp.automationDb().get(id);
            if (rogoAutomation != null) {
                RogoApp.automationDb().deleteId(id);
            }
            broadcastToApp(ioTEventNotify, id, rogoAutomation);
        } else {
            syncAutomation(id, new RequestHttpCallback<RogoAutomation>() {
                @Override
                public void onSuccess(RogoAutomation data) {
                    ILogR.E(TAG, "syncAutomation:onSuccess");
                    broadcastToApp(ioTEventNotify, id, data);
                }

                @Override
                public void onFailure(int code, String message) {
                    ILogR.E(TAG, "syncAutomation:onFailure" , code, message);
                }
            });
        }
    }

    /**
     * Schedules live in two stores: the old schedule database and RogoSmartSchedule rows in the
     * dao. A delete tries the old store first and falls back to removing a smart schedule. Create
     * and update pass syncSmartSchedule one callback for each form, and whichever callback fires
     * broadcasts its object.
     */
    protected void handlerScheduleEventMessage(String id, IoTEventNotify ioTEventNotify, String appIdSource) {
        if (ioTEventNotify == IoTEventNotify.ESCD) {
            RogoScheduleOld rogoSchedule = RogoApp.scheduleDb().get(id);
            if (rogoSchedule != null) {
                RogoApp.scheduleDb().deleteId(id);
                broadcastToApp(ioTEventNotify, id, rogoSchedule);
            } else {
                // If neither store holds the id, getRemoveItem yields null and broadcastToApp
                // drops the event.
                broadcastToApp(ioTEventNotify, id, RogoApp.dao().getRemoveItem(RogoSmartSchedule.class, "uuid", id));
            }
        } else {
            syncSmartSchedule(id, new RequestHttpCallback<RogoSmartSchedule>() {
                @Override
                public void onSuccess(RogoSmartSchedule data) {
                    broadcastToApp(ioTEventNotify, id, data);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            }, new RequestHttpCallback<RogoScheduleOld>() {
                @Override
                public void onSuccess(RogoScheduleOld data) {
                    broadcastToApp(ioTEventNotify, id, data);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
    }

    /**
     * A delete removes the member row by uuid and broadcasts it. Create and update re-fetch the
     * member; failures are dropped.
     */
    protected void handlerGroupMemberEvent(String id, IoTEventNotify ioTEventNotify, String appIdSource) {
        if (ioTEventNotify == IoTEventNotify.EMGD) {
            broadcastToApp(ioTEventNotify, id, RogoApp.dao().getRemoveItem(RogoGroupMember.class, "uuid", id));
        } else {
            syncGroupMember(id, new RequestHttpCallback<RogoGroupMember>() {
                @Override
                public void onSuccess(RogoGroupMember data) {
                    broadcastToApp(ioTEventNotify, id, data);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
    }

    /**
     * Deleting a smart cascades. Its triggers and commands, matched by smartId, and its schedules,
     * matched by ownerId, are removed before the smart row itself. Only the smart row is
     * broadcast.
     */
    protected void handlerSmartEvent(String id, IoTEventNotify ioTEventNotify, String appIdSource) {
        ILogR.D(TAG, "handlerSmartEvent:ESMD ", id, ioTEventNotify);
        if (ioTEventNotify == IoTEventNotify.ESMD) {
            ILogR.D(TAG, "handlerSmartEvent:ESMD");
            // Any exception from the dao is printed and swallowed. A failed cascade therefore
            // skips the broadcast, and the smart row stays in place if the failure happened before
            // its removal.
            try {
                RogoApp.dao().removeItem(RogoSmartTrigger.class, "smartId", id);
                RogoApp.dao().removeItem(RogoSmartCmd.class, "smartId", id);
                RogoApp.dao().removeItem(RogoSmartSchedule.class, "ownerId", id);
                broadcastToApp(ioTEventNotify, id, RogoApp.dao().getRemoveItem(RogoSmart.class, "uuid", id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            syncSmart(id, new RequestHttpCallback<RogoSmart>() {
                @Override
                public void onSuccess(RogoSmart data) {
                    broadcastToApp(ioTEventNotify, id, data);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
    }

    /**
     * Triggers follow the same pattern: a local removal on ESTED, otherwise a cloud fetch by id
     * with failures ignored.
     */
    protected void handlerSmartTriggerEvent(String id, IoTEventNotify ioTEventNotify, String appIdSource) {
        if (ioTEventNotify == IoTEventNotify.ESTED) {
            broadcastToApp(ioTEventNotify, id, RogoApp.dao().getRemoveItem(RogoSmartTrigger.class, "uuid", id));
        } else {
            syncSmartTrigger(id, new RequestHttpCallback<RogoSmartTrigger>() {
                @Override
                public void onSuccess(RogoSmartTrigger data) {
                    broadcastToApp(ioTEventNotify, id, data);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
    }

    /**
     * Smart commands are removed locally on ESMCD. For any other event they are fetched from the
     * cloud by id and the result is broadcast.
     */
    protected void handleSmartCmdEvent(String id, IoTEventNotify ioTEventNotify, String appIdSource) {
        if (ioTEventNotify == IoTEventNotify.ESMCD) {
            broadcastToApp(ioTEventNotify, id, RogoApp.dao().getRemoveItem(RogoSmartCmd.class, "uuid", id));
        } else {
            syncSmartCmd(id, new RequestHttpCallback<RogoSmartCmd>() {
                @Override
                public void onSuccess(RogoSmartCmd data) {
                    broadcastToApp(ioTEventNotify, id, data);
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
    }

    /**
     * A deleted linking is removed by uuid and broadcast. For create and update, the whole linking
     * list is re-synced rather than the single id, and this method sends no broadcast on either
     * outcome.
     */
    protected void handleLinkingEvent(String id, IoTEventNotify ioTEventNotify, String appIdSource) {
        ILogR.DDB(TAG, "handleLinkingEvent: ", id, ioTEventNotify);
        if (ioTEventNotify == IoTEventNotify.ELIED) {
            broadcastToApp(ioTEventNotify, id, RogoApp.dao().getRemoveItem(RogoLinking.class, "uuid", id));
        } else {
            syncLinkings(new SuccessStatusCallback() {
                @Override
                public void onSuccess() {
                    ILogR.D(TAG, "Sync linking status");
                }

                @Override
                public void onFailure(int code, String message) {
                    ILogR.D(TAG, "Sync linking error by ", code, message);
                }
            });
        }
    }

    protected void handlerIrDataEvent(String id, IoTEventNotify ioTEventNotify, String appIdSource) {
        // IR data events are not handled here.
    }

    /**
     * Each request built in this class, including ApiGetSyncInfos and ApiRecheckSyncInfo, passes
     * through here. This override sends nothing itself; the request runs only if the listener runs
     * it once it has a token.
     */
    @Override
    public void callApi(ApiRequestCallback apiRequest) {
        this.cloudCoreListener.onGetTokenForApiRequest(apiRequest);
    }


    /**
     * Looks up a local entity of the sync info's class by uuid and returns it as an IoTBaseEntity,
     * so checkSync can compare update times. A null class yields null, which checkSync treats as
     * missing and therefore due for a sync.
     */
    private IoTBaseEntity getBaseEntity(Class clazz, String uuid) {
        if (clazz == null) {
            return null;
        }
        return RogoApp.dao().getItem(clazz, IoTBaseEntity.class, "uuid", uuid);
    }

    /**
     * Decides whether a local item survives a checkSync pass and returns true when the caller
     * should broadcast a deletion. If no sync info matches this uuid and code, the cloud no longer
     * lists the item and its local row is removed. If the sync info exists but belongs to a smart
     * trigger whose mix is 0, the trigger is instead deleted on the cloud through
     * removeSmartTrigger and still reported as removed, but its local row is not removed here.
     */
    private boolean removeEntityItemIfNeeded(String uuid, int entity, Object object) {
        RogoSyncInfo rogoSyncInfo = RogoApp.dao().getItem(RogoSyncInfo.class, DaoConst.DAO_ENTITYID_ENTITY, uuid, entity);
        boolean removed = false;
        if (rogoSyncInfo == null) {
            // Only devices get this log line, which is why the cast to RogoDevice happens only for
            // entity 1.
            if (entity == 1)
                ILogR.D(TAG, "remove device from local database cause local sync for this does not exist! ", ((RogoDevice) object).getLabel());
            RogoApp.dao().removeItem(object);
            removed = true;
        } else if (rogoSyncInfo.getEntity() == 12 && object != null && ((RogoSmartTrigger) object).getMix() == 0) {
            removeSmartTrigger(rogoSyncInfo.getEntityId(), new RequestHttpCallback<RogoSmartTrigger>() {
                @Override
                public void onSuccess(RogoSmartTrigger data) {
                    ILogR.D(TAG, "removeEntityItemIfNeeded:removeSmartTrigger:success");
                }

                @Override
                public void onFailure(int code, String message) {
                    ILogR.D(TAG, "removeEntityItemIfNeeded:removeSmartTrigger:failure", code, message);
                }
            });
            removed = true;
        }
        return removed;
    }

    /**
     * Reconciles local data with the cloud's list of sync infos, each of which names an entity id,
     * an entity code and an update time. A call is rejected with code 24 when the previous
     * accepted call was under 30 seconds ago, or when a pass is still marked running and started
     * under 10 minutes ago. When requireCheckSyncProduct is true and the stored model version
     * differs from RogoProductModel's DaoEntity version, models are synced first and the method
     * re-enters with the flag set to false.
     */
    public void checkSync(CheckSyncListener checkSyncListener, boolean requireCheckSyncProduct) {
        synchronized (this) {
            long currTs = System.currentTimeMillis();
            // Example: a call 20 s after an accepted call at 0 s fails here. A call at 40 s passes
            // this check but still fails the next one while isInfoSyncing is set.
            if (lastCheckSync > 0 && (currTs - lastCheckSync < 30 * 1000)) {
                checkSyncListener.onFailure(24, "Syncing time not valid");
                return;
            }
            // lastCheckSync is set together with isInfoSyncing, so a pass that never clears the
            // flag blocks new calls for 600 seconds at most.
            if (isInfoSyncing && (currTs - lastCheckSync < 600 * 1000)) {
                checkSyncListener.onFailure(24, "Info is Syncing => Reject sync request");
                return;
            }

            // The model version comes from the annotation on RogoProductModel and is compared with
            // the value stored after the last successful model sync; -1 means no value was stored.
            int modelVerInfo = RogoProductModel.class.getAnnotation(DaoEntity.class).version();
            int modelVerLocal = AppPref.instance().getInt(AppPrefKey.KEY_MODEL_VER, -1);
            ILogR.D(TAG, "sync product by no product in database", modelVerInfo, modelVerLocal, requireCheckSyncProduct);
            if (requireCheckSyncProduct && modelVerInfo != modelVerLocal) {
                // The early return leaves lastCheckSync and isInfoSyncing untouched, so the
                // re-entry from onSuccess passes the throttle. A failure reports the model sync
                // error and skips the entity pass.
                syncModels(new SuccessStatusCallback() {
                    @Override
                    public void onSuccess() {
                        AppPref.instance().setInt(AppPrefKey.KEY_MODEL_VER, modelVerInfo);
                        checkSync(checkSyncListener, false);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        checkSyncListener.onFailure(code, message);
                    }
                });
                return;
            }
            // From here on the call counts as accepted, and both throttle fields are set before
            // the request is sent.
            lastCheckSync = currTs;
            isInfoSyncing = true;

            ILogR.V(TAG, "Call start ApiGetSyncInfos ");
            callApi(new ApiGetSyncInfos(apiExecutorService) {

                @Override
                protected void onItemResponse(ArrayList<RogoSyncInfo> syncInfosCloud) {
                    // The response is processed as a single task on the API executor, and the
                    // listener callbacks below run inside that task.
                    apiExecutorService.submit(() -> {
                        // Shadows the outer currTs and is used only for the duration log at the
                        // end.
                        long currTs = System.currentTimeMillis();

                        LinkedList<RogoSyncInfo> syncInfosMiss = new LinkedList<>();
                        // One timestamp stamps every sync info in this pass. The cleanup query
                        // below uses it to find records the cloud did not send this time.
                        long timeSync = ((new Date()).getTime());
                        for (RogoSyncInfo syncInfo : syncInfosCloud) {
                            String id = syncInfo.getEntityId();
                            int entityType = syncInfo.getEntity();
                            IoTBaseEntity baseEntityLocal;
                            boolean needToSync = false;
                            // Codes 20 and 8 have no local record to compare here. Codes 4 and 6
                            // are read from their own databases, 10 compares the user extra data,
                            // and every other code is looked up by class and uuid.
                            switch (entityType) {
                                case 20:
                                    baseEntityLocal = null;
                                    break;
                                case 10:
                                    baseEntityLocal = getUserExtra();
                                    break;
                                case 8:
                                    baseEntityLocal = null;
                                    break;
                                case 4:
                                    baseEntityLocal = RogoApp.scenarioDb().get(id);
                                    break;
                                case 6:
                                    baseEntityLocal = RogoApp.automationDb().get(id);
                                    break;
                                default:
                                    baseEntityLocal = getBaseEntity(syncInfo.getClassEntity(), syncInfo.getEntityId());
                            }
                            // An entity counts as stale when it is absent locally, or when isDiff
                            // returns true for the cloud's updatedAt.
                            needToSync = (baseEntityLocal == null ||
                                    (needToSync = baseEntityLocal.isDiff(syncInfo.getUpdatedAt())));
                            // Codes 20 and 8 are always judged stale above but are never queued
                            // for resync, so they are only stamped and stored.
                            if (needToSync && entityType != 20 && entityType != 8) {
                                if (baseEntityLocal != null) {
                                    ILogR.D(TAG, "checkSync:requireCheckSyncProduct:checkSync:baseEntity needTo Sync", entityType, id, syncInfo.getUpdatedAt(), baseEntityLocal.getUpdatedAt());
                                }
                                // The stored record for this id and code is cleared before the
                                // upsert below writes the cloud's copy.
                                RogoApp.dao().removeItem(RogoSyncInfo.class, DaoConst.DAO_ENTITYID_ENTITY, id, entityType);
                                syncInfosMiss.add(syncInfo);
                            }

                            syncInfo.setTimeSync(timeSync);
                            // A negative return from insertWithOnConflict is only logged, and the
                            // loop carries on with the next record.
                            if (RogoApp.dao().insertWithOnConflict(syncInfo) < 0) {
                                ILogR.E(TAG, "Insert syncInfo failure!",  syncInfo.getClassEntity(), syncInfo.getEntityId());
                            }
                        }
                        try {
                            // Records not stamped with this pass's timeSync are ones the cloud no
                            // longer lists; for example, with timeSync 5000 the filter text is
                            // timeSync != 5000. Each such record's entity is removed locally and
                            // broadcast, and then the record itself is deleted.
                            List<RogoSyncInfo> clean = RogoApp.dao().getItems(RogoSyncInfo.class, String.format(Locale.getDefault(), "%s != %d", "timeSync", timeSync));
                            for (RogoSyncInfo syncInfo : clean) {
                                removeEntityItem(syncInfo.getEntity(), syncInfo.getEntityId());
                                RogoApp.dao().removeItem(syncInfo);
                            }

                            // Each local table is then swept. Any row left without a matching sync
                            // info for its code is removed, and a delete event is broadcast for
                            // it.
                            List<RogoDevice> devices = RogoApp.dao().getAll(RogoDevice.class);
                            for (RogoDevice device : devices) {
                                if (removeEntityItemIfNeeded(device.getUuid(), 1, device)) {
                                    ILogR.DDB(TAG, "broadcastToApp:EDD:DEVICE", device.getLabel());
                                    broadcastToApp(IoTEventNotify.EDD, device.getUuid(), device);
                                }
                            }
                            List<RogoGroup> rogoGroups = RogoApp.dao().getAll(RogoGroup.class);
                            for (RogoGroup rogoGroup : rogoGroups) {
                                if (removeEntityItemIfNeeded(rogoGroup.getUuid(), 2, rogoGroup)) {
                                    ILogR.DDB(TAG, "broadcastToApp:EGD:GROUP", rogoGroup.getLabel());
                                    broadcastToApp(IoTEventNotify.EGD, rogoGroup.getUuid(), rogoGroup);
                                }
                            }

                            List<RogoGroupMember> rogoGroupMembers = RogoApp.dao().getAll(RogoGroupMember.class);
                            for (RogoGroupMember rogoGroupMember : rogoGroupMembers) {
                                if (removeEntityItemIfNeeded(rogoGroupMember.getUuid(), 9, rogoGroupMember)) {
                                    ILogR.DDB(TAG, "broadcastToApp:EMGD:GROUP_MEMBER");
                                    broadcastToApp(IoTEventNotify.EMGD, rogoGroupMember.getUuid(), rogoGroupMember);
                                }
                            }

                            List<RogoLocation> rogoLocations = RogoApp.dao().getAll(RogoLocation.class);
                            for (RogoLocation rogoLocation : rogoLocations) {
                                if (removeEntityItemIfNeeded(rogoLocation.getUuid(), 3, rogoLocation)) {
                                    ILogR.DDB(TAG, "broadcastToApp:ELD:LOCATION", rogoLocation.getLabel());
                                    broadcastToApp(IoTEventNotify.ELD, rogoLocation.getUuid(), rogoLocation);
                                }
                            }
                            List<RogoSmart> rogoSmarts = RogoApp.dao().getAll(RogoSmart.class);
                            for (RogoSmart rogoSmart : rogoSmarts) {
                                if (removeEntityItemIfNeeded(rogoSmart.getUuid(), 11, rogoSmart)) {
                                    ILogR.DDB(TAG, "broadcastToApp:ESMD:SMART", rogoSmart.getLabel());
                                    broadcastToApp(IoTEventNotify.ESMD, rogoSmart.getUuid(), rogoSmart);
                                }
                            }

                            List<RogoSmartCmd> rogoSmartCmds = RogoApp.dao().getAll(RogoSmartCmd.class);
                            for (RogoSmartCmd rogoTrigger : rogoSmartCmds) {
                                if (removeEntityItemIfNeeded(rogoTrigger.getUuid(), 13, rogoTrigger)) {
                                    ILogR.DDB(TAG, "broadcastToApp:ESMCD:SMART_CMD");
                                    broadcastToApp(IoTEventNotify.ESMCD, rogoTrigger.getUuid(), rogoTrigger);
                                }
                            }

                            List<RogoSmartTrigger> rogoSmartTriggers = RogoApp.dao().getAll(RogoSmartTrigger.class);
                            for (RogoSmartTrigger rogoTrigger : rogoSmartTriggers) {
                                // For a trigger, removeEntityItemIfNeeded may instead ask the
                                // cloud to delete it when its mix is 0, and the delete event is
                                // broadcast anyway.
                                if (removeEntityItemIfNeeded(rogoTrigger.getUuid(), 12, rogoTrigger)) {
                                    ILogR.DDB(TAG, "broadcastToApp:ESTED:SMART_TRIGGER");
                                    broadcastToApp(IoTEventNotify.ESTED, rogoTrigger.getUuid(), rogoTrigger);
                                }
                            }

                            List<RogoSmartSchedule> rogoSmartSchedules = RogoApp.dao().getAll(RogoSmartSchedule.class);
                            for (RogoSmartSchedule rogoSmartSchedule : rogoSmartSchedules) {
                                if (removeEntityItemIfNeeded(rogoSmartSchedule.getUuid(), 5, rogoSmartSchedule)) {
                                    ILogR.DDB(TAG, "broadcastToApp:ESCD:SMART_SCHEDULE");
                                    broadcastToApp(IoTEventNotify.ESCD, rogoSmartSchedule.getUuid(), rogoSmartSchedule);
                                }
                            }

                            List<RogoLinking> rogoLinkings = RogoApp.dao().getAll(RogoLinking.class);
                            for (RogoLinking rogoLinking : rogoLinkings) {
                                if (removeEntityItemIfNeeded(rogoLinking.getUuid(), 20, rogoLinking)) {
                                    ILogR.DDB(TAG, "broadcastToApp:ELIED:LINKING");
                                    broadcastToApp(IoTEventNotify.ELIED, rogoLinking.getUuid(), rogoLinking);
                                }
                            }

                            // Old schedules, automations and scenarios live in separate databases.
                            // They are pruned the same way, but without any broadcast.
                            List<RogoScheduleOld> rogoSchedules = RogoApp.scheduleDb().getAll();
                            for (RogoScheduleOld rogoSchedule : rogoSchedules) {
                                RogoSyncInfo item = RogoApp.dao().getItem(RogoSyncInfo.class, DaoConst.DAO_ENTITYID_ENTITY, rogoSchedule.getUuid(), 5);
                                if (item == null)
                                    RogoApp.scheduleDb().delete(rogoSchedule);
                            }
                            List<RogoAutomation> rogoAutomations = RogoApp.automationDb().getAll();
                            for (RogoAutomation rogoAutomation : rogoAutomations) {
                                RogoSyncInfo item = RogoApp.dao().getItem(RogoSyncInfo.class, DaoConst.DAO_ENTITYID_ENTITY, rogoAutomation.getUuid(), 6);
                                if (item == null)
                                    RogoApp.automationDb().delete(rogoAutomation);
                            }
                            List<RogoScenario> rogoScenarios = RogoApp.scenarioDb().getAll();
                            for (RogoScenario rogoScenario : rogoScenarios) {
                                RogoSyncInfo item = RogoApp.dao().getItem(RogoSyncInfo.class, DaoConst.DAO_ENTITYID_ENTITY, rogoScenario.getUuid(), 4);
                                if (item == null)
                                    RogoApp.scenarioDb().delete(rogoScenario);
                            }

                            // With nothing stale, the pass completes at once. Otherwise the stale
                            // entities are fetched one by one, and the listener hears of
                            // completion only after the last fetch.
                            if (syncInfosMiss.isEmpty()) {
                                checkSyncListener.onCheckSyncCompleted();
                            } else {
                                ILogR.D(TAG, "start call resyncList", syncInfosMiss.size());
                                resyncList(syncInfosMiss, new ArrayList<>(), new LinkedList<>(), checkSyncListener);
                            }
                        } catch (Exception e) {
                            ILogR.D(TAG, "ApiGetSyncInfos:error ", e.getMessage());
                            e.printStackTrace();
                            // Any exception in the cleanup or the sweep is reported as code -1
                            // with its message, and the flag below is still cleared.
                            checkSyncListener.onFailure(-1, e.getMessage());
                        }
                        // Cleared at the end of this task, on both the normal path and the
                        // exception path.
                        isInfoSyncing = false;
                        ILogR.V(TAG, "Syncing process success ", (System.currentTimeMillis() - currTs) / 1000.0);
                    });

                }

                @Override
                protected void onError(int code, String errorMsg) {
                    // A failed sync-info request clears the flag but keeps lastCheckSync, so a
                    // retry within 30 seconds is still rejected.
                    checkSyncListener.onFailure(code, errorMsg);
                    isInfoSyncing = false;
                }
            });
        }
    }

    /**
     * Removes one local entity by code and id, then broadcasts the matching delete event with the
     * removed object. When nothing was stored the object is null and broadcastToApp drops it. A
     * code that is not listed does nothing.
     */
    private void removeEntityItem(int entity, String id) {
        ILogR.DDB(TAG, "removeEntityItem: ", entity, id);

        switch (entity) {
            case 2:
                broadcastToApp(IoTEventNotify.EGD, id, RogoApp.dao().getRemoveItem(RogoGroup.class, "uuid", id));
                break;
            case 1:
                RogoDevice rogoDevice = RogoApp.dao().getRemoveItem(RogoDevice.class, "uuid", id);
                if (rogoDevice != null) {
                    ILogR.DDB(TAG, "removeEntityItem", rogoDevice.getLabel());
                    deleteRelativeDataDevice(rogoDevice);
                    broadcastToApp(IoTEventNotify.EDD, id, rogoDevice);
                }
                break;
            // Scenarios and automations come from their own databases, so the object is read and
            // broadcast first and then deleted by id.
            case 4:
                broadcastToApp(IoTEventNotify.ESD, id, RogoApp.scenarioDb().get(id));
                RogoApp.scenarioDb().deleteId(id);
                break;
            // Smart schedules are tried first. The old schedule database is the fallback when no
            // smart schedule row had this id.
            case 5:
                RogoSmartSchedule rogoSmartSchedule = RogoApp.dao().getRemoveItem(RogoSmartSchedule.class, "uuid", id);
                if (rogoSmartSchedule != null) {
                    broadcastToApp(IoTEventNotify.ESCD, id, rogoSmartSchedule);
                } else {
                    broadcastToApp(IoTEventNotify.ESCD, id, RogoApp.scheduleDb().get(id));
                    RogoApp.scheduleDb().deleteId(id);
                }
                break;
            case 6:
                broadcastToApp(IoTEventNotify.EAD, id, RogoApp.automationDb().get(id));
                RogoApp.automationDb().deleteId(id);
                break;
            case 3:
                broadcastToApp(IoTEventNotify.ELD, id, RogoApp.dao().getRemoveItem(RogoLocation.class, "uuid", id));
                break;
            case 11:
                broadcastToApp(IoTEventNotify.ESMD, id, RogoApp.dao().getRemoveItem(RogoSmart.class,"uuid",id));
                break;
            // Code 12 also removes a linking row stored under the same id, and broadcasts a
            // linking delete when such a row exists.
            case 12:
                broadcastToApp(IoTEventNotify.ESTED, id, RogoApp.dao().getRemoveItem(RogoSmartTrigger.class,"uuid", id));
                broadcastToApp(IoTEventNotify.ELIED, id, RogoApp.dao().getRemoveItem(RogoLinking.class,"uuid", id));
                break;
            case 13:
                broadcastToApp(IoTEventNotify.ESMCD, id, RogoApp.dao().getRemoveItem(RogoSmartCmd.class, "uuid", id));
                break;
            case 8:
                broadcastToApp(IoTEventNotify.EIRD, id, RogoApp.dao().getRemoveItem(RogoIrRemote.class,"uuid", id));
                break;
            case 9:
                broadcastToApp(IoTEventNotify.EMGD, id, RogoApp.dao().getRemoveItem(RogoGroupMember.class,"uuid", id));
                break;
            case 20:
                broadcastToApp(IoTEventNotify.ELIED, id, RogoApp.dao().getRemoveItem(RogoLinking.class,"uuid", id));
                break;
        }
    }

    /**
     * Fetches stale entities strictly one after another: each callback, on success or failure,
     * calls back into this method with the shortened list. Failures with 404 or 400 are collected
     * in list404, failures with 24 go into listDataSpam, and other errors are dropped. When the
     * list is empty the listener is told the check is complete; then list404 is sent to the cloud
     * for a recheck, or, if list404 is empty, the listDataSpam entries are deleted on the cloud.
     */
    private void resyncList(LinkedList<RogoSyncInfo> listToSync,
                            ArrayList<RogoSyncInfo> list404, LinkedList<RogoSyncInfo> listDataSpam,
                            CheckSyncListener checkSyncListener) {
        ILogR.D(TAG, "checkSync:resyncList:start", "size left = ", listToSync.size());
        if (!listToSync.isEmpty()) {
            RogoSyncInfo rogoSyncInfo = listToSync.removeFirst();
            // A single raw-typed callback serves every entity kind, so onSuccess receives whatever
            // object the chosen sync method delivers.
            RequestHttpCallback requestHttpCallback = new RequestHttpCallback() {
                @Override
                public void onSuccess(Object o) {
                    ILogR.E(TAG, rogoSyncInfo.getEntityId(), rogoSyncInfo.getEntity(), "resyncList:onSuccess");
                    // Maps each code to its update event, except scenarios, which use ESC. User
                    // extra data (10) and any other code are not broadcast.
                    switch (rogoSyncInfo.getEntity()) {
                        case 1:
                            broadcastToApp(IoTEventNotify.EDU, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 2:
                            broadcastToApp(IoTEventNotify.EGU, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 3:
                            broadcastToApp(IoTEventNotify.ELU, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 8:
                            broadcastToApp(IoTEventNotify.EIRU, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 6:
                            broadcastToApp(IoTEventNotify.EAU, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 5:
                            broadcastToApp(IoTEventNotify.ESCU, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 4:
                            broadcastToApp(IoTEventNotify.ESC, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 11:
                            broadcastToApp(IoTEventNotify.ESMU, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 12:
                            broadcastToApp(IoTEventNotify.ESTEU, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 13:
                            broadcastToApp(IoTEventNotify.ESMCU, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 9:
                            broadcastToApp(IoTEventNotify.EMGU, rogoSyncInfo.getEntityId(), o);
                            break;
                        case 10:
                            break;
                    }

                    resyncList(listToSync, list404, listDataSpam, checkSyncListener);
                }

                @Override
                public void onFailure(int error, String msg) {
                    ILogR.D(TAG,"checkSync:requireCheckSyncProduct:resync failure! ", error, msg);
                    // Example: a device fetch answered with 404 lands in list404, one answered
                    // with 24 lands in listDataSpam, and one answered with 500 is recorded in
                    // neither list.
                    if (error == 404 || error == 400) {
                        list404.add(rogoSyncInfo);
                    } else if (error == 24) {
                        listDataSpam.add(rogoSyncInfo);
                    }
                    ILogR.E(TAG, rogoSyncInfo.getEntityId(), rogoSyncInfo.getEntity(), "resyncList:onFailure", error, msg);
                    resyncList(listToSync, list404, listDataSpam, checkSyncListener);
                }
            };
            switch (rogoSyncInfo.getEntity()) {
                case 1:
                    syncDevice(rogoSyncInfo.getEntityId(), 0, requestHttpCallback);
                    break;
                case 2:
                    syncGroup(rogoSyncInfo.getEntityId(), requestHttpCallback);
                    break;
                case 3:
                    syncLocation(rogoSyncInfo.getEntityId(), requestHttpCallback);
                    break;
                // IR data needs the owning device's address, manufacturer, type and creation time.
                // When that device is not stored, the entry is skipped and the chain moves on.
                case 8:
                    RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoSyncInfo.getEntityId());
                    if (rogoDevice == null) {
                        resyncList(listToSync, list404, listDataSpam, checkSyncListener);
                        return;
                    }
                      syncIrRemoteLearned( rogoSyncInfo.getEntityId(),  rogoDevice.getNwkAddrInt(), rogoDevice.getManufacturer(),  rogoDevice.getDevType(), rogoDevice.getCreatedAt(), rogoSyncInfo.getUpdatedAt(), requestHttpCallback);
                    break;
                case 6:
                    syncAutomation(rogoSyncInfo.getEntityId(), requestHttpCallback);
                    break;
                case 5:
                    // The same callback is given for both schedule forms, so whichever form the
                    // cloud returns continues the chain.
                    syncSmartSchedule(rogoSyncInfo.getEntityId(), requestHttpCallback, requestHttpCallback);
                    break;
                case 4:
                    syncScenario(rogoSyncInfo.getEntityId(), requestHttpCallback);
                    break;
                case 11:
                    syncSmart(rogoSyncInfo.getEntityId(), requestHttpCallback);
                    break;
                case 12:
                    syncSmartTrigger(rogoSyncInfo.getEntityId(), requestHttpCallback);
                    break;
                case 13:
                    syncSmartCmd(rogoSyncInfo.getEntityId(), requestHttpCallback);
                    break;
                case 9:
                    syncGroupMember(rogoSyncInfo.getEntityId(), requestHttpCallback);
                    break;
                case 10:
                    syncUserExtraData(requestHttpCallback);
                    break;
                // Linkings are synced as a whole list. On success the callback receives, as a
                // list, the stored linkings that match this entity id.
                case 20:
                    syncLinkings(new SuccessStatusCallback() {
                        @Override
                        public void onSuccess() {
                            requestHttpCallback.onSuccess(RogoApp.dao().getItems(RogoLinking.class, "uuid", rogoSyncInfo.getEntityId()));
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            requestHttpCallback.onFailure(code, message);
                        }
                    });
                    break;
                // Unknown codes are skipped so the chain still reaches its end.
                default:
                    resyncList(listToSync, list404, listDataSpam, checkSyncListener);
                    break;
            }
        } else {
            // Completion is reported before the recheck or cleanup below starts, and the listener
            // is never told their results.
            if (checkSyncListener != null) {
                checkSyncListener.onCheckSyncCompleted();
            }
            if (!list404.isEmpty()) {
                // list404 is serialized to JSON for ApiRecheckSyncInfo. The size of the response
                // is only logged, and errors are ignored.
                callApi(new ApiRecheckSyncInfo(getJsonUtils().toJson(list404), apiExecutorService) {
                    @Override
                    protected void onItemResponse(ArrayList<RogoSyncInfo> rogoSyncInfos) {
                        ILogR.D(TAG, "RecheckSynInfo", rogoSyncInfos.size());
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {

                    }
                });
            } else {
                // listDataSpam is acted on only when no 404 or 400 failure occurred in this chain.
                removeListDataIncorrect(listDataSpam);
            }

        }
    }

    /**
     * Deletes each listed entity on the cloud, one after another. Only devices (1) and smart
     * schedules (5) are deleted and other codes are skipped; the chain continues whether a delete
     * succeeds or fails. The list is consumed as the chain runs, and nothing signals its end.
     */
    private void removeListDataIncorrect(LinkedList<RogoSyncInfo> list) {
        if (!list.isEmpty()) {
            RogoSyncInfo rogoSyncInfo = list.removeFirst();
            switch (rogoSyncInfo.getEntity()) {
                case 1:
                    deleteDevice(rogoSyncInfo.getEntityId(), new RequestHttpCallback<RogoDevice>() {
                        @Override
                        public void onSuccess(RogoDevice data) {
                            removeListDataIncorrect(list);
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            removeListDataIncorrect(list);
                        }
                    });
                    break;
                case 5:
                    removeSmartSchedule(rogoSyncInfo.getEntityId(), new RequestHttpCallback<RogoSmartSchedule>() {
                        @Override
                        public void onSuccess(RogoSmartSchedule data) {
                            removeListDataIncorrect(list);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            removeListDataIncorrect(list);
                        }
                    });
                    break;
                default:
                    removeListDataIncorrect(list);
            }
        }
    }

    /**
     * Pulls every entity kind from the cloud in the array's order: user extra data and product
     * models first, then locations, groups, members and devices, then scenarios, schedules,
     * automations and the smart parts, ending with linkings. The callback gets onSuccess only
     * after all 13 steps succeed, or onFailure from the first step that fails.
     */
    public void syncAll(SuccessStatusCallback syncDataCallback) {
        // entity codes, synced in this order
        int[] entities = new int[]{10, 255, 3, 2, 9, 1, 4, 5, 6, 11, 13, 12, 20};

        syncEntities(entities, 0, syncDataCallback);
    }

    /**
     * Walks the code array by recursion through callbacks. Each step's success starts index + 1, a
     * failure ends the walk, and moving past the last index reports success. An empty array
     * succeeds at once.
     */
    private void syncEntities(int[] entities, int index, SuccessStatusCallback successStatusCallback) {
        SuccessStatusCallback cb = new SuccessStatusCallback() {
            @Override
            public void onSuccess() {
                syncEntities(entities, index + 1, successStatusCallback);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                successStatusCallback.onFailure(errorCode, errorMessage);
            }
        };
        if (index < entities.length) {
            syncEntity(entities[index], cb);
        } else {
            successStatusCallback.onSuccess();
        }
    }

    /**
     * Maps one entity code to its bulk sync method. A code without a case here invokes no
     * callback, so a walk in syncEntities would never finish; any code placed in an array needs a
     * case here.
     */
    private void syncEntity(int entity, SuccessStatusCallback successStatusCallback) {
        switch (entity) {
            case 9:
                syncGroupMembers(successStatusCallback);
                break;
            case 10:
                syncUserExtraData(successStatusCallback);
                break;
            case 3:
                syncLocations(successStatusCallback);
                break;
            case 2:
                syncGroups(successStatusCallback);
                break;
            case 255:
                syncModels(successStatusCallback);
                break;
            case 4:
                syncScenarios(successStatusCallback);
                break;
            case 6:
                syncAutomations(successStatusCallback);
                break;
            case 20:
                syncLinkings(successStatusCallback);
                break;
            case 5:
                syncSmartSchedules(successStatusCallback);
                break;
            case 12:
                syncSmartTriggers(successStatusCallback);
                break;
            case 13:
                syncSmartCmds(successStatusCallback);
                break;
            case 11:
                syncSmarts(successStatusCallback);
                break;
            // Devices use a typed SuccessCallback that carries the device list. It is adapted to
            // the status callback, and the list is discarded.
            case 1:
                syncDevices(new SuccessCallback<List<RogoDevice>>() {
                    @Override
                    public void onSuccess(List<RogoDevice> item) {
                        successStatusCallback.onSuccess();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        successStatusCallback.onFailure(errorCode, errorMessage);
                    }
                });
                break;
        }
    }


    /**
     * Implemented by the owner of this class. Its three methods carry device replacement notices,
     * API requests that need a token, and each non-null event broadcast.
     */
    public interface CloudCoreListener {
        void onDeviceDeletedOrReplace(RogoDevice oldDevice);

        void onGetTokenForApiRequest(ApiRequestCallback apiRequest);

        public void onEventNotify(String uuid, IoTEventNotify ioTEventNotify, Object object);
    }

    /**
     * Logs every event, then forwards it only when object is not null. The delete handlers rely on
     * this, so a lookup that found nothing produces no notification.
     */
    public void broadcastToApp(IoTEventNotify ioTEventNotify, String uuid, Object object) {
        if(ioTEventNotify!=null){
            ILogR.DDB(TAG,"broadcastToApp:ioTEventNotify != null", ioTEventNotify,uuid);
        }else{
            ILogR.DDB(TAG,"broadcastToApp:ioTEventNotify == null",uuid);
        }
        if (object != null) {
            this.cloudCoreListener.onEventNotify(uuid, ioTEventNotify, object);
        }
    }

    /**
     * checkSync reports rejections and request errors through onFailure, using code 24 for its own
     * throttle and -1 for exceptions thrown while processing the response.
     */
    public interface CheckSyncListener {
        void onFailure(int codeError, String messError);

        void onCheckSyncCompleted();
    }


    /**
     * Collects the codes for smart, smart command, smart schedule and smart trigger whose
     * DaoEntity version differs from the version stored in AppPref, then syncs just those kinds,
     * in that order, through syncEntities. When every version matches, it returns without calling
     * syncDataCallback.
     */
    private void checkLocalSyncSmart(SuccessStatusCallback syncDataCallback) {
        ArrayList<Integer> integerArrayList = new ArrayList<>();
        if (RogoSmart.class.getAnnotation(DaoEntity.class).version() != AppPref.instance().getInt(AppPrefKey.KEY_SMART_DB_VER)) {
            integerArrayList.add(11);
        }
        if (RogoSmartCmd.class.getAnnotation(DaoEntity.class).version() != AppPref.instance().getInt(AppPrefKey.KEY_CMD_DB_VER)) {
            integerArrayList.add(13);
        }
        if (RogoSmartSchedule.class.getAnnotation(DaoEntity.class).version() != AppPref.instance().getInt(AppPrefKey.KEY_SM_SCHEDULE_DB_VER)) {
            integerArrayList.add(5);
        }
        if (RogoSmartTrigger.class.getAnnotation(DaoEntity.class).version() != AppPref.instance().getInt(AppPrefKey.KEY_SM_TRIGGER_DB_VER)) {
            integerArrayList.add(12);
        }
        ILogR.D(TAG, "checkLocalSyncSmart: ", integerArrayList.size());
        if (integerArrayList.isEmpty()) return;

        // CollectionUtils.toIntArray turns the collected codes into the int array that
        // syncEntities walks. Example: if only the trigger version changed, the array is {12}.
        syncEntities(CollectionUtils.toIntArray(integerArrayList, integerArrayList.size()), 0, syncDataCallback);
    }

    public void sendCloudMessage(CloudMessage cloudMessage, SuccessStatusCallback successStatusCallback) {
    }

}
