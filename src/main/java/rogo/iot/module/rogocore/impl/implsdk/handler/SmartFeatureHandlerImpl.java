/*
 * Implements the SmartFeatureHandler contract for smarts and their commands, schedules and
 * triggers. Reads come from the local store behind RogoApp.dao(), and writes go through the
 * injected RogoSmartService or its cloud sync API. Most write methods follow one path: look up the
 * stored smart, device or trigger rows, check the input, fill a new or reused Rogo entity, hand it
 * to the service, then answer the caller's callback, often with the row read back from the store
 * as an IoT type. The queues map is the only state shared between calls: requestCheckSync
 * registers a callback under the smart's smid, and onSmartCheckSyncUpdateStatus answers it from
 * incoming events. Upgrading old scenarios, automations and schedules runs in two phases: a
 * getUpgrade method builds an IoTUpgradeToSmart, then upgradeToSmart creates the smart, binds its
 * commands one at a time, binds the schedule or trigger part, and finally deletes the old records
 * one at a time.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.ack.AckMsgCallbackCallback;
import rogo.iot.module.rogocore.app.ack.reply.ReplySyncSmartAck;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.app.utils.SmartUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventType;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventValueType;
import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTTargetInfo;
import rogo.iot.module.rogocore.entity.RogoAutomation;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartAirConditioner;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartDimmerScene;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTriggerActionMap;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartWcLighting;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart;
import rogo.iot.module.rogocore.sdk.handler.SmartFeatureHandler;

public class SmartFeatureHandlerImpl implements SmartFeatureHandler {
    /**
     * Log tag passed to every debug line this class writes through ILogR.
     */
    private final String TAG = "SmartFeatureHandler";

    /**
     * Carries the hub and cloud writes, and supplies the app location id that getAll and
     * getAllTriggers filter on and that new smarts and triggers are stamped with.
     */
    private RogoSmartService service;
    /**
     * Callbacks from requestCheckSync, keyed by the smart's smid. requestCheckSync clears the map
     * before adding, so at most one callback is registered at a time. onSmartCheckSyncUpdateStatus
     * reads an entry without removing it, so the same callback can be answered by several events,
     * and also by the ack reply, until the next requestCheckSync clears it.
     */
    private HashMap<Integer, SuccessCallback<Integer>> queues = new HashMap<>();

    public SmartFeatureHandlerImpl(RogoSmartService service) {
        this.service = service;
    }

    @Override
    public IoTSmart get(String smartId) {
        // Looks the smart up by uuid and converts it to the IoTSmart view; unlike getAll, the
        // lookup is not limited to the current app location.
        return RogoApp.dao().getItem(RogoSmart.class, IoTSmart.class, "uuid", smartId);
    }

    @Override
    public Collection<IoTSmart> getAll() {
        // Only smarts whose locId equals the current app location are returned, so the result
        // follows the app location; getAllAutomationFeature builds on this list.
        return RogoApp.dao().getItems(RogoSmart.class, IoTSmart.class, "locId", service.getAppLocationIdInternal());
    }

    @Override
    public Collection<IoTSmart> getSmartByType(int type) {
        // Filters by type only, with no location filter, unlike getAll.
        return RogoApp.dao().getItems(RogoSmart.class, IoTSmart.class, "type", type);
    }

    @Override
    public Collection<IoTSmart> getSmartByOwner(String ownerId) {
        // Filters by ownerId alone, with no location filter.
        return RogoApp.dao().getItems(RogoSmart.class, IoTSmart.class, "ownerId", ownerId);
    }

    @Override
    public void activeSmart(String id) {
        // An unknown id is ignored silently: no call reaches the service and nothing reports back.
        RogoSmart item = RogoApp.dao().getItem(RogoSmart.class, "uuid", id);
        if (item != null) {
            service.activeSmart(item);
        }
    }

    /**
     * Asks the service to disable the stored smart for the given time and turns the ack status
     * into the callback. RepliedStatusSuccess calls onSuccess, RepliedStatusFailure gives code -1
     * and Timeout gives code 20. Any other status is only logged. When no smart has this uuid, the
     * service is not called and the callback never fires, so callers waiting on it need a limit of
     * their own.
     */
    @Override
    public void disableSmart(String id, int time, SuccessStatusCallback successStatusCallback) {
        RogoSmart item = RogoApp.dao().getItem(RogoSmart.class, "uuid", id);
        if (item != null) {
            service.disableSmart(item, time, new AckStatusCallback(2000L, 0, true) {
                @Override
                public void onStatus(int ackId, IoTAckStatus status, int statusCode) {
                    ILogR.D(TAG, "disableSmart ", status, statusCode);
                    if (IoTAckStatus.RepliedStatusSuccess == status) {
                        successStatusCallback.onSuccess();
                    } else if (IoTAckStatus.RepliedStatusFailure == status) {
                        successStatusCallback.onFailure(-1, "Something went wrong!");
                    } else if (IoTAckStatus.Timeout == status) {
                        successStatusCallback.onFailure(20, "Timeout! Central device may offline! Or your internet connection is having problems");
                    }
                }
            });
        }
    }

    /**
     * Handles a sync status event for the smart whose smid is ev, answering the callback that
     * requestCheckSync stored in queues. data needs at least three entries: data[1] is read as the
     * smart mode and data[2] as the disable time, and data[0] is not read. Events for a smid with
     * no registered callback, or with a null or short array, are dropped.
     */
    public void onSmartCheckSyncUpdateStatus(int ev, int[] data) {
        ILogR.D(TAG, "onSmartCheckSyncUpdateStatus", ev, Arrays.toString(data));

        if (data != null && data.length > 2) {
            if (queues.containsKey(ev)) {
                SuccessCallback<Integer> callback = queues.get(ev);

                // Worked cases: {x, 0, 0} gives onSuccess(-1); {x, 2, 0} gives onSuccess(0); {x,
                // 0, 300} or {x, 1, 300} gives onSuccess(300) because any non-zero disable time
                // counts; {x, 1, 0} and any event with mode -1 give no call at all. The ack reply
                // inside requestCheckSync uses the same mapping, so both paths report alike.
                int smartMode = data[1];
                int disableTime = data[2];

                // The empty branch keeps mode -1 away from the later checks, where a non-zero
                // disable time would otherwise report it.
                if (smartMode == -1) {
                    // Nothing reported for mode -1
                } else if (smartMode == 0 && disableTime == 0) {
                    callback.onSuccess(-1);
                } else if (smartMode == 2 || disableTime != 0) {
                    callback.onSuccess(disableTime);
                }
            }
        }
    }

    /**
     * Asks the hub for the mode and disable time of one smart. It reports -1 when both are 0, and
     * the disable time when the mode is 2 or the disable time is non-zero. The answer can come
     * from the direct ack reply or later from onSmartCheckSyncUpdateStatus, so the callback may be
     * called more than once. Timeout yields code 20 and a replied failure code -1. When the uuid
     * is unknown, the queue is still cleared but nothing is sent and the callback never fires.
     */
    @Override
    public void requestCheckSync(String id, SuccessCallback<Integer> callback) {
        // Clearing first drops the callback of any earlier check, so a late event for an earlier
        // smart no longer reaches that earlier caller.
        queues.clear();

        RogoSmart item = RogoApp.dao().getItem(RogoSmart.class, "uuid", id);
        if (item != null) {
            queues.put(item.getSmid(), callback);
        }
        // The ack callback is built even when the smart was not found, but it is handed to the
        // service only when item is non-null.
        AckMsgCallbackCallback<ReplySyncSmartAck> ackAckMsgCallbackCallback = new AckMsgCallbackCallback<ReplySyncSmartAck>(2000L, 0) {
            @Override
            public void onAckReplied(ReplySyncSmartAck ack) {
                int smartMode = ack.getSmartMode();
                int disableTime = ack.getDisableTime();
                ILogR.D(TAG, "onAckReplied: ", ack.getSmartMode(), ack.getDisableTime());

                if (smartMode == -1) {
                    // Nothing reported for mode -1
                } else if (smartMode == 0 && disableTime == 0) {
                    callback.onSuccess(-1);
                } else if (smartMode == 2 || disableTime != 0) {
                    callback.onSuccess(ack.getDisableTime());
                }
            }

            @Override
            public void onStatus(int ackId, IoTAckStatus status, int statusCode) {
                // Success of the request itself is not reported here. onSuccess comes only from
                // onAckReplied or a later status event, and statuses other than failure and
                // timeout are only logged.
                ILogR.D(TAG, "requestCheckSync onStatus", ackId, status, statusCode);
                if (status == IoTAckStatus.RepliedStatusFailure) {
                    callback.onFailure(-1, "request sync failure!");
                } else if (status == IoTAckStatus.Timeout) {
                    callback.onFailure(20, "Gateway may not be online!");
                }
            }
        };
        // Without a stored smart the queue has only been cleared and nothing is sent.
        if (item != null) {
            service.requestCheckSync(item, ackAckMsgCallbackCallback);
        }
    }

    @Override
    public void setSmartLabel(String smartId, String label, RequestCallback<IoTSmart> requestCallback) {
        // Renames the smart in the cloud, then answers with get(smartId), the copy read from the
        // local store, instead of the RogoSmart the HTTP call returns. The result therefore shows
        // what the store holds when the reply arrives.
        service.getCloudSyncApi().updateSmartLabel(smartId, label, new RequestHttpCallback<RogoSmart>() {
            @Override
            public void onSuccess(RogoSmart rogoSmart) {
                requestCallback.onSuccess(get(smartId));
            }

            @Override
            public void onFailure(int code, String msg) {
                requestCallback.onFailure(code, msg);
            }
        });
    }

    /**
     * Shared creation path for every smart. It fills a new RogoSmart with label, type, sub type,
     * owner and the current app location, sets no uuid, and sends it to the cloud with addSmart.
     * On success it reads the smart back from the local store by the uuid of the returned record,
     * so requestCallback receives the stored IoTSmart, not the HTTP object. The create methods
     * below differ only in the type and sub type they pass.
     */
    private void createSmart(String label, int type, int subType, String ownerId, RequestCallback<IoTSmart> requestCallback) {
        RogoSmart rogoSmart = new RogoSmart();
        rogoSmart.setLabel(label);
        rogoSmart.setType(type);
        rogoSmart.setSubType(subType);
        rogoSmart.setOwnerId(ownerId);
        rogoSmart.setLocId(service.getAppLocationIdInternal());
        service.getCloudSyncApi().addSmart(rogoSmart, new RequestHttpCallback<RogoSmart>() {
            @Override
            public void onSuccess(RogoSmart rogoSmart) {
                // The returned record supplies the uuid; the stored copy under that uuid is what
                // the caller gets.
                requestCallback.onSuccess(get(rogoSmart.getUuid()));
            }

            @Override
            public void onFailure(int code, String msg) {
                requestCallback.onFailure(code, msg);
            }
        });
    }

    @Override
    public void createSmartScene(String label, int sceneType, String ownerId, RequestCallback<IoTSmart> requestCallback) {
        // A scene is stored as type 0 with the scene type as its sub type; bindDeviceSmartCmd
        // later accepts commands for any type-0 smart except sub type 255.
        createSmart(label, 0, sceneType, ownerId, requestCallback);
    }

    @Override
    public void createSmartAutomation(String label, int automationType, int[] timeJob, String ownerId, RequestCallback<IoTSmart> requestCallback) {
        // An automation is stored as type 2 with automationType as its sub type. That sub type
        // later decides which bind methods accept the smart; for example, 64 is matched for stair
        // switches and 65 for notifications in getAllAutomationFeature.
        createSmart(label, 2, automationType, ownerId, requestCallback);
    }

    @Override
    public void createSmartAutomation(String label, int automationType, int[] timeJob, String ownerId, IoTSmartTrigger smartTrigger, HashMap<String, HashMap<Integer, int[]>> cmds, RequestCallback<IoTSmart> requestCallback) {

    }

    @Override
    public void createSmartSchedule(String label, String ownerId, RequestCallback<IoTSmart> requestCallback) {
        // Schedules are stored as type 1 with sub type 0; bindSmartSchedule and
        // reboundSmartSchedule accept only type-1 smarts.
        createSmart(label, 1, 0, ownerId, requestCallback);
    }

    /**
     * Creates a schedule smart and attaches a device schedule to it in two cloud steps. If the
     * first step fails, the caller gets -1 with a fixed message. If the second fails, the new
     * smart is deleted again so no smart without its schedule stays behind, and the caller gets -1
     * whether or not that deletion succeeded. The service's own code and message are not passed on
     * in either case.
     */
    @Override
    public void createSmartDeviceSchedule(String label, String ownerId, int hour, int min, int[] weekDays, HashMap<Integer, int[]> cmds, RequestCallback<IoTSmartSchedule> requestCallback) {
        ILogR.D(TAG, "create Smart", hour, min, label, ownerId);
        createSmartSchedule(label, ownerId, new RequestCallback<IoTSmart>() {
            @Override
            public void onSuccess(IoTSmart ioTSmart) {
                ILogR.D(TAG, "create Smart success");
                // Hour and minute become minutes from midnight: 7:30 gives 7 * 60 + 30 = 450, the
                // same unit bindSmartSchedule checks against 0..1439.
                int smartTime = (hour * 60) + min;
                // The service works on the stored RogoSmart rather than the IoTSmart view, so the
                // freshly created smart is read back from the store by uuid.
                RogoSmart smartParent = RogoApp.dao().getItem(RogoSmart.class, "uuid", ioTSmart.getUuid());

                service.bindSmartDeviceSchedule(smartParent, smartTime, weekDays, ownerId, cmds, new RequestHttpCallback<RogoSmartSchedule>() {
                    @Override
                    public void onSuccess(RogoSmartSchedule rogoSmartSchedule) {
                        ILogR.D(TAG, "bindSmartDeviceSchedule success");
                        requestCallback.onSuccess(rogoSmartSchedule);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ILogR.D(TAG, "bindSmartDeviceSchedule failure");
                        // Undoes the first step: the smart created above is removed because its
                        // schedule could not be bound.
                        service.getCloudSyncApi().deleteSmart(smartParent, new RequestHttpCallback<RogoSmart>() {
                            @Override
                            public void onSuccess(RogoSmart rogoSmart) {
                                requestCallback.onFailure(-1, "create smart schedule failure");
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                requestCallback.onFailure(-1, "create smart schedule failure");
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                ILogR.D(TAG, "create Smart failure");
                requestCallback.onFailure(-1, "create smart failure");
            }
        });
    }

    /**
     * Attaches a time and weekdays to a type-1 smart. Checks run in this order and stop at the
     * first failure, each with code -1: weekdays present and time within one day, smart found,
     * smart of type 1, and time free according to SmartUtils.isValidSmartSchedule. On success the
     * new schedule is read back from the store by uuid and handed over as IoTSmartSchedule.
     * Service failures pass on their own code and message.
     */
    @Override
    public void bindSmartSchedule(String smartId, int smartTime, int[] weekdays, RequestCallback<IoTSmartSchedule> requestCallback) {
        // smartTime counts minutes from midnight, so 0 is 00:00 and 1439 is 23 * 60 + 59, the last
        // minute of a day; 1440 or a negative value is rejected before any lookup.
        if (weekdays == null || weekdays.length == 0 || smartTime < 0 || smartTime > 1439) {
            requestCallback.onFailure(-1, "time or weekday is not valid");
            return;
        }

        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", smartId);
        if (rogoSmart != null) {
            if (rogoSmart.getType() != 1) {
                requestCallback.onFailure(-1, "this smart does not allow bind schedule");
                return;
            }

            // A false result from SmartUtils is reported as the time being taken by another
            // schedule.
            if (SmartUtils.isValidSmartSchedule(smartId, smartTime)) {
                service.bindSmartSchedule(rogoSmart, smartTime, weekdays, new RequestHttpCallback<RogoSmartSchedule>() {
                    @Override
                    public void onSuccess(RogoSmartSchedule rogoSmartSchedule) {
                        // The service's returned schedule only supplies the uuid; the caller
                        // receives the stored row read under it.
                        IoTSmartSchedule ioTSmartCmt = RogoApp.dao().getItem(RogoSmartSchedule.class, IoTSmartSchedule.class, "uuid", rogoSmartSchedule.getUuid());
                        requestCallback.onSuccess(ioTSmartCmt);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        requestCallback.onFailure(code, msg);
                    }
                });
            } else {
                requestCallback.onFailure(-1, "time already on another schedule");
            }
        } else {
            requestCallback.onFailure(-1, "not found smart");
        }
    }

    /**
     * Moves an existing schedule of a type-1 smart to a new time and weekdays. It uses the same
     * range and type checks as bindSmartSchedule plus a lookup of the schedule itself. The time
     * conflict check runs only when the time changes, so editing only the weekdays never collides
     * with the schedule's own time.
     */
    @Override
    public void reboundSmartSchedule(String smartId, String smartScheduleId, int smartTime, int[] weekdays, RequestCallback<IoTSmartSchedule> requestCallback) {
        if (weekdays == null || weekdays.length == 0 || smartTime < 0 || smartTime > 1439) {
            requestCallback.onFailure(-1, "time or weekday is not valid");
            return;
        }

        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", smartId);
        if (rogoSmart != null) {
            if (rogoSmart.getType() != 1) {
                requestCallback.onFailure(-1, "this smart does not allow bind schedule");
                return;
            }

            RogoSmartSchedule rSmartSchedule = RogoApp.dao().getItem(RogoSmartSchedule.class, "uuid", smartScheduleId);
            if (rSmartSchedule != null) {
                // Example: a schedule stored at 450 and asked for 450 skips the check; asked for
                // 480, it goes through SmartUtils.isValidSmartSchedule and fails if that minute is
                // taken.
                if ((rSmartSchedule.getAppTime() != smartTime) && !SmartUtils.isValidSmartSchedule(smartId, smartTime)) {
                    requestCallback.onFailure(-1, "time already on another schedule");
                } else {
                    // Both setters take the app-side time: the time is set first, and the weekday
                    // setter receives the same time along with the weekdays. The entity changed
                    // here is what the service sends.
                    rSmartSchedule.setTimeToUtc0(smartTime);
                    rSmartSchedule.setWeekdaysToUtc0(smartTime, weekdays);
                    service.reboundSmartSchedule(rogoSmart, rSmartSchedule, new RequestHttpCallback<RogoSmartSchedule>() {
                        @Override
                        public void onSuccess(RogoSmartSchedule rogoSmartSchedule) {
                            // As in bindSmartSchedule, the result is the stored row read back by
                            // uuid.
                            IoTSmartSchedule ioTSmartCmt = RogoApp.dao().getItem(RogoSmartSchedule.class, IoTSmartSchedule.class, "uuid", rogoSmartSchedule.getUuid());
                            requestCallback.onSuccess(ioTSmartCmt);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            requestCallback.onFailure(code, msg);
                        }
                    });
                }
            } else {
                requestCallback.onFailure(-1, "not found smart schedule");
            }
        } else {
            requestCallback.onFailure(-1, "not found smart");
        }
    }

    /**
     * Pass-through to the service: the schedule is unbound by id with no local checks, and the
     * service's result or error reaches the caller unchanged.
     */
    @Override
    public void unboundSmartSchedule(String smartScheduleId, RequestCallback<IoTSmartSchedule> requestCallback) {
        service.unboundSmartSchedule(smartScheduleId, new RequestHttpCallback<RogoSmartSchedule>() {
            @Override
            public void onSuccess(RogoSmartSchedule rogoSmartSchedule) {
                requestCallback.onSuccess(rogoSmartSchedule);
            }

            @Override
            public void onFailure(int code, String msg) {
                requestCallback.onFailure(code, msg);
            }
        });
    }

    /**
     * Unbinds a device schedule and then deletes the smart that owns it, found through the
     * schedule's ownerId, which is read before the unbind. The caller gets success once the unbind
     * succeeds, whether or not the delete of the owning smart also succeeds. The caller receives
     * the schedule as it was read at the start.
     */
    @Override
    public void unboundSmartDeviceSchedule(String smartScheduleId, RequestCallback<IoTSmartSchedule> requestCallback) {
        RogoSmartSchedule smartSchedule = RogoApp.dao().getItem(RogoSmartSchedule.class, "uuid", smartScheduleId);
        service.unboundSmartSchedule(smartScheduleId, new RequestHttpCallback<RogoSmartSchedule>() {
            @Override
            public void onSuccess(RogoSmartSchedule rogoSmartSchedule) {
                ILogR.D(TAG, "unboundSmartDeviceSchedule success");
                // A schedule's ownerId holds its smart's uuid, the field getSmartSchedule filters
                // on, so delete removes the schedule's smart.
                delete(smartSchedule.getOwnerId(), new RequestCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ILogR.D(TAG, "unboundSmartDeviceSchedule complete");
                        requestCallback.onSuccess(smartSchedule);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ILogR.D(TAG, "unboundSmartDeviceSchedule not yet complete");
                        // A failed delete is only logged; the unbind already succeeded, so success
                        // is still reported.
                        requestCallback.onSuccess(smartSchedule);
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                ILogR.D(TAG, "unboundSmartDeviceSchedule failure", msg);
                requestCallback.onFailure(code, msg);
            }
        });
    }

    /**
     * Writes one command set of a smart for one target. An empty cmds map is refused with -1
     * before anything else. An existing command row for the same smart and target is reused and
     * overwritten, so binding the same target twice replaces its commands instead of adding a
     * second row. Otherwise a new row is made for this smart. The saved row is read back by uuid
     * and returned as IoTSmartCmd.
     */
    private void bindSmartCmd(RogoSmart rogoSmart, String targetId, int target, int filter, HashMap<Integer, IoTTargetCmd> cmds, RequestCallback<IoTSmartCmd> requestCallback) {
        ILogR.D(TAG, "bindSmartCmd");
        if (cmds.size() == 0) {
            requestCallback.onFailure(-1, "cmd does not have elements");
            return;
        }

        // The key pairs the smart uuid with the target id, so this lookup finds the row for this
        // smart and target if one exists.
        RogoSmartCmd rogoSmartCmd = RogoApp.dao().getItem(RogoSmartCmd.class, DaoConst.DAO_SMARTID_TARGETID, new Object[]{rogoSmart.getUuid(), targetId});
        if (rogoSmartCmd == null) {
            ILogR.D(TAG, "rogoSmartCmd null");
            rogoSmartCmd = new RogoSmartCmd();
            rogoSmartCmd.setSmartId(rogoSmart.getUuid());
        }

        rogoSmartCmd.setTargetId(targetId);
        rogoSmartCmd.setTarget(target);
        // Every command row written here gets type 0, whatever type it had before.
        rogoSmartCmd.setType(0);
        rogoSmartCmd.setCmds(cmds);
        rogoSmartCmd.setFilter(filter);
        ILogR.D(TAG, "bindSmartCmd", new JsonUtils().toJson(rogoSmartCmd));

        service.bindSmartCmd(rogoSmart, rogoSmartCmd, new RequestCallback<RogoSmartCmd>() {
            @Override
            public void onSuccess(RogoSmartCmd item) {
                // The caller gets the stored row under the service's returned uuid, converted to
                // IoTSmartCmd.
                IoTSmartCmd ioTSmartCmd = RogoApp.dao().getItem(RogoSmartCmd.class, IoTSmartCmd.class, "uuid", item.getUuid());
                requestCallback.onSuccess(ioTSmartCmd);
            }

            @Override
            public void onFailure(int code, String msg) {
                requestCallback.onFailure(code, msg);
            }
        });
    }

    /**
     * Binds commands for one device into a smart, with target code 1 and the device's devType as
     * the filter. Whether this is allowed depends on the smart's type: every type-1 smart, type-0
     * smarts except sub type 255, and type-2 smarts with the sub types checked below. A missing
     * smart or device gives -1; a refused type gives code 1.
     */
    @Override
    public void bindDeviceSmartCmd(String smartId, String deviceId, HashMap<Integer, IoTTargetCmd> cmds, RequestCallback<IoTSmartCmd> requestCallback) {
        ILogR.D(TAG, "bindDeviceSmartCmd");
        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", smartId);
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);

        // Both rows must exist locally; the device's devType becomes the row's filter below.
        if (rogoSmart == null || device == null) {
            // Cannot found in database
            requestCallback.onFailure(-1, "not found in database");
            return;
        }

        if (rogoSmart.getType() == 0) {
            boolean valid = rogoSmart.getSubType() != 255;
            if (valid) {
                bindSmartCmd(rogoSmart, deviceId, 1, device.getDevType(), cmds, requestCallback);
            } else {
                // type of smart do not use this api. Please use the api corresponding to type of smart
                requestCallback.onFailure(1, "this smart type does not allow bind device cmd");
            }
        } else if (rogoSmart.getType() == 2) {
            // !(subType != 96) is simply subType == 96, so valid holds for sub type 96, any sub
            // type of 1 or less, and 67, 68, 70 or 104. Example: sub type 65 fails every term and
            // is refused with code 1; sub type 1 passes through the second term.
            boolean valid = !(rogoSmart.getSubType() != 96) || (rogoSmart.getSubType() <= 1 || rogoSmart.getSubType() == 68 || rogoSmart.getSubType() == 67 || rogoSmart.getSubType() == 70 || rogoSmart.getSubType() == 104);
            if (valid) {
                bindSmartCmd(rogoSmart, deviceId, 1, device.getDevType(), cmds, requestCallback);
            } else {
                // type of smart do not use this api. Please use the api corresponding to type of smart
                requestCallback.onFailure(1, "this smart type does not allow bind device cmd");
            }

        } else if (rogoSmart.getType() == 1) {
            bindSmartCmd(rogoSmart, deviceId, 1, device.getDevType(), cmds, requestCallback);
        } else {
            // this smart not supported
            requestCallback.onFailure(1, "this smart type does not allow bind device cmd abc");
        }
    }

    /**
     * Removes one command row; the parent smart is looked up from the row's smartId and handed to
     * the service with it. An unknown command id gives -1 without a service call.
     */
    @Override
    public void unboundSmartCmd(String smartCmdId, RequestCallback<IoTSmartCmd> requestCallback) {
        RogoSmartCmd smartCmd = RogoApp.dao().getItem(RogoSmartCmd.class, "uuid", smartCmdId);
        if (smartCmd != null) {
            RogoSmart smart = RogoApp.dao().getItem(RogoSmart.class, "uuid", smartCmd.getSmartId());
            service.unboundSmartCmd(smart, smartCmd, new RequestCallback<RogoSmartCmd>() {
                @Override
                public void onSuccess(RogoSmartCmd rogoSmartCmd) {
                    requestCallback.onSuccess(rogoSmartCmd);
                }

                @Override
                public void onFailure(int code, String msg) {
                    requestCallback.onFailure(code, msg);
                }
            });
        } else {
            requestCallback.onFailure(-1, "not found smart cmd in database");
        }
    }

    @Override
    public Collection<IoTSmartCmd> getSmartCmds(String smartId) {
        // Returns the command rows of one smart by smartId, with no location filter.
        return RogoApp.dao().getItems(RogoSmartCmd.class, IoTSmartCmd.class, "smartId", smartId);
    }

    /**
     * Binds the trigger of an automation smart. Checks stop at the first failure, all with -1:
     * negative condition or conditionExt, smart missing, smart not type 2 or its sub type not
     * allowed, SmartUtils.isValidTrigger false, the smart's other trigger already on the same
     * device, and trigger device missing. A stored trigger of the same type is reused if present.
     * Callbacks for the service result are posted to the main looper, but early failures are
     * called on the calling thread.
     */
    @Override
    public void bindSmartTrigger(IoTSmartTrigger smartTrigger1, RequestCallback<IoTSmartTrigger> requestCallback) {
        if (smartTrigger1.getCondition() < 0 || smartTrigger1.getConditionExt() < 0) {
            requestCallback.onFailure(-1, "condition -1 is not valid");
            return;
        }

        // Every refusal after this point returns before the service is called, so a refused
        // request leaves the stored triggers unchanged.
        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", smartTrigger1.getSmartId());
        if (rogoSmart != null) {
            // A true isAllowTrigger leads to refusal below: with type 2, sub types below 2 and sub
            // type 96 pass, and any other sub type, such as 64 or 65, is refused.
            boolean isAllowTrigger = (rogoSmart.getSubType() >= 2) && (rogoSmart.getSubType() != 96);
            ILogR.D(TAG, "isAllowTrigger", rogoSmart.getSubType(), rogoSmart.getType());

            if (isAllowTrigger || rogoSmart.getType() != 2) {
                requestCallback.onFailure(-1, "This smart does not allow bind trigger");
                return;
            }

            // Validate trigger input
            if (!SmartUtils.isValidTrigger(smartTrigger1, smartTrigger1.getType() == 1)) {
                requestCallback.onFailure(-1, "trigger input is not correct");
                return;
            }

            // Triggers are looked up by smart and type. The one of the requested type is updated
            // in place. The one of getOtherType is read both for the device clash check and to be
            // passed to the service with the new trigger.
            RogoSmartTrigger rogoSmartTrigger1 = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartTrigger1.getSmartId(), smartTrigger1.getType()});
            RogoSmartTrigger rogoSmartTrigger2 = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartTrigger1.getSmartId(), smartTrigger1.getOtherType()});

            // The current trigger doesn't allow being assigned on the same other trigger's device.
            if ((rogoSmartTrigger2 != null) && (rogoSmartTrigger2.getDevId().equals(smartTrigger1.getDevId()))) {
                requestCallback.onFailure(-1, "does not allow bind 2 triggers on same device");
                return;
            }

            // The device must exist because its eid is needed for invalidateMix further down.
            RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", smartTrigger1.getDevId());
            if (rogoDevice == null) {
                requestCallback.onFailure(-1, "not found this device");
                return;
            }

            // When the smart has no trigger of this type yet, a new one is created for it; later
            // binds of the same type update this row.
            if (rogoSmartTrigger1 == null) {
                rogoSmartTrigger1 = new RogoSmartTrigger();
                rogoSmartTrigger1.setSmartId(rogoSmart.getUuid());
            }

            rogoSmartTrigger1.setType(smartTrigger1.getType());
            rogoSmartTrigger1.setDevId(smartTrigger1.getDevId());
            rogoSmartTrigger1.setElm(smartTrigger1.getElm());
            rogoSmartTrigger1.setCondition(smartTrigger1.getCondition());
            rogoSmartTrigger1.setValue(smartTrigger1.getValue());
            rogoSmartTrigger1.setElmExt(smartTrigger1.getElmExt());
            // timeCfg[0] is forced to 2 on the caller's own object: {1, 30} becomes {2, 30}, and a
            // null array becomes {2, 0}. Every trigger bound here therefore leaves with first
            // value 2, while the notification bind writes 1 and the motion-not-detected and
            // reverse on/off binds write 3.
            if (smartTrigger1.getTimeCfg() != null && smartTrigger1.getTimeCfg()[0] != 2) {
                smartTrigger1.getTimeCfg()[0] = 2;
            }
            if (smartTrigger1.getTimeCfg() == null) {
                smartTrigger1.setTimeCfg(new int[]{2, 0});
            }
            rogoSmartTrigger1.setTimeCfg(smartTrigger1.getTimeCfg());
            rogoSmartTrigger1.setTimeJob(smartTrigger1.getTimeJob());
            rogoSmartTrigger1.setConditionExt(smartTrigger1.getConditionExt());
            rogoSmartTrigger1.setValueExt(smartTrigger1.getValueExt());
            // Called after the device id and elements are filled in, with the eid of the trigger
            // device loaded above.
            rogoSmartTrigger1.invalidateMix(rogoDevice.getEid());
            rogoSmartTrigger1.setLocId(service.getAppLocationIdInternal());

            JsonUtils jsonUtils = new JsonUtils();
            ILogR.D(TAG, jsonUtils.toJson(rogoSmartTrigger1));

            // The other-type trigger goes to the service with the new one; null is passed when the
            // smart has none.
            service.bindSmartTrigger(rogoSmart, rogoSmartTrigger1, rogoSmartTrigger2, new RequestHttpCallback<RogoSmartTrigger>() {
                @Override
                public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                    // Both results are posted to the main looper, so requestCallback runs on the
                    // Android main thread whatever thread the service replies on.
                    new Handler(Looper.getMainLooper()).post(() -> requestCallback.onSuccess(rogoSmartTrigger));
                    ILogR.D(TAG, "Success ", jsonUtils.toJson(rogoSmartTrigger));
                }

                @Override
                public void onFailure(int code, String msg) {
                    new Handler(Looper.getMainLooper()).post(() -> requestCallback.onFailure(code, msg));
                }
            });
        } else {
            requestCallback.onFailure(-1, "do not found smart");
        }
    }

    /**
     * Changes the trigger of an automation smart, with the same input and smart checks as
     * bindSmartTrigger. When the smart has no trigger of that type yet, the work is handed to
     * bindSmartTrigger. Otherwise the old device must still exist, and a protocol-20 pair must
     * share a label. The trigger is first unbound from the old device through the service's MQTT
     * path and then bound again with the new values.
     */
    @Override
    public void updateSmartTrigger(IoTSmartTrigger smartTrigger1, RequestCallback<IoTSmartTrigger> requestCallback) {
        if (smartTrigger1.getCondition() < 0 || smartTrigger1.getConditionExt() < 0) {
            requestCallback.onFailure(-1, "condition -1 is not valid");
            return;
        }

        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", smartTrigger1.getSmartId());
        if (rogoSmart == null) {
            requestCallback.onFailure(-1, "do not found smart");
            return;
        }

        // Same rule as bindSmartTrigger: with type 2, only sub types below 2 and sub type 96 pass.
        boolean isAllowTrigger = (rogoSmart.getSubType() >= 2) && (rogoSmart.getSubType() != 96);
        if (isAllowTrigger || rogoSmart.getType() != 2) {
            requestCallback.onFailure(-1, "This smart does not allow bind trigger");
            return;
        }

        // Validate trigger input
        if (!SmartUtils.isValidTrigger(smartTrigger1, smartTrigger1.getType() == 1)) {
            requestCallback.onFailure(-1, "trigger input is not correct");
            return;
        }

        RogoSmartTrigger currTrigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartTrigger1.getSmartId(), smartTrigger1.getType()});
        RogoSmartTrigger currTriggerOther = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartTrigger1.getSmartId(), smartTrigger1.getOtherType()});

        // bindSmartTrigger repeats the checks and already posts to the main looper; posting again
        // only adds one more hop before requestCallback runs there.
        if (currTrigger == null) {
            bindSmartTrigger(smartTrigger1, new RequestCallback<IoTSmartTrigger>() {
                @Override
                public void onSuccess(IoTSmartTrigger ioTSmartTrigger) {
                    new Handler(Looper.getMainLooper()).post(() -> requestCallback.onSuccess(ioTSmartTrigger));
                }

                @Override
                public void onFailure(int code, String msg) {
                    new Handler(Looper.getMainLooper()).post(() -> requestCallback.onFailure(code, msg));
                }
            });
            return;
        }

        // The old device id is saved before setDevId overwrites it below; both the old-device
        // lookup and the fallback after a failed unbind need it.
        String oldDevId = currTrigger.getDevId();
        // The current trigger doesn't allow being assigned on the same other trigger's device.
        if ((currTriggerOther != null) && (currTriggerOther.getDevId().equals(smartTrigger1.getDevId()))) {
            requestCallback.onFailure(-1, "does not allow bind 2 triggers on same device");
            return;
        }

        // The new device must exist even when it equals the old one, because its eid is needed for
        // invalidateMix.
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", smartTrigger1.getDevId());
        if (rogoDevice == null) {
            requestCallback.onFailure(-1, "not found this device");
            return;
        }

        RogoDevice rogoOldDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", oldDevId);
        if (rogoOldDevice == null) {
            requestCallback.onFailure(-1, "not found this device");
            return;
        }

        // With protocol 20 on both devices, only a device with the same label can replace the old one
        if (rogoOldDevice.getProtocolCtl() == 20 && rogoDevice.getProtocolCtl() == 20 &&
                !(rogoDevice.getLabel().contentEquals(rogoOldDevice.getLabel()))) {
            requestCallback.onFailure(21, "update trigger doesnt support this device");
            return;
        }

        // The stored trigger is changed only after every check has passed, so a refused update
        // returns before any field is set.
        currTrigger.setType(smartTrigger1.getType());
        currTrigger.setDevId(smartTrigger1.getDevId());
        currTrigger.setElm(smartTrigger1.getElm());
        currTrigger.setCondition(smartTrigger1.getCondition());
        currTrigger.setValue(smartTrigger1.getValue());
        currTrigger.setElmExt(smartTrigger1.getElmExt());
        if (smartTrigger1.getTimeCfg() != null && smartTrigger1.getTimeCfg()[0] != 2) {
            smartTrigger1.getTimeCfg()[0] = 2;
        }
        if (smartTrigger1.getTimeCfg() == null) {
            smartTrigger1.setTimeCfg(new int[]{2, 0});
        }
        currTrigger.setTimeCfg(smartTrigger1.getTimeCfg());
        currTrigger.setTimeJob(smartTrigger1.getTimeJob());
        currTrigger.setConditionExt(smartTrigger1.getConditionExt());
        currTrigger.setValueExt(smartTrigger1.getValueExt());
        currTrigger.invalidateMix(rogoDevice.getEid());
        currTrigger.setLocId(service.getAppLocationIdInternal());

        JsonUtils jsonUtils = new JsonUtils();
        ILogR.D(TAG, jsonUtils.toJson(currTrigger));

        RogoSmartTrigger finalCurrTrigger = currTrigger;
        // The bind starts only from the unbind callback, so the two service calls never overlap.
        service.unboundSmartTriggerByMQTT(rogoSmart, rogoOldDevice, new SuccessStatusCallback() {
            @Override
            public void onSuccess() {
                ILogR.D(TAG, "onUnboundThroughMqttToUpdate", "onSuccess");
                // currTriggerOther goes along unchanged as the companion trigger, as in
                // bindSmartTrigger.
                service.bindSmartTrigger(rogoSmart, finalCurrTrigger, currTriggerOther, new RequestHttpCallback<RogoSmartTrigger>() {
                    @Override
                    public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                        new Handler(Looper.getMainLooper()).post(() -> requestCallback.onSuccess(rogoSmartTrigger));
                        ILogR.D(TAG, "bindSmartSuccess ", jsonUtils.toJson(rogoSmartTrigger));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        new Handler(Looper.getMainLooper()).post(() -> requestCallback.onFailure(code, msg));
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                ILogR.D(TAG, "onUnboundThroughMqttToUpdate", "onFailure", code, msg, rogoDevice.getProtocolCtl(), smartTrigger1.getDevId());

                // After a failed unbind, the bind still goes ahead when the device did not change
                // (for example, only the condition or value was edited) or when the old device's
                // devType is 0x20. Any other case passes the unbind error on.
                if (smartTrigger1.getDevId().contentEquals(oldDevId) || rogoOldDevice.getDevType() == 0x20) {
                    service.bindSmartTrigger(rogoSmart, finalCurrTrigger, currTriggerOther, new RequestHttpCallback<RogoSmartTrigger>() {
                        @Override
                        public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                            new Handler(Looper.getMainLooper()).post(() -> requestCallback.onSuccess(rogoSmartTrigger));
                            ILogR.D(TAG, "bindSmartForWileSuccess", jsonUtils.toJson(rogoSmartTrigger));
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            new Handler(Looper.getMainLooper()).post(() -> requestCallback.onFailure(code, msg));
                        }
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> requestCallback.onFailure(code, msg));
                }
            }
        });
    }

    /**
     * Encodes an element → event → action map for one trigger device into two flat int arrays and
     * binds them as the trigger's value and valueExt; getSmartTriggerActionMap reads the same
     * layout back. value starts with 0. Then, for each element and event with at least one action
     * of non-zero type, it holds the event, the element id, a length equal to 5 times the kept
     * actions, and five ints per action. valueExt starts with 0, then one block per action that
     * has commands: a count of 3 plus the command length, three target ints and the commands.
     */
    @Override
    public void bindSmartTriggerMap(String smartId, String trigerDevId, HashMap<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> map, RequestCallback<IoTSmartTrigger> requestCallback) {
        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", smartId);
        // The trigger is found by smart and device. A new one gets elm 0, elmExt 0, condition 1
        // and conditionExt 1, and is stamped with the device's eid and the app location. An
        // existing trigger keeps those fields; only its value and valueExt are replaced.
        RogoSmartTrigger rogoSmartTrigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_DEVID, new Object[]{smartId, trigerDevId});
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", trigerDevId);

        if (rogoSmartTrigger == null) {
            rogoSmartTrigger = new RogoSmartTrigger();
            rogoSmartTrigger.setElm(0);
            rogoSmartTrigger.setElmExt(0);
            rogoSmartTrigger.setCondition(1);
            rogoSmartTrigger.setConditionExt(1);
            rogoSmartTrigger.setSmartId(smartId);
            rogoSmartTrigger.setDevId(trigerDevId);
            // Only a new trigger reads the device row here, for its eid.
            rogoSmartTrigger.invalidateMix(rogoDevice.getEid());
            rogoSmartTrigger.setLocId(service.getAppLocationIdInternal());
        }

        // Each holder starts with a single 0. In holder1 the decoder starts reading at index 1. In
        // holder2, index 0 serves as an empty block: an action without commands stores offset 0,
        // and holder2[0] = 0 then reads back as zero commands.
        ArrayList<Integer> holder1 = new ArrayList<>();
        holder1.add(0);
        ArrayList<Integer> holder2 = new ArrayList<>();
        holder2.add(0);

        for (Map.Entry<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> entry1 : map.entrySet()) {
            int elementId = entry1.getKey();

            for (Map.Entry<Integer, ArrayList<IoTSmartTriggerActionMap>> entry2 : entry1.getValue().entrySet()) {
                // index 1 means no header has been written yet for this element and event. It can
                // never point to a real length slot, because that slot comes after the leading 0,
                // the event and the element id, at position 3 or later.
                int index = 1;

                int event = entry2.getKey();
                ArrayList<IoTSmartTriggerActionMap> actions = entry2.getValue();

                for (IoTSmartTriggerActionMap action : actions) {
                    int type = action.getActionType();
                    // Actions of type 0 are dropped before any header is written, so an event
                    // whose actions all have type 0 leaves nothing in either array.
                    if (type == 0) {
                        continue;
                    }

                    // The first kept action writes the event and element id and reserves a length
                    // slot with 0; index then remembers that slot so each later action can add 5
                    // to it.
                    if (index == 1) {
                        holder1.add(event);
                        holder1.add(elementId);

                        // index now points at the slot the next line reserves.
                        index = holder1.size();
                        holder1.add(0);
                    }

                    int isExt = holder1.get(index);

                    // Condition
                    holder1.add(action.getTriggerCondition());
                    // Event
                    holder1.add(action.getTriggerEvent()[1]);
                    // Action type
                    holder1.add(type);
                    // Target entity
                    holder1.add(action.getTargetEntity());

                    // Example: element 1, event 2 with one action of condition 1, triggerEvent {x,
                    // 4}, type 3, target entity 1, target element 0 and cmd {1, 100} gives holder1
                    // = [0, 2, 1, 5, 1, 4, 3, 1, 1] and holder2 = [0, 5, eid1, eid2, 0, 1, 100].
                    // The last 1 in holder1 is the offset of that block.
                    isExt += 5;
                    holder1.set(index, isExt);

                    int[] actionCmd = action.getActionCmd();
                    // An action whose commands are null, empty or start with 0 gets offset 0 and
                    // no block in holder2.
                    if (actionCmd == null || actionCmd.length <= 0 || actionCmd[0] == 0) {
                        holder1.add(0);
                        continue;
                    }

                    // Offset of the cmd block in valueExt
                    holder1.add(holder2.size());

                    // Valid cmd
                    int countCmd = 3 + actionCmd.length;
                    // The count covers the three target ints and the commands but not itself: 3 +
                    // 2 = 5 for a two-value command.
                    holder2.add(countCmd);

                    int targetEntity = action.getTargetEntity();
                    switch (targetEntity) {
                        // Device target: the first int is the eid of the device's root device when
                        // it has a stored rootUuid, else its own eid. The second is the device's
                        // own eid, which the decoder uses to find the device again, and the third
                        // is the target element.
                        case 1: {
                            RogoDevice rogoDevice1 = RogoApp.dao().getItem(RogoDevice.class, "uuid", action.getTargetId());
                            RogoDevice rogoDevice2 = rogoDevice1.getRootUuid() != null ? RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoDevice1.getRootUuid()) : null;

                            int eid1 = rogoDevice2 != null ? rogoDevice2.getEid() : rogoDevice1.getEid();
                            int eid2 = rogoDevice1.getEid();
                            int elm = action.getTargetElm();
                            holder2.add(eid1);
                            holder2.add(eid2);
                            holder2.add(elm);

                            break;
                        }
                        // Group target: the group's elementId, then the action's device type
                        // filter, then a 0 in the slot where a device target keeps its element.
                        case 2: {
                            RogoGroup rogoGroup = RogoApp.dao().getItem(RogoGroup.class, "uuid", action.getTargetId());
                            int eid = rogoGroup.getElementId();
                            int filter = action.getTargetDevType();

                            holder2.add(eid);
                            holder2.add(filter);
                            holder2.add(0);
                            break;
                        }
                        case 3: {
                            // Entity all device in app
                            int eid = 0xC000;
                            int filter = action.getTargetDevType();

                            holder2.add(eid);
                            holder2.add(filter);
                            holder2.add(0);
                            break;
                        }
                        case 11: {
                            // Entity smart
                            RogoSmart rogoSmartTarget = RogoApp.dao().getItem(RogoSmart.class, "uuid", action.getTargetId());
                            int eid = rogoSmartTarget.getSmid();
                            int filter = action.getTargetDevType();

                            holder2.add(eid);
                            holder2.add(filter);
                            holder2.add(0);

                            break;
                        }
                        case 13: {
                            // Zone target: the zone number is stored as is in the first slot.
                            int eid = action.getTargetZone();
                            int filter = action.getTargetDevType();
                            holder2.add(eid);
                            holder2.add(filter);
                            holder2.add(0);

                            break;
                        }
                    }

                    // The commands follow the three target ints inside the same block, in array
                    // order.
                    for (int cmd : actionCmd) {
                        holder2.add(cmd);
                    }
                }
            }
        }

        // The lists are copied into plain int arrays, the form the trigger's value setters take.
        int[] smartVal1 = new int[holder1.size()];
        int[] smartVal2 = new int[holder2.size()];

        for (int i = 0; i < smartVal1.length; i++) {
            smartVal1[i] = holder1.get(i);
        }

        for (int i = 0; i < smartVal2.length; i++) {
            smartVal2[i] = holder2.get(i);
        }

        rogoSmartTrigger.setValue(smartVal1);
        rogoSmartTrigger.setValueExt(smartVal2);

        // null fills the other-trigger argument that bindSmartTrigger fills with the other-type
        // trigger.
        service.bindSmartTrigger(rogoSmart, rogoSmartTrigger, null, new RequestHttpCallback<RogoSmartTrigger>() {
            @Override
            public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                requestCallback.onSuccess(rogoSmartTrigger);
            }

            @Override
            public void onFailure(int code, String msg) {
                ILogR.D(TAG, "onFailure ", code, msg);
                requestCallback.onFailure(code, msg);
            }
        });
    }

    /**
     * Removes a stored trigger; its smart is read from the trigger's smartId and passed to the
     * service with it. An unknown trigger id gives -1 without a service call.
     */
    @Override
    public void unboundSmartTrigger(String smartTriggerId, RequestCallback<IoTSmartTrigger> requestCallback) {
        RogoSmartTrigger rogoSmartTrigger = RogoApp.dao().getItem(RogoSmartTrigger.class, "uuid", smartTriggerId);
        if (rogoSmartTrigger != null) {
            RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", rogoSmartTrigger.getSmartId());
            service.unboundSmartTrigger(rogoSmart, rogoSmartTrigger, new RequestCallback<RogoSmartTrigger>() {
                @Override
                public void onSuccess(RogoSmartTrigger rogoTrigger) {
                    requestCallback.onSuccess(rogoTrigger);
                }

                @Override
                public void onFailure(int code, String msg) {
                    requestCallback.onFailure(code, msg);
                }
            });
        } else {
            requestCallback.onFailure(-1, "not found smart trigger in database");
        }
    }

    /**
     * Binds a stair switch: the owner device is stored as the type-0 trigger and the ext device as
     * the type-1 trigger of a type-2 smart with sub type 64. Null or equal device ids fail with
     * code 0 before any lookup. A device or element already used in a stair switch fails with code
     * 22. Missing devices, a missing smart or a wrong smart type fail with code 0.
     */
    @Override
    public void bindSmartFeatureStairSwitch(IoTSmartStairSwitch ioTSmartStairSwitch, RequestCallback<IoTSmartStairSwitch> requestHttpCallback) {
        if (ioTSmartStairSwitch.getDevIdOwner() == null || ioTSmartStairSwitch.getDevIdExt() == null) {
            requestHttpCallback.onFailure(0, "Require device id of owner or ext not null");
            return;
        }

        if (ioTSmartStairSwitch.getDevIdOwner().equals(ioTSmartStairSwitch.getDevIdExt())) {
            requestHttpCallback.onFailure(0, "Require device id of owner or ext should not be same");
            return;
        }

        // 0: valid, 1: owner already in a stair switch, otherwise: ext already in a stair switch
        int codeValid = SmartUtils.codeValidSmartStairSwitch(ioTSmartStairSwitch);
        if (codeValid == 0) {
            RogoDevice rogoDeviceOwner = RogoApp.dao().getItem(RogoDevice.class, "uuid", ioTSmartStairSwitch.getDevIdOwner());
            RogoDevice rogoDeviceExt = RogoApp.dao().getItem(RogoDevice.class, "uuid", ioTSmartStairSwitch.getDevIdExt());
            if (rogoDeviceOwner == null) {
                requestHttpCallback.onFailure(0, "device owner not found");
                return;
            }

            if (rogoDeviceExt == null) {
                requestHttpCallback.onFailure(0, "device ext not found");
                return;
            }

            RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", ioTSmartStairSwitch.getSmartId());
            if (rogoSmart == null) {
                requestHttpCallback.onFailure(0, "do not found smart");
                return;
            }

            if (rogoSmart.getType() != 2 || rogoSmart.getSubType() != 64) {
                // Not correct type to put
                requestHttpCallback.onFailure(0, "this smart type does not allow bind stair switch");
                return;
            }

            RogoSmartTrigger owner = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{ioTSmartStairSwitch.getSmartId(), 0});
            RogoSmartTrigger ext = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{ioTSmartStairSwitch.getSmartId(), 1});

            // Existing owner and ext triggers are reused, so a second bind on the same smart
            // updates them. Only device, element, mix and location are refreshed here; condition
            // and value are set in bindStairSwitchInternal.
            if (owner == null) {
                owner = new RogoSmartTrigger();
                owner.setSmartId(rogoSmart.getUuid());
                owner.setType(0);
            }

            owner.setDevId(ioTSmartStairSwitch.getDevIdOwner());
            owner.setElm(ioTSmartStairSwitch.getElmOwner());
            owner.invalidateMix(rogoDeviceOwner.getEid());
            owner.setLocId(service.getAppLocationIdInternal());

            if (ext == null) {
                ext = new RogoSmartTrigger();
                ext.setSmartId(rogoSmart.getUuid());
                ext.setType(1);
            }

            ext.setDevId(ioTSmartStairSwitch.getDevIdExt());
            ext.setElm(ioTSmartStairSwitch.getElmExt());
            ext.invalidateMix(rogoDeviceExt.getEid());
            ext.setLocId(service.getAppLocationIdInternal());

            bindStairSwitchInternal(rogoSmart, owner, ext, requestHttpCallback);
        } else {
            if (codeValid == 1) {
                requestHttpCallback.onFailure(22, "device and element owner already in smart stairswitch");
            } else {
                requestHttpCallback.onFailure(22, "device and element ext already in smart stairswitch");
            }
        }
    }

    /**
     * Binds owner and ext in two service calls that share one callback; both get condition 1 and
     * value {1, 0}. The first call sends owner with ext as companion. A returned trigger of type 0
     * starts the second call with the roles swapped and this same callback. A returned trigger of
     * type 1 ends the chain and reports the stair switch read back through
     * getSmartFeatureStairSwitch. A failure at either step stops the chain.
     */
    private void bindStairSwitchInternal(RogoSmart rogoSmart, RogoSmartTrigger owner, RogoSmartTrigger ext, RequestCallback<IoTSmartStairSwitch> requestHttpCallback) {
        owner.setCondition(1);
        owner.setValue(new int[]{1, 0});

        ext.setCondition(1);
        ext.setValue(new int[]{1, 0});

        service.bindSmartTrigger(rogoSmart, owner, ext, new RequestHttpCallback<RogoSmartTrigger>() {
            @Override
            public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                if (rogoSmartTrigger.getType() == 1) {
                    requestHttpCallback.onSuccess(getSmartFeatureStairSwitch(rogoSmart.getUuid()));
                } else {
                    // this is the anonymous callback itself, so the ext bind's reply comes back
                    // into onSuccess, where its type again decides whether to finish.
                    service.bindSmartTrigger(rogoSmart, ext, owner, this);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure is passed on with the service's code and message.
                requestHttpCallback.onFailure(code, msg);
            }
        });
    }

    /**
     * Binds a notification smart as a single type-0 trigger on one device. A missing smart or
     * device, or SmartUtils.isValidSmartNotification returning false, gives -1. The trigger takes
     * device, element, condition, value and time job from the input, timeCfg {1, minTime}, and
     * clears every ext field. On success the caller gets the notification as rebuilt by
     * getSmartFeatureNotification.
     */
    @Override
    public void bindSmartFeatureNotification(IoTSmartNotification smartNotification, RequestCallback<IoTSmartNotification> requestCallback) {
        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", smartNotification.getSmartId());
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", smartNotification.getDevId());
        if (rogoSmart == null || rogoDevice == null) {
            requestCallback.onFailure(-1, "smart or device not found");
        } else {
            if (SmartUtils.isValidSmartNotification(smartNotification)) {
                RogoSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartNotification.getSmartId(), 0});
                if (trigger == null) {
                    trigger = new RogoSmartTrigger();
                    trigger.setType(0);
                    trigger.setSmartId(rogoSmart.getUuid());
                }

                trigger.setDevId(smartNotification.getDevId());
                trigger.setElm(smartNotification.getElm());
                trigger.setCondition(smartNotification.getCondition());
                trigger.setValue(smartNotification.getValue());
                trigger.setTimeJob(smartNotification.getTimeJob());
                // First value 1 sets this apart from the 2 that bindSmartTrigger forces and the 3
                // of the motion and reverse binds; minTime goes in the second slot.
                trigger.setTimeCfg(new int[]{1, smartNotification.getMinTime()});
                trigger.invalidateMix(rogoDevice.getEid());
                trigger.setLocId(service.getAppLocationIdInternal());
                // The ext fields are reset because a reused trigger row may still carry values
                // from an earlier bind.
                trigger.setElmExt(0);
                trigger.setConditionExt(0);
                trigger.setValueExt((int[]) null);

                ILogR.D(TAG, "bindSmartFeatureNotification", new JsonUtils().toJson(trigger));

                service.bindSmartTrigger(rogoSmart, trigger, null, new RequestHttpCallback<RogoSmartTrigger>() {
                    @Override
                    public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                        requestCallback.onSuccess(getSmartFeatureNotification(rogoSmart.getUuid()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        requestCallback.onFailure(code, msg);
                    }
                });
            } else {
                ILogR.D(TAG, "isValidSmartNotification false");
                requestCallback.onFailure(-1, "input for smart notification not valid");
            }
        }
    }

    /**
     * Same steps as the notification bind, but checked with
     * SmartUtils.isValidSmartMotionNotDetected and written with timeCfg {3, minTime}. The answer
     * is read back through getSmartFeatureMotionNotDetected. The invalid-input message is the same
     * text as the notification one.
     */
    @Override
    public void bindSmartFeatureMotionNotDetected(IoTSmartMotionNotDetected ioTSmartMND, RequestCallback<IoTSmartMotionNotDetected> requestCallback) {
        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", ioTSmartMND.getSmartId());
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", ioTSmartMND.getDevId());

        if (rogoSmart == null || rogoDevice == null) {
            requestCallback.onFailure(-1, "smart or device not found");
        } else {
            if (SmartUtils.isValidSmartMotionNotDetected(ioTSmartMND)) {
                RogoSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{ioTSmartMND.getSmartId(), 0});
                if (trigger == null) {
                    trigger = new RogoSmartTrigger();
                    trigger.setType(0);
                    trigger.setSmartId(rogoSmart.getUuid());
                }

                trigger.setDevId(ioTSmartMND.getDevId());
                trigger.setElm(ioTSmartMND.getElm());
                trigger.setCondition(ioTSmartMND.getCondition());
                trigger.setValue(ioTSmartMND.getValue());
                trigger.setTimeJob(ioTSmartMND.getTimeJob());
                trigger.setTimeCfg(new int[]{3, ioTSmartMND.getMinTime()});
                trigger.invalidateMix(rogoDevice.getEid());
                trigger.setLocId(service.getAppLocationIdInternal());
                trigger.setElmExt(0);
                trigger.setConditionExt(0);
                trigger.setValueExt((int[]) null);

                ILogR.D(TAG, "bindSmartFeatureMotionDetected ", new JsonUtils().toJson(trigger));

                service.bindSmartTrigger(rogoSmart, trigger, null, new RequestHttpCallback<RogoSmartTrigger>() {
                    @Override
                    public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                        requestCallback.onSuccess(getSmartFeatureMotionNotDetected(rogoSmart.getUuid()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        requestCallback.onFailure(code, msg);
                    }
                });
            } else {
                ILogR.D(TAG, "bindSmartFeatureMotionDetected false");
                requestCallback.onFailure(-1, "input for smart notification not valid");
            }
        }
    }

    @Override
    public IoTSmartAirConditioner getSmartFeatureAc(String smartId) {
        return null;
    }

    @Override
    public void bindSmartFeatureAirConditioner(IoTSmartAirConditioner ioTSmartAirConditioner, RequestCallback<IoTSmartAirConditioner> requestCallback) {

    }

    @Override
    public void bindSmartFeatureWcLighting(IoTSmartWcLighting ioTSmartDimmer, RequestCallback<IoTSmartAirConditioner> requestCallback) {

    }

    /**
     * Collects the automation features of one kind in the current app location. The class picks
     * the sub type: 65 for notifications, 64 for stair switches, 67 for motion-not-detected.
     * Type-2 smarts with that sub type are read back through the matching getter, and smarts whose
     * getter returns null are skipped. Any other class leaves type 0 and fills no list, so the
     * result is empty.
     */
    @Override
    public <E> Collection<E> getAllAutomationFeature(Class<E> classE) {
        Collection<IoTSmart> rogoSmartList = getAll();
        ArrayList<IoTSmart> smartFeatureList = new ArrayList<>();
        int type = 0;
        if (classE == IoTSmartNotification.class) {
            type = 65;
        }

        if (classE == IoTSmartStairSwitch.class) {
            type = 64;
        }

        if (classE == IoTSmartMotionNotDetected.class) {
            type = 67;
        }

        // Only type-2 smarts in the current location are considered, because the list comes from
        // getAll.
        for (IoTSmart item : rogoSmartList) {
            if ((item.getType() == 2) && (type == item.getSubType())) {
                smartFeatureList.add(item);
            }
        }

        ArrayList<E> list = new ArrayList<>();

        if (classE == IoTSmartNotification.class) {
            for (IoTSmart item : smartFeatureList) {
                IoTSmartNotification notification = getSmartFeatureNotification(item.getUuid());
                if (notification != null) {
                    // The unchecked cast holds because this branch runs only when classE is
                    // IoTSmartNotification.class.
                    list.add((E) notification);
                }
            }
        }

        if (classE == IoTSmartStairSwitch.class) {
            for (IoTSmart item : smartFeatureList) {
                IoTSmartStairSwitch stairSwitch = getSmartFeatureStairSwitch(item.getUuid());
                if (stairSwitch != null) {
                    list.add((E) stairSwitch);
                }
            }
        }

        if (classE == IoTSmartMotionNotDetected.class) {
            for (IoTSmart item : smartFeatureList) {
                IoTSmartMotionNotDetected motionNotDetect = getSmartFeatureMotionNotDetected(item.getUuid());
                if (motionNotDetect != null) {
                    list.add((E) motionNotDetect);
                }
            }
        }
        return list;
    }

    /**
     * Reverses bindSmartTriggerMap for the trigger of one smart and device, returning element →
     * event → actions; no stored trigger gives an empty map. The value array is walked from index
     * 1 in headers of event, element and length, each followed by length / 5 actions of five ints.
     * The fifth int of each action is an offset into valueExt where that action's command block
     * starts.
     */
    @Override
    public HashMap<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> getSmartTriggerActionMap
            (String smartId, String deviceId) {
        IoTSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class,
                IoTSmartTrigger.class, DaoConst.DAO_SMARTID_DEVID, new Object[]{smartId, deviceId});
        HashMap<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> action = new HashMap<>();

        if (trigger != null) {
            int[] smartValues1 = trigger.getValue();
            int limit1 = smartValues1.length;
            int index1 = 1;

            int[] smartValues2 = trigger.getValueExt();

            // Example with value [0, 2, 1, 5, 1, 4, 3, 1, 1]: the header gives event 2, element 1
            // and length 5, and one action follows with condition 1, event bit 4, type 3, entity 1
            // and offset 1. index1 then reaches 9, equal to the length of the array, and the loop
            // stops.
            while (index1 < limit1) {
                int eventType = smartValues1[index1];
                int eid = smartValues1[index1 + 1];
                int limit2 = smartValues1[index1 + 2];
                // Skips the three header ints; the action tuples start here.
                index1 += 3;

                while (limit2 > 0) {
                    int conditionType = smartValues1[index1];
                    int eventBit = smartValues1[index1 + 1];

                    // action type
                    int type = smartValues1[index1 + 2];
                    int targetEntity = smartValues1[index1 + 3];
                    int cfgPart2 = smartValues1[index1 + 4];
                    index1 += 5;

                    // The length counts ints, not actions, so it drops by 5 per action read: a
                    // length of 10 means two actions.
                    limit2 -= 5;

                    // The trigger event is rebuilt as {element, event bit}; only the second value
                    // was stored, so the first comes from the header.
                    IoTSmartTriggerActionMap map = new IoTSmartTriggerActionMap(type, new int[]{eid, eventBit}, conditionType, targetEntity);
                    HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>> cmdMap = action.get(eid);
                    if (cmdMap == null) {
                        cmdMap = new HashMap<>();
                        action.put(eid, cmdMap);
                    }

                    ArrayList<IoTSmartTriggerActionMap> cmdList = cmdMap.get(eventType);
                    if (cmdList == null) {
                        cmdList = new ArrayList<>();
                        cmdMap.put(eventType, cmdList);
                    }

                    // Offset 0 reads valueExt's leading 0, so actions saved without commands come
                    // back with no command and no target.
                    int countCmd = smartValues2[cfgPart2];

                    int index2 = cfgPart2 + 1;
                    if (countCmd > 0) {
                        int target = smartValues2[index2];
                        int filter = smartValues2[index2 + 1];
                        int element = smartValues2[index2 + 2];

                        index2 += 3;
                        // The count includes the three target ints, so a count of 5 leaves 2
                        // command values to copy.
                        countCmd -= 3;

                        int[] cmd = new int[countCmd];
                        for (int i = 0; i < countCmd; i++) {
                            cmd[i] = smartValues2[index2];
                            index2++;
                        }
                        map.setActionCmd(cmd);

                        switch (targetEntity) {
                            // Device targets are found by the second int, the device's own eid; if
                            // no device has it, the action comes back with entity 0.
                            case 1: {
                                RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class,
                                        "eid", filter);
                                if (rogoDevice != null) {
                                    map.setTargetId(rogoDevice.getUuid());
                                    map.setTargetDevType(rogoDevice.getDevType());
                                    map.setTargetElm(element);
                                } else {
                                    map.setTargetEntity(0);
                                }
                                break;
                            }
                            // Groups are found by their elementId in the first int; a missing
                            // group turns the action's entity to 0.
                            case 2: {
                                RogoGroup rogoGroup = RogoApp.dao().getItem(RogoGroup.class,
                                        "elementId", target);
                                if (rogoGroup != null) {
                                    map.setTargetId(rogoGroup.getUuid());
                                    map.setTargetDevType(filter);
                                } else {
                                    map.setTargetEntity(0);
                                }
                                break;
                            }
                            case 3: {
                                // Only the fixed 0xC000 written by bindSmartTriggerMap restores a
                                // location target, whose id becomes the current app location; any
                                // other value sets entity 0.
                                if (target != 0xC000) {
                                    map.setTargetEntity(0);
                                } else {
                                    map.setTargetId(SmartSdk.getAppLocation());
                                    map.setTargetDevType(filter);
                                }
                                break;
                            }
                            // Smart targets are found again by the smid in the first int.
                            case 11: {
                                RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class,
                                        "smid", target);
                                map.setTargetId(rogoSmart.getUuid());
                                map.setTargetDevType(filter);
                                break;
                            }
                            // Zone targets carry the zone number and no target id.
                            case 13: {
                                map.setTargetZone(target);
                                map.setTargetDevType(filter);
                                map.setTargetId(null);
                                break;
                            }
                        }
                    }

                    cmdList.add(map);
                }
                ILogR.D(TAG, index1, limit1, "triggerMapAction:", new JsonUtils().toJson(action));
            }
        }

        ILogR.D(TAG, "triggerMapAction", new JsonUtils().toJson(action));

        return action;
    }

    @Override
    public IoTSmartTrigger getSmartTrigger(String smartId, String deviceId) {
        // Finds the trigger of a smart on one device through the smart-and-device key, logs
        // whether one was found, and returns the store's result as is.
        IoTSmartTrigger item = RogoApp.dao().getItem(RogoSmartTrigger.class, IoTSmartTrigger.class,
                DaoConst.DAO_SMARTID_DEVID, new Object[]{smartId, deviceId});
        ILogR.D(TAG, "getSmartTrigger", smartId, deviceId, item != null);
        return item;
    }

    @Override
    public Collection<IoTSmartTrigger> getSmartTriggers(String smartId) {
        // Returns all triggers of one smart, with no location filter.
        return RogoApp.dao().getItems(RogoSmartTrigger.class, IoTSmartTrigger.class, "smartId", smartId);
    }

    @Override
    public Collection<IoTSmartTrigger> getSmartTriggerByDeviceId(String deviceId) {
        // Returns all triggers on one device, whatever smart or location they belong to.
        return RogoApp.dao().getItems(RogoSmartTrigger.class, IoTSmartTrigger.class, "devId", deviceId);
    }

    @Override
    public Collection<IoTSmartTrigger> getAllTriggers() {
        // Returns the triggers stamped with the current app location, the locId that the trigger
        // binds in this class write.
        return RogoApp.dao().getItems(RogoSmartTrigger.class, IoTSmartTrigger.class, "locId", service.getAppLocationIdInternal());
    }

    @Override
    public Collection<IoTSmartSchedule> getSmartSchedules() {
        // Returns every schedule in the store, with no smart or location filter.
        return RogoApp.dao().getAll(RogoSmartSchedule.class, IoTSmartSchedule.class);
    }

    @Override
    public IoTSmartSchedule getSmartScheduleItem(String scheduleId) {
        return RogoApp.dao().getItem(RogoSmartSchedule.class, IoTSmartSchedule.class, "uuid", scheduleId);
    }

    @Override
    public Collection<IoTSmartSchedule> getSmartSchedule(String smartId) {
        // Schedules hold their smart's uuid as ownerId, so this returns the schedules of one
        // smart.
        return RogoApp.dao().getItems(RogoSmartSchedule.class, IoTSmartSchedule.class, "ownerId", smartId);
    }

    @Override
    public IoTSmartStairSwitch getSmartFeatureStairSwitch(String smartId) {
        // The stair switch, motion and notification getters delegate to SmartUtils; the bind
        // methods use them to build their success results.
        return SmartUtils.getSmartFeatureStairSwitch(smartId);
    }

    @Override
    public IoTSmartMotionNotDetected getSmartFeatureMotionNotDetected(String smartId) {
        return SmartUtils.getSmartFeatureMotionDetected(smartId);
    }

    @Override
    public IoTSmartNotification getSmartFeatureNotification(String smartId) {
        return SmartUtils.getSmartFeatureNotification(smartId);
    }

    /**
     * Lists the notifications that use one device. A trigger on the device counts only when its
     * smart exists and is type 2 with sub type 65. The notification is built by SmartUtils from
     * that exact trigger, so a smart with several triggers on this device may appear more than
     * once.
     */
    @Override
    public Collection<IoTSmartNotification> getSmartFeaturesNotifications(String deviceId) {
        Collection<RogoSmartTrigger> rogoSmartTriggers = RogoApp.dao().getItems(RogoSmartTrigger.class, "devId", deviceId);
        ArrayList<RogoSmartTrigger> rogoSmartTriggerList = new ArrayList<>();
        for (RogoSmartTrigger trigger : rogoSmartTriggers) {
            rogoSmartTriggerList.add(trigger);
        }

        ArrayList<IoTSmartNotification> notiList = new ArrayList<>();

        for (RogoSmartTrigger trigger : rogoSmartTriggerList) {
            RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", trigger.getSmartId());

            if (rogoSmart == null) {
                continue;
            }
            if (!(rogoSmart.getType() == 2 && rogoSmart.getSubType() == 65)) {
                continue;
            }

            IoTSmartNotification smartNotification = SmartUtils.getSmartFeatureNotification(rogoSmart.getUuid(), trigger);
            if (smartNotification != null) {
                notiList.add(smartNotification);
            }
        }

        return notiList;
    }

    @Override
    public void delete(String smartId, RequestCallback<Boolean> successCallback) {
        service.removeSmart(smartId, successCallback);
    }

    /**
     * Prepares a scene upgrade from an old scenario: a type-0 smart with sub type 0 and the
     * scenario's label, the scenario's commands converted per device, and the scenario id as the
     * only record to delete afterwards. An unknown scenario id gives null. Nothing is sent here;
     * upgradeToSmart does the writes.
     */
    @Override
    public IoTUpgradeToSmart getUpgradeScenarioToSmart(String scenarioId) {
        RogoScenario rogoScenario = RogoApp.scenarioDb().get(scenarioId);
        if (rogoScenario != null) {
            IoTUpgradeToSmart upgradeToSmart = new IoTUpgradeToSmart();
            IoTSmart ioTSmart = new IoTSmart();
            ioTSmart.setType(0);
            ioTSmart.setSubType(0);
            ioTSmart.setLabel(rogoScenario.getLabel());
            upgradeToSmart.setCmds(convertToSmartCmds(rogoScenario.getCmds()));
            upgradeToSmart.setIoTSmart(ioTSmart);
            upgradeToSmart.setDeleteId(new ArrayList<>(Collections.singletonList(scenarioId)));
            return upgradeToSmart;
        }
        return null;
    }

    /**
     * Prepares an automation upgrade: a type-2 smart in the automation's location, plus the
     * commands converted from every old command. The commands are keyed by device uuid, so a
     * device named in several commands keeps the last one converted. The old event type chooses
     * which feature is filled. An unknown automation id gives null.
     */
    @Override
    public IoTUpgradeToSmart getUpgradeAutomationToSmart(String automationId) {
        RogoAutomation rogoAutomation = RogoApp.automationDb().get(automationId);
        if (rogoAutomation != null) {
            IoTSmart ioTSmart = new IoTSmart();
            ioTSmart.setLocId(rogoAutomation.getLocationId());
            ioTSmart.setType(2);

            IoTUpgradeToSmart upgradeToSmart = new IoTUpgradeToSmart();
            IoTAutoEventType type = rogoAutomation.getIoTEventAutoType();
            // Every old command goes through the converter with its own delay.
            ArrayList<IoTCmdOldExt> cmdOldExt = new ArrayList<>(rogoAutomation.getCmds().values());

            HashMap<String, IoTSmartCmd> ioTSmartCmds = new HashMap<>();
            for (IoTCmdOldExt ioTCmdOldExt : cmdOldExt) {
                HashMap<String, IoTSmartCmd> result = convertToSmartCmds(ioTCmdOldExt, ioTCmdOldExt.getDelay());
                ioTSmartCmds.putAll(result);
            }

            switch (type) {
                // Stair switch: the owner comes from the automation, and the ext from the first
                // target of its first command, matched to an automation on that device with the
                // same first element. Both automations are listed for deletion. When the owner
                // device, the ext automation or the ext device is missing, the object is returned
                // as built so far, with no smart or stair switch set.
                case StairSwitch:
                    ioTSmart.setSubType(64);
                    IoTSmartStairSwitch ioTStairSwitch = new IoTSmartStairSwitch();
                    ioTStairSwitch.setDevIdOwner(rogoAutomation.getDeviceId());
                    ioTStairSwitch.setElmOwner(rogoAutomation.getElement());

                    // Only the first target of the first command is read, so this branch needs the
                    // old automation to have at least one command with a target.
                    ArrayList<IoTTargetInfo[]> ioTTargetInfos = new ArrayList<>(cmdOldExt.get(0).getTargets().values());
                    RogoDevice rogoDeviceOwner = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoAutomation.getDeviceId());

                    if (rogoDeviceOwner == null) {
                        return upgradeToSmart;
                    }

                    String autoIdExt = ioTTargetInfos.get(0)[0].getId();
                    Collection<RogoAutomation> rogoAutoExtList = RogoApp.automationDb().getByDeviceId(autoIdExt);

                    RogoAutomation rogoAutoExt = null;
                    for (RogoAutomation item : rogoAutoExtList) {
                        // Example: a first target with id d2 and elements [3] matches an
                        // automation whose device id is d2 and whose element is 3; automations on
                        // other elements of that device are passed over.
                        if (item.getDeviceId().equals(autoIdExt) && item.getElement() == ioTTargetInfos.get(0)[0].getElements()[0]) {
                            rogoAutoExt = item;
                            break;
                        }
                    }

                    if (rogoAutoExt == null) {
                        return upgradeToSmart;
                    }

                    RogoDevice rogoDeviceExt = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoAutoExt.getDeviceId());
                    if (rogoDeviceExt == null) {
                        return upgradeToSmart;
                    }

                    ioTStairSwitch.setDevIdExt(rogoAutoExt.getDeviceId());
                    ioTStairSwitch.setElmExt(rogoAutoExt.getElement());
                    // Both old automations, owner and ext, are deleted once the upgrade has bound
                    // the new smart.
                    upgradeToSmart.setDeleteId(new ArrayList<>(Arrays.asList(rogoAutomation.getUuid(), rogoAutoExt.getUuid())));
                    upgradeToSmart.setIoTSmartStairSwitch(ioTStairSwitch);
                    upgradeToSmart.setIoTSmart(ioTSmart);
                    break;
                case Notification:
                    ioTSmart.setSubType(65);
                    IoTSmartNotification ioTNotification = new IoTSmartNotification();
                    ioTNotification.setCondition(rogoAutomation.getSmartCondition());
                    RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoAutomation.getDeviceId());
                    // Without the device, no notification is attached; upgradeToSmart then sees
                    // type 2, sub type 65 and no notification, and reports false.
                    if (rogoDevice == null) {
                        upgradeToSmart.setIoTSmart(ioTSmart);
                        break;
                    }
                    ioTNotification.setDevId(rogoAutomation.getDeviceId());
                    ioTNotification.setElm(rogoAutomation.getElement());

                    if (!cmdOldExt.isEmpty()) {
                        IoTCmdOldExt ioTCmdOldExt = cmdOldExt.get(0);
                        // A time job is copied only when neither end is -1.
                        if (ioTCmdOldExt.getfTime() != -1 && ioTCmdOldExt.gettTime() != -1) {
                            ioTNotification.setTimeJob(new int[]{ioTCmdOldExt.getfTime(), ioTCmdOldExt.gettTime()});
                        }

                        // minTime comes from the automation's val2 and the value from its smart
                        // trigger value; both are set only when the automation has at least one
                        // command.
                        ioTNotification.setMinTime(rogoAutomation.getVal2());
                        ioTNotification.setValue(rogoAutomation.getSmartTriggerValue());
                    }

                    upgradeToSmart.setIoTSmartNotification(ioTNotification);
                    upgradeToSmart.setDeleteId(new ArrayList<>(Collections.singletonList(rogoAutomation.getUuid())));
                    upgradeToSmart.setIoTSmart(ioTSmart);
                    break;
                case MotionEvent:
                    IoTAutoEventValueType eventValueType = rogoAutomation.getEventValueType();
                    // Only the two no-motion values become a motion-not-detected smart. The break
                    // sits inside this if, so any other motion value falls through to default and
                    // becomes a plain trigger.
                    if (eventValueType == IoTAutoEventValueType.NoMotion || eventValueType == IoTAutoEventValueType.NoMotionFromMotion) {
                        ioTSmart.setSubType(67);
                        IoTSmartMotionNotDetected ioTSmartMND = new IoTSmartMotionNotDetected();
                        ioTSmartMND.setValue(rogoAutomation.getSmartTriggerValue());
                        ioTSmartMND.setCondition(rogoAutomation.getSmartCondition());
                        ioTSmartMND.setElm(rogoAutomation.getElement());
                        ioTSmartMND.setDevId(rogoAutomation.getDeviceId());
                        ioTSmartMND.setMinTime(rogoAutomation.getVal2());

                        upgradeToSmart.setIoTSmartMotionNotDetected(ioTSmartMND);
                        upgradeToSmart.setCmds(ioTSmartCmds);
                        upgradeToSmart.setDeleteId(new ArrayList<>(Collections.singletonList(rogoAutomation.getUuid())));
                        upgradeToSmart.setIoTSmart(ioTSmart);
                        break;
                    }
                default:
                    // Any other event becomes one type-0 trigger with the automation's device,
                    // element, condition and value; the smart's sub type is not set in this
                    // branch.
                    IoTSmartTrigger ioTTrigger = new IoTSmartTrigger();
                    ioTTrigger.setCondition(rogoAutomation.getSmartCondition());
                    ioTTrigger.setElm(rogoAutomation.getElement());
                    ioTTrigger.setDevId(rogoAutomation.getDeviceId());
                    ioTTrigger.setValue(rogoAutomation.getSmartTriggerValue());
                    ioTTrigger.setType(0);
                    upgradeToSmart.getIoTSmartTriggers().add(ioTTrigger);
                    upgradeToSmart.setCmds(ioTSmartCmds);
                    upgradeToSmart.setDeleteId(new ArrayList<>(Collections.singletonList(rogoAutomation.getUuid())));
                    upgradeToSmart.setIoTSmart(ioTSmart);
                    break;
            }
            return upgradeToSmart;
        }
        return null;
    }

    /**
     * Prepares a schedule upgrade: a type-1 smart with sub type 0 and the schedule's label,
     * commands converted with no delay, and an IoTSmartSchedule holding the old time, weekdays,
     * location and owner type 11. An unknown schedule id gives null.
     */
    @Override
    public IoTUpgradeToSmart getUpgradeScheduleToSmart(String scheduleId) {
        RogoScheduleOld rogoSchedule = RogoApp.scheduleDb().get(scheduleId);
        if (rogoSchedule != null) {
            IoTUpgradeToSmart upgradeToSmart = new IoTUpgradeToSmart();
            IoTSmart ioTSmart = new IoTSmart();
            ioTSmart.setType(1);
            ioTSmart.setLabel(rogoSchedule.getLabel());
            ioTSmart.setSubType(0);
            ioTSmart.setLabel(rogoSchedule.getLabel());
            // The schedule's command is converted with delay 0, while scenario commands keep each
            // command's own delay.
            upgradeToSmart.setCmds(convertToSmartCmds(rogoSchedule.getCmd(), 0L));
            upgradeToSmart.setIoTSmart(ioTSmart);

            IoTSmartSchedule ioTSmartSchedule = new IoTSmartSchedule();
            ioTSmartSchedule.setTime(rogoSchedule.getTime());
            ioTSmartSchedule.setWeekdays(rogoSchedule.getWeekdays());
            ioTSmartSchedule.setOwnerType(11);
            ioTSmartSchedule.setLocationId(rogoSchedule.getLocationId());
            upgradeToSmart.setIoTSmartSchedule(ioTSmartSchedule);
            upgradeToSmart.setDeleteId(new ArrayList<>(Collections.singletonList(scheduleId)));
            return upgradeToSmart;
        }
        return null;
    }

    /**
     * Runs an upgrade built by one of the getUpgrade methods. It creates the smart with a null
     * owner and binds its commands one at a time. It then binds the part for its type: nothing
     * more for type 0, the schedule for type 1, or for type 2 the notification, stair switch,
     * motion-not-detected or first plain trigger. Only then are the old records deleted one by
     * one. successStatus gets false from the first step that fails, and true once every delete is
     * done; a type outside 0 to 2 reports true right after the commands.
     */
    @Override
    public void upgradeToSmart(IoTUpgradeToSmart ioTUpgradeToSmart, SuccessStatus successStatus ) {
        // A notification upgrade without its notification feature (its device is gone) cannot be bound.
        if (ioTUpgradeToSmart.getIoTSmart().getType() == 2 && ioTUpgradeToSmart.getIoTSmart().getSubType() == 65 && ioTUpgradeToSmart.getIoTSmartNotification() == null) {
            successStatus.onStatus(false);
            return;
        }
        // A missing label is sent as an empty string.
        if (ioTUpgradeToSmart.getIoTSmart().getLabel() == null) {
            ioTUpgradeToSmart.getIoTSmart().setLabel("");
        }

        // The owner is null here, while the public create methods pass the caller's ownerId.
        createSmart(ioTUpgradeToSmart.getIoTSmart().getLabel(), ioTUpgradeToSmart.getIoTSmart().getType(),
                ioTUpgradeToSmart.getIoTSmart().getSubType(), null, new RequestCallback<IoTSmart>() {
                    @Override
                    public void onSuccess(IoTSmart ioTSmart) {
                        ArrayList<IoTSmartCmd> ioTSmartCmds =
                                new ArrayList<>(ioTUpgradeToSmart.getCmds().values());

                        // successStatus goes in as the failure target, so upgradeSmartCmd reports
                        // false itself; this callback acts only on true, so a failure is not
                        // reported twice.
                        upgradeSmartCmd(0, ioTSmartCmds, ioTSmart, successStatus, new SuccessStatus() {
                            @Override
                            public void onStatus(boolean s) {
                                if (s) {
                                    // Forwards only success: startDeleteOldSmart already calls
                                    // successStatus with false on failure before calling this
                                    // wrapper with false.
                                    SuccessStatus successStatus1 = new SuccessStatus() {
                                        @Override
                                        public void onStatus(boolean s) {
                                            if (s) {
                                                successStatus.onStatus(true);
                                            }
                                        }
                                    };
                                    // Scenes need nothing beyond their commands, so the old
                                    // records are deleted straight away.
                                    if (ioTSmart.getType() == 0) {
                                        startDeleteOldSmart(0, ioTUpgradeToSmart.getDeleteId(),
                                                ioTSmart.getType(), successStatus, successStatus1);
                                        return;
                                    }

                                    if (ioTSmart.getType() == 1) {
                                        // The schedule time comes from getAppTime, the value
                                        // reboundSmartSchedule compares with the minute-of-day
                                        // smartTime.
                                        bindSmartSchedule(ioTSmart.getUuid(),
                                                ioTUpgradeToSmart.getIoTSmartSchedule().getAppTime(),
                                                ioTUpgradeToSmart.getIoTSmartSchedule().getWeekdays(),
                                                new RequestCallback<IoTSmartSchedule>() {
                                                    @Override
                                                    public void onSuccess(IoTSmartSchedule ioTSmartSchedule) {
                                                        startDeleteOldSmart(0, ioTUpgradeToSmart.getDeleteId(),
                                                                ioTSmart.getType(), successStatus, successStatus1);
                                                    }

                                                    @Override
                                                    public void onFailure(int code, String msg) {
                                                        ILogR.D(TAG, "Upgrade to smart schedule failure when create smart cause code: ",
                                                                code, " and message: ", msg);
                                                        successStatus.onStatus(false);
                                                    }
                                                });
                                        return;
                                    }

                                    if (ioTSmart.getType() == 2) {
                                        if (ioTSmart.getSubType() == 65) {
                                            // The getUpgrade methods set no smart id on the
                                            // feature objects; each gets the uuid of the smart
                                            // just created before binding.
                                            ioTUpgradeToSmart.getIoTSmartNotification().setSmartId(ioTSmart.getUuid());
                                            bindSmartFeatureNotification(ioTUpgradeToSmart.getIoTSmartNotification(),
                                                    new RequestCallback<IoTSmartNotification>() {
                                                        @Override
                                                        public void onSuccess(IoTSmartNotification ioTSmartNotification) {
                                                            startDeleteOldSmart(0, ioTUpgradeToSmart.getDeleteId(),
                                                                    ioTSmart.getType(), successStatus, successStatus1);
                                                        }

                                                        @Override
                                                        public void onFailure(int code, String msg) {
                                                            ILogR.D(TAG, "Upgrade to smart notification failure when create smart cause code: ",
                                                                    code, " and message: ", msg);
                                                            successStatus.onStatus(false);
                                                        }
                                                    });
                                            return;
                                        }

                                        // Stair switch rules, such as a device already used in
                                        // another stair switch, are checked again in
                                        // bindSmartFeatureStairSwitch against the new smart.
                                        if (ioTSmart.getSubType() == 64) {
                                            ioTUpgradeToSmart.getIoTSmartStairSwitch().setSmartId(ioTSmart.getUuid());
                                            bindSmartFeatureStairSwitch(ioTUpgradeToSmart.getIoTSmartStairSwitch(), new RequestCallback<IoTSmartStairSwitch>() {
                                                @Override
                                                public void onSuccess(IoTSmartStairSwitch ioTSmartStairSwitch) {
                                                    startDeleteOldSmart(0, ioTUpgradeToSmart.getDeleteId(),
                                                            ioTSmart.getType(), successStatus, successStatus1);
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {
                                                    ILogR.D(TAG, "Upgrade to smart stair switch failure when create smart cause code: ",
                                                            code, " and message: ", msg);
                                                    successStatus.onStatus(false);
                                                }
                                            });
                                            return;
                                        }

                                        if (ioTSmart.getSubType() == 67) {
                                            ioTUpgradeToSmart.getIoTSmartMotionNotDetected().setSmartId(ioTSmart.getUuid());
                                            bindSmartFeatureMotionNotDetected(ioTUpgradeToSmart.getIoTSmartMotionNotDetected(),
                                                    new RequestCallback<IoTSmartMotionNotDetected>() {
                                                        @Override
                                                        public void onSuccess(IoTSmartMotionNotDetected ioTSmartMotionNotDetected) {
                                                            startDeleteOldSmart(0, ioTUpgradeToSmart.getDeleteId(),
                                                                    ioTSmart.getType(), successStatus, successStatus1);
                                                        }

                                                        @Override
                                                        public void onFailure(int code, String msg) {
                                                            ILogR.D(TAG, "Upgrade to smart motion not detected failure when create smart cause code: ",
                                                                    code, " and message: ", msg);
                                                            successStatus.onStatus(false);
                                                        }
                                                    });
                                            return;
                                        }

                                        // Plain automations bind only the first trigger of the
                                        // list, the single one getUpgradeAutomationToSmart adds.
                                        IoTSmartTrigger ioTSmartTrigger = ioTUpgradeToSmart.getIoTSmartTriggers().get(0);
                                        ioTSmartTrigger.setSmartId(ioTSmart.getUuid());
                                        bindSmartTrigger(ioTSmartTrigger, new RequestCallback<IoTSmartTrigger>() {
                                            @Override
                                            public void onSuccess(IoTSmartTrigger ioTSmartTrigger) {
                                                startDeleteOldSmart(0, ioTUpgradeToSmart.getDeleteId(),
                                                        ioTSmart.getType(), successStatus, successStatus1);
                                            }

                                            @Override
                                            public void onFailure(int code, String msg) {
                                                ILogR.D(TAG, "Upgrade to smart trigger failure when create smart cause code: ",
                                                        code, " and message: ", msg);
                                                successStatus.onStatus(false);
                                            }
                                        });
                                        return;
                                    }

                                    // Reached only for a smart type other than 0, 1 or 2; nothing
                                    // more is bound.
                                    successStatus.onStatus(true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ILogR.D(TAG, "Upgrade to smart failure when create smart cause code: ",
                                code, " and message: ", msg);
                        successStatus.onStatus(false);
                    }
                });
    }

    /**
     * Deletes the old records one after another, starting each from the previous success. The type
     * picks the handler: 0 scenarios, 1 schedules, 2 automations. A failure reports false to both
     * callbacks and stops the chain. After the last record, callback1 gets true, and an empty list
     * reports true at once.
     */
    private void startDeleteOldSmart(int index, ArrayList<String> deleteId, int type,
                                     SuccessStatus callback, SuccessStatus callback1) {
        if (index < deleteId.size()) {
            RequestCallback requestCallback = new RequestCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    startDeleteOldSmart(index + 1, deleteId, type, callback, callback1);
                }

                @Override
                public void onFailure(int code, String msg) {
                    ILogR.D(TAG, "Delete old scenario failure cause code: ",
                            code, " and message: ", msg);
                    callback.onStatus(false);
                    callback1.onStatus(false);
                }
            };

            // For types 0 to 2, exactly one of the three checks matches, so each record is deleted
            // by the handler of its old kind.
            if (type == 0) {
                SmartSdk.scenarioHandler().delete(deleteId.get(index), requestCallback);
            }

            if (type == 2) {
                SmartSdk.automationHandler().delete(deleteId.get(index), requestCallback);
            }

            if (type == 1) {
                SmartSdk.scheduleHandler().delete(deleteId.get(index), requestCallback);
            }
        } else {
            callback1.onStatus(true);
        }
    }

    /**
     * callback receives false from a failed delete, and true once every delete is done.
     */
    @Override
    public void deleteOldSmarts(IoTUpgradeToSmart ioTUpgradeToSmart, SuccessStatus callback) {
        // Public entry to the same delete chain, using the upgrade's smart type to choose the
        // handler. The wrapper forwards only true, because the chain already reports false to
        // callback directly.
        startDeleteOldSmart(0, ioTUpgradeToSmart.getDeleteId(),
                ioTUpgradeToSmart.getIoTSmart().getType(), callback, new SuccessStatus() {
                    @Override
                    public void onStatus(boolean s) {
                        if (s) {
                            callback.onStatus(true);
                        }
                    }
                });
    }

    /**
     * Binds the upgrade's commands through bindDeviceSmartCmd one at a time, each started from the
     * previous success, in list order. The first failure reports false to both callbacks and stops
     * the rest; after the last one, callback1 gets true.
     */
    private void upgradeSmartCmd(int index, ArrayList<IoTSmartCmd> ioTSmartCmds, IoTSmart ioTSmart,
                                 SuccessStatus callback, SuccessStatus callback1) {
        if (index < ioTSmartCmds.size()) {
            bindDeviceSmartCmd(ioTSmart.getUuid(),
                    ioTSmartCmds.get(index).getTargetId(),
                    ioTSmartCmds.get(index).getCmds(), new RequestCallback<IoTSmartCmd>() {
                        @Override
                        public void onSuccess(IoTSmartCmd ioTSmartCmd) {
                            upgradeSmartCmd(index + 1, ioTSmartCmds, ioTSmart, callback, callback1);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ILogR.D(TAG, "Upgrade to smart cmd failure when create smart cause code: ",
                                    code, " and message: ", msg);
                            callback.onStatus(false);
                            callback1.onStatus(false);
                        }
                    });
        } else {
            callback1.onStatus(true);
        }
    }

    /**
     * Converts every old command of a scenario and merges the results by device uuid; when two old
     * commands name the same device, the one met last in map order wins.
     */
    private HashMap<String, IoTSmartCmd> convertToSmartCmds(HashMap<String, IoTCmdOldExt> ioTCmdOldExts) {
        HashMap<String, IoTSmartCmd> ioTSmartCmds = new HashMap<>();
        for (IoTCmdOldExt ioTCmdOldExt : ioTCmdOldExts.values()) {
            for (Map.Entry<String, IoTSmartCmd> entry : convertToSmartCmds(ioTCmdOldExt, ioTCmdOldExt.getDelay()).entrySet()) {
                ioTSmartCmds.put(entry.getKey(), entry.getValue());
            }
        }
        return ioTSmartCmds;
    }

    /**
     * Turns one old command into per-device smart commands. targetTo 1 names devices directly.
     * Values 2 and 3 take every stored device whose groupId or locationId equals the target id,
     * keeping those whose devType or devSubType equals deviceType, or all of them when deviceType
     * is 0. Any other targetTo gives an empty map. An exception stops the walk, and the map built
     * so far is returned.
     */
    private HashMap<String, IoTSmartCmd> convertToSmartCmds(IoTCmdOld ioTCmdOld, long delay) {
        int targetTo = ioTCmdOld.getTargetTo();
        // The old cmd's device type (0 for all) picks the devices of a group or location target.
        int deviceType = ioTCmdOld.getDeviceType();
        // The delay arrives in milliseconds and is cut to whole seconds: 2500 becomes 2 and 999
        // becomes 0.
        int delaySeconds = (int) (delay / 1000L);
        int[] cmd = ioTCmdOld.getValue().convertToIntValues();
        HashMap<String, IoTSmartCmd> ioTSmartCmds = new HashMap<>();

        // 1: single devices, 2: devices of a group, 3: devices of a location
        if (targetTo != 1 && targetTo != 2 && targetTo != 3) {
            return ioTSmartCmds;
        }

        try {
            for (Map.Entry<String, IoTTargetInfo[]> entry : ioTCmdOld.getTargets().entrySet()) {
                for (IoTTargetInfo info : entry.getValue()) {
                    if (targetTo == 1) {
                        // A direct device target that is no longer stored is skipped.
                        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", info.getId());
                        if (rogoDevice != null) {
                            IoTSmartCmd ioTSmartCmd = convertIoTCmdToSmartCmd(rogoDevice.getUuid(), 1, rogoDevice.getDevType(),
                                    info.getElements(), cmd, delaySeconds);
                            if (ioTSmartCmd != null) {
                                ioTSmartCmds.put(rogoDevice.getUuid(), ioTSmartCmd);
                            }
                        }
                        continue;
                    }

                    // Example: targetTo 2 with target id g1 reads all devices whose groupId is g1.
                    String field = targetTo == 2 ? "groupId" : "locationId";
                    for (RogoDevice rogoDevice : RogoApp.dao().getItems(RogoDevice.class, field, info.getId())) {
                        if (rogoDevice != null && (deviceType == 0 || rogoDevice.getDevType() == deviceType
                                || rogoDevice.getDevSubType() == deviceType)) {
                            IoTSmartCmd ioTSmartCmd = convertIoTCmdToSmartCmd(rogoDevice.getUuid(), 1, rogoDevice.getDevType(),
                                    info.getElements(), cmd, delaySeconds);
                            if (ioTSmartCmd != null) {
                                ioTSmartCmds.put(rogoDevice.getUuid(), ioTSmartCmd);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogR.E("executeIoTCmdExt", e);
        }
        return ioTSmartCmds;
    }

    /**
     * Builds one smart command for a device target, giving each element its own IoTTargetCmd with
     * the same delay and values. A repeated element keeps a single entry. An empty element array
     * gives an empty map, which bindSmartCmd later refuses with "cmd does not have elements". The
     * row is marked type 0 with cfm 1.
     */
    private IoTSmartCmd convertIoTCmdToSmartCmd(String targetId, int target, int filter,
                                                int[] elements, int[] cmd, int delay) {

        HashMap<Integer, IoTTargetCmd> ioTTargetCmds = new HashMap<>();
        IoTSmartCmd ioTSmartCmd = new IoTSmartCmd();
        ioTSmartCmd.setTargetId(targetId);
        ioTSmartCmd.setTarget(target);

        // Elements become keys: [0, 1] gives two entries with the same delay and values.
        for (int num : elements) {
            ioTTargetCmds.put(num, new IoTTargetCmd(delay, cmd));
        }

        ioTSmartCmd.setCmds(ioTTargetCmds);
        ioTSmartCmd.setFilter(filter);
        ioTSmartCmd.setType(0);
        ioTSmartCmd.setCfm(1);
        return ioTSmartCmd;
    }

    @Override
    public IoTReverseOnOff getSmartReverseOnOff(String smartId) {
        return SmartUtils.getSmartFeatureReverseOnOff(smartId);
    }

    /**
     * Binds a reverse on/off smart as one type-0 trigger, like the notification bind but checked
     * with SmartUtils.isValidSmartReverse and written with timeCfg {3, waitingTime}. The result is
     * read back through getSmartReverseOnOff.
     */
    @Override
    public void bindSmartFeatureReverseOnOff(IoTReverseOnOff ioTReverseOnOff, RequestCallback<IoTReverseOnOff> requestCallback) {
        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", ioTReverseOnOff.getSmartId());
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", ioTReverseOnOff.getDevId());
        if (rogoSmart == null || rogoDevice == null) {
            requestCallback.onFailure(-1, "smart or device not found");
        } else {
            if (SmartUtils.isValidSmartReverse(ioTReverseOnOff)) {
                RogoSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{ioTReverseOnOff.getSmartId(), 0});
                if (trigger == null) {
                    trigger = new RogoSmartTrigger();
                    trigger.setType(0);
                    trigger.setSmartId(rogoSmart.getUuid());
                }

                trigger.setDevId(ioTReverseOnOff.getDevId());
                trigger.setElm(ioTReverseOnOff.getElm());
                trigger.setCondition(ioTReverseOnOff.getCondition());
                trigger.setValue(ioTReverseOnOff.getValue());
                trigger.setTimeJob(ioTReverseOnOff.getTimeJob());
                // As with motion-not-detected, the first value is 3, with waitingTime in the
                // second slot.
                trigger.setTimeCfg(new int[]{3, ioTReverseOnOff.getWaitingTime()});
                trigger.invalidateMix(rogoDevice.getEid());
                trigger.setLocId(service.getAppLocationIdInternal());
                trigger.setElmExt(0);
                trigger.setConditionExt(0);
                trigger.setValueExt((int[]) null);

                ILogR.D(TAG, "bindSmartFeatureSelfReverse", new JsonUtils().toJson(trigger));

                service.bindSmartTrigger(rogoSmart, trigger, null, new RequestHttpCallback<RogoSmartTrigger>() {
                    @Override
                    public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                        requestCallback.onSuccess(getSmartReverseOnOff(rogoSmart.getUuid()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        requestCallback.onFailure(code, msg);
                    }
                });
            } else {
                ILogR.D(TAG, "isValidSmartNotification false");
                requestCallback.onFailure(-1, "input for smart self reverse not valid: maybe cause other IoTSmartSelfReverse has the same time job or it has no time job");
            }
        }
    }

    @Override
    public IoTSmartDimmerScene getSmartDimmerScene(String smartId) {
        return SmartUtils.getSmartFeatureDimmerScene(smartId);
    }

    /**
     * Binds a dimmer scene as one type-0 trigger on a device whose devType is 0x25. The trigger
     * gets element 0, condition 0, the value from buildValues and cleared ext fields. Its timeCfg
     * is not written, so a reused trigger keeps its earlier one.
     */
    @Override
    public void bindSmartDimmerScene(IoTSmartDimmerScene ioTSmartDimmerScene, RequestCallback<IoTSmartDimmerScene> requestCallback) {
        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "uuid", ioTSmartDimmerScene.getSmartId());
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", ioTSmartDimmerScene.getDevId());
        // A missing smart, a missing device and a device of another devType all give the same -1
        // message.
        if (rogoSmart == null || rogoDevice == null || rogoDevice.getDevType() != 0x25) {
            requestCallback.onFailure(-1, "Device not valid!");
        } else {
            // Validate before insert trigger
            if (SmartUtils.isValidDimmerScene(ioTSmartDimmerScene)) {
                RogoSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{ioTSmartDimmerScene.getSmartId(), 0});
                if (trigger == null) {
                    trigger = new RogoSmartTrigger();
                    trigger.setType(0);
                    trigger.setSmartId(rogoSmart.getUuid());
                }

                trigger.setDevId(ioTSmartDimmerScene.getDevId());
                trigger.setElm(0);
                trigger.setCondition(0);
                trigger.setValue(ioTSmartDimmerScene.buildValues());
                trigger.setTimeJob(ioTSmartDimmerScene.getTimeJob());
                trigger.invalidateMix(rogoDevice.getEid());
                trigger.setLocId(service.getAppLocationIdInternal());
                trigger.setElmExt(0);
                trigger.setConditionExt(0);
                trigger.setValueExt((int[]) null);

                ILogR.D(TAG, "bindSmartDimmerScene", new JsonUtils().toJson(trigger));

                service.bindSmartTrigger(rogoSmart, trigger, null, new RequestHttpCallback<RogoSmartTrigger>() {
                    @Override
                    public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                        // Success returns the caller's own input object, not a copy read back from
                        // the store.
                        requestCallback.onSuccess(ioTSmartDimmerScene);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        requestCallback.onFailure(code, msg);
                    }
                });
            } else {
                ILogR.D(TAG, "isValidSmartNotification false");
                requestCallback.onFailure(-1, "input for smart dimmer scene not valid: maybe cause other IoTSmartDimmerScene has the same time job or it has no time job");
            }
        }
    }
}
