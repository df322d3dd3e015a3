/*
 * Implements third-party linking for the smart service. Cloud linkings are read from the local
 * store plus the signed-in account's extra info, created or refreshed through the cloud request
 * queue, and removed either as a Google assistant link or by deletion. Service handlers live in
 * the shared service's handler map and are connected only once sync is complete. Spotify linking
 * on a device uses device commands: a random pairing code is sent, a main-thread countdown ticks
 * each second, and the device's reply either saves the account into the device's extra info in the
 * cloud or fails. linkingDeviceId and linkSpotifyCallback track the one outstanding Spotify
 * request.
 */
package jalvelix;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.RequestLinkSpotifyAccountCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;
import rogo.iot.module.rogocore.sdk.entity.IoTSpotifyServiceInfo;
import rogo.iot.module.rogocore.sdk.handler.ThirdPartyHandler;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;

public final class ThirdPartyHandlerImpl implements ThirdPartyHandler {
    /**
     * Shared service holding the cloud manager, handler map, command builder, lock and sync state,
     * used by the linking, handler and device-command methods.
     */
    public final RogoSmartService smartService;

    public ThirdPartyHandlerImpl(RogoSmartService service) {
        this.smartService = service;
    }

    @Override
    public Collection<IoTLinking> get3rdLinkings() {
        ArrayList<IoTLinking> listLinking = new ArrayList<>();
        RogoDatabaseImpl daoStore;
        // Reads the current store reference under the DaoHelper class lock, so a store replaced on
        // another thread is seen here.
        synchronized (DatabaseHolder.class) {
            daoStore = DatabaseHolder.database;
        }
        Collection all = daoStore.getAll(LinkingEntity.class, IoTLinking.class);
        // getExtraInfo is called on the user without a null check, so a user object must be
        // present.
        CloudAccountInfo accountInfo = smartService.cloudSyncManager.user;
        // Account extra-info entries of type 1 become linkings with service 1. Stored linkings are
        // added after them, also when there is no extra info.
        if (accountInfo.getExtraInfo() != null) {
            for (Map.Entry<String, ScenarioLinkEntity> entry : accountInfo.getExtraInfo().entrySet()) {
                if (entry.getValue().getType() == 1) {
                    IoTLinking item = new IoTLinking();
                    item.setUuid(entry.getKey());
                    item.setService(1);
                    listLinking.add(item);
                }
            }
        }
        listLinking.addAll(all);
        return listLinking;
    }

    @Override
    public IoTLinking get(String linkingId) {
        // Matches the uuid column against linkingId and returns the stored row as an IoTLinking.
        return DatabaseHolder.getDatabase().getItem(LinkingEntity.class, IoTLinking.class, "uuid", linkingId);
    }

    @Override
    public IoTLinking get(int serviceType) {
        RogoDatabaseImpl daoStore;
        synchronized (DatabaseHolder.class) {
            daoStore = DatabaseHolder.database;
        }
        // Same lookup, but by service number instead of uuid; get(48) below uses it for the
        // Spotify linking.
        return daoStore.getItem(LinkingEntity.class, "service", Integer.valueOf(serviceType));
    }

