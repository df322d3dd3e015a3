/*
 * Mirrors create, read, update and delete of smarts and smart commands between a cloud API and the
 * local DAO. Each public method builds an Api request object, serialising the entity with
 * getJsonUtils() when a body is needed and passing apiExecutorService to it. The method then hands
 * the request to callApi and overrides its response hooks. Where a success hook does work, it
 * writes the local store through RogoApp.dao() before notifying the caller, so a listener that
 * reads the DAO sees the new data. Error hooks pass the code and message through and leave local
 * data unchanged. The plural sync methods replace a whole local table with the server's list.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.smart.ApiAddSmart;
import rogo.iot.module.rogocore.api.smart.ApiDeleteSmart;
import rogo.iot.module.rogocore.api.smart.ApiGetSmart;
import rogo.iot.module.rogocore.api.smart.ApiGetSmarts;
import rogo.iot.module.rogocore.api.smart.ApiGetSmartsByOwner;
import rogo.iot.module.rogocore.api.smart.ApiUpdateSmart;
import rogo.iot.module.rogocore.api.smartcmd.ApiAddSmartCmd;
import rogo.iot.module.rogocore.api.smartcmd.ApiDeleteSmartCmd;
import rogo.iot.module.rogocore.api.smartcmd.ApiGetSmartCmd;
import rogo.iot.module.rogocore.api.smartcmd.ApiGetSmartCmds;
import rogo.iot.module.rogocore.api.smartcmd.ApiUpdateSmartCmd;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

/**
 * Cloud sync of smarts and smart commands.
 */
public abstract class CloudSyncSmart extends CloudSyncState {
    private final String TAG = "CloudDbSmart";

    public CloudSyncSmart(Context context) {
        super(context);
    }

    public CloudSyncSmart(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }

