/*
 * Sends binary command frames to Rogo devices, hubs and the app's location over MQTT, and turns
 * device acknowledgements into results for caller callbacks. Each command builds its frame in the
 * shared MsgBlockBuilder: init with a transaction id from getTid, append blocks, then build. The
 * frame goes out through executeDeviceEidCmd, executeCmd or publishMqtt, and a listener is
 * registered with enqueueAckStatus under the same tid, or under a uuid or cloud config id string.
 * Device records come from the local RogoApp.dao() store, and the target of eid commands comes
 * from RogoApp.getCachingInfo. The Spotify flows update the device's extra info locally, push it
 * to the cloud through getCloudSyncApi, and only then answer the caller.
 */
package rogo.iot.module.rogocore.app.service;

import android.util.ArrayMap;

import java.util.Arrays;

import rogo.iot.module.rogocore.api.cloudcfg.ApiAddCloudCfg;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.ack.AckMsgCallbackCallback;
import rogo.iot.module.rogocore.app.ack.reply.ReplyLinkingDeviceSpotifyAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyLinkingDeviceSpotifyPairingAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplySyncStatusAck;
import rogo.iot.module.rogocore.app.msg.MsgBlockBuilder;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.CloudConfigWifiDevice;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoLinking;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTSpotifyServiceInfo;

public abstract class RogoSmartManageDeviceService extends RogoSmartMqttService {