    @Override
    public void startLinking(final IoTService3rdHandler handler, String str, final RequestCallback<IoTLinking> requestCallback) {
        // Both the handler's service id and the code are required; otherwise the callback fails
        // with code 1 and nothing is sent.
        if (handler.getService3rdId() == null || str == null) {
            requestCallback.onFailure(1, "service id or authentication code is not valid");
        } else {
            ILogR.D("ThirdPartyHandlerImpl", "startLinking: ");
            CloudCoreApi cloudCoreApi = smartService.cloudSyncManager;
            String service3rdId = handler.getService3rdId();
            int service3rdType = handler.getService3rdType();
            // On success the caller is told first. A handler not yet registered for this type is
            // then stored, and connected only if sync is complete, while an already registered one
            // is reconnected.
            SuccessCallback resultCallback = new SuccessCallback() {
                @Override
                public void onSuccess(Object obj) {
                    LinkingEntity result = (LinkingEntity) obj;
                    requestCallback.onSuccess(result);
                    ILogR.D("ThirdPartyHandlerImpl","service.getCloudSyncApi().addLinkingByAuthorizationCode: ",smartService.handlers.get(handler.getService3rdType()) == null);
                    if (smartService.handlers.get(handler.getService3rdType()) == null) {
                        RogoSmartService service = ThirdPartyHandlerImpl.this.smartService;
                        service.handlers.put(handler.getService3rdType(), handler);
                        if (service.isSyncCompleted()) {
                            handler.connect(service.linkingCallback);
                        }
                    } else {
                        // The handler already in the map is the one reconnected, not the handler
                        // passed to this call.
                        ThirdPartyHandlerImpl.this.smartService.handlers.get(handler.getService3rdType()).connect(ThirdPartyHandlerImpl.this.smartService.linkingCallback);
                    }
                }

                @Override
                public void onFailure(int i, String str) {
                    requestCallback.onFailure(i, str);
                    ILogR.D("ThirdPartyHandlerImpl","startLinking: failure",i,str);
                }
            };
            ILogR.D(cloudCoreApi.tag, "addLinkingByAuthorizationCode ", service3rdId, Integer.valueOf(service3rdType));
            // Only the service type and code go into the body; the service id is logged but not
            // sent.
            JSONObject object = new JSONObject();
            // A failed put is only logged; the request is still sent with whatever the object
            // holds.
            try {
                object.put("service", service3rdType);
                object.put("authCode", str);
            } catch (Exception e) {
                e.printStackTrace();
                ILogR.D(cloudCoreApi.tag, "json put failure!!", e.getMessage());
            }
            // Queued on the cloud manager; the result arrives through resultCallback above.
            cloudCoreApi.enqueue(new AddLinkingCallback(cloudCoreApi, object.toString(), resultCallback));
        }
    }

    @Override
    public void refresh(String id, RequestCallback<IoTLinking> requestCallback) {
        // A null id fails with code 1 and nothing is queued.
        if (id == null) {
            requestCallback.onFailure(1, "linking uuid not valid");
        } else {
            CloudCoreApi cloudCoreApi = smartService.cloudSyncManager;
            LinkingCallback linkingCallback = new LinkingCallback(requestCallback);
            RogoDatabaseImpl daoStore;
            synchronized (DatabaseHolder.class) {
                daoStore = DatabaseHolder.database;
            }
            LinkingEntity item = daoStore.getItem(LinkingEntity.class, "uuid", id);
            // Only a linking already in the local store can be refreshed; the stored item is sent
            // along with its uuid.
            if (item == null) {
                requestCallback.onFailure(1, "Linking does not exist!");
            } else {
                cloudCoreApi.enqueue(new LinkingTokenRefreshCallback(cloudCoreApi, id, item, linkingCallback));
            }
        }
    }

    @Override
    public void disconnect(IoTLinking item, SuccessStatus successStatus) {
        // A Google linking (service 1, listed from the user's extra info) is removed as a Google
        // agent user; every other linking is deleted by its uuid, with its linked devices.
        if (item.getService() != 1) {
            CloudCoreApi cloudCoreApi = smartService.cloudSyncManager;
            String uuid = item.getUuid();
            DisconnectCallback disconnectCallback = new DisconnectCallback(successStatus);
            // The uuid is given to DeleteDeviceTask for both of its id arguments;
            // DisconnectCallback turns the result into true or false.
            cloudCoreApi.enqueue(new DeleteDeviceTask(cloudCoreApi, uuid, uuid, disconnectCallback));
        } else {
            smartService.cloudSyncManager.disconnectGoogleAssistant(item.getUuid(), successStatus);
        }
    }

