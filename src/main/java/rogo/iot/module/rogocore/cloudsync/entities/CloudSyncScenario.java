/*
 * Handles deprecated scenarios. It keeps them in RogoApp.scenarioDb() rather than the dao used by
 * other entities. A delete, a full sync and a single sync each run one request through callApi.
 * The requests are built without apiExecutorService, and local storage changes only after the
 * server replies.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.api.scenario.ApiDeleteScenario;
import rogo.iot.module.rogocore.deprecated.api.scenario.ApiGetScenario;
import rogo.iot.module.rogocore.deprecated.api.scenario.ApiGetScenarios;
import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

@Deprecated
public abstract class CloudSyncScenario extends CloudSyncSmart {
    private final String TAG = "CloudDbScenario";

    public CloudSyncScenario(Context context) {
        super(context);
    }

    public CloudSyncScenario(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }

    public void deleteScenario(String scenarioId, final RequestHttpCallback<RogoScenario> deleteScenarioCallback) {
        callApi(new ApiDeleteScenario(scenarioId) {
            @Override
            protected void onResult(String response) {
                // The scenario is read before it is deleted so that the callback receives the
                // removed object.
                RogoScenario rogoScenario = RogoApp.scenarioDb().get(scenarioId);
                RogoApp.scenarioDb().delete(rogoScenario);
                // The delete and single-sync callbacks may be null; syncScenarios requires a
                // non-null callback.
                if (deleteScenarioCallback != null) {
                    deleteScenarioCallback.onSuccess(rogoScenario);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                if (deleteScenarioCallback != null) {
                    deleteScenarioCallback.onFailure(code, errorMsg);
                }
            }
        });
    }

    public void syncScenarios(final SuccessStatusCallback syncDataCallback) {
        callApi(new ApiGetScenarios() {
            @Override
            protected void onItemResponse(ArrayList<RogoScenario> data) {
                // Clearing before insertAll makes the local scenarios match the server list
                // exactly.
                RogoApp.scenarioDb().clear();
                RogoApp.scenarioDb().insertAll(data);
                syncDataCallback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorMsg) {
                syncDataCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void syncScenario(String scenarioId, final RequestHttpCallback<RogoScenario> syncScenarioCallback) {
        callApi(new ApiGetScenario(scenarioId) {
            @Override
            protected void onItemResponse(RogoScenario data) {
                // A single sync only inserts this scenario and leaves the others untouched.
                RogoApp.scenarioDb().insert(data);
                if (syncScenarioCallback != null) {
                    syncScenarioCallback.onSuccess(data);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                if (syncScenarioCallback != null) {
                    syncScenarioCallback.onFailure(code, errorMsg);
                }
            }
        });
    }


}
