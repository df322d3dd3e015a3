/*
 * Manages one BLE link to a device and exchanges framed command messages with it. connect starts a
 * chain that bleConnectionCallback carries forward: connection, an MTU request, service discovery,
 * then enabling notifications, after which the handler is ready and asks the device for its
 * status. Each sending method builds its frame with the shared msgBuilder under objectWrite and
 * hands it to write, which arms a 10-second timeout. Incoming notifications are parsed under
 * objectRead with the shared msgReader and routed to abstract callbacks that a subclass
 * implements. mWileConnectionStatus tracks the setup stage, and no sending method does anything
 * until isReady is true.
 */
package rogo.iot.module.rogocore.app.wile;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.wile.msg.MsgWileBlockBuilder;
import rogo.iot.module.rogocore.app.wile.msg.MsgWileBlockReader;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionCallback;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionHandler;
import rogo.iot.module.rogocore.basesdk.ble.info.BleCharacteristicInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.impl.impllog.LogR;

/**
 * Subclasses supply the abstract callbacks; onConnectionFailure can come from the BLE callback
 * when retries run out, and also from the write timeout posted to the looper of the constructing
 * thread.
 */
public abstract class WileConnectHandler {
    private final String TAG = "WileConfigHandler";
    protected IBleConnectionHandler mBleConnectionHandler;
    private MsgWileBlockReader msgReader;
    private MsgWileBlockBuilder msgBuilder;

    private BleDeviceInfo mBleDeviceInfo;
    private BleCharacteristicInfo characteristicWrite;

    /**
     * Set true only once the notify descriptor write is acknowledged, and cleared on disconnect
     * (state 4) and by close; every sending method checks it, so nothing is written before the
     * write characteristic has been looked up.
     */
    private boolean isReady = false;

    /**
     * Last isConfirm flag passed to setWifiConnect; it stays false until a call gets past the
     * isReady check.
     */
    private boolean isRequireWifiConnect = false;

    /**
     * Lock for parsing: msgReader is one shared instance, so each notification is loaded and fully
     * read before another frame can reuse the reader.
     */
    private Object objectRead = new Object();
    /**
     * Lock for sending: msgBuilder is shared, so init, the appended blocks, build and write must
     * run as one step per message.
     */
    private Object objectWrite = new Object();

    /**
     * new Handler() binds to the Looper of the constructing thread, so the handler must be created
     * on a thread that has one; it holds only the write timeout, so
     * removeCallbacksAndMessages(null) cancels exactly that.
     */
    private Handler writeConnectionHandler = new Handler();