    @Override
    public void reload(IoTLinking item) {
        // Stays the message for a null item; a failed connect replaces it with the exception's
        // message.
        String message = "reload linking: IoTLinking is null";
        if (item != null) {
            try {
                int service = item.getService();
                // A service with no registered handler yields null here, and the resulting
                // exception is caught and only logged.
                smartService.handlers.get(service).connect(smartService.linkingCallback);
                // Returning skips the log line, which is reached only on a null item or a failure.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                message = e.getMessage();
            }
        }
        ILogR.D("ThirdPartyHandlerImpl", message);
    }

    @Override
    public void register3rdHandler(IoTService3rdHandler thirdHandler) {
        RogoSmartService service = smartService;
        // Replaces any handler already held for the same type; if sync is not complete, the
        // handler is only stored.
        service.handlers.put(thirdHandler.getService3rdType(), thirdHandler);
        if (service.isSyncCompleted()) {
            thirdHandler.connect(service.linkingCallback);
        }
    }

    @Override
    public void unregister3rdHandler(String str) {
        // The argument is a linking uuid: the stored linking's service number picks the handler to
        // remove, and an unknown uuid removes nothing.
        IoTLinking linking = get(str);
        if (linking != null) smartService.handlers.remove(linking.getService());
    }

    /**
     * Device uuid of the outstanding Spotify pairing; cancel uses it to tell that device to stop.
     */
    public String linkingDeviceId;
    /**
     * Callback of the outstanding pairing; clearing it stops the countdown at its next tick and
     * drops a later success.
     */
    public RequestLinkSpotifyAccountCallback linkSpotifyCallback;
    /**
     * Bound to the main looper, so countdown ticks and their callbacks run on the main thread.
     */
    public final Handler countDownHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left in the current countdown, lowered by one per tick.
     */
    public int countDownSeconds;

    @Override
    public void startLinkingNativeService(int serviceType, String authCode, RequestCallback<IoTLinking> requestCallback) {
        ILogR.D("ThirdPartyHandlerImpl", "startLinkingNativeService ", Integer.valueOf(serviceType));
        CloudCoreApi cloudCoreApi = smartService.cloudSyncManager;
        JSONObject object = new JSONObject();
        // The service number is sent as the type; the authentication code is not checked here.
        try {
            object.put("service", serviceType);
            object.put("authCode", authCode);
        } catch (Exception e) {
            e.printStackTrace();
            ILogR.D(cloudCoreApi.tag, "json put failure!!", e.getMessage());
        }
        // Unlike startLinking, success only passes the linking on; no handler is registered or
        // connected.
        cloudCoreApi.enqueue(new AddLinkingCallback(cloudCoreApi, object.toString(), new SuccessCallback() {
            @Override
            public void onSuccess(Object obj) {
                ILogR.D("ThirdPartyHandlerImpl", "startLinkingNativeService success");
                requestCallback.onSuccess((LinkingEntity) obj);
            }

            @Override
            public void onFailure(int code, String message) {
                ILogR.D("ThirdPartyHandlerImpl", "startLinkingNativeService failure", message);
                requestCallback.onFailure(code, message);
            }
        }));
    }

    /**
     * Null when the device is not stored or has no linked Spotify account.
     */
    @Override
    public IoTSpotifyServiceInfo getSpotifyServiceInfoOnDevice(String deviceId) {
        RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
        // A stored device is assumed to have extra info; getExtraInfo is called on it without a
        // null check.
        if (rogoDevice != null && rogoDevice.getExtraInfo().getLinkingSpotifyId() != null) {
            IoTSpotifyServiceInfo info = new IoTSpotifyServiceInfo();
            info.setSpotifyId(rogoDevice.getExtraInfo().getLinkingSpotifyId());
            info.setSpotifyName(rogoDevice.getExtraInfo().getLinkingSpotifyName());
            return info;
        }
        return null;
    }

