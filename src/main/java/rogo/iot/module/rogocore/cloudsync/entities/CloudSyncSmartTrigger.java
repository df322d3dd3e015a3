/*
 * Keeps smart triggers in the local DAO in step with the cloud API. Each method builds an Api
 * request with apiExecutorService and hands it to callApi. Its success hook writes the local store
 * through RogoApp.dao() before notifying the caller. Error hooks pass the code and message through
 * and leave local data unchanged. A full trigger sync also records the RogoSmartTrigger schema
 * version in AppPref.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.smarttrigger.ApiAddSmartTrigger;
import rogo.iot.module.rogocore.api.smarttrigger.ApiDeleteSmartTrigger;
import rogo.iot.module.rogocore.api.smarttrigger.ApiGetSmartTrigger;
import rogo.iot.module.rogocore.api.smarttrigger.ApiGetSmartTriggers;
import rogo.iot.module.rogocore.api.smarttrigger.ApiGetSmartTriggersByDevId;
import rogo.iot.module.rogocore.api.smarttrigger.ApiUpdateSmartTrigger;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

/**
 * Cloud sync of smart triggers.
 */
public abstract class CloudSyncSmartTrigger extends CloudSyncScenario {
    private final String TAG = "CloudDbSmartTrigger";

    public CloudSyncSmartTrigger(Context context) {
        super(context);

    }

    public CloudSyncSmartTrigger(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }


    public void addSmartTrigger(RogoSmartTrigger smartTrigger, RequestHttpCallback<RogoSmartTrigger> requestHttpCallback) {
        // The trigger is sent as JSON. The server's returned trigger, not the smartTrigger
        // argument, is what gets stored and passed on.
        callApi(new ApiAddSmartTrigger(getJsonUtils().toJson(smartTrigger), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoSmartTrigger rogoSmartTrigger) {
                RogoApp.dao().insertWithOnConflict(rogoSmartTrigger);
                requestHttpCallback.onSuccess(rogoSmartTrigger);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void updateSmartTrigger(RogoSmartTrigger smartTrigger, RequestHttpCallback<RogoSmartTrigger> requestHttpCallback) {
        ILogR.D("updateSmartTrigger ", new JsonUtils().toJson(smartTrigger));
        // Unlike the add path, this request's success hook receives only a result string. So the
        // caller's own smartTrigger object is what gets stored locally and returned.
        callApi(new ApiUpdateSmartTrigger(getJsonUtils().toJson(smartTrigger), apiExecutorService) {
            @Override
            protected void onResult(String result) {
                RogoApp.dao().insertWithOnConflict(smartTrigger);
                requestHttpCallback.onSuccess(smartTrigger);
                // Logged after the callback, with the raw server result and the trigger's timeCfg
                // array.
                ILogR.D("updateSmartTrigger ", result, Arrays.toString(smartTrigger.getTimeCfg()));
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void removeSmartTrigger(String scenarioTriggerId, RequestHttpCallback<RogoSmartTrigger> requestHttpCallback) {
        callApi(new ApiDeleteSmartTrigger(scenarioTriggerId, apiExecutorService) {
            @Override
            protected void onResult(String deleted) {
                // Only the id was given, so the trigger is looked up locally by uuid after the
                // server confirms. If it is not in the DAO, nothing is removed and neither
                // callback is called.
                RogoSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class,"uuid", scenarioTriggerId);
                if (trigger != null) {
                    RogoApp.dao().removeItem(trigger);
                    // The success path accepts a null callback. The error path below calls
                    // requestHttpCallback without a check, so it needs a non-null one.
                    if (requestHttpCallback != null) {
                        requestHttpCallback.onSuccess(trigger);
                    }
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void syncSmartTrigger(String id, RequestHttpCallback<RogoSmartTrigger> syncRequest) {
        // Fetches one trigger by id and stores the server copy before calling back.
        callApi(new ApiGetSmartTrigger(id, apiExecutorService) {
            @Override
            protected void onItemResponse(RogoSmartTrigger rogoSmartTrigger) {
                RogoApp.dao().insertWithOnConflict(rogoSmartTrigger);
                syncRequest.onSuccess(rogoSmartTrigger);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                syncRequest.onFailure(code, errorMsg);
            }
        });
    }


    public void syncSmartTriggers(SuccessStatusCallback successStatusCallback) {
        callApi(new ApiGetSmartTriggers(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoSmartTrigger> arrayMult) {
                // Clearing first makes the local trigger table match the server list exactly.
                // Inserting first and then clearing would lose the data, and an empty list empties
                // the table.
                RogoApp.dao().clearDb(RogoSmartTrigger.class);
                RogoApp.dao().insertOrReplaceMultiItems(arrayMult);

                successStatusCallback.onSuccess();
                // Runs after the success callback. It saves the version value from
                // RogoSmartTrigger's DaoEntity annotation under KEY_SM_TRIGGER_DB_VER, so the
                // stored number matches the trigger schema that was just synced.
                AppPref.instance().setInt(AppPrefKey.KEY_SM_TRIGGER_DB_VER,RogoSmartTrigger.class.getAnnotation(DaoEntity.class).version());
            }

            @Override
            protected void onError(int code, String errorMsg) {
                successStatusCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void syncSmartTriggerByDevId(String devId, SuccessStatusCallback successStatusCallback) {
        callApi(new ApiGetSmartTriggersByDevId(devId, apiExecutorService) {


            @Override
            protected void onItemResponse(ArrayList<RogoSmartTrigger> rogoSmartTriggers) {

            }

            @Override
            protected void onError(int code, String errorMsg) {
                successStatusCallback.onFailure(code, errorMsg);
            }


        });
    }
}
