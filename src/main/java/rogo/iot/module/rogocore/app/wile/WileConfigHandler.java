/*
 * Configures a device over a BLE connection through multi-step exchanges, where each step is sent
 * only after the device acknowledges the previous one in onStatusNotify. syncDeviceInfo starts a
 * three-part device-info sync, setBleMeshKey queues mesh keys that go out one per acknowledgement,
 * and setHttpsCerts or setMqttCert split a certificate into MTU-sized chunks. A single reused
 * message builder and the shared fields (device, sync timestamp, key queue, certificate bytes)
 * carry state between a request and its acknowledgements, so only one exchange of each kind should
 * run at a time. Readiness is reported once both the device status and the firmware version have
 * arrived.
 */
package rogo.iot.module.rogocore.app.wile;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;

import rogo.iot.module.rogocore.app.wile.msg.MsgWileBlockBuilder;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionHandler;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public abstract class WileConfigHandler extends WileConnectHandler {
    private final String TAG = "WileConfigHandler";
    private final int SYNC_FIRST_PART = 2;
    private final int SYNC_SECOND_PART = 3;
    private final int SYNC_LAST_PART_WITHOUT_CONNECT_WIFI = 8;
    private final int SYNC_LAST_PART_WITH_CONNECT_WIFI = 9;

    private IoTDevice ioTDevice;
    private int timeUtc = 0;

    /**
     * Bytes of the certificate currently being chunked; https and mqtt transfers share this
     * buffer, so starting one replaces the other's data.
     */
    private byte[] certs;

    /**
     * Pending mesh keys, each stored as {key, "01" for network or "02" for app, 1-based index
     * within its kind as a string}, consumed from the front as acknowledgements arrive.
     */
    LinkedList<String[]> keys = new LinkedList<>();
    private boolean requireConnectWifi;
    /**
     * Stays -1 until onWileStatus runs, which lets onVersionInfo tell whether the device status is
     * already known.
     */
    private int provisionStatus = -1;
    private byte[] fwVersion;
    private int wileMode;
    private String mac;

    private MsgWileBlockBuilder msgBuilder = new MsgWileBlockBuilder();

    public WileConfigHandler(IBleConnectionHandler mBleConnectionHandler) {
        super(mBleConnectionHandler);
    }

    protected abstract void onConfigCompleted();

    protected abstract void onConfigFailure(int errorCode, String mess);

    protected abstract void onDeviceReadyConfig(byte[] fwVersion);

    protected abstract void onCurrentSettingStatus(WileSettingType type, boolean status);

    @Override
    protected void onTimeDate(long time) {
    }

    @Override
    protected void onWifiSsidInfo(int status, String ssid) {

    }

    /**
     * Dispatches each acknowledgement on its section (msgType) and command (msgId), either
     * reporting a result through onCurrentSettingStatus or sending the next step of the exchange
     * in progress.
     */
    @Override
    protected void onStatusNotify(byte msgType, byte msgId, boolean sucesss, byte msgData1, byte msgData2) {
        ILogR.D("ConfigWileHandlerImpl", "onStatusNotify", "section", String.format("%02x", msgType), "sectionExtra", String.format("%02x", msgId), "sucesss", sucesss, "msgData1", String.format("%02x", msgData1), "msgData2", String.format("%02x", msgData2));
        switch (msgType) {
            // setting section
            case 15: {
                switch (msgId) {
                    case 34:
                        onCurrentSettingStatus(WileSettingType.SETTING_SSID_PWD, sucesss);
                        break;
                    case -128:
                        onCurrentSettingStatus(WileSettingType.SETTING_API_URL, sucesss);
                        break;
                    case -127:
                        if (sucesss) {
                            // For certificate chunks, msgData1 holds the total part count and
                            // msgData2 the part just accepted; e.g. total 3 and current 1 sends
                            // part 2, while total 3 and current 3 reports success.
                            int totalPart = ByteUtil.getUByte2Int(msgData1);
                            int currentPart = ByteUtil.getUByte2Int(msgData2);
                            ILogR.D("WileConfigHandler", "Set https cert ", "totalPart", totalPart, "currentPart", currentPart);
                            if (totalPart == currentPart) {
                                onCurrentSettingStatus(WileSettingType.SETTING_HTTPS_CERT, true);
                            } else {
                                // The chunk size is recomputed from the current MTU, so chunk
                                // boundaries match those used in setHttpsCerts only while the MTU
                                // stays the same.
                                int payloadSize = getPayloadSize();
                                setHttpCerts(getByteCert(payloadSize, currentPart + 1), totalPart, currentPart + 1);
                            }
                        } else {
                            onCurrentSettingStatus(WileSettingType.SETTING_HTTPS_CERT, false);
                        }
                        break;
                    case -124:
                        onCurrentSettingStatus(WileSettingType.SETTING_MQTT_URL, sucesss);
                        break;
                    case -123:
                        if (sucesss) {
                            int totalPart = ByteUtil.getUByte2Int(msgData1);
                            int currentPart = ByteUtil.getUByte2Int(msgData2);
                            ILogR.D("WileConfigHandler", "Set https cert ", "totalPart", totalPart, "currentPart", currentPart);
                            if (totalPart == currentPart) {
                                onCurrentSettingStatus(WileSettingType.SETTING_MQTT_CERT, true);
                            } else {
                                int payloadSize = getPayloadSize();
                                setMqttCert(getByteCert(payloadSize, currentPart + 1), totalPart, currentPart + 1);
                            }
                        } else {
                            onCurrentSettingStatus(WileSettingType.SETTING_MQTT_CERT, false);
                        }
                        break;
                    case -4:
                        onCurrentSettingStatus(WileSettingType.SETTING_OTA_INFO, sucesss);
                        break;
                }
                break;
            }
            // dev section
            case 4: {
                if (msgId == 5) {
                    if (sucesss) {
                        // msgData2 echoes the sync part code the device accepted, which selects
                        // the next part to send.
                        int resCmd = ByteUtil.getUByte2Int(msgData2);
                        ILogR.D("ConfigWileHandlerImpl device dev join ", resCmd);
                        switch (resCmd) {
                            case SYNC_FIRST_PART:
                                msgBuilder.init((byte) 10, (byte) 4, (byte) 5);
                                // The timeUtc stored in syncDeviceInfo is reused so every part of
                                // one sync carries the same timestamp; ioTDevice must have been
                                // set by syncDeviceInfo before this acknowledgement arrives.
                                msgBuilder.writeMsgCmdData(timeUtc, SYNC_SECOND_PART);
                                int[] elementIds = ioTDevice.getElementIds();
                                for (int elementId : elementIds) {
                                    // Elements listed in getElementIds that have no info entry are
                                    // skipped, and an element devType of 0 falls back to the
                                    // device's own type.
                                    IoTElementInfo iote = ioTDevice.getElementInfos().get(elementId);
                                    if (iote != null) {
                                        int devType = iote.getDevType() == 0 ? ioTDevice.getDevType() : iote.getDevType();
                                        ILogR.D("ConfigWileHandlerImpl getElementIds ", elementId, iote.getDevType(), Arrays.toString(iote.getAttrs()));
                                        msgBuilder.addBlockElmTypeAttrs(elementId, devType, iote.getAttrs());
                                    }
                                }
                                ILogR.D("ConfigWileHandlerImpl build part 2 ", resCmd);
                                write(msgBuilder.build());
                                break;
                            case SYNC_SECOND_PART:
                                msgBuilder.init((byte) 10, (byte) 4, (byte) 5);
                                // The final part code (9 or 8) records whether Wi-Fi connection
                                // was requested, and it carries the phone's current time.
                                if (requireConnectWifi) {
                                    msgBuilder.writeMsgCmdData(timeUtc, SYNC_LAST_PART_WITH_CONNECT_WIFI);
                                } else {
                                    msgBuilder.writeMsgCmdData(timeUtc, SYNC_LAST_PART_WITHOUT_CONNECT_WIFI);
                                }
                                msgBuilder.addBlockTimeDate(new Date().getTime());
                                write(msgBuilder.build());
                                break;
                            case SYNC_LAST_PART_WITHOUT_CONNECT_WIFI:
                            case SYNC_LAST_PART_WITH_CONNECT_WIFI:
                                onConfigCompleted();
                                break;
                        }
                    } else {
                        onCurrentSettingStatus(WileSettingType.SYNCING_DEVICE_INFO, false);
                    }
                }
                if (msgId == 3) {
                    onCurrentSettingStatus(WileSettingType.DEVICE_IDENTIFY, sucesss);
                    setOTAInfo(true);
                }
                break;
            }
            // ble mesh section: keys are sent one by one after each acknowledgement
            case -62: {
                if (sucesss) {
                    String[] key;
                    switch (msgId) {
                        // Acknowledgement of the header sent by setBleMeshKey; the first queued
                        // key is then sent, with its stored index parsed back into an int.
                        case -55:
                            key = keys.removeFirst();
                            msgBuilder.init((byte) 10, (byte) -62, (byte) -54);
                            msgBuilder.writeMsgCmdData(Integer.parseInt(key[2]), 0);
                            msgBuilder.addBlockUuidV4(key[0]);
                            write(msgBuilder.build());
                            break;
                        case -54:
                            if (keys.isEmpty()) {
                                onCurrentSettingStatus(WileSettingType.SETTING_BLE_MESH_KEY, true);
                                break;
                            }
                            key = keys.removeFirst();
                            // Network keys ("01") keep using the -54 command, while the first app
                            // key switches to -53, whose acknowledgements then drain the rest of
                            // the queue.
                            if (key[1].equals("01")) {
                                msgBuilder.init((byte) 10, (byte) -62, (byte) -54);
                            } else {
                                msgBuilder.init((byte) 10, (byte) -62, (byte) -53);
                            }
                            msgBuilder.writeMsgCmdData(Integer.parseInt(key[2]), 0);
                            msgBuilder.addBlockUuidV4(key[0]);
                            write(msgBuilder.build());
                            break;
                        case -53:
                            if (keys.size() > 0) {
                                key = keys.removeFirst();
                                msgBuilder.init((byte) 10, (byte) -62, (byte) -53);
                                msgBuilder.writeMsgCmdData(Integer.parseInt(key[2]), 0);
                                msgBuilder.addBlockUuidV4(key[0]);
                                write(msgBuilder.build());
                            } else {
                                onCurrentSettingStatus(WileSettingType.SETTING_BLE_MESH_KEY, true);
                            }
                            break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Starts the device-info sync with part code SYNC_FIRST_PART; parts two and three and the
     * completion callback follow from onStatusNotify, and the device, timestamp and Wi-Fi flag are
     * kept for those later parts.
     */
    public void syncDeviceInfo(IoTDevice ioTDevice, int eid, int rootEid, int protocol, int nwkAddr, int groupEid, boolean requireConnectWifi) {
        this.ioTDevice = ioTDevice;
        timeUtc = TimeUtil.getAppUtc();
        this.requireConnectWifi = requireConnectWifi;
        msgBuilder.init((byte) 10, (byte) 4, (byte) 5);
        msgBuilder.writeMsgCmdData(timeUtc, SYNC_FIRST_PART);
        msgBuilder.addBlockTimeZone("");
        msgBuilder.addBlockIDHex(ioTDevice.getUuid());
        String mac = ioTDevice.getMac();
        // A MAC containing "-" is sent in UUID form; otherwise colons are stripped, e.g.
        // "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF" for the hex block.
        if (mac.contains("-")) {
            msgBuilder.addBlockMacUuidV4(mac);
        } else {
            msgBuilder.addBlockMacHex(mac.replace(":", ""));
        }
        msgBuilder.addBlockEidInfo(eid, rootEid, protocol, nwkAddr, ioTDevice.getManufacturer(), ioTDevice.getDevType(), ioTDevice.getElementIds().length, groupEid);
        write(msgBuilder.build());
    }

    /**
     * Sends a header with the network-key and app-key counts and the mesh UUID, then queues the
     * keys for the acknowledgement chain in onStatusNotify. For example, two network keys and one
     * app key queue {n1,"01","1"}, {n2,"01","2"}, {a1,"02","1"}.
     */
    public void setBleMeshKey(MeshKeyInfo meshKeyInfo) {
        msgBuilder.init((byte) 10, (byte) -62, (byte) -55);
        msgBuilder.writeMsgCmdData(meshKeyInfo.getNetworkKeys().length, meshKeyInfo.getAppKeys().length);
        msgBuilder.addBlockUuidV4(meshKeyInfo.getUuid());
        // Clearing first drops keys left over from an earlier unfinished run, so indexes restart
        // at 1 for each kind.
        keys.clear();
        int idx = 1;
        for (String key : meshKeyInfo.getNetworkKeys()) {
            keys.add(new String[]{key, "01", idx + ""});
            idx++;
        }
        idx = 1;
        for (String key : meshKeyInfo.getAppKeys()) {
            keys.add(new String[]{key, "02", idx + ""});
            idx++;
        }
        write(msgBuilder.build());
    }

    /**
     * Usable bytes per chunk are the MTU minus 11 reserved bytes; e.g. an MTU of 247 gives 236. A
     * result of 0 or less makes both certificate setters send nothing.
     */
    public int getPayloadSize() {
        ILogR.D(TAG, "get_payload_size, mtu: ", getMtuSize());
        return getMtuSize() - 4 - 7;
    }

    public void setHttpsCerts(String httpsCerts) {
        int payloadSize = getPayloadSize();
        if (payloadSize > 0) {
            this.certs = httpsCerts.getBytes();
            // Ceiling division of the byte length by the chunk size; e.g. 500 bytes with 236 per
            // chunk gives 2 full parts plus a 28-byte remainder, so 3 parts.
            int totalPart = this.certs.length / payloadSize + (this.certs.length % payloadSize > 0 ? 1 : 0);
            setHttpCerts(getByteCert(payloadSize, 1), totalPart, 1);
        }
    }

    public void setMqttCert(String mqttCert) {
        int payloadSize = getPayloadSize();
        if (payloadSize > 0) {
            this.certs = mqttCert.getBytes();
            int totalPart = this.certs.length / payloadSize + (this.certs.length % payloadSize > 0 ? 1 : 0);
            setMqttCert(getByteCert(payloadSize, 1), totalPart, 1);
        }
    }

    /**
     * Copies the 1-based part currentPart of certs; the last part is clamped to the array end,
     * e.g. part 3 of 500 bytes at 236 covers bytes 472 to 499 (28 bytes).
     */
    public byte[] getByteCert(int payloadSize, int currentPart) {
        int to = payloadSize * currentPart;
        int from = to - payloadSize;
        if (to > this.certs.length) {
            to = this.certs.length;
        }
        byte[] buffer = new byte[to - from];
        for (int i = from, idx = 0; i < to; i++, idx++) {
            buffer[idx] = certs[i];
        }
        return buffer;
    }

    /**
     * Records the reported state, mode and MAC, and asks for the firmware version only if none has
     * been received yet.
     */
    @Override
    protected void onWileStatus(String mac, int state, int mode) {
        provisionStatus = state;
        this.wileMode = mode;
        this.mac = mac;
        if (fwVersion == null) {
            getFwVersion(3);
        }
        ILogR.D(TAG, "onWileStatus:provisionState", state, "wileMode", mode, "mac", mac);
    }

    /**
     * The version is stored even when status is still unknown; the ready or failure callback fires
     * only when onWileStatus has already set provisionStatus.
     */
    @Override
    protected void onVersionInfo(int versionType, byte[] versionCode) {
        this.fwVersion = versionCode;
        if (provisionStatus != -1) {
            // 0 means the device is not provisioned yet
            if (provisionStatus == 0) {
                onDeviceReadyConfig(versionCode);
            } else {
                onConfigFailure(-1, "Device already config");
            }
        }
    }

    @Override
    protected void onWileConnectionStatus(int status) {
        ILogR.D(TAG, "onWileConnectionStatus", status);
    }

    /**
     * Any connection failure is reported as a configuration failure with code 20.
     */
    @Override
    protected void onConnectionFailure() {
        onConfigFailure(20, "Connection failure!");
    }

    /**
     * Returns the MAC from the last onWileStatus call, or null if none has arrived yet.
     */
    public String getMac() {
        return mac;
    }
}