    /**
     * Null if the device is unknown, has no linking id, or that id has no stored linking.
     */
    @Override
    public IoTLinking getLinkingSpotifyByDevice(String deviceId) {
        RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
        if (rogoDevice != null && rogoDevice.getExtraInfo().getLinkingSpotifyId() != null) {
            return get(rogoDevice.getExtraInfo().getLinkingSpotifyId());
        }
        ILogR.D("ThirdPartyHandlerImpl", "getLinkingSpotifyByDevice return null");
        return null;
    }

    /**
     * Devices of the app's current location whose linking id is the stored Spotify linking
     * (service 48); empty when there is none.
     */
    @Override
    public Collection<IoTDevice> getDevicesHasLinkedSpotify() {
        ArrayList<IoTDevice> devices = new ArrayList<>();
        // With no stored Spotify linking, the result is empty and no devices are read.
        IoTLinking spotifyLinking = get(48);
        if (spotifyLinking != null) {
            Collection<RogoDevice> onLocationDevices = DatabaseHolder.getDatabase().getItems(RogoDevice.class, "locationId", smartService.cloudSyncManager.getAppLocationId());
            for (RogoDevice device : onLocationDevices) {
                // Objects.equals lets devices with no linking id simply not match.
                if (Objects.equals(device.getExtraInfo().getLinkingSpotifyId(), spotifyLinking.getUuid())) {
                    devices.add(device);
                }
            }
        }
        return devices;
    }