    /**
     * Add smart.
     *
     * @param requestHttpCallback the request status callback
     * @param rogoSmartAdd        the smart to add
     */
    public void addSmart(RogoSmart rogoSmartAdd, RequestHttpCallback<RogoSmart> requestHttpCallback) {
        // The smart is sent as JSON. The object the server returns, not rogoSmartAdd, is what gets
        // stored and handed back, so the caller sees the server's copy.
        callApi(new ApiAddSmart(getJsonUtils().toJson(rogoSmartAdd), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoSmart rogoSmart) {
                // Storing before notifying lets the callback read the new smart from the DAO.
                // requestHttpCallback must be non-null here, since it is called without a check.
                RogoApp.dao().insertWithOnConflict(rogoSmart);
                requestHttpCallback.onSuccess(rogoSmart);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * Update smart label.
     *
     * @param requestHttpCallback the request status callback
     * @param scenarioId          the smart id
     * @param newLabel            the new label
     */
    public void updateSmartLabel(String scenarioId, String newLabel, RequestHttpCallback<RogoSmart> requestHttpCallback) {
        // The request body is built from a RogoSmart with only uuid and label set, rather than
        // from a full stored smart.
        RogoSmart rogoSmart = new RogoSmart();
        rogoSmart.setUuid(scenarioId);
        rogoSmart.setLabel(newLabel);
        callApi(new ApiUpdateSmart(getJsonUtils().toJson(rogoSmart), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoSmart rogoSmart) {
                // The smart stored here is the one the server returns, not the partial object
                // built above, so the local value comes from the server response.
                RogoApp.dao().insertWithOnConflict(rogoSmart);
                requestHttpCallback.onSuccess(rogoSmart);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * Delete smart together with its commands, triggers and schedules.
     *
     * @param requestHttpCallback the request status callback
     * @param scenario            the smart to delete
     */
    public void deleteSmart(RogoSmart scenario, RequestHttpCallback<RogoSmart> requestHttpCallback) {
        // Only the uuid is sent. Local data is touched only after the server confirms, so a failed
        // delete keeps the smart and its children locally.
        callApi(new ApiDeleteSmart(scenario.getUuid(), apiExecutorService) {
            @Override
            protected void onResult(String itemId) {
                // Local cascade keyed by the deleted smart's uuid: first the smart itself, then
                // commands and triggers matched on their smartId column, then schedules matched on
                // ownerId.
                RogoApp.dao().removeItem(scenario);
                RogoApp.dao().removeItem(RogoSmartCmd.class, "smartId", scenario.getUuid());
                RogoApp.dao().removeItem(RogoSmartTrigger.class, "smartId", scenario.getUuid());
                RogoApp.dao().removeItem(RogoSmartSchedule.class, "ownerId", scenario.getUuid());
                // Unlike most methods here, this one accepts a null callback. The delete and the
                // local cleanup still happen without it.
                if (requestHttpCallback != null)
                    requestHttpCallback.onSuccess(scenario);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                if (requestHttpCallback != null)
                    requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * Get smart.
     *
     * @param requestHttpCallback the request status callback
     * @param smartId             the smart id
     */
    public void syncSmart(final String smartId, RequestHttpCallback<RogoSmart> requestHttpCallback) {

        // Fetches one smart by id and stores the server copy before returning it through the
        // callback.
        callApi(new ApiGetSmart(smartId, apiExecutorService) {
            @Override
            protected void onItemResponse(RogoSmart rogoSmart) {
                RogoApp.dao().insertWithOnConflict(rogoSmart);
                requestHttpCallback.onSuccess(rogoSmart);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * Gets all smart.
     *
     * @param syncDataCallback the cloud db callback
     */
    public void syncSmarts(SuccessStatusCallback syncDataCallback) {
        callApi(new ApiGetSmarts(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoSmart> arrayMult) {
                // Clearing before inserting makes the local smart table an exact copy of the
                // server list, so smarts deleted elsewhere disappear locally. Swapping the two
                // calls would wipe the fresh data. An empty list leaves the table empty.
                RogoApp.dao().clearDb(RogoSmart.class);
                RogoApp.dao().insertOrReplaceMultiItems(arrayMult);
                syncDataCallback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorMsg) {
                syncDataCallback.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * Get smarts by owner id.
     *
     * @param ownerId             the owner id
     * @param requestHttpCallback the request status callback
     */
    public void syncSmartByOwner(String ownerId, RequestHttpCallback<RogoSmart> requestHttpCallback) {
        callApi(new ApiGetSmartsByOwner(ownerId, apiExecutorService) {

            @Override
            protected void onItemResponse(ArrayList<RogoSmart> rogoSmarts) {

            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }


    public void addSmartCmd(RogoSmartCmd rogoSmartCmdNew, RequestHttpCallback<RogoSmartCmd> requestHttpCallback) {
        // Works like addSmart but for a command: the command the server returns is stored, then
        // passed to the callback.
        callApi(new ApiAddSmartCmd(getJsonUtils().toJson(rogoSmartCmdNew), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoSmartCmd rogoSmartCmd) {
                RogoApp.dao().insertWithOnConflict(rogoSmartCmd);
                requestHttpCallback.onSuccess(rogoSmartCmd);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);

            }
        });
    }

    public void updateSmartCmd(RogoSmartCmd rogoSmartCmdUpdate, RequestHttpCallback<RogoSmartCmd> requestHttpCallback) {
        // The whole command is sent as JSON. On success the server's returned version, not
        // rogoSmartCmdUpdate, is stored with insertWithOnConflict and given to the callback.
        callApi(new ApiUpdateSmartCmd(getJsonUtils().toJson(rogoSmartCmdUpdate), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoSmartCmd rogoSmartCmd) {
                RogoApp.dao().insertWithOnConflict(rogoSmartCmd);
                requestHttpCallback.onSuccess(rogoSmartCmd);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);

            }
        });
    }

    public void removeSmartCmd(RogoSmartCmd rogoSmartCmdRemove, RequestHttpCallback<RogoSmartCmd> requestHttpCallback) {
        // Only the uuid is sent. The result string is not inspected; any result counts as success.
        callApi(new ApiDeleteSmartCmd(rogoSmartCmdRemove.getUuid(), apiExecutorService) {
            @Override
            protected void onResult(String result) {
                // Removes the caller's own object from the DAO, because the delete response
                // carries no entity.
                RogoApp.dao().removeItem(rogoSmartCmdRemove);
                requestHttpCallback.onSuccess(rogoSmartCmdRemove);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void syncSmartCmd(String cmdId, RequestHttpCallback<RogoSmartCmd> requestHttpCallback) {
        // Fetches one command by id and stores the server copy before calling back.
        callApi(new ApiGetSmartCmd(cmdId, apiExecutorService) {
            @Override
            protected void onItemResponse(RogoSmartCmd rogoSmartCmd) {
                RogoApp.dao().insertWithOnConflict(rogoSmartCmd);
                requestHttpCallback.onSuccess(rogoSmartCmd);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void syncSmartCmds(SuccessStatusCallback syncDataCallback) {
        callApi(new ApiGetSmartCmds(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoSmartCmd> arrayMult) {
                // Replaces the whole local command table, in the same clear-then-insert order as
                // syncSmarts and for the same reason.
                RogoApp.dao().clearDb(RogoSmartCmd.class);
                RogoApp.dao().insertOrReplaceMultiItems(arrayMult);
                syncDataCallback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorMsg) {
                syncDataCallback.onFailure(code, errorMsg);
            }
        });
    }
}
