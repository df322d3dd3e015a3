/*
 * Drives a device's configuration over a BLE link as a chain of step notifications. A successful
 * API URL step sends the HTTPS certificate; that step's success sends the MQTT URL, then the MQTT
 * certificate, then the BLE mesh keys. The mesh key step registers the device with the cloud and
 * writes its identity back to the device. Progress goes to the setup callback from 50 to 90, and
 * any failed step ends setup with an error. Wi-Fi results, join events and firmware info arrive
 * through the other overrides, which share the session's device and config handler.
 */
package jalvelix;

import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceWileCallback;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;

public final class WileSetupStepHandler extends WileConfigHandler {
    public final SetupDeviceWileCallback callback;
    public final SetupDeviceInfo setupInfo;
    /**
     * Last dot-separated number of the device firmware version; sendOtaInfo sets it and
     * getWifiPassword reads it to build the firmware path.
     */
    public int firmwareRev;
    public final Handler mainHandler;
    /**
     * While this is null, getWifiPassword returns null.
     */
    public String pendingUrl;
    /**
     * Shared setup session that holds the config handler, the device being built and the smart
     * service used for cloud calls.
     */
    public final WileDeviceConfigHandler session;

    @Override
    public final String getWifiPassword() {
        if (this.pendingUrl != null) {
            return String.format(CloudUrl.FIRMWARE_URL, String.format("%s/rev%d", this.setupInfo.getProductId(), Integer.valueOf(this.firmwareRev))).replace("https://", "");
        }
        return null;
    }

    @Override
    public final void notifyError(int code, String message) {
        this.callback.onSetupFailure(code, message);
    }