    /**
     * Sends the device a random pairing code and counts down the timeout on the main thread. The
     * device answers with the linked account, which is then stored in its extra info.
     */
    @Override
    public void linkingDeviceSpotifyAccountByConnect(String deviceId, int timeOutInSeconds, RequestLinkSpotifyAccountCallback callback) {
        // Each call overwrites these fields, so only the latest request can be cancelled or
        // receive a success.
        linkingDeviceId = deviceId;
        linkSpotifyCallback = callback;
        // A random int from 0 to Integer.MAX_VALUE - 1, turned into bytes and then hex. The same
        // string goes to the caller and into the command, and is matched against the reply.
        String pairingHexId = ByteUtil.bytesToHex(ByteUtil.intToBytes(new SecureRandom().nextInt(Integer.MAX_VALUE)));
        // The code and the first countdown value reach the caller before the device is looked up,
        // so a failure below follows them.
        callback.onPairingCode(pairingHexId);
        callback.onTimeCountDown(timeOutInSeconds);
        countDownSeconds = timeOutInSeconds;
        // Drops a countdown left from an earlier request.
        countDownHandler.removeCallbacks(countDownTask);
        // The first tick comes one second later; each tick reposts itself.
        countDownHandler.postDelayed(countDownTask, 1000);
        RogoDevice linkingDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
        int[] ids = DatabaseHolder.getIdsByUuid(deviceId);
        // A missing device or missing cached ids undoes the setup and fails with -1, and the
        // message says which was missing.
        if (linkingDevice == null || ids == null) {
            linkingDeviceId = null;
            linkSpotifyCallback = null;
            countDownHandler.removeCallbacks(countDownTask);
            callback.onFailure(-1, linkingDevice == null ? "not found device" : "not found caching inf on device");
            return;
        }
        // The command builder and sequence are shared, so building the frame, registering the ack
        // callback and sending all happen under one lock.
        synchronized (smartService.lock) {
            // ackId ties the device's reply to the callback registered below.
            int ackId = smartService.nextSeq();
            // The timeout goes into the frame as an unsigned byte and, times 1000, is the ack
            // timeout in ms.
            smartService.commandBuilder.encodeFrame((byte) 10, (byte) -16, (byte) -61, ackId).setAddressBytes(timeOutInSeconds, 0);
            // The device's element id follows the frame header, then the pairing code hex.
            smartService.commandBuilder.writeShort(linkingDevice.getEid());
            smartService.commandBuilder.writeHex(pairingHexId);
            // The ack timeout matches the countdown: 30 seconds gives 30000 ms.
            smartService.onAckStatus(new TypedAckCallback<SpotifyPairingInfo>(timeOutInSeconds * 1000L) {
                @Override
                public void onResult(SpotifyPairingInfo pairingInfo) {
                    // Replies for another pairing id are ignored.
                    if (!pairingHexId.equals(pairingInfo.pairingHexId)) {
                        return;
                    }
                    // The extra info is changed on the local object before the cloud update.
                    linkingDevice.getExtraInfo().setLinkingSpotifyId(pairingInfo.spotifyId);
                    linkingDevice.getExtraInfo().setLinkingSpotifyName(pairingInfo.spotifyName);
                    // Once the reply matches, the cloud result, not the device reply, decides
                    // success or failure.
                    smartService.cloudSyncManager.updateDeviceExtra(linkingDevice.getUuid(), linkingDevice.getExtraInfo(), new SuccessCallback<RogoDevice>() {
                        @Override
                        public void onSuccess(RogoDevice rogoDevice) {
                            linkingDeviceId = null;
                            IoTSpotifyServiceInfo linkingInfo = new IoTSpotifyServiceInfo();
                            linkingInfo.setSpotifyId(pairingInfo.spotifyId);
                            linkingInfo.setSpotifyName(pairingInfo.spotifyName);
                            // Read from the field, so success is dropped after a cancel or timeout.
                            countDownHandler.removeCallbacks(countDownTask);
                            RequestLinkSpotifyAccountCallback successCallback = linkSpotifyCallback;
                            linkSpotifyCallback = null;
                            if (successCallback != null) {
                                successCallback.onSuccess(linkingInfo);
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            linkingDeviceId = null;
                            // The failure ends this request's countdown.
                            if (linkSpotifyCallback == callback) {
                                countDownHandler.removeCallbacks(countDownTask);
                            }
                            // This request's own callback is told even if a newer request has
                            // replaced the field.
                            callback.onFailure(code, message);
                        }
                    });
                }

                @Override
                public void onStatus(int ackId, IoTAckStatus status, int responseCode) {
                    ILogR.D("ThirdPartyHandlerImpl", "linkingDeviceSpotifyAccountByConnect", status);
                    // The countdown is stopped only if this request is still current, so a stale
                    // ack does not end a newer countdown.
                    if ((status == IoTAckStatus.Timeout || status == IoTAckStatus.RepliedStatusFailure) && linkSpotifyCallback == callback) {
                        countDownHandler.removeCallbacks(countDownTask);
                    }
                    // Any other status does nothing in this method.
                    if (status == IoTAckStatus.Timeout) {
                        linkingDeviceId = null;
                        // The failure goes to this request's own callback whether or not it is
                        // still current.
                        callback.onFailure(-1, "Timeout");
                    } else if (status == IoTAckStatus.RepliedStatusFailure) {
                        linkingDeviceId = null;
                        callback.onFailure(-1, "RepliedStatusFailure");
                    }
                }
            }, ackId);
            // Sent to the device addressed by the second of its cached ids.
            smartService.executeDeviceEidCmd(ids[1], smartService.commandBuilder.toBytes(), true);
        }
    }

    public final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            // A cancel that clears the callback stops the chain at the next tick.
            RequestLinkSpotifyAccountCallback callback = linkSpotifyCallback;
            if (callback != null) {
                // Example: starting from 3, the ticks report 2, 1 and 0, and the fourth tick
                // reaches -1 and times out, about four seconds after the start.
                countDownSeconds -= 1;
                if (countDownSeconds > -1) {
                    callback.onTimeCountDown(countDownSeconds);
                    countDownHandler.postDelayed(this, 1000);
                } else {
                    // Cleared before onTimeOut so a later success is not delivered.
                    linkSpotifyCallback = null;
                    callback.onTimeOut();
                }
            }
        }
    };

    /**
     * The device stops waiting for the pairing; sent only while a linking request is outstanding.
     */
    @Override
    public void cancelLinkingDeviceSpotifyAccountByConnect() {
        // Clearing the callback first means a tick that is already running or queued finds null
        // and stops.
        linkSpotifyCallback = null;
        countDownSeconds = 0;
        countDownHandler.removeCallbacks(countDownTask);
        // With no device outstanding, nothing is sent; the local state is still cleared.
        if (linkingDeviceId != null) {
            RogoDevice linkingDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", linkingDeviceId);
            int[] ids = DatabaseHolder.getIdsByUuid(linkingDeviceId);
            if (linkingDevice != null && ids != null) {
                synchronized (smartService.lock) {
                    // Built like the pairing command, but with a different third byte argument, a
                    // new sequence number, address bytes 0, 0 and no ack callback.
                    smartService.commandBuilder.encodeFrame((byte) 10, (byte) -16, (byte) -60, smartService.nextSeq()).setAddressBytes(0, 0);
                    smartService.commandBuilder.writeShort(linkingDevice.getEid());
                    smartService.executeDeviceEidCmd(ids[1], smartService.commandBuilder.toBytes(), true);
                }
            }
            // Cleared even when the device or its ids are gone, so a repeated cancel sends
            // nothing.
            linkingDeviceId = null;
        }
    }

    /**
     * Asks the device to drop its Spotify account; on success the link is cleared from the
     * device's extra info in the cloud. An unknown device or a timeout reports false.
     */
    @Override
    public void unlinkSpotifyAccount(String deviceId, SuccessStatus successStatus) {
        RogoDevice linkingDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
        int[] ids = DatabaseHolder.getIdsByUuid(deviceId);
        if (linkingDevice == null || ids == null) {
            successStatus.onStatus(false);
            return;
        }
        // Same locked build, register and send order as the pairing command, with a fixed
        // 30-second ack timeout.
        synchronized (smartService.lock) {
            int ackId = smartService.nextSeq();
            smartService.commandBuilder.encodeFrame((byte) 10, (byte) -16, (byte) -59, ackId).setAddressBytes(0, 0);
            smartService.commandBuilder.writeShort(linkingDevice.getEid());
            smartService.onAckStatus(new AckStatusCallback(30000L) {
                @Override
                public void onStatus(int ackId, IoTAckStatus status, int responseCode) {
                    if (status == IoTAckStatus.RepliedStatusSuccess) {
                        // The local device object is cleared before the cloud update, so it stays
                        // cleared even if the update fails.
                        linkingDevice.getExtraInfo().setLinkingSpotifyId(null);
                        linkingDevice.getExtraInfo().setLinkingSpotifyName(null);
                        smartService.cloudSyncManager.updateDeviceExtra(linkingDevice.getUuid(), linkingDevice.getExtraInfo(), new SuccessCallback<RogoDevice>() {
                            @Override
                            public void onSuccess(RogoDevice rogoDevice) {
                                successStatus.onStatus(true);
                            }

                            // The device has already unlinked, so a failed cloud update still
                            // reports true.
                            @Override
                            public void onFailure(int code, String message) {
                                ILogR.E("ThirdPartyHandlerImpl", "Unlink spotify on device success but update to cloud failure");
                                successStatus.onStatus(true);
                            }
                        });
                    } else if (status == IoTAckStatus.RepliedStatusFailure || status == IoTAckStatus.Timeout) {
                        // Reached on a device failure reply or a timeout; any other status leaves
                        // successStatus uncalled.
                        successStatus.onStatus(false);
                    }
                }
            }, ackId);
            smartService.executeDeviceEidCmd(ids[1], smartService.commandBuilder.toBytes(), true);
        }
    }
}
