/*
 * Adds, updates, removes and syncs smart schedules, which are stored in RogoApp.dao(). The same
 * responses can also arrive as legacy RogoScheduleOld items, which are kept in
 * RogoApp.scheduleDb(). The API classes route each reply either to onItemResponse or to
 * onOldItemResponse, so every sync method handles both forms. addSmartSchedule stamps the current
 * endpoint and location id onto the schedule before sending it.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.smartschedule.ApiAddSmartSchedule;
import rogo.iot.module.rogocore.api.smartschedule.ApiDeleteSmartSchedule;
import rogo.iot.module.rogocore.api.smartschedule.ApiGetSmartSchedule;
import rogo.iot.module.rogocore.api.smartschedule.ApiGetSmartSchedules;
import rogo.iot.module.rogocore.api.smartschedule.ApiUpdateSmartSchedule;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public abstract class CloudSyncSchedules extends CloudSyncAutomation{
    private final String TAG = "CloudDbSchedules";

    public CloudSyncSchedules(Context context) {
        super(context);
    }

    public CloudSyncSchedules(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }

    public void addSmartSchedule(RogoSmartSchedule rogoSmartSchedule, RequestHttpCallback<RogoSmartSchedule> requestHttpCallback) {
        // The caller's object itself is changed here, so the endpoint and location id are also set
        // on it after the call.
        rogoSmartSchedule.setEndpoint(getEndpoint());
        rogoSmartSchedule.setLocationId(getAppLocationId());
        callApi(new ApiAddSmartSchedule(getJsonUtils().toJson(rogoSmartSchedule), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoSmartSchedule data) {
                RogoApp.dao().insertWithOnConflict(data);
                requestHttpCallback.onSuccess(data);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void updateSmartSchedule(RogoSmartSchedule rogoSmartSchedule, RequestHttpCallback<RogoSmartSchedule> requestHttpCallback) {
        // Unlike add, update sends the schedule as given, without setting the endpoint or location
        // id.
        callApi(new ApiUpdateSmartSchedule(getJsonUtils().toJson(rogoSmartSchedule), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoSmartSchedule data) {
                RogoApp.dao().insertWithOnConflict(data);
                requestHttpCallback.onSuccess(data);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void removeSmartSchedule(String id, RequestHttpCallback<RogoSmartSchedule> requestHttpCallback) {
        callApi(new ApiDeleteSmartSchedule(id, apiExecutorService) {
            @Override
            protected void onResult(String response) {
                // Removing the local copy happens after the server confirms; if no local copy
                // exists, success is still reported with null.
                RogoSmartSchedule schedule = RogoApp.dao().getItem(RogoSmartSchedule.class, "uuid", id);
                if (schedule != null) {
                    RogoApp.dao().removeItem(schedule);
                    requestHttpCallback.onSuccess(schedule);
                } else {
                    requestHttpCallback.onSuccess(null);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void syncSmartSchedules(final SuccessStatusCallback syncDataCallback) {
        callApi(new ApiGetSmartSchedules(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoSmartSchedule> data) {
                // The new-format table is fully replaced; in this branch syncDataCallback is not
                // called, and only the old-format branch below calls onSuccess.
                RogoApp.dao().clearDb(RogoSmartSchedule.class);
                RogoApp.dao().insertOrReplaceMultiItems(data);
            }

            @Override
            protected void onOldItemResponse(ArrayList<RogoScheduleOld> data) {
                // Old schedules replace the whole scheduleDb content and are inserted one at a
                // time.
                RogoApp.scheduleDb().clear();
                for (RogoScheduleOld rogoSchedule : data) {
                    RogoApp.scheduleDb().insert(rogoSchedule);
                }
                syncDataCallback.onSuccess();
                ILogR.D("onOldItemResponse ");
            }

            @Override
            protected void onError(int code, String errorMsg) {
                syncDataCallback.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * A new-format reply goes to syncScheduleCallback and an old-format reply to
     * syncScheduleOldCallback; errors are reported only through syncScheduleCallback.
     */
    public void syncSmartSchedule(String scheduleId, final RequestHttpCallback<RogoSmartSchedule> syncScheduleCallback,
                                       final RequestHttpCallback<RogoScheduleOld> syncScheduleOldCallback) {
        callApi(new ApiGetSmartSchedule(scheduleId, apiExecutorService) {

            @Override
            protected void onOldItemResponse(RogoScheduleOld data) {
                // The label is copied up from extra info when it is present, so stored old
                // schedules carry it at the top level.
                if (data.getExtraInfo() != null) {
                    data.setLabel(data.getExtraInfo().getLabel());
                }
                RogoApp.scheduleDb().insert(data);
                syncScheduleOldCallback.onSuccess(data);
            }

            @Override
            protected void onItemResponse(RogoSmartSchedule data) {
                // A schedule without updatedAt is rejected with code 24 and is not stored.
                if (data.getUpdatedAt() == null) {
                    syncScheduleCallback.onFailure(24, "wrong updateAt");
                } else {
                    RogoApp.dao().insertWithOnConflict(data);
                    syncScheduleCallback.onSuccess(data);
                }

            }

            @Override
            protected void onError(int code, String errorMsg) {
                syncScheduleCallback.onFailure(code, errorMsg);
            }
        });
    }


}