    /**
     * Receives every BLE event for the link and advances the setup stages; the same instance is
     * passed to each connect call, retries included.
     */
    private IBleConnectionCallback bleConnectionCallback = new IBleConnectionCallback() {
        // Dispatches on the first byte: 14 and 15 are short status frames with four bytes after
        // the type, 13 is a framed notification parsed by msgReader, and any other value is
        // ignored.
        @Override
        public void onDataReceived(UUID characteristicUUID, int mtu, byte[] datas) {
            // Empty frames are dropped before datas[0] is read, which would otherwise throw.
            if (datas == null || datas.length == 0) {
                return;
            }
            ILogR.D(TAG, "onDataReceived: ", characteristicUUID.toString(), ByteUtil.bytesToHex(datas));
            synchronized (WileConnectHandler.this.objectRead) {
                byte msgCmdType = datas[0];
                switch (msgCmdType) {
                    case 14:
                        // Frames shorter than five bytes would overrun datas[4], so they are
                        // skipped and the pending timeout stays armed.
                        if (datas.length < 5) {
                            break;
                        }
                        // A status frame counts as the answer to the last write, so the pending
                        // 10-second timeout is cancelled; type 13 notifications do not cancel it.
                        writeConnectionHandler.removeCallbacksAndMessages(null);
                        // Type 14 reports with isData true and type 15 with false; bytes 1 to 4
                        // become status, cmd, data1 and data2.
                        WileConnectHandler.this.onStatusNotify(datas[1], datas[2], true, datas[3], datas[4]);
                        break;
                    case 15:
                        if (datas.length < 5) {
                            break;
                        }
                        writeConnectionHandler.removeCallbacksAndMessages(null);
                        WileConnectHandler.this.onStatusNotify(datas[1], datas[2], false, datas[3], datas[4]);
                        break;

                    // notify message carrying a command section and payload
                    case 13:
                        // load must come first, because every getter and readCheck call below
                        // reads from the frame loaded here.
                        msgReader.load(datas);
                        byte secMsgCmd = msgReader.getMsgCmdSection();
                        byte secMsgCmdType = msgReader.getMsgCmdSectionExtra();

                        ILogR.D(TAG, "MsgCmdType.NOTIFY_MSG ", ByteUtil.byteToHex(secMsgCmd), ByteUtil.byteToHex(secMsgCmdType));
                        // The section byte and its extra byte select the callback; they mirror the
                        // second and third bytes the request methods pass to msgBuilder.init, for
                        // example getTimeDate sends (12, 15, -31) and its reply lands in case 15
                        // with extra -31.
                        switch (secMsgCmd) {
                            case -58:
                                switch (secMsgCmdType) {
                                    case -1:
                                        String mac = msgReader.readCheckMac();
                                        WileConnectHandler.this.onWileStatus(mac, msgReader.getMsgCmdData1Int(), msgReader.getMsgCmdData2Int());
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 15:
                                switch (secMsgCmdType) {
                                    case -31:
                                        long unix = msgReader.readCheckTimeDateUnix();
                                        WileConnectHandler.this.onTimeDate(unix);
                                        break;
                                    case -3:
                                        int deviceTypeId = msgReader.getMsgCmdData1();
                                        byte[] versionInfos = msgReader.readCheckVersion();
                                        ILogR.D("checkFirmwareVersion: ", Arrays.toString(versionInfos), Arrays.toString(datas), new String(datas));
                                        WileConnectHandler.this.onVersionInfo(deviceTypeId, versionInfos);
                                        break;
                                    // Here only data2 carries the scan state, whereas in the next
                                    // case data1 is the RSSI and data2 the type.
                                    case 32:
                                        int scanState = msgReader.getMsgCmdData2();
                                        WileConnectHandler.this.onWifiScanningState(scanState);
                                        break;
                                    case 33:
                                        int rssi = msgReader.getMsgCmdData1();
                                        int type = msgReader.getMsgCmdData2();
                                        String ssid = msgReader.readCheckString();
                                        WileConnectHandler.this.onWifiFound(ssid, rssi, type);
                                        break;
                                    case 34:
                                        int status = msgReader.getMsgCmdData1();
                                        String ssidInfo = msgReader.readCheckString();

                                        ILogR.D(TAG, "SETTING_WIFI_SSID_PWD: ", status, ssidInfo);
                                        WileConnectHandler.this.onWifiSsidInfo(status, ssidInfo);
                                        break;
                                    case 2:
                                        int networkStatus = msgReader.getMsgCmdData1();
                                        int networkType = msgReader.getMsgCmdData2();
                                        int[] networkInfo = msgReader.readCheckNetworkInfo();

                                        ILogR.D(TAG, "SETTING_NETWORK_STATUS: ", networkStatus, networkType, Arrays.toString(networkInfo));
                                        // Only network type 2 is forwarded; any other type is
                                        // logged and dropped without a callback.
                                        if (networkType == 0x02) {
                                            // payload carries the SSID
                                            String networkSsid = msgReader.readCheckString();
                                            // When networkInfo is null or empty the status
                                            // defaults to 2; otherwise its first element wins, so
                                            // networkInfo [0, 5] reports status 0. A null SSID is
                                            // passed on as an empty string.
                                            int ssidStatus = 2;
                                            if (networkInfo != null && networkInfo.length >= 1) {
                                                ssidStatus = networkInfo[0];
                                                ILogR.D(TAG, "SETTING_WIFI_SSID_PWD: ", ssidStatus, networkStatus, networkSsid);
                                            }

                                            WileConnectHandler.this.onWifiSsidInfo(ssidStatus, networkSsid != null ? networkSsid : "");
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onDataSent(UUID characteristicUUID, int mtu, byte[] data) {
        }

        // Runs after the notify descriptor write; only the value 01 00, the standard
        // client-configuration value for enabling notifications, finishes setup: notifications are
        // switched on, isReady becomes true, and one second later a status request is posted on
        // the main thread, whose reply arrives through the -58 / -1 case.
        @Override
        public void onDescriptorWritten(UUID descriptorWritten, byte[] value) {
            if (value != null && value.length == 2 && value[0] == (byte) 0x01 && value[1] == (byte) 0x00) {
                WileConnectHandler.this.mBleConnectionHandler.enableCharacteristicNotify(WileConst.MESH_WILE_SERVICE_UUID, WileConst.MESH_WILE_CHARACTERISTIC_NOTIFY_UUID, true);
                WileConnectHandler.this.isReady = true;

                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(() -> getWileStatus(), 1000);
            }
        }

        // Advances the stages: connect sets 1, callback 2 moves to 2 and requests a 517-byte MTU,
        // onMtuSize moves to 10 and starts discovery, callback 11 moves to 11 and enables the
        // notify descriptor, which leads on to onDescriptorWritten.
        @Override
        public void onConnectionStateChange(int status) {
            ILogR.D(TAG, "onConnectionStatus", status);
            switch (status) {
                case 2:
                    // The guard ignores a repeated connected callback, so the MTU request is made
                    // once per attempt.
                    if (WileConnectHandler.this.mWileConnectionStatus == 1) {
                        WileConnectHandler.this.updateWileConnectionStatusInternal(2);
                        WileConnectHandler.this.mBleConnectionHandler.requestMtu(517);
                    }
                    break;
                case 4:
                    // The subclass is told 4, then the field drops to 0 without a second
                    // notification so that connect is accepted again.
                    WileConnectHandler.this.isReady = false;
                    WileConnectHandler.this.updateWileConnectionStatusInternal(4);
                    WileConnectHandler.this.mWileConnectionStatus = 0;
                    break;

                // connection errors: retry a few times before giving up
                case 20:
                case 21:
                    // The counter is reset only by connect; with the limit of 5 the first four
                    // failures reconnect and the fifth closes the link and reports
                    // onConnectionFailure.
                    count133 = count133 + 1;
                    WileConnectHandler.this.mBleConnectionHandler.close();
                    if (count133 < 5) {
                        // Set directly without notifying, so the retry's connected callback passes
                        // the status-1 check.
                        WileConnectHandler.this.mWileConnectionStatus = 1;
                        WileConnectHandler.this.mBleConnectionHandler.connect(mBleDeviceInfo, bleConnectionCallback);
                    } else {
                        WileConnectHandler.this.updateWileConnectionStatusInternal(4);
                        WileConnectHandler.this.mWileConnectionStatus = 0;
                        WileConnectHandler.this.onConnectionFailure();
                    }
                    break;
                case 11:
                    WileConnectHandler.this.updateWileConnectionStatusInternal(11);
                    // The write characteristic is cached here; write uses it, so nothing can be
                    // sent before this stage has run.
                    characteristicWrite = WileConnectHandler.this.mBleConnectionHandler.getBleCharacteristicInfo(WileConst.MESH_WILE_SERVICE_UUID, WileConst.MESH_WILE_CHARACTERISTIC_WRITE_UUID);
                    WileConnectHandler.this.mBleConnectionHandler.enableDescriptor(WileConst.MESH_WILE_SERVICE_UUID,
                            WileConst.MESH_WILE_CHARACTERISTIC_NOTIFY_UUID, WileConst.MESH_WILE_DATA_DESCRIPTOR_UUID, true);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onCharacteristicChanged(UUID characteristicUUID, int status) {
        }

        @Override
        public void onMtuSize(int mtu) {
            // The size is kept only while in stage 2, so an MTU report at any other stage is
            // ignored.
            if (WileConnectHandler.this.mWileConnectionStatus == 2) {
                mtuSize = mtu;
                WileConnectHandler.this.updateWileConnectionStatusInternal(10);
                WileConnectHandler.this.mBleConnectionHandler.discoveryService();
            }
        }
    };

    /**
     * Setup stage: 0 when idle, 1 after connect or a retry, then 2, 10 and 11 as setup advances,
     * and 4 briefly on disconnect; connect starts only from 0.
     */
    private int mWileConnectionStatus = 0;
    /**
     * Failed attempts reported as 20 or 21 since the last connect.
     */
    private int count133 = 0;

    /**
     * Negotiated MTU; 0 until onMtuSize runs in stage 2.
     */
    private int mtuSize = 0;

    /**
     * The reader and builder are created once here and reused for every message.
     */
    public WileConnectHandler(IBleConnectionHandler mBleConnectionHandler) {
        super();
        this.mBleConnectionHandler = mBleConnectionHandler;
        msgReader = new MsgWileBlockReader();
        msgBuilder = new MsgWileBlockBuilder();
    }

    /**
     * Ignored unless idle, so a second call during setup or while connected does nothing; the
     * device info is kept for the retries.
     */
    public void connect(BleDeviceInfo bleDeviceInfo) {
        if (mWileConnectionStatus == 0) {
            updateWileConnectionStatusInternal(1);
            count133 = 0;
            this.mBleDeviceInfo = bleDeviceInfo;
            mBleConnectionHandler.connect(bleDeviceInfo, bleConnectionCallback);
        }
    }

    /**
     * Only asks the BLE layer to disconnect; the stage resets when the callback reports 4.
     */
    public void disconnect() {
        mBleConnectionHandler.disconnect();
    }

    /**
     * Returns true only if the handler was already idle, so closing at stage 11 returns false;
     * either way it closes the link and reports 0 to the subclass.
     */
    public boolean close() {
        boolean isSucess = (mWileConnectionStatus == 0);
        isReady = false;
        mBleConnectionHandler.close();
        updateWileConnectionStatusInternal(0);
        return isSucess;
    }

    /**
     * type goes in data1, and the reply arrives as case 15 / -3, reaching onVersionInfo.
     */
    public void getFwVersion(int type) {
        if (isReady()) {

            synchronized (objectWrite) {
                msgBuilder
                        .init((byte) 12, (byte) 15, (byte) -3)
                        .writeMsgCmdData(type, 0x00);
                write(msgBuilder.build());
            }
        }
    }

    /**
     * Also sent automatically one second after setup; the reply reaches onWileStatus.
     */
    public void getWileStatus() {
        if (isReady()) {
            synchronized (objectWrite) {
                msgBuilder.init((byte) 12, (byte) -58, (byte) -1);
                write(msgBuilder.build());
            }
        }
    }

    protected boolean isReady() {
        return isReady;
    }

    /**
     * Returns null here, so setOTAInfo sends no URL block unless a subclass overrides this.
     */
    protected String getWileOTAUrl() {
        return null;
    }

    /**
     * Sends the auto-update flag as 1 or 0 in data2, followed by the URL block when there is one.
     */
    public void setOTAInfo(boolean isAutoUpdate) {
        if (isReady()) {
            String wileOTAUrl = getWileOTAUrl();
            ILogR.D(TAG, "setOTAInfo", isAutoUpdate, wileOTAUrl);
            synchronized (objectWrite) {
                msgBuilder
                        .init((byte) 10, (byte) 15, (byte) -4)
                        .writeMsgCmdData(0, (isAutoUpdate ? 1 : 0));
                if (wileOTAUrl != null) {
                    msgBuilder.addBlockString(wileOTAUrl);
                }
                write(msgBuilder.build());
            }
        }
    }

    public void identifyDevice(int seconds) {
        if (isReady()) {
            synchronized (objectWrite) {
                msgBuilder
                        .init((byte) 10, (byte) 4, (byte) 3)
                        .writeMsgCmdData(seconds, 0x00);
                write(msgBuilder.build());
            }
        }
    }

    public void getTimeDate() {
        if (isReady()) {
            synchronized (objectWrite) {
                write(msgBuilder
                        .init((byte) 12, (byte) 15, (byte) -31)
                        .build());
            }
        }
    }

    /**
     * Sends TimeUtil.getAppUtc() as data1 and the current time in epoch milliseconds as a time
     * block.
     */
    public void setTimeClock() {
        if (isReady()) {
            synchronized (objectWrite) {
                msgBuilder
                        .init((byte) 10, (byte) 15, (byte) -31)
                        .writeMsgCmdData(TimeUtil.getAppUtc(), 0x00)
                        .addBlockTimeDate(new Date().getTime());
                write(msgBuilder.build());
            }
        }
    }

    /**
     * scanWifi(0) builds the same frame as stopScanWifi.
     */
    public void scanWifi(int seconds) {
        if (isReady()) {
            ILogR.D(TAG, "scanWifi");
            synchronized (objectWrite) {
                msgBuilder
                        .init((byte) 10, (byte) 15, (byte) 32)
                        .writeMsgCmdData(seconds, 0x00);
                write(msgBuilder.build());
            }
        }
    }

    public void stopScanWifi() {
        if (isReady()) {
            synchronized (objectWrite) {
                msgBuilder
                        .init((byte) 10, (byte) 15, (byte) 32)
                        .writeMsgCmdData(0, 0);
                write(msgBuilder.build());
            }
        }
    }

    public boolean isRequireWifiConnect() {
        return isRequireWifiConnect;
    }

    /**
     * isConfirm is stored for isRequireWifiConnect and sent as 1 or 0 in data1, followed by the
     * SSID and password blocks in that order.
     */
    public void setWifiConnect(String ssid, String pwd, boolean isConfirm) {
        if (isReady()) {
            ILogR.D(TAG, "setWifiConnect: ", ssid, isConfirm);
            synchronized (objectWrite) {
                this.isRequireWifiConnect = isConfirm;
                msgBuilder
                        .init((byte) 10, (byte) 15, (byte) 34)
                        .writeMsgCmdData((isConfirm ? 1 : 0), 0x00)
                        .addBlockString(ssid)
                        .addBlockString(pwd);
                write(msgBuilder.build());
            }
        }
    }

    /**
     * Four blocks go out in a fixed order, with locationId encoded by addBlockIDHex rather than as
     * a plain string.
     */
    public void setCloudInfo(String apiUrl, String userId, String locationId, String partnerId) {
        if (isReady()) {
            ILogR.D(TAG, "setCloudInfo: ", apiUrl, userId, locationId, partnerId);
            synchronized (objectWrite) {
                msgBuilder
                        .init((byte) 10, (byte) 15, (byte) -128)
                        .addBlockString(apiUrl)
                        .addBlockString(userId)
                        .addBlockIDHex(locationId)
                        .addBlockString(partnerId);
                write(msgBuilder.build());
            }
        }
    }

    /**
     * certs must be non-null, since its length is logged before anything else; the caller splits
     * the data, and totalPart and currentPart go in data1 and data2.
     */
    protected void setHttpCerts(byte[] certs, int totalPart, int currentPart) {
        if (isReady()) {
            ILogR.D(TAG, "setHttpCerts", certs.length, "totatPart", totalPart, "currentPart", currentPart);
            synchronized (objectWrite) {
                msgBuilder
                        .init((byte) 10, (byte) 15, (byte) -127)
                        .writeMsgCmdData(totalPart, currentPart)
                        .addBlockLargeData(certs);
                write(msgBuilder.build());
            }
        }
    }

    /**
     * The port is appended as a short block after the two strings.
     */
    public void setMqttUrl(int sercureType, String mqttUrl, String endpointSrv, int port) {
        if (isReady()) {
            ILogR.D(TAG, "setMqttUrl: ", sercureType, mqttUrl, endpointSrv, port);
            synchronized (objectWrite) {
                msgBuilder
                        .init((byte) 10, (byte) 15, (byte) -124)
                        .writeMsgCmdData(sercureType, 0x00)
                        .addBlockString(mqttUrl)
                        .addBlockString(endpointSrv)
                        .addBlockShort(port);
                write(msgBuilder.build());
            }
        }
    }

    /**
     * Same layout as setHttpCerts with a different third init byte; certs must be non-null here
     * too.
     */
    protected void setMqttCert(byte[] certs, int totalPart, int currentPart) {
        if (isReady()) {
            ILogR.D(TAG, "setMqttCert", certs.length, "totatPart", totalPart, "currentPart", currentPart);
            synchronized (objectWrite) {
                msgBuilder
                        .init((byte) 10, (byte) 15, (byte) -123)
                        .writeMsgCmdData(totalPart, currentPart)
                        .addBlockLargeData(certs);
                write(msgBuilder.build());
            }
        }
    }

    /**
     * The reply arrives as case 15 / 2; only a network type of 2 reaches onWifiSsidInfo.
     */
    public void getNetworkInfo() {
        if (isReady()) {
            synchronized (objectWrite) {
                write(msgBuilder
                        .init((byte) 12, (byte) 15, (byte) 2)
                        .build());
            }
        }
    }

    /**
     * Looks up cached info by uuid, falls back to the stored RogoDevice entry, and sends nothing
     * if neither yields info. The array needs at least five entries: index 2 goes in data1 with
     * delay in data2, values form the attribute block, and indexes 0, 3 and 4 form the element
     * block.
     */
    public void controlDevice(String uuid, int delay, int... values) {
        if (isReady()) {
            synchronized (objectWrite) {
                int[] infos = RogoApp.getCachingInfo(uuid);
                LogR.D(TAG, "controlDevice1", uuid, delay, Arrays.toString(infos));

                if (infos == null) {
                    // fall back to the stored device entry
                    RogoDevice item = RogoApp.dao().getItem(RogoDevice.class, "uuid", uuid);
                    if (item != null) {
                        infos = RogoApp.getCachingInfo(item);
                    }

                    // Returning here releases objectWrite, and no timeout is armed because write
                    // is never reached.
                    if (infos == null)
                        return;
                }

                msgBuilder
                        .init((byte) 0x09, (byte) 0x01, (byte) 0x00)
                        .writeMsgCmdData(infos[2], delay)
                        .addBlockAttrValue(values);
                msgBuilder.addBlockEidPrtcElms(infos[0], infos[3], new int[]{infos[4]});

                write(msgBuilder.build());
            }
        }
    }

    /**
     * Each call restarts the 10-second timer, so only the latest write is timed; unless a type 14
     * or 15 frame cancels it, onConnectionFailure runs. It does not check isReady, so a subclass
     * calling it directly must wait for setup to finish.
     */
    protected void write(byte[] values) {
        writeConnectionHandler.removeCallbacksAndMessages(null);
        writeConnectionHandler.postDelayed(writeDataTimeout, 10000);
        mBleConnectionHandler.write(characteristicWrite, values);
    }

    /**
     * Runs on the write handler's looper and changes no stage, only reporting the failure.
     */
    private final Runnable writeDataTimeout = this::onConnectionFailure;


    protected abstract void onWileConnectionStatus(int status);

    /**
     * Stage changes the subclass should see go through here; the callback's direct writes to
     * mWileConnectionStatus do not notify.
     */
    private void updateWileConnectionStatusInternal(int status) {
        mWileConnectionStatus = status;
        onWileConnectionStatus(status);
    }

    public int getMtuSize() {
        return mtuSize;
    }

    protected abstract void onStatusNotify(byte status, byte cmd, boolean isData, byte data1, byte data2);

    protected abstract void onVersionInfo(int deviceTypeId, byte[] versionInfos);

    /**
     * Called when the write timeout expires or after the fifth failed connection attempt.
     */
    protected abstract void onConnectionFailure();


    /**
     * Receives the value readCheckTimeDateUnix returns for a 15 / -31 notification.
     */
    protected abstract void onTimeDate(long time);

    /**
     * Receives data2 of a 15 / 32 notification.
     */
    protected abstract void onWifiScanningState(int scanState);


    protected abstract void onWifiFound(String ssid, int rssi, int type);

    protected abstract void onWifiSsidInfo(int status, String ssidInfo);

    /**
     * Reached from a -58 / -1 notification, including the reply to the status request sent after
     * setup.
     */
    protected abstract void onWileStatus(String macAddress, int provisionStatus, int deviceStatus);
}
