/*
 * Connects third-party account linking to the smart service and its cloud sync API, and reads
 * linkings and devices from the local DAO store. Most methods hand the request to the service or
 * cloud API and pass the result on to the caller's callback. Spotify device linking keeps state
 * across calls: the pending device id, the caller's callback, and a seconds counter. A main-looper
 * Handler lowers that counter once per second until the request succeeds, fails, times out or is
 * cancelled. Setting the stored callback to null stops the countdown and blocks any later success
 * or timeout events.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoLinking;
import rogo.iot.module.rogocore.entity.UserExtra;
import rogo.iot.module.rogocore.entity.extrainfo.UserExtraData;
import rogo.iot.module.rogocore.sdk.callback.RequestLinkSpotifyAccountCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;
import rogo.iot.module.rogocore.sdk.entity.IoTSpotifyServiceInfo;
import rogo.iot.module.rogocore.sdk.handler.ThirdPartyHandler;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;

public class ThirdPartyHandlerImpl implements ThirdPartyHandler {

    private final String TAG = ThirdPartyHandlerImpl.class.getSimpleName();
    RogoSmartService service;
    /**
     * Device whose Spotify linking is pending; it is set when linking starts and cleared on
     * success, failure or cancel, but not on timeout.
     */
    private String mDeviceId;
    /**
     * Callback of the pending Spotify linking; null means nothing is pending, and the countdown
     * runnable stops rescheduling itself when it finds null here.
     */
    RequestLinkSpotifyAccountCallback mRequestLinkSpotifyAccountCallback;
    /**
     * Built on the main looper, so countdown ticks and the onTimeCountDown and onTimeOut callbacks
     * run on the main thread.
     */
    Handler timerDelayHandlerCountDown;
    /**
     * Seconds left in the current countdown, shared by the start method, the runnable and cancel.
     */
    int countDownSeconds;
    public ThirdPartyHandlerImpl(RogoSmartService service) {
        this.service = service;
        timerDelayHandlerCountDown = new Handler(Looper.getMainLooper());
    }

    @Override
    public void register3rdHandler(IoTService3rdHandler handler) {
        service.registerService3rdHandler(handler);
    }

    @Override
    public void unregister3rdHandler(String serviceId) {
        service.unregisterService3rdHandler(serviceId);
    }

    /**
     * Get list of linked services.
     *
     * @return list of IoTLinking
     */
    @Override
    public Collection<IoTLinking> get3rdLinkings() {
        ILogR.D(TAG, "get3rdLinkings");
        ArrayList<IoTLinking> result = new ArrayList<>();
        Collection<? extends IoTLinking> rogoLinkings = RogoApp.dao().getAll(RogoLinking.class, IoTLinking.class);
        UserExtra userExtra = service.getCloudSyncApi().getUserExtra();
        // With no extra info, only the stored linkings are returned.
        if(userExtra.getExtraInfo() != null) {
            for (Map.Entry<String, UserExtraData> extraData: userExtra.getExtraInfo().entrySet()) {
                // Extra-info entries of type 1 become linkings with service 1 and the entry key as
                // uuid; entries of other types are skipped.
                if (extraData.getValue().getType() == 1) {
                    IoTLinking linking = new IoTLinking();
                    linking.setUuid(extraData.getKey());
                    linking.setService(1);
                    result.add(linking);
                }
            }
        }
        // Stored linkings are appended after the extra-info ones, so the extra-derived entries
        // come first in the result.
        result.addAll(rogoLinkings);
        ILogR.D(TAG, "get3rdLinkings count: ", result.size());
        return result;
    }

    @Override
    public void disconnect(IoTLinking linking, SuccessStatus successStatus) {
        // Service codes 64 and 48 use the generic cloud disconnect, with success or failure mapped
        // to true or false; every other code goes to requestDisconnectGoogleAssistant, which
        // receives the caller's status directly.
        if(linking.getService() == 64
        || linking.getService() == 48){
            service.getCloudSyncApi().disconnect(linking.getUuid(), new SuccessStatusCallback() {
                @Override
                public void onSuccess() {
                    successStatus.onStatus(true);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    successStatus.onStatus(false);
                    ILogR.D(TAG,"Disconnect linking failure by errcode and message: " , errorCode, errorMessage);
                }
            });
        }else {
            service.getCloudSyncApi().requestDisconnectGoogleAssistant(linking.getUuid(), successStatus);
        }
    }

    @Override
    public void startLinking(IoTService3rdHandler service3rdHandler, String authenticationCode, RequestCallback<IoTLinking> requestCallback) {
        // Fails with code 1 before any network call if the handler has no service id or the code
        // is null.
        if (service3rdHandler.getService3rdId() == null || authenticationCode == null) {
            requestCallback.onFailure(1, "service id or authentication code is not valid");
            return;
        }
        ILogR.D(TAG, "startLinking");
        service.getCloudSyncApi().addLinkingByAuthorizationCode(service3rdHandler.getService3rdId(), service3rdHandler.getService3rdType(), authenticationCode, new RequestHttpCallback<RogoLinking>() {
            @Override
            public void onSuccess(RogoLinking rogoLinking) {
                // The caller is notified first. Then, if no handler is registered for this service
                // type, the given one is registered; otherwise the existing handler for that type
                // is reconnected.
                requestCallback.onSuccess(rogoLinking);
                ILogR.D(TAG, "service.getCloudSyncApi().addLinkingByAuthorizationCode: ", service.getService3rdHandler(service3rdHandler.getService3rdType()) == null);
                if (service.getService3rdHandler(service3rdHandler.getService3rdType()) == null) {
                    service.registerService3rdHandler(service3rdHandler);
                } else {
                    service.connectToService3rdHandler(service3rdHandler.getService3rdType());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                requestCallback.onFailure(errorCode, errorMessage);
                ILogR.D(TAG, "startLinking: failure", errorCode, errorMessage);
            }
        });
    }

    /**
     * @param deviceId - device id using to cancel linking later if don't want to link anymore without waiting time out
     * @param timeOutInSeconds - the time out of linking request time to keep
     * @param callBack - callback for linking in device
     */
    @Override
    public void linkingDeviceSpotifyAccountByConnect(String deviceId, int timeOutInSeconds, RequestLinkSpotifyAccountCallback callBack) {
        mDeviceId = deviceId;
        mRequestLinkSpotifyAccountCallback = callBack;
        // A random non-negative int is converted to bytes and then to hex; the same string goes to
        // the caller and to the service request, so both sides hold one pairing code.
        SecureRandom rd = new SecureRandom();
        int pairingCode = rd.nextInt(Integer.MAX_VALUE);
        String code = ByteUtil.bytesToHex(ByteUtil.intToBytes(pairingCode));
        callBack.onPairingCode(code);
        //callback count down from the given time out
        callBack.onTimeCountDown(timeOutInSeconds);
        countDownSeconds = timeOutInSeconds;
        // Removing queued ticks first keeps a countdown left over from an earlier call from
        // running alongside the new one.
        timerDelayHandlerCountDown.removeCallbacks(runnableCountDown);
        runNextCountDownTime();
        //post request
        service.linkingDeviceSpotifyAccountByConnect(deviceId, code, timeOutInSeconds, new RequestCallback<IoTSpotifyServiceInfo>() {
            @Override
            public void onSuccess(IoTSpotifyServiceInfo value) {
                mDeviceId = null;
                timerDelayHandlerCountDown.removeCallbacks(runnableCountDown);
                // The field is copied and then set to null, so neither the countdown nor a cancel
                // can send more events; success reaches the caller only if no cancel or timeout
                // cleared the field first.
                RequestLinkSpotifyAccountCallback callback = mRequestLinkSpotifyAccountCallback;
                mRequestLinkSpotifyAccountCallback = null;
                if(callback!=null){
                    callback.onSuccess(value);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                mDeviceId = null;
                mRequestLinkSpotifyAccountCallback = null;
                timerDelayHandlerCountDown.removeCallbacks(runnableCountDown);
                // Uses the parameter rather than the field, so failure is reported even after a
                // cancel or timeout cleared the stored callback.
                callBack.onFailure(errorCode, errorMessage);
            }
        });
    }
    /**
     * Each tick does nothing once the callback is null. Otherwise it lowers the counter and either
     * reports it and schedules the next tick, or clears the callback and reports the timeout.
     */
    Runnable runnableCountDown = ()->{
        RequestLinkSpotifyAccountCallback callback = mRequestLinkSpotifyAccountCallback;
        if(callback!=null){
            countDownSeconds-=1;
            if(countDownSeconds>-1){
                callback.onTimeCountDown(countDownSeconds);
                runNextCountDownTime();
            }else{
                // On timeout the device id is kept, so a later cancel still tells the service to
                // stop waiting for that device.
                mRequestLinkSpotifyAccountCallback = null;
                callback.onTimeOut();
            }
        }
    };
    private void runNextCountDownTime(){
        timerDelayHandlerCountDown.postDelayed(runnableCountDown,1000);
    }

    /**
     * The device will not wait for the request anymore, and the linking of spotify id to device will not complete.
     */
    @Override
    public void cancelLinkingDeviceSpotifyAccountByConnect() {
        // Clearing the callback first turns any tick already queued into a no-op; the service is
        // only told to cancel if a device is still pending.
        mRequestLinkSpotifyAccountCallback = null;
        countDownSeconds = 0;
        timerDelayHandlerCountDown.removeCallbacks(runnableCountDown);
        if(mDeviceId!=null){
            service.cancelLinkingDeviceSpotifyAccountByConnect(mDeviceId);
            mDeviceId = null;
        }

    }

    @Override
    public void unlinkSpotifyAccount(String deviceId, SuccessStatus successStatus) {
        service.unlinkingDeviceSpotifyAccountByConnect(deviceId,successStatus);
    }

    /**
     * @return null if deviceId hasn't linked with any Spotify accounts
     */
    @Override
    public IoTSpotifyServiceInfo getSpotifyServiceInfoOnDevice(String deviceId) {
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        // Returns info only when the device is stored locally and its extra info holds a linking
        // Spotify id.
        if(rogoDevice!=null&&rogoDevice.getExtraInfo().getLinkingSpotifyId()!=null){
            IoTSpotifyServiceInfo info = new IoTSpotifyServiceInfo();
            info.setSpotifyId(rogoDevice.getExtraInfo().getLinkingSpotifyId());
            info.setSpotifyName(rogoDevice.getExtraInfo().getLinkingSpotifyName());
            return info;
        }
        return null;
    }

    @Override
    public void startLinkingNativeService(int service, String authenticationCode, RequestCallback<IoTLinking> linkingRequestCallback) {
        ILogR.D(TAG, "startLinkingNativeService ", service);
        // Unlike startLinking, there is no null check here, and a null service id is passed with
        // the numeric service type.
        this.service.getCloudSyncApi().addLinkingByAuthorizationCode(null, service, authenticationCode, new RequestHttpCallback<RogoLinking>() {
            @Override
            public void onSuccess(RogoLinking rogoLinking) {
                ILogR.D(TAG, "startLinkingNativeService success");
                linkingRequestCallback.onSuccess(rogoLinking);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ILogR.D(TAG, "startLinkingNativeService failure", errorMessage);
                linkingRequestCallback.onFailure(errorCode, errorMessage);
            }
        });
    }

    @Override
    public IoTLinking get(int service) {
        // The same DAO lookup runs twice, once for the log line and once for the return value.
        ILogR.D(TAG, "IoTLinking get", RogoApp.dao().getItem(RogoLinking.class, IoTLinking.class, "service", service));
        return RogoApp.dao().getItem(RogoLinking.class, IoTLinking.class,"service",service);
    }

    @Override
    public IoTLinking get(String id) {
        ILogR.D(TAG, "get IoTLinking id", id);
        return RogoApp.dao().getItem(RogoLinking.class,IoTLinking.class,"uuid",id);
    }

    @Override
    public IoTLinking getLinkingSpotifyByDevice(String deviceId) {
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (rogoDevice != null) {
            // The linking lookup also runs here just for logging, before the null check on the id.
            ILogR.D(TAG, "getLinkingSpotifyByDevice getLinkingSpotifyId", rogoDevice.getExtraInfo().getLinkingSpotifyId(), this.get(rogoDevice.getExtraInfo().getLinkingSpotifyId()));
            if(rogoDevice.getExtraInfo().getLinkingSpotifyId()!=null){
                return this.get(rogoDevice.getExtraInfo().getLinkingSpotifyId());
            }
        }
        ILogR.D(TAG, "getLinkingSpotifyByDevice return null");
        return null;
    }

    @Override
    public Collection<IoTDevice> getDevicesHasLinkedSpotify() {
        ArrayList<IoTDevice> devices = new ArrayList<>();
        // Without a stored linking of service 48 the list stays empty. Otherwise it keeps the
        // devices in the app's current location whose linking Spotify id equals that linking's
        // uuid; Objects.equals handles a null id.
        IoTLinking spotifyLinking = this.get(48);
        if(spotifyLinking != null) {
            Collection<RogoDevice> onLocationDevices = RogoApp.dao().getItems(RogoDevice.class, "locationId", service.getAppLocationIdInternal());
            for (RogoDevice device : onLocationDevices) {
                if (Objects.equals(device.getExtraInfo().getLinkingSpotifyId(), spotifyLinking.getUuid())) {
                    devices.add(device);
                }
            }
        }
        return devices;
    }

    @Override
    public void refresh(String linkingId, RequestCallback<IoTLinking> linkingRequestCallback) {
        // Fails with code 1 at once for a null id, without calling the cloud API.
        if (linkingId == null) {
            linkingRequestCallback.onFailure(1, "linking uuid not valid");
            return;
        }
        service.getCloudSyncApi().refreshToken(linkingId, new RequestHttpCallback<IoTLinking>() {

            @Override
            public void onSuccess(IoTLinking rogoLinking) {
                linkingRequestCallback.onSuccess(rogoLinking);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                linkingRequestCallback.onFailure(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void reload(IoTLinking linking) {
        if(linking != null) {
            // Errors while reconnecting are logged and swallowed, so reload never throws to its
            // caller.
            try {
                service.connectToService3rdHandler(linking.getService());
            } catch (Exception ex) {
                ex.printStackTrace();
                ILogR.D(TAG, ex.getMessage());
            }
        } else
            ILogR.D(TAG, "reload linking: IoTLinking is null");
    }
}