    /**
     * Advances setup one step: each success case sends the next setting or registers the device,
     * so the device's step acknowledgements decide the order. Successes for DEVICE_IDENTIFY and
     * SYNCING_DEVICE_INFO fall to the default branch and do nothing.
     */
    @Override
    public final void notifyState(SetupStep step, boolean isSuccess) {
        ILogR.D("ConfigWileHandlerImpl", "onSettingStatus settingType", step, "success", Boolean.valueOf(isSuccess));
        if (isSuccess) {
            switch (step) {
                case SETTING_SSID_PWD:
                    // On a first setup, the Wi-Fi credentials step completes configuration here.
                    // On a rejoin, completion waits for onWifiSettingResult to report status 2
                    // instead.
                    if (!this.isRejoin) {
                        this.callback.onWifiSetted();
                        this.session.finishConfigDevice(this.setupInfo.getLabel(), this.setupInfo.getGroupId());
                        break;
                    }
                    break;
                case SETTING_API_URL:
                    this.callback.onProgress(this.setupInfo.getMac(), 50, "Setting cloud encryption");
                    // The HTTPS CA is sent in chunks of the handler's payload size. Only part 1 is
                    // written here, tagged with the total part count.
                    WileConfigHandler httpsCertTask = this.session.configHandler;
                    String httpsCa = RogoServiceCore.httpsCa();
                    int payloadSize = httpsCertTask.getPayloadSize();
                    // A zero payload size would divide by zero below, so nothing is sent and setup
                    // does not advance past this step.
                    if (payloadSize > 0) {
                        byte[] bytes = httpsCa.getBytes();
                        httpsCertTask.payload = bytes;
                        byte[] payloadPart = httpsCertTask.getPayloadPart(payloadSize, 1);
                        // The part count is the ceiling of length over size: 2500 bytes with size
                        // 512 gives 4 full parts plus 1 for the 452-byte remainder, so 5.
                        int extraPart = bytes.length % payloadSize > 0 ? 1 : 0;
                        httpsCertTask.setHttpCerts(payloadPart, (bytes.length / payloadSize) + extraPart, 1);
                        return;
                    }
                    return;
                case SETTING_HTTPS_CERT:
                    this.callback.onProgress(this.setupInfo.getMac(), 60, "Setting messing system");
                    WileDeviceConfigHandler mqttUrlSession = this.session;
                    WileConfigHandler mqttUrlTask = mqttUrlSession.configHandler;
                    String endpoint = mqttUrlSession.service.cloudSyncManager.endpoint;
                    // The MQTT URL is written only while the BLE link is connected; otherwise the
                    // step ends without sending or reporting anything.
                    if (mqttUrlTask.connected) {
                        ILogR.D("WileConfigHandler", "setMqttUrl: ", 2, "mqtt-broker.example", endpoint, 31884);
                        // Building and writing under sendLock keeps other code that takes the same
                        // lock from changing the shared commandBuilder before its payload is sent.
                        synchronized (mqttUrlTask.sendLock) {
                            CommandBuffer commandBuffer = mqttUrlTask.commandBuilder;
                            mqttUrlTask.commandBuilder.setCommand((byte) 10, (byte) 15, (byte) -124);
                            mqttUrlTask.commandBuilder.setParams(2, 0);
                            mqttUrlTask.commandBuilder.writeString("mqtt-broker.example");
                            mqttUrlTask.commandBuilder.writeString(endpoint);
                            // commandBuffer is the same commandBuilder. This appends the fixed
                            // value 31884 as two bytes under tag 5, after the two strings.
                            commandBuffer.writeBytes((byte) 5, true, ByteUtil.shortToBytes(31884));
                            mqttUrlTask.writeBytes(mqttUrlTask.commandBuilder.payload);
                        }
                        return;
                    }
                    return;
                case SETTING_MQTT_URL:
                    this.callback.onProgress(this.setupInfo.getMac(), 70, "Setting messing encryption");
                    // Same chunked send as the HTTPS certificate, using the MQTT CA, the same
                    // zero-size guard and setMqttCert.
                    WileConfigHandler mqttCertTask = this.session.configHandler;
                    String mqttCa = RogoServiceCore.mqttCa();
                    int mqttPayloadSize = mqttCertTask.getPayloadSize();
                    if (mqttPayloadSize > 0) {
                        byte[] mqttBytes = mqttCa.getBytes();
                        mqttCertTask.payload = mqttBytes;
                        byte[] mqttPayloadPart = mqttCertTask.getPayloadPart(mqttPayloadSize, 1);
                        int mqttExtraPart = mqttBytes.length % mqttPayloadSize > 0 ? 1 : 0;
                        mqttCertTask.setMqttCert(mqttPayloadPart, (mqttBytes.length / mqttPayloadSize) + mqttExtraPart, 1);
                        return;
                    }
                    return;
                case SETTING_MQTT_CERT:
                    this.callback.onProgress(this.setupInfo.getMac(), 80, "Start syncing device information");
                    // Mesh keys come from the current app location's extra info in the local
                    // database. Without that info, setup fails with -1 before anything is sent.
                    LocationEntity location = DatabaseHolder.getDatabase().getItem(LocationEntity.class, "uuid", this.session.service.cloudSyncManager.getAppLocationId());
                    if (location == null || location.getExtraInfo() == null) {
                        this.callback.onSetupFailure(-1, "Not found BleMeshKey on this location");
                        ILogR.D("ConfigWileHandlerImpl", "not found location or extraInfo is null for get blemeshkey");
                        return;
                    }
                    WileDeviceConfigHandler meshSession = this.session;
                    WileConfigHandler meshTask = meshSession.configHandler;
                    MeshKeyInfo bleMeshKey = location.getExtraInfo().getBleMesh();
                    CommandBuffer meshBuffer = meshTask.packetBuilder;
                    meshTask.packetBuilder.setCommand((byte) 10, (byte) -62, (byte) -55);
                    // The command parameters carry the network and app key counts, and writeMac
                    // writes the mesh UUID with its dashes stripped.
                    meshTask.packetBuilder.setParams(bleMeshKey.getNetworkKeys().length, bleMeshKey.getAppKeys().length);
                    meshTask.packetBuilder.writeMac(bleMeshKey.getUuid());
                    // pendingRequests is rebuilt as the network keys, then the app keys, each
                    // entry holding the key, a type code and a one-based index. Two network keys
                    // and one app key give [nk1,01,1], [nk2,01,2], [ak1,02,1].
                    meshTask.pendingRequests.clear();
                    int networkKeyIndex = 1;
                    for (String networkKey : bleMeshKey.getNetworkKeys()) {
                        meshTask.pendingRequests.add(new String[]{networkKey, "01", "" + networkKeyIndex});
                        networkKeyIndex++;
                    }
                    int appKeyIndex = 1;
                    for (String appKey : bleMeshKey.getAppKeys()) {
                        meshTask.pendingRequests.add(new String[]{appKey, "02", "" + appKeyIndex});
                        appKeyIndex++;
                    }
                    // This writes only the header packet with the counts and UUID; the queued keys
                    // are not written by this method.
                    meshTask.writeBytes(meshTask.packetBuilder.payload);
                    // The device being built gets the location's mesh key and an empty
                    // event-support list, replacing any extra info it had.
                    DeviceExtraInfo deviceExtra = new DeviceExtraInfo();
                    deviceExtra.setBleMeshKey(location.getExtraInfo().getBleMesh());
                    meshSession.device.setExtraInfo(deviceExtra);
                    meshSession.device.getExtraInfo().setEventSupport(new int[0]);
                    return;
                case SETTING_BLE_MESH_KEY:
                    ILogR.D("ConfigWileHandlerImpl", "SETTING_MQTT_CERT success then waiting to sync device");
                    this.callback.onProgress(this.setupInfo.getMac(), 90, "Syncing device information");
                    // The device is built and given the MAC address seen by the config handler
                    // before it is sent to the cloud.
                    WileDeviceConfigHandler.buildDevice(this.session);
                    this.session.device.setMac(this.session.configHandler.macAddress);
                    RogoSmartService smartService = this.session.service;
                    RogoDevice newDevice = this.session.device;
                    ILogR.D("ConfigWileHandlerImpl", "SETTING_BLE_MESH_KEY:addDevice-mac", this.session.device.getMac());
                    // Both the cloud reply and the local precondition failures below use this
                    // callback, so every outcome of this step ends here.
                    RequestCallback requestCallback = new RequestCallback() {
                        @Override
                        public final void onSuccess(Object obj) {
                            RogoDevice addedDevice = (RogoDevice) obj;
                            ILogR.D("ConfigWileHandlerImpl", "SETTING_BLE_MESH_KEY:addDevice", addedDevice.getUuid(), addedDevice.getLabel(), Integer.valueOf(addedDevice.getCdev()));
                            DaoHelper daoHelper;
                            synchronized (DatabaseHolder.class) {
                                daoHelper = DatabaseHolder.database;
                            }
                            // On success, the device's group is read from the local database; if
                            // no group is found, element id 0 is sent.
                            GroupEntity group = daoHelper.getItem(GroupEntity.class, "uuid", addedDevice.getGroupId());
                            WileConfigHandler syncTask = WileSetupStepHandler.this.session.configHandler;
                            int eid = addedDevice.getEid();
                            int targetEid = addedDevice.getEid();
                            int protocolCtl = addedDevice.getProtocolCtl();
                            int shortAddr = addedDevice.getShortAddr();
                            int elementId = group != null ? group.getElementId() : 0;
                            syncTask.device = addedDevice;
                            // The sync packet uses the current app UTC time as its sequence, and
                            // the handler is switched into rejoin mode.
                            syncTask.sequence = TimeUtil.getAppUtc();
                            syncTask.isRejoin = true;
                            CommandBuffer headerBuffer = syncTask.packetBuilder;
                            syncTask.packetBuilder.setCommand((byte) 10, (byte) 4, (byte) 5);
                            syncTask.packetBuilder.setParams(syncTask.sequence, 2);
                            CommandBuffer markerBuffer = syncTask.packetBuilder;
                            markerBuffer.writeBytes((byte) 126, true, "".getBytes());
                            syncTask.packetBuilder.writeHex(addedDevice.getUuid());
                            String mac = addedDevice.getMac();
                            // A dash-separated MAC is written under tag 33 and a colon-separated
                            // one under tag 32, each with its separators stripped before hex
                            // decoding.
                            if (mac.contains("-")) {
                                CommandBuffer macBuffer = syncTask.packetBuilder;
                                macBuffer.writeBytes((byte) 33, true, ByteUtil.hexToBytes(mac.replace("-", "")));
                            } else {
                                CommandBuffer macBuffer = syncTask.packetBuilder;
                                macBuffer.writeBytes((byte) 32, true, ByteUtil.hexToBytes(mac.replace(":", "")));
                            }
                            // Eight values go under tag 69 as two-byte shorts: the eid twice,
                            // protocol control, short address, manufacturer, device type, element
                            // count and the group's element id.
                            syncTask.packetBuilder.writeShorts((byte) 69, eid, targetEid, protocolCtl, shortAddr, addedDevice.getManufacturer(), addedDevice.getDevType(), addedDevice.getElementIds().length, elementId);
                            syncTask.writeBytes(syncTask.packetBuilder.payload);
                        }

                        @Override
                        public final void onFailure(int errCode, String errMsg) {
                            ILogR.D("ConfigWileHandlerImpl", "SETTING_BLE_MESH_KEY:addDevice failure", Integer.valueOf(errCode), errMsg);
                            WileSetupStepHandler.this.callback.onSetupFailure(errCode, errMsg);
                        }
                    };
                    // Cloud registration needs the host to be ready and a built device; otherwise
                    // the callback fails with code 23 or code 2 without a cloud call.
                    if (smartService.isHostReady()) {
                        if (newDevice == null) {
                            requestCallback.onFailure(2, "device iot is null or root id is not exist");
                            return;
                        } else {
                            smartService.cloudSyncManager.addDevice(newDevice, new DeviceAddRequestCallback(requestCallback));
                            return;
                        }
                    }
                    ILogR.D("IOTMSG_NOTREADY", "Cloud Message Not Ready");
                    requestCallback.onFailure(23, "Cloud Message Not Ready");
                    return;
                // A successful OTA info step only starts a Wi-Fi scan.
                case SETTING_OTA_INFO:
                    scanWifi();
                    return;
                default:
                    return;
            }
        } else {
            // A failed step is logged and reported as a setup failure; no next setting is sent.
            ILogR.D("ConfigWileHandlerImpl", "startSetupWileDevice failure by setting", step);
            this.callback.onSetupFailure(-1, "Setting failure: " + step);
        }
    }

