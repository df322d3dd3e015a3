/*
 * Adds group member sync on top of group sync, using the same request-then-store pattern. Each
 * method passes a request with overridden hooks to callApi. Successful replies are written through
 * RogoApp.dao() and reported to the callback, and errors go to onFailure unchanged. Unlike groups,
 * members are only stored in the dao, and the RogoApp cache is not touched.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.groupmember.ApiDeleteGroupMember;
import rogo.iot.module.rogocore.api.groupmember.ApiGetGroupMember;
import rogo.iot.module.rogocore.api.groupmember.ApiGetGroupMembers;
import rogo.iot.module.rogocore.api.groupmember.ApiUpdateGroupMember;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoGroupMember;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public abstract class CloudSyncGroupMember extends CloudSyncGroup {

    private final String TAG = "CloudDbGroupMember";

    public CloudSyncGroupMember(Context context) {
        super(context);
    }

    public CloudSyncGroupMember(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }

    public void updateGroupMember(RogoGroupMember rogoGroupMemberUpdate, final RequestHttpCallback<RogoGroupMember> requestHttpCallback) {
        this.callApi(new ApiUpdateGroupMember(getJsonUtils().toJson(rogoGroupMemberUpdate), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoGroupMember rogoGroupMember) {
                // The member returned by the server is what gets stored and reported, not the
                // argument, so server-side changes to the member are kept.
                RogoApp.dao().insertWithOnConflict(rogoGroupMember);
                requestHttpCallback.onSuccess(rogoGroupMember);
            }

            @Override
            protected void onError(int code, String errorCode) {
                requestHttpCallback.onFailure(code, errorCode);
            }
        });
    }

    public void removeGroupMember(final RogoGroupMember rogoGroupMember, final RequestHttpCallback<RogoGroupMember> requestHttpCallback) {
        // Only the member's uuid is sent. The local row is removed only after the server confirms,
        // and every error, including 404, is reported as a failure.
        this.callApi(new ApiDeleteGroupMember(rogoGroupMember.getUuid(), apiExecutorService) {
            @Override
            protected void onResult(String result) {
                RogoApp.dao().removeItem(rogoGroupMember);
                requestHttpCallback.onSuccess(rogoGroupMember);
            }

            @Override
            protected void onError(int code, String errorCode) {
                requestHttpCallback.onFailure(code, errorCode);
            }
        });
    }

    public void syncGroupMember(String uuid, final RequestHttpCallback<RogoGroupMember> syncGroupCallback) {
        this.callApi(new ApiGetGroupMember(apiExecutorService) {
            @Override
            protected void onItemResponse(RogoGroupMember rogoGroupMember) {
                // The fetched member is stored even when the caller passed a null callback, so
                // this can be used as a silent refresh.
                RogoApp.dao().insertWithOnConflict(rogoGroupMember);
                if (syncGroupCallback != null) {
                    syncGroupCallback.onSuccess(rogoGroupMember);
                }
            }

            @Override
            protected void onError(int code, String errorCode) {
                if (syncGroupCallback != null) {
                    syncGroupCallback.onFailure(code, errorCode);
                }
            }

            @Override
            protected String groupMemberUuid() {
                return uuid;
            }
        });
    }

    public void syncGroupMembers(final SuccessStatusCallback syncDataCallback) {
        this.callApi(new ApiGetGroupMembers(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoGroupMember> rogoMembers) {
                // Clearing first makes the table match the server list, so members missing from
                // the reply are deleted, and an empty reply leaves none.
                RogoApp.dao().clearDb(RogoGroupMember.class);
                RogoApp.dao().insertOrReplaceMultiItems(rogoMembers);
                syncDataCallback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorCode) {
                syncDataCallback.onFailure(code, errorCode);
            }
        });
    }
}