    private final String TAG = "RogoSmartManageDeviceService";
    /**
     * Shared frame builder for every command in this class. Each method calls init before adding
     * blocks, so a frame only holds the blocks of the call that last initialised it. Its sender is
     * set once in onCreate.
     */
    private MsgBlockBuilder msgBlockBuilder = new MsgBlockBuilder();
    /**
     * Guards the builder only in deleteDevice, the pairing methods, the ping methods and
     * startLearnIrRawData.
     */
    private Object lock = new Object();
    /**
     * Keyed by cloud config id. In this class entries are only ever removed, by
     * cancelRequestAddPlayDevice.
     */
    private final ArrayMap<String, Object> queueRequest = new ArrayMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        LogR.D(TAG, "onCreate");
        // Set once here on the shared builder, so every frame it builds afterwards carries the app
        // id as sender.
        msgBlockBuilder.setSender(getAppId());
    }


    /**
     * Register spotify by pairing with a smartphone via a network connection.
     *
     * @param deviceId
     * @param pairingHexID
     * @param timeoutSec
     * @param requestCallback
     */
    public void linkingDeviceSpotifyAccountByConnect(String deviceId, String pairingHexID, int timeoutSec, final RequestCallback<IoTSpotifyServiceInfo> requestCallback) {
        // The device is looked up by uuid in the local store. If it is absent, the caller gets
        // onFailure(-1, "not found device") and nothing is sent.
        RogoDevice linkingDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (linkingDevice != null) {
            final int tid = getTid();
            // The tid written into the frame by init is the same id that keys the ack listener
            // below, which is how the device's reply is matched to this request. timeoutSec is
            // written as an unsigned byte and also sets the listener's timeout.
            msgBlockBuilder.init((byte) 10, (byte) -16, (byte) -61, tid).
                    writeMsgCmdData(ByteUtil.getUByte(timeoutSec), 0);
            msgBlockBuilder.addBlockEid(linkingDevice.getEid());
            msgBlockBuilder.addBlockIDHex(pairingHexID);
            // The second element of the cached info is the target passed to executeDeviceEidCmd.
            // Without cached info, the frame already assembled in the builder is never sent, and
            // the caller gets a failure.
            int[] caching = RogoApp.getCachingInfo(deviceId);
            if (caching != null) {
                ILogR.D(TAG, "linkingDeviceSpotifyAccountByConnect starting");
                byte[] cmd = msgBlockBuilder.build();
                // The listener timeout is in milliseconds, so a timeoutSec of 30 gives 30000.
                AckMsgCallbackCallback ackListener = new AckMsgCallbackCallback<ReplyLinkingDeviceSpotifyPairingAck>(timeoutSec * 1000) {
                    @Override
                    public void onAckReplied(ReplyLinkingDeviceSpotifyPairingAck replyFrame) { //linking spotify was done in device
                        // A reply for a different pairing id is ignored and produces no callback,
                        // so the request then ends only through onStatus.
                        if (pairingHexID.equals(replyFrame.getPairingHexId())) {
                            linkingDevice.getExtraInfo().setLinkingSpotifyId(replyFrame.getSpotifyId());
                            linkingDevice.getExtraInfo().setLinkingSpotifyName(replyFrame.getSpotifyName());
                            // The Spotify id and name are set on the device's extra info before
                            // the cloud update. The caller gets the IoTSpotifyServiceInfo only
                            // after the cloud accepts the update, and a cloud error code and
                            // message are passed through unchanged.
                            getCloudSyncApi().updateDeviceExtra(linkingDevice.getUuid(), linkingDevice.getExtraInfo(), new RequestHttpCallback<RogoDevice>() {
                                @Override
                                public void onSuccess(RogoDevice rogoDevice) {
                                    IoTSpotifyServiceInfo linkingInfo = new IoTSpotifyServiceInfo();
                                    linkingInfo.setSpotifyId(replyFrame.getSpotifyId());
                                    linkingInfo.setSpotifyName(replyFrame.getSpotifyName());
                                    requestCallback.onSuccess(linkingInfo);
                                }

                                @Override
                                public void onFailure(int code, String message) {
                                    requestCallback.onFailure(code, message);
                                }
                            });
                        }
                    }

                    @Override
                    public void onStatus(int i, IoTAckStatus status, int responseCode) {
                        ILogR.D(TAG, "linkingDeviceSpotifyAccountByConnect", status);
                        // Only Timeout and RepliedStatusFailure end the request here, both with
                        // code -1. A success status gives no callback, because the result arrives
                        // through onAckReplied, and any other status is ignored.
                        if (status == IoTAckStatus.Timeout) {
                            requestCallback.onFailure(-1, "Timeout");
                        } else if (status != IoTAckStatus.RepliedStatusSuccess) {
                            if (status == IoTAckStatus.RepliedStatusFailure) {
                                requestCallback.onFailure(-1, "RepliedStatusFailure");
                            }
                        }
                    }
                };
                executeDeviceEidCmd(caching[1], cmd, true);
                enqueueAckStatus(tid, ackListener);
            } else {
                requestCallback.onFailure(-1, "not found caching inf on device");
            }
        } else {
            requestCallback.onFailure(-1, "not found device");
        }
    }

    /**
     * Cancel spotify registration function by connection.
     *
     * @param deviceId
     */
    public void cancelLinkingDeviceSpotifyAccountByConnect(String deviceId) {
        // No ack listener is registered and nothing is reported back. A missing device or missing
        // cached info makes the method return without sending.
        RogoDevice linkingDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (linkingDevice != null) {
            int[] caching = RogoApp.getCachingInfo(deviceId);
            if (caching != null) {
                final int tid = getTid();
                msgBlockBuilder.init((byte) 10, (byte) -16, (byte) -60, tid).
                        writeMsgCmdData(0, 0);
                msgBlockBuilder.addBlockEid(linkingDevice.getEid());
                byte[] cmd = msgBlockBuilder.build();
                executeDeviceEidCmd(caching[1], cmd, true);
            }
        }
    }


    /**
     * Unregister spotify service function from device, via connection.
     *
     * @param deviceId
     * @param successStatus
     */
    public void unlinkingDeviceSpotifyAccountByConnect(String deviceId, final SuccessStatus successStatus) {
        final RogoDevice linkingDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (linkingDevice != null) {
            int[] caching = RogoApp.getCachingInfo(deviceId);
            if (caching != null) {
                final int tid = getTid();
                msgBlockBuilder.init((byte) 10, (byte) -16, (byte) -59, tid).
                        writeMsgCmdData(0, 0);
                msgBlockBuilder.addBlockEid(linkingDevice.getEid());
                // The 30000 ms listener is registered under the tid before the frame is built and
                // sent.
                enqueueAckStatus(tid, new AckStatusCallback(30000) {
                    @Override
                    public void onStatus(int i, IoTAckStatus status, int responseCode) {
                        // Timeout reports false; any other status reaches no callback.
                        switch (status) {
                            case RepliedStatusSuccess:
                                // Both the Spotify id and the name are cleared locally before the
                                // cloud update.
                                linkingDevice.getExtraInfo().setLinkingSpotifyId(null);
                                linkingDevice.getExtraInfo().setLinkingSpotifyName(null);
                                getCloudSyncApi().updateDeviceExtra(linkingDevice.getUuid(), linkingDevice.getExtraInfo(), new RequestHttpCallback<RogoDevice>() {
                                    @Override
                                    public void onSuccess(RogoDevice rogoDevice) {
                                        successStatus.onStatus(true);
                                    }

                                    @Override
                                    public void onFailure(int code, String message) {
                                        // A cloud failure still reports true, because the device
                                        // has already confirmed the unlink; only the error log
                                        // records that the cloud copy was not updated.
                                        ILogR.E(TAG, "Unlink spotify on device success but update to cloud failure");
                                        successStatus.onStatus(true);
                                    }
                                });
                                break;
                            // Timeout and RepliedStatusFailure both report false. Other statuses
                            // reach no callback.
                            case Timeout:
                            case RepliedStatusFailure:
                                successStatus.onStatus(false);
                                break;

                        }
                    }
                });
                byte[] cmd = msgBlockBuilder.build();
                executeDeviceEidCmd(caching[1], cmd, true);
            } else {
                // Without cached info the caller gets false and no frame is sent.
                successStatus.onStatus(false);
            }
        } else {
            successStatus.onStatus(false);
        }
    }

    /**
     * Register spotify function to device. If a password is given it is sent to the device,
     * otherwise the stored spotify credentials are sent.
     *
     * @param spotifyLinkingID
     * @param password
     * @param deviceId
     * @param requestCallback
     */
    public void linkSpotifyServiceToDevice(final String spotifyLinkingID, String password, String deviceId, final RequestCallback<Boolean> requestCallback) {

        final RogoDevice linkingDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (linkingDevice != null) {
            final RogoLinking linkingService = RogoApp.dao().getItem(RogoLinking.class, "uuid", spotifyLinkingID);
            if (linkingService != null) {
                // If the device already records this same linking uuid, true is reported at once
                // and no frame is sent.
                if (linkingDevice.getExtraInfo().getLinkingSpotifyId() != null && linkingDevice.getExtraInfo().getLinkingSpotifyId().equals(linkingService.getUuid())) {
                    requestCallback.onSuccess(true);
                } else {
                    final int tid = getTid();
                    // 1: with password, 2: with stored credentials
                    final byte cmd = (byte) (password != null && password.trim().length() > 0 ? 1 : 2);
                    msgBlockBuilder.init((byte) 10, (byte) -16, (byte) -62, tid).
                            writeMsgCmdData(cmd, 0);
                    msgBlockBuilder.addBlockEid(linkingDevice.getEid());
                    // The linking's id is sent as a string block after the device eid.
                    msgBlockBuilder.addBlockIDString(linkingService.getLinkingInfo().getId());
                    if (cmd == 1) {//pass spotify password to device
                        if (password != null && password.trim().length() > 0) {
                            msgBlockBuilder.addBlockString(password);
                        } else {
                            requestCallback.onSuccess(false);
                            return;
                        }
                    } else {
                        // The stored credentials from the linking's extra info go into a
                        // large-string block.
                        msgBlockBuilder.addBlockLargeString(linkingService.getExtraInfo().getCredentials());
                    }
                    ILogR.D(TAG, "linkSpotifyServiceToDevice", linkingDevice.getEid(), linkingService.getLinkingInfo().getId());
                    ILogR.D(TAG, "linkSpotifyServiceToDevice cmd", cmd);

                    // Cached info is looked up only after the whole frame is assembled. If it is
                    // missing, nothing is sent and the caller gets a failure with code -1.
                    int[] caching = RogoApp.getCachingInfo(deviceId);
                    if (caching != null) {
                        byte[] cmdData = msgBlockBuilder.build();
                        ILogR.D(TAG, "linkSpotifyServiceToDevice: tid ", tid);

                        executeDeviceEidCmd(caching[1], cmdData, true);
                        enqueueAckStatus(tid, new AckMsgCallbackCallback<ReplyLinkingDeviceSpotifyAck>(30000) {
                            @Override
                            public void onAckReplied(ReplyLinkingDeviceSpotifyAck replyFrame) {
                                // A reply carrying credentials has them stored in the cloud for
                                // this linking and device. The caller gets the cloud's Boolean
                                // result, or onSuccess(false) on a cloud error rather than
                                // onFailure.
                                getCloudSyncApi().updateLinkingSpotifyCredentials(linkingService, replyFrame.getCredentials(), linkingDevice, new RequestHttpCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        requestCallback.onSuccess(aBoolean);
                                    }

                                    @Override
                                    public void onFailure(int code, String message) {
                                        requestCallback.onSuccess(false);
                                    }
                                });
                            }

                            @Override
                            public void onStatus(int id, IoTAckStatus status, int respondCode) {
                                ILogR.D(TAG, "onStatus linkSpotifyServiceToDevice:status", status);
                                // A timeout fails with code 20 and RepliedStatusFailure fails with
                                // code 400.
                                if (status == IoTAckStatus.Timeout) {
                                    requestCallback.onFailure(20, "Timeout");
                                } else if (status == IoTAckStatus.RepliedStatusSuccess) {
                                    // With stored credentials (cmd 2), the success status itself
                                    // completes the request: the device records the linking id and
                                    // syncs it to the cloud. With a password (cmd 1), the success
                                    // status gives no callback here, and the result comes through
                                    // onAckReplied.
                                    if (cmd == 2) {
                                        ILogR.D(TAG, "setLinkingSpotifyId " + spotifyLinkingID);
                                        linkingDevice.getExtraInfo().setLinkingSpotifyId(spotifyLinkingID);
                                        getCloudSyncApi().updateDeviceExtra(linkingDevice.getUuid(), linkingDevice.getExtraInfo(), new RequestHttpCallback<RogoDevice>() {
                                            @Override
                                            public void onSuccess(RogoDevice rogoDevice) {
                                                requestCallback.onSuccess(true);
                                            }

                                            @Override
                                            public void onFailure(int code, String message) {
                                                requestCallback.onSuccess(false);
                                            }
                                        });
                                    }
                                } else if (status == IoTAckStatus.RepliedStatusFailure) {
                                    requestCallback.onFailure(400, "The error may be due to an incorrect password!");
                                }

                            }
                        });
                    } else {
                        requestCallback.onFailure(-1, "not found caching inf on device");
                    }
                }
            } else {
                requestCallback.onFailure(-1, "not found linking service");
            }
        } else {
            requestCallback.onFailure(-1, "not found device");
        }
    }


    /**
     * Spotify service unlink function
     *
     * @param deviceId
     * @param password
     * @param requestCallback
     */
    public void unlinkSpotifyServiceToDevice(String deviceId, String password, final RequestCallback<Boolean> requestCallback) {
        ILogR.D(TAG, "unlinkSpotifyServiceToDevice deviceId", deviceId);
        // The lookup chain is the device, then its recorded Spotify linking id, then that linking
        // record. Each missing step fails with its own code (10, 31, 31) and sends nothing.
        final RogoDevice linkingDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (linkingDevice != null) {
            if (linkingDevice.getExtraInfo().getLinkingSpotifyId() != null) {
                ILogR.D(TAG, "unlinkSpotifyServiceToDevice getItem spotifyId =" + linkingDevice.getExtraInfo().getLinkingSpotifyId());
                final RogoLinking linkingService = RogoApp.dao().getItem(RogoLinking.class, "uuid", linkingDevice.getExtraInfo().getLinkingSpotifyId());
                if (linkingService != null) {
                    final int tid = getTid();
                    // The password rule is the same as in linkSpotifyServiceToDevice: a non-blank
                    // password selects 1, anything else selects 2 and the stored credentials.
                    final byte cmd = (byte) (password != null && password.trim().length() > 0 ? 1 : 2);
                    // The three command bytes are the same as for linking. The only difference is
                    // the second value passed to writeMsgCmdData, which is 10 here instead of 0.
                    msgBlockBuilder.init((byte) 10, (byte) -16, (byte) -62,
                            tid).writeMsgCmdData(cmd, 10);
                    msgBlockBuilder.addBlockEid(linkingDevice.getEid());
                    msgBlockBuilder.addBlockIDString(linkingService.getLinkingInfo().getId());
                    if (cmd == 1) {
                        if (password != null && password.trim().length() > 0) {
                            msgBlockBuilder.addBlockString(password);
                        } else {
                            requestCallback.onSuccess(false);
                            return;
                        }
                    } else {
                        msgBlockBuilder.addBlockLargeString(linkingService.getExtraInfo().getCredentials());
                    }
                    ILogR.D(TAG, "unlinkSpotifyServiceToDevice", linkingDevice.getEid(), linkingService.getLinkingInfo().getId());
                    ILogR.D(TAG, "unlinkSpotifyServiceToDevice cmd", cmd);
                    // Cached info is looked up by the device object here, not by the id string.
                    int[] caching = RogoApp.getCachingInfo(linkingDevice);
                    if (caching != null) {
                        byte[] cmdData = msgBlockBuilder.build();
                        executeDeviceEidCmd(caching[1], cmdData, true);
                        enqueueAckStatus(tid, new AckMsgCallbackCallback<ReplyLinkingDeviceSpotifyAck>(30000) {
                            // The reply frame's content is not used; the outcome is decided in
                            // onStatus alone.
                            @Override
                            public void onAckReplied(ReplyLinkingDeviceSpotifyAck replyFrame) {
                            }

                            @Override
                            public void onStatus(int id, IoTAckStatus status, int respondCode) {
                                if (status == IoTAckStatus.Timeout) {
                                    requestCallback.onFailure(-1, "Timeout");
                                } else if (status == IoTAckStatus.RepliedStatusSuccess) {
                                    ILogR.D(TAG, "setLinkingSpotifyId null");
                                    // Only the linking id is cleared locally. The stored Spotify
                                    // name is left as it is.
                                    linkingDevice.getExtraInfo().setLinkingSpotifyId(null);
                                    getCloudSyncApi().updateDeviceExtra(linkingDevice.getUuid(), linkingDevice.getExtraInfo(), new RequestHttpCallback<RogoDevice>() {
                                        @Override
                                        public void onSuccess(RogoDevice rogoDevice) {
                                            requestCallback.onSuccess(true);
                                        }

                                        @Override
                                        public void onFailure(int code, String message) {
                                            ILogR.D(TAG, "unlinkSpotifyServiceToDevice onFailure message" + message);
                                            // A cloud failure is reported as onSuccess(false),
                                            // even though the device acknowledged the unlink.
                                            requestCallback.onSuccess(false);
                                        }
                                    });
                                } else if (status == IoTAckStatus.RepliedStatusFailure) {
                                    requestCallback.onFailure(-1, "RepliedStatusFailure");
                                    ILogR.D(TAG, "unlinkSpotifyServiceToDevice RepliedStatusFailure status" + status);
                                }
                            }
                        });
                    } else {
                        requestCallback.onFailure(-1, "not found caching inf on device");
                    }
                } else {
                    requestCallback.onFailure(31, "Spotify linking not found!");
                    ILogR.D(TAG, "Spotify linking not found!");
                }
            } else {
                requestCallback.onFailure(31, "Linking not found!");
                ILogR.D(TAG, "Linking not found!");
            }
        } else {
            ILogR.D(TAG, "Device not found!" + deviceId);

            requestCallback.onFailure(10, "Device not found!");
        }
    }


    /**
     * Start IR code learning on the hub.
     *
     * @param hubDeviceId
     * @param listener
     */
    public void startLearnIrRawData(String hubDeviceId, AckMsgCallbackCallback listener) {
        // The whole init-build-send sequence runs under the lock, so no other method that holds
        // the lock can re-initialise the shared builder partway through this frame.
        synchronized (lock) {
            final int tid = getTid();
            msgBlockBuilder.init((byte) 10, (byte) -59, (byte) 2, tid)
                    .writeMsgCmdData(1, 1);
            int[] caching = RogoApp.getCachingInfo(hubDeviceId);
            if (caching != null) {
                // The listener is registered under the tid written by init, before the frame is
                // sent.
                enqueueAckStatus(tid, listener);
                executeDeviceEidCmd(caching[1], msgBlockBuilder.build(), true);
            } else {
                // Without cached info nothing is sent. The listener is told FailureByInput
                // synchronously, with id -1 and response code 10, and is never enqueued.
                listener.onStatus(-1, IoTAckStatus.FailureByInput, 10);
            }
        }
    }

    /**
     * Send an IR command header and data to the hub for testing.
     *
     * @param hubDeviceId
     * @param remoteIrCmdHeader
     * @param data
     * @param listener
     */
    public void testIrRemote(String hubDeviceId, String remoteIrCmdHeader, String data, AckMsgCallbackCallback listener) {
        final int tid = getTid();
        ILogR.D(TAG, "testIrRemote", remoteIrCmdHeader);
        ILogR.D(TAG, "testIrRemote", data);
        // No lock is taken here. The header and data strings are added as they are given.
        msgBlockBuilder.init((byte) 10, (byte) -59, (byte) 6, tid);
        msgBlockBuilder.addBlockIrCmdHeader(remoteIrCmdHeader);
        msgBlockBuilder.addBlockIrCmdData(data);
        // The hub is addressed by its own eid from the local store, not by cached info, and the
        // last argument passed to executeDeviceEidCmd is false.
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", hubDeviceId);
        byte[] cmd = msgBlockBuilder.build();
        ILogR.D(TAG, "testIrRemote", ByteUtil.bytesToHex(cmd));
        // The listener is registered even when the hub is not found; in that case no frame is
        // sent.
        enqueueAckStatus(tid, listener);
        if (device != null) {
            executeDeviceEidCmd(device.getEid(), cmd, false);
        }
    }


    /**
     * Test an IR protocol command
     *
     * @param hubDeviceId
     * @param prtc
     * @param value
     */
    public void testIrPrtc(String hubDeviceId, int prtc, long value) {
        // No listener is registered, so the tid only goes into the frame and replies are not
        // tracked here.
        final int tid = getTid();
        ILogR.D(TAG, "testIrPrtc", prtc, value);
        msgBlockBuilder.init((byte) 10, (byte) -59, (byte) 11, tid).
                writeMsgCmdData(prtc).addBlockData(ByteUtil.longToBytes(value));
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", hubDeviceId);
        byte[] cmd = msgBlockBuilder.build();
        if (device != null) {
            executeDeviceEidCmd(device.getEid(), cmd, false);
        }
    }

    /**
     * Test an air conditioner IR protocol command
     *
     * @param hubDeviceId
     * @param prtc
     * @param attrValues
     */
    public void testIrPrtcAc(String hubDeviceId, int prtc, int[] attrValues) {
        final int tid = getTid();
        ILogR.D(TAG, "testIrPrtcAc", prtc, Arrays.toString(attrValues));
        msgBlockBuilder.init((byte) 10, (byte) -59, (byte) 12, tid).
                writeMsgCmdData(prtc).addBlockAttrValue(attrValues);
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", hubDeviceId);
        byte[] cmd = msgBlockBuilder.build();
        if (device != null) {
            executeDeviceEidCmd(device.getEid(), cmd, false);
        }
    }

    /**
     * Create device cloud configuration
     *
     * @param cloudConfigWifiDevice
     * @param requestCallback
     */
    public void createWifiDeviceCloudConfig(CloudConfigWifiDevice cloudConfigWifiDevice, final RequestCallback<String> requestCallback, AckMsgCallbackCallback listener) {
        // The config is serialised to JSON through getJson and sent with ApiAddCloudCfg on
        // apiExecutorService. The ack listener is registered only after the cloud answers.
        getCloudSyncApi().callApi(new ApiAddCloudCfg(getJson().toJson(cloudConfigWifiDevice), apiExecutorService) {
            @Override
            protected void onItemResponse(String s) {
                // The returned id is upper-cased before use; for example, "a1b2" becomes "A1B2".
                // The caller receives the upper-cased form, and the listener is keyed by that same
                // string.
                s = s.toUpperCase();
                requestCallback.onSuccess(s);
                RogoSmartManageDeviceService.this.enqueueAckStatus(s, listener);
            }

            @Override
            protected void onError(int httpCode, String msg) {
                // A cloud error passes the HTTP code and message to the caller, and no listener is
                // registered.
                requestCallback.onFailure(httpCode, msg);
            }
        });
    }

    /**
     * Cancel cloud configuration
     *
     * @param cloudPlayConfig
     */
    public void cancelRequestAddPlayDevice(String cloudPlayConfig) {
        // Removing an absent key has no effect.
        queueRequest.remove(cloudPlayConfig);
    }


    @Override
    public void deleteDevice(String deviceUuid, boolean forceAppMobile, final RequestCallback<RogoDevice> requestCallback) {
        // If MQTT is not ready, the call fails with code 23 and no cloud call is made.
        if (isMqttReady()) {
            synchronized (lock) {
                getCloudSyncApi().deleteDevice(deviceUuid, new RequestHttpCallback<RogoDevice>() {
                    @Override
                    public void onSuccess(final RogoDevice rogoDevice) {
                        // A device with a root uuid waits up to 5000 ms for a sync-status ack
                        // keyed by its own uuid. A device without one reports success right after
                        // the cloud deletion.
                        if (rogoDevice.getRootUuid() != null) {
                            enqueueAckStatus(rogoDevice.getUuid(), new AckMsgCallbackCallback<ReplySyncStatusAck>(5000, 0) {
                                @Override
                                public void onAckReplied(ReplySyncStatusAck replyFrame) {
                                    requestCallback.onSuccess(rogoDevice);
                                }

                                @Override
                                public void onStatus(int i, IoTAckStatus status, int responseCode) {
                                    // On timeout, a delete frame is built in a new builder rather
                                    // than the shared one, so its sender is set here. The frame is
                                    // published to the device's control-uuid command topic, and
                                    // success is still reported. Statuses other than Timeout give
                                    // no callback.
                                    if (status == IoTAckStatus.Timeout) {
                                        MsgBlockBuilder deleteBuilder = new MsgBlockBuilder();
                                        deleteBuilder.setSender(RogoSmartManageDeviceService.this.getAppId());
                                        deleteBuilder.init((byte) 10, (byte) -68, (byte) 18, RogoSmartManageDeviceService.this.getTid()).
                                                addBlockIDHex(rogoDevice.getUuid());
                                        publishMqtt(String.format(RogoServiceCore.getTopicDeviceUuidCmd(), getEndpoint(), getPartnerId(), rogoDevice.getUuidControl()),
                                                deleteBuilder.build());
                                        requestCallback.onSuccess(rogoDevice);
                                    }
                                }
                            });
                        } else {
                            requestCallback.onSuccess(rogoDevice);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LogR.D("RequestDeleteDeviceCallback failure", code, message);
                        requestCallback.onFailure(code, message);
                    }
                });
            }
        } else {
            requestCallback.onFailure(23, "Cloud Message Not Ready");
        }
    }


    /**
     * Device enters pairing mode
     *
     * @param uuid
     * @param zigbeePairingTime
     * @param zigbeeNodeClass
     * @param listener
     */
    public boolean startPairingMode(String uuid, int zigbeePairingTime, int zigbeeNodeClass, AckMsgCallbackCallback listener) {
        // Returns false with nothing sent if MQTT is not ready or the device is unknown. The tid
        // is drawn before the device check.
        if (isMqttReady()) {
            RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", uuid);
            final int tid = getTid();
            if (device != null) {
                synchronized (lock) {
                    msgBlockBuilder.init((byte) 10, (byte) -61, (byte) -63, tid).
                            writeMsgCmdData(zigbeeNodeClass, zigbeePairingTime);
                    enqueueAckStatus(tid, listener);
                    byte[] cmd;
                    // TYPENEW selects the addressing. When true, the device eid is added and the
                    // frame goes through executeDeviceEidCmd; otherwise the uuid is added as a hex
                    // block and the frame goes through executeCmd to the device's control uuid.
                    if (TYPENEW) {
                        cmd = msgBlockBuilder.addBlockEid(device.getEid()).build();
                        executeDeviceEidCmd(device.getEid(), cmd, true);
                    } else {
                        cmd = msgBlockBuilder.addBlockIDHex(uuid).build();
                        executeCmd(device.getUuidControl(), cmd, true);
                    }
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Removes the ack listener registered under refTid before sending the stop frame, and does
     * this even when the device is not found. The stop frame uses a fresh tid with no listener.
     */
    public void stopZigbeePairing(final int refTid, String uuid) {
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", uuid);
        removeAckStatus(refTid);
        if (device != null) {
            synchronized (lock) {
                msgBlockBuilder.init((byte) 10, (byte) -61, (byte) -62, getTid());
                byte[] cmd;
                if (TYPENEW) {
                    cmd = msgBlockBuilder.addBlockEid(device.getEid()).build();
                    executeDeviceEidCmd(device.getEid(), cmd, true);
                } else {
                    cmd = msgBlockBuilder.addBlockIDHex(uuid).build();
                    // Without TYPENEW, the frame is sent to the given uuid itself.
                    executeCmd(uuid, cmd, true);
                }
            }
        }
    }

    /**
     * The query goes to the whole location's command topic rather than to one device. The topic is
     * formatted from the endpoint, partner id, app location id and the fixed value 49152. This
     * ping uses publishMqttWithQueue, while the other two location pings call publishMqtt.
     */
    public void pingGetAllMeshNetworkStatus(AckMsgCallbackCallback listener) {
        synchronized (lock) {
            final int tid = getTid();
            msgBlockBuilder.init((byte) 12, (byte) -62, (byte) -64, tid);
            enqueueAckStatus(tid, listener);
            ILogR.D(TAG, "pingGetAllMeshNetworkStatus ", getPartnerId());
            publishMqttWithQueue(String.format(getTopicLocationCmd(), getEndpoint(), getPartnerId(), getAppLocationIdInternal(), Integer.valueOf(49152)), msgBlockBuilder.build());
        }
    }

    /**
     * Query Zigbee network status
     *
     * @param listener
     */
    public void pingZigbeeNetworkStatus(AckMsgCallbackCallback listener) {
        synchronized (lock) {
            final int tid = getTid();
            // Same lock, tid and location topic as the mesh ping; only the command bytes differ.
            msgBlockBuilder.init((byte) 12, (byte) -61, (byte) -64, tid);
            enqueueAckStatus(tid, listener);
            publishMqtt(String.format(getTopicLocationCmd(), getEndpoint(), getPartnerId(), getAppLocationIdInternal(), Integer.valueOf(49152)), msgBlockBuilder.build());
        }
    }

    /**
     * Check IR gateway availability
     *
     * @param listener
     */
    public void checkIrHubAvailable(AckMsgCallbackCallback listener) {
        synchronized (lock) {
            final int tid = getTid();
            // Same location-wide publish. A reply reaches the listener through the tid registered
            // just before sending.
            msgBlockBuilder.init((byte) 12, (byte) -59, (byte) 1, tid);
            enqueueAckStatus(tid, listener);
            publishMqtt(String.format(getTopicLocationCmd(), getEndpoint(), getPartnerId(), getAppLocationIdInternal(), Integer.valueOf(49152)), msgBlockBuilder.build());
        }
    }

}