    /**
     * The BLE link is closed before success is reported, so callback code sees a disconnected
     * handler.
     */
    @Override
    public final void onDeviceJoined() {
        this.session.configHandler.disconnect();
        this.callback.onSuccess();
    }

    @Override
    public final void onNetworkStatus(int status) {
        // Only status 2 is forwarded, as the end of a Wi-Fi scan; other statuses are ignored.
        if (status == 2) {
            this.callback.onWifiStopScanned();
        }
    }

    @Override
    public final void onWifiInfo(String name, int status, int rssi) {
        this.callback.onWifiScanned(name, status, rssi);
    }

    @Override
    public final void onWifiSettingResult(final int status, final String ssid) {
        final SetupDeviceWileCallback wifiCallback = this.callback;
        // SSID info is delivered on mainHandler's thread; the rejoin completion below runs on the
        // calling thread.
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                wifiCallback.onWifiSsidInfo(status, ssid);
            }
        });
        ILogR.D("ConfigWileHandlerImpl", "onWifiSsidInfo", Integer.valueOf(status), ssid);
        // Status 2 while rejoining completes configuration; this is the rejoin counterpart of the
        // SETTING_SSID_PWD success branch.
        if (status == 2 && this.isRejoin) {
            this.callback.onWifiSetted();
            this.session.finishConfigDevice(this.setupInfo.getLabel(), this.setupInfo.getGroupId());
        }
    }

    /**
     * Uses the device's firmware bytes both as a version string and as an integer code, then asks
     * the cloud for the firmware matching this product and revision.
     */
    @Override
    public final void sendOtaInfo(byte[] data) {
        this.session.device.setFirmVer(new String(data));
        this.session.device.setFirmCode(ByteUtil.bytesToInt(data));
        // The revision is the last dot-separated part, so "1.2.7" gives 7; a non-numeric last part
        // throws NumberFormatException.
        String[] split = this.session.device.getFirmVer().split("\\.");
        int parseInt = Integer.parseInt(split[split.length - 1]);
        this.firmwareRev = parseInt;
        ILogR.D("checkFirmwareVersion: ", Integer.valueOf(parseInt));
        WileDeviceConfigHandler configSession = this.session;
        final int revision = this.firmwareRev;
        String productId = this.setupInfo.getProductId();
        final WileConfigStepListener configListener = new WileConfigStepListener(this);
        // The body is {"path":"<product>/rev<n>","from":"device"}. A JSONException is only logged,
        // and the request is still sent with whatever fields were set.
        JSONObject body = new JSONObject();
        try {
            body.put("path", String.format("%s/rev%d", productId, Integer.valueOf(revision)));
            body.put("from", "device");
        } catch (JSONException e) {
            ILogR.E("checkFirmwareVersion set body failure", e.toString());
        }
        ILogR.D("checkFirmwareVersion: ", body.toString());
        // The firmware check runs behind an access-token request, and the listener holds this
        // handler for the reply.
        configSession.service.requestAccessToken(new FirmwareVersionHandler(body.toString(), configListener));
    }

    public WileSetupStepHandler(WileDeviceConfigHandler wileDeviceConfigHandler, RogoBleConnectionHandler rogoBleConnectionHandler, SetupDeviceInfo setupDeviceInfo, SetupDeviceWileCallback setupDeviceWileCallback, Handler handler) {
        super(rogoBleConnectionHandler);
        this.session = wileDeviceConfigHandler;
        this.setupInfo = setupDeviceInfo;
        this.callback = setupDeviceWileCallback;
        this.mainHandler = handler;
    }
}
