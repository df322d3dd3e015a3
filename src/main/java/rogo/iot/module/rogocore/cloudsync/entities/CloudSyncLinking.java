/*
 * Keeps the local store of account linkings in step with the cloud API. Each method sends one
 * request through callApi as an anonymous Api subclass. On a good reply it writes the result into
 * RogoApp.dao() and then calls the caller's callback, while error codes and messages are passed
 * through unchanged. disconnect runs the server delete and then hands the devices tied to that
 * linking to removeLinkedDevice, which deletes them through deleteDevice one after another before
 * reporting a single result.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.linking.ApiAddLinking;
import rogo.iot.module.rogocore.api.linking.ApiDeleteLinking;
import rogo.iot.module.rogocore.api.linking.ApiGetLinking;
import rogo.iot.module.rogocore.api.linking.ApiGetLinkings;
import rogo.iot.module.rogocore.api.linking.ApiLinkingRefreshToken;
import rogo.iot.module.rogocore.api.linking.ApiUpdateLinkingSpotifyCredentials;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoLinking;
import rogo.iot.module.rogocore.entity.extrainfo.LinkingExtraInfo;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;
import rogo.iot.module.rogocore.sdk.entity.IoTLinkingInfo;

public abstract class CloudSyncLinking extends CloudSyncSchedules {
    private String TAG = "CloudSyncLinking";

    public CloudSyncLinking(Context context) {
        super(context);
    }

    public CloudSyncLinking(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }

    /*linking*/
    public void syncLinkings(SuccessStatusCallback successStatusCallback) {
        callApi(new ApiGetLinkings(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoLinking> rogoLinkings) {
                ILogR.D(TAG, "ApiGetLinkings: ", new JsonUtils().toJson(rogoLinkings));
                // Clearing the table before inserting makes the local linkings an exact copy of
                // the server list, so linkings removed on the server disappear here too; an empty
                // list leaves the table empty.
                RogoApp.dao().clearDb(RogoLinking.class);
                RogoApp.dao().insertOrReplaceMultiItems(rogoLinkings);
                successStatusCallback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorMsg) {
                successStatusCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void syncLinking(String uuid, RequestHttpCallback<RogoLinking> syncRequest) {
        // Unlike the list request, this one is built from the uuid alone, without
        // apiExecutorService.
        callApi(new ApiGetLinking(uuid) {
            @Override
            protected void onItemResponse(RogoLinking rogoLinking) {
                // Only this one linking is written; other stored linkings are left as they are.
                RogoApp.dao().insertWithOnConflict(rogoLinking);
                syncRequest.onSuccess(rogoLinking);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                syncRequest.onFailure(code, errorMsg);
            }
        });
    }

    public void addLinkingByAuthorizationCode(String serviceId, int service, String authorizationCode, RequestHttpCallback<RogoLinking> requestHttpCallback) {
        // A null code fails at once with code 1 and sends no request; an empty string is not
        // caught here and is still sent.
        if (authorizationCode == null) {
            requestHttpCallback.onFailure(1, "Cannot find authentication code");
            return;
        }
        ILogR.D(TAG, "addLinkingByAuthorizationCode ", serviceId, service);
        JSONObject body = new JSONObject();
        // If a put throws, the exception is only logged and the request still goes out with
        // whatever fields were added before it.
        try {
            body.put("service", service);
            body.put("authCode", authorizationCode);
        } catch (Exception e) {
            e.printStackTrace();
            ILogR.D(TAG, "json put failure!!", e.getMessage());
        }
        // The body holds only service and authCode, for example {"service":2,"authCode":"..."};
        // serviceId is passed to the request separately.
        callApi(new ApiAddLinking(serviceId, body.toString(), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoLinking linking) {
                ILogR.D(TAG, "onItemResponse linking response ", linking.getUuid());

                RogoApp.dao().insertWithOnConflict(linking);
                requestHttpCallback.onSuccess(linking);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
                ILogR.D(TAG, "apiAddLinking onFailure ", code, errorMsg);
            }

        });
    }

    /**
     * Sends the credentials for a linking, plus deviceId when a device is given, and on a
     * confirmed reply stores the credentials in the linking's extra info and points the device at
     * this linking.
     */
    public void updateLinkingSpotifyCredentials(RogoLinking rogoLinking, String credentials, RogoDevice rogoDevice, RequestHttpCallback<Boolean> requestHttpCallback) {
        JSONObject body = new JSONObject();
        try {
            body.put("linkingId", rogoLinking.getUuid());
            body.put("credentials", credentials);
            if (rogoDevice != null) {
                body.put("deviceId", rogoDevice.getUuid());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ILogR.D(TAG, "json put failure!!", e.getMessage());
        }

        callApi(new ApiUpdateLinkingSpotifyCredentials(body.toString()) {
            @Override
            protected void onResult(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply with success false is reported as onSuccess(false), not as a
                    // failure; a reply without a success key or with invalid JSON throws and goes
                    // to onFailure with code 1.
                    if (jsonObject.getBoolean("success")) {
                        // Extra info is created here when missing, so that the credentials have
                        // somewhere to be stored.
                        if (rogoLinking.getExtraInfo() == null) {
                            rogoLinking.setExtraInfo(new LinkingExtraInfo());
                        }
                        rogoLinking.getExtraInfo().setCredentials(credentials);
                        RogoApp.dao().insertWithOnConflict(rogoLinking);
                        //update deviceId
                        if (rogoDevice != null) {
                            ILogR.D(TAG, "setLinkingSpotifyId " + rogoLinking.getUuid());
                            rogoDevice.getExtraInfo().setLinkingSpotifyId(rogoLinking.getUuid());
                            RogoApp.dao().insertWithOnConflict(rogoDevice);
                        }
                        requestHttpCallback.onSuccess(true);
                    } else {
                        // On a false reply nothing is written locally.
                        requestHttpCallback.onSuccess(false);
                    }
                } catch (Exception e) {
                    ILogR.D(TAG, "updateLinkingSpotifyCredentials parse failure ", e.getMessage());
                    requestHttpCallback.onFailure(1, "Invalid response: " + e.getMessage());
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
                ILogR.D(TAG, "apiAddLinking onFailure ", code, errorMsg);
            }

        });
    }

    /**
     * Deletes the linking on the server and, once that succeeds, removes the local row and every
     * device whose linkId equals this uuid.
     */
    public void disconnect(String uuid, SuccessStatusCallback successStatusCallback) {
        callApi(new ApiDeleteLinking(uuid, apiExecutorService) {
            @Override
            protected void onResult(String response) {
                ILogR.D(TAG, response);
                // The local linking is removed before its devices, so it is already gone even if a
                // device delete fails later.
                RogoApp.dao().removeItem(RogoLinking.class, "uuid", uuid);
                Collection<RogoDevice> rogoDeviceCollection = RogoApp.dao().getItems(RogoDevice.class, "linkId", uuid);
                if (rogoDeviceCollection != null) {
                    // The collection is copied into a list so that removeLinkedDevice can index
                    // it; an empty list reaches pos 0 >= size 0 and reports success at once.
                    removeLinkedDevice(0, new ArrayList<>(rogoDeviceCollection), new RequestHttpCallback<RogoDevice>() {
                        @Override
                        public void onSuccess(RogoDevice response) {
                            successStatusCallback.onSuccess();
                        }

                        @Override
                        public void onFailure(int errorCode, String message) {
                            successStatusCallback.onFailure(errorCode, message);

                        }
                    });
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                successStatusCallback.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * Deletes rogoDevices[pos] and, from that delete's success callback, calls itself with pos +
     * 1, so the deletes run one at a time in list order. With three devices the calls go 0, 1, 2,
     * 3, and at 3 the size check ends the chain. The first failure is passed on and stops the
     * chain, which leaves the later devices in place.
     */
    public void removeLinkedDevice(int pos, ArrayList<RogoDevice> rogoDevices, RequestHttpCallback<RogoDevice> requestCallback) {
        if (pos >= rogoDevices.size()) {
            ILogR.D(TAG, "removeLinkedDevice: success ");
            // The null argument only signals that the chain is done; it is not a device.
            requestCallback.onSuccess(null);
            return;
        }
        ILogR.D(TAG, "removeLinkedDevice: ", pos, rogoDevices.get(pos).getLabel());
        deleteDevice(rogoDevices.get(pos).getUuid(), new RequestHttpCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice response) {
                removeLinkedDevice(pos + 1, rogoDevices, requestCallback);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                requestCallback.onFailure(errorCode, message);
            }
        });
    }

    public void refreshToken(String uuid, RequestHttpCallback<IoTLinking> requestHttpCallback) {
        // The linking must already be stored locally; otherwise the call fails with code 1 and no
        // request is sent.
        RogoLinking rogoLinking = RogoApp.dao().getItem(RogoLinking.class, "uuid", uuid);
        if (rogoLinking == null) {
            requestHttpCallback.onFailure(1, "Linking does not exist!");
            return;
        }
        callApi(new ApiLinkingRefreshToken(uuid, apiExecutorService) {
            @Override
            protected void onItemResponse(IoTLinkingInfo ioTLinkingInfo) {
                // A null info leaves the stored linking as it is, but success is still reported
                // with it.
                if (ioTLinkingInfo != null) {
                    // The token comparison is only logged and decides nothing.
                    ILogR.D(TAG, "ApiLinkingRefreshToken: ",
                            ioTLinkingInfo.getAccessToken().equals(rogoLinking.getLinkingInfo().getAccessToken()));
                    rogoLinking.setLinkingInfo(ioTLinkingInfo);
                    RogoApp.dao().insertWithOnConflict(rogoLinking);
                }
                requestHttpCallback.onSuccess(rogoLinking);

            }

            @Override
            protected void onError(int code, String errorMsg) {
                requestHttpCallback.onFailure(code, errorMsg);
            }
        });
    }


}
