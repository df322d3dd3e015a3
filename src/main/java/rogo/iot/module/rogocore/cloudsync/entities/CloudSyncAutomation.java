/*
 * Mirrors cloud automations into the local automation store. Each method sends a request through
 * the inherited callApi, and its response handler updates the store before telling the caller.
 * Bulk sync replaces the whole store with the fetched list, single sync inserts one item, and
 * delete removes the local copy once the cloud confirms.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.api.automation.ApiDeleteAutomation;
import rogo.iot.module.rogocore.deprecated.api.automation.ApiGetAutomation;
import rogo.iot.module.rogocore.deprecated.api.automation.ApiGetAutomations;
import rogo.iot.module.rogocore.entity.RogoAutomation;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

@Deprecated
public abstract class CloudSyncAutomation extends CloudSyncSmartTrigger {
    private final String TAG = "CloudDbAutomation";

    public CloudSyncAutomation(Context context) {
        super(context);
    }

    public CloudSyncAutomation(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }

    public void deleteAutomation(RogoAutomation rogoAutomation, RequestHttpCallback<RogoAutomation> requestHttpCallback) {
            callApi(new ApiDeleteAutomation(rogoAutomation.getUuid()) {
                @Override
                protected void onResult(String result) {
                    RogoApp.automationDb().delete(rogoAutomation);
                    if (requestHttpCallback != null) {
                        requestHttpCallback.onSuccess(rogoAutomation);
                    }
                }

                @Override
                protected void onError(int code, String errorMsg) {
                    // A 404 or 400 is taken to mean the automation is already gone, so control
                    // reroutes to onResult: the local row is still deleted and success is still
                    // reported.
                    if (code == 404 || code == 400) {
                        onResult(null);
                    } else if (requestHttpCallback != null) {
                        requestHttpCallback.onFailure(code, errorMsg);
                    }
                }

    });
    }

    public void syncAutomations(SuccessStatusCallback syncDataCallback) {
        callApi(new ApiGetAutomations() {
            @Override
            protected void onItemResponse(ArrayList<RogoAutomation> rogoAutomations) {
                // Clear-then-insert makes the store match the server list exactly, so rows missing
                // from the response are dropped.
                RogoApp.automationDb().clear();
                RogoApp.automationDb().insertAll(rogoAutomations);
                // Unlike the other callbacks in this class, this one is not null-checked, so
                // callers must pass one.
                syncDataCallback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorMsg) {
                syncDataCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void syncAutomation(String uuid, RequestHttpCallback<RogoAutomation> requestHttpCallback) {
        callApi(new ApiGetAutomation(uuid) {
            @Override
            protected void onItemResponse(RogoAutomation rogoAutomation) {
                // Only the fetched item is written; other stored automations are left as they are.
                RogoApp.automationDb().insert(rogoAutomation);
                if (requestHttpCallback != null) {
                    requestHttpCallback.onSuccess(rogoAutomation);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                if (requestHttpCallback != null) {
                    requestHttpCallback.onFailure(code, errorMsg);
                }
            }
        });
    }
}
