/*
 * Drives the node's Wi-Fi, API and MQTT setup as a chain of vendor messages. Each message starts
 * with a STEP_CONFIG ordinal, and each response names the same step in its first byte.
 * handlerMsgConfigResponse reads that byte and either moves on to the next step by itself or
 * prompts the app through the listener. It moves on by itself for the MQTT endpoint, user,
 * partner, location and group ids and the final complete message. The app supplies the Wi-Fi SSID,
 * password, API endpoint, certificate, MQTT connect endpoint and device id. setMeshNodeBase and
 * setUnicastAddress must be called before any send, because sendConfigMsg uses both.
 */
package rogo.iot.module.rogocore.deprecated.wile;

import android.os.Handler;
import android.os.Looper;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.impl.implmesh.meshremove.MeshNodeBase;

public class WileConfigCallback {

    private final String TAG = "WileConfigCallback";
    private final RogoEspWileProductConfig.RogoWileConfigListener rogoWileConfigListener;
    // region Enum
    private final byte RES_FAILURE = 0;
    private final byte RES_SUCCESS = 1;
    private final byte RES_STATUS_DISCOVERY = 2;
    private final byte RES_STATUS_CONNECTION = 3;
    private final byte STATUS_DISCOVERED_FAILURE = 0;
    private final byte STATUS_DISCOVERED_SUCCESS = 1;
    private final byte STATUS_DISCOVERED_WIFI_FROM_WILE = 2;
    private final byte STATUS_DISCOVERED_WIFI_FROM_SCAN = 3;
    private final byte STATUS_DISCOVERED_DONE = 10;
    private final byte STATUS_CONNECTION_ERROR = 0;
    private final byte STATUS_CONNECTION_CONNECTING = 1;
    private final byte STATUS_CONNECTION_CONNECTED = 2;
    private final byte STATUS_CONNECTION_RETRY = 3;
    private final byte STATUS_CONNECTION_DISCONNECTED = 4;
    private final byte STATUS_CONNECTION_CONNECT_FAILURE = 5;
    private final byte STATUS_CONNECTION_REQUIRE_AUTH = 6;
    private final byte CFG_STOP = (byte) 0xff;
    /**
     * The ordinals are the wire step codes, from NONE = 0 up to COMPLETED = 15. For example,
     * CONNECT_WIFI goes out as 3 and SET_DEVICE_ID as 14, so reordering or inserting constants
     * changes the bytes exchanged with the node.
     */
    private enum STEP_CONFIG {
        NONE,
        DISCOVERY_WIFI,
        WAIT_CONNECT_WIFI,
        CONNECT_WIFI,
        SET_WIFI_PWD,
        SET_API_URL,
        PRELOAD_MQTT_CERT_SIZE,
        SET_MQTT_CERT_PATH,
        CONNNECT_MQTT,
        SET_MQTT_ENDPOINT,
        SET_USER_ID,
        SET_PARTNER_ID,
        SET_LOCATION_ID,
        SET_GROUP_ID,
        SET_DEVICE_ID,
        COMPLETED
    }

    private int mUnicastAddress;
    private MeshNodeBase meshNodeBase;

    /**
     * MQTT_CERT is the certificate being sent, and MQTT_OFFSET is the index of its next unsent
     * character; setMqttCert resets both and sendMqttCert advances the offset.
     */
    private String MQTT_CERT;
    private int MQTT_OFFSET;

    private final String userId;
    private final String partnerId;
    private final String locationId;
    private final RogoGroup rogoGroup;
    private final String mqttEndpoint;
    private final int timeUtc;

    /**
     * Set by discoveryWifi and cleared by the first scanned-network response, so the delayed done
     * call is scheduled at most once per discovery.
     */
    private boolean waitingToFinish = false;

    public WileConfigCallback(String userId, String partnerId, String locationId, RogoGroup rogoGroup, String mqttEndpoint, int timeUtc, RogoEspWileProductConfig.RogoWileConfigListener rogoWileConfigListener) {
        this.userId = userId;
        this.partnerId = partnerId;
        this.locationId = locationId;
        this.rogoGroup = rogoGroup;
        this.mqttEndpoint = mqttEndpoint;
        this.timeUtc = timeUtc;
        this.rogoWileConfigListener = rogoWileConfigListener;
        MQTT_CERT = null;
    }

    public void handlerMsgConfigResponse(byte[] payload) {
        // Byte 0 selects the step by its ordinal; any value of 16 or more fails the check below
        // and the response is ignored.
        int stepConfig = ByteUtil.getUByte2Int(payload[0]);

        if (stepConfig<STEP_CONFIG.values().length) {
            try {
                STEP_CONFIG step = STEP_CONFIG.values()[ stepConfig];

                switch (step) {
                    case DISCOVERY_WIFI: {
                        // Discovery responses carry RES_STATUS_DISCOVERY in byte 1, and byte 2
                        // gives the kind of report.
                        if (payload[1] == RES_STATUS_DISCOVERY) {
                            if (payload[2] == STATUS_DISCOVERED_WIFI_FROM_WILE) {
                                // Layout is [step, 2, 2, len, ssid…], so a network name of 4 bytes
                                // occupies payload[4] to payload[7].
                                int len = ByteUtil.getUByte2Int(payload[3]);
                                byte[] buffer = new byte[len];
                                for (int i = 0; i < len; i++)
                                    buffer[i] = payload[i + 4];
                                String ssid = new String(buffer);
                                rogoWileConfigListener.onWifiFoundInNetwork(ssid);
                            }
                            else if (payload[2] == STATUS_DISCOVERED_WIFI_FROM_SCAN) {
                                // Layout is [step, 2, 3, rssi, len, ssid…]; the name starts one
                                // byte later than in the network-host case because of the rssi
                                // byte.
                                int rssi = ByteUtil.getUByte2Int(payload[3]);
                                int len = ByteUtil.getUByte2Int(payload[4]);
                                byte[] buffer = new byte[len];
                                for (int i = 0; i < len; i++)
                                    buffer[i] = payload[i + 5];

                                if(waitingToFinish){
                                    waitingToFinish = false;
                                    // The done callback fires 2000 ms after the first scan result,
                                    // on the main looper, whether or not the node also sends a
                                    // DISCOVERED_DONE status.
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> rogoWileConfigListener.onWifiDiscoveryDone(), 2000);
                                }

                                String ssid = new String(buffer).trim();
                                rogoWileConfigListener.onWifiScanned(ssid, rssi);
                            }
                            else if (payload[2] == STATUS_DISCOVERED_DONE) {
                                rogoWileConfigListener.onWifiDiscoveryDone();
                            }
                            else {
                                // Every other byte-2 value is reported as a status, and only
                                // STATUS_DISCOVERED_SUCCESS (1) counts as true.
                                boolean status = payload[2] == STATUS_DISCOVERED_SUCCESS;
                                rogoWileConfigListener.onWifiDiscoveryStatus(status);
                            }
                        }
                    }
                    break;
                    case CONNECT_WIFI: {
                        if (payload[1] == RES_STATUS_CONNECTION) {
                            // A connected status is the cue for the next app input, the API
                            // endpoint; error, retry and disconnected statuses raise no callback.
                            if (payload[2] == STATUS_CONNECTION_CONNECTED) {
                                rogoWileConfigListener.onRequireApiEndpoint();
                            }
                            else if (payload[2] == STATUS_CONNECTION_CONNECTING) {
                                rogoWileConfigListener.onWifiConnecting();
                            }
                            else if (payload[2] == STATUS_CONNECTION_REQUIRE_AUTH) {
                                rogoWileConfigListener.onRequireWifiPwd();
                            }
                            else if (payload[2] == STATUS_CONNECTION_CONNECT_FAILURE) {
                                rogoWileConfigListener.onConnectWifiFailure();
                            }
                        }
                    }
                    break;
                    case SET_API_URL: {
                        if (payload[1] == RES_SUCCESS) {
                            rogoWileConfigListener.onRequireMqttCertificate();
                        }
                    }
                    break;
                    case SET_MQTT_CERT_PATH: {
                        if (payload[1] == RES_SUCCESS) {
                            // Example: a 250-character certificate is sent as parts at offsets 0,
                            // 100 and 200. After the third part is acknowledged, the offset equals
                            // 250 and the app is asked for the MQTT endpoint.
                            if (MQTT_OFFSET == MQTT_CERT.length()) {
                                rogoWileConfigListener.onRequireMqttEndpoint();
                            } else {
                                sendMqttCert();
                            }
                        }
                    }
                    break;
                    case PRELOAD_MQTT_CERT_SIZE: {
                        if (payload[1] == RES_SUCCESS) {
                            // The size preload is acknowledged before any part is sent, so for a
                            // non-empty certificate this sends the first part; an empty
                            // certificate skips straight to the endpoint prompt.
                            if (MQTT_OFFSET == MQTT_CERT.length()) {
                                rogoWileConfigListener.onRequireMqttEndpoint();
                            } else {
                                sendMqttCert();
                            }
                        }
                    }
                    break;
                    case CONNNECT_MQTT: {
                        if (payload[1] == RES_STATUS_CONNECTION && payload[2] == STATUS_CONNECTION_CONNECTED) {
                            // From here to SET_LOCATION_ID, each success sends the next id without
                            // involving the app.
                            setMqttEndpoint(mqttEndpoint);
                        }
                    }
                    break;
                    case SET_MQTT_ENDPOINT: {
                        if (payload[1] == RES_STATUS_CONNECTION && payload[2] == STATUS_CONNECTION_CONNECTED) {
                            setUserId(userId);
                        }
                    }
                    break;
                    case SET_USER_ID: {
                        if (payload[1] == RES_SUCCESS) {
                            setPartnerId(partnerId);
                        }
                    }
                    break;
                    case SET_PARTNER_ID: {
                        if (payload[1] == RES_SUCCESS) {
                            setLocationId(locationId);
                        }
                    }
                    break;
                    case SET_LOCATION_ID: {
                        if (payload[1] == RES_SUCCESS) {
                            // The group step is sent only when a group was given to the
                            // constructor; otherwise the chain goes straight to asking for the
                            // device id.
                            if (rogoGroup != null) {
                                setGroupId(rogoGroup.getUuid());
                            } else {
                                rogoWileConfigListener.onRequireDeviceId();
                            }
                        }
                    }
                    break;
                    case SET_GROUP_ID: {
                        if (payload[1] == RES_SUCCESS) {
                            rogoWileConfigListener.onRequireDeviceId();
                        }
                    }
                    break;
                    case SET_DEVICE_ID: {
                        if (payload[1] == RES_SUCCESS) {
                            // A successful device id ends the chain by sending the COMPLETED
                            // message with timeUtc.
                            setComplete();
                        }
                    }
                    break;
                    case NONE:
                    case WAIT_CONNECT_WIFI:
                    case SET_WIFI_PWD:
                    case COMPLETED:
                    default: {

                    }
                    break;
                }
            } catch (Exception e) {
                // Malformed or unexpected responses are ignored
            }
        }

    }

    // region Wile Config Handler

    public void discoveryWifi() {

        waitingToFinish = true;

        byte[] buffer = new byte[2];

        // 0 Config Cmd
        buffer[0] = ByteUtil.getUByte(STEP_CONFIG.DISCOVERY_WIFI.ordinal());

        // Byte 1 is sent as 0 and carries no value here.
        buffer[1] = (byte) 0;

        sendConfigMsg(buffer);
    }

    /**
     * Example: ssid "Home" with isPwdRequired true gives the 8-byte message [3, 1, authType, 4,
     * 'H', 'o', 'm', 'e'].
     */
    public void setWifiSsid(String ssid, boolean isPwdRequired, int authType) {
        byte[] ssidBytes = ssid.getBytes();
        int SIZE_SSID = ssidBytes.length;
        byte[] buffer = new byte[4 + SIZE_SSID];

        // 0 Config Cmd
        buffer[0] = ByteUtil.getUByte(STEP_CONFIG.CONNECT_WIFI.ordinal());
        // 1 Is pwd required
        buffer[1] = (byte) (isPwdRequired ? 1 : 0);
        // 2 Auth type
        buffer[2] = ByteUtil.getUByte(authType);
        // 3 SSID Len
        buffer[3] = ByteUtil.getUByte(SIZE_SSID);
        // 4++ SSID
        LogR.E("setWifiSsid", ssid, ssid.length());
        int idx = 4;
        for (byte b : ssidBytes) {
            buffer[idx] = b;
            idx++;
        }

        sendConfigMsg(buffer);
    }

    public void setWifiPwd(String pwd) {

        byte[] pwdBytes = pwd.getBytes();
        int SIZE_PWD = pwdBytes.length;

        // Two header bytes (step 4 and length), then the password bytes; the length fits in a
        // single byte.
        byte[] buffer = new byte[2 + SIZE_PWD];

        // 0 Config Cmd
        buffer[0] = ByteUtil.getUByte(STEP_CONFIG.SET_WIFI_PWD.ordinal());
        // 1 Pwd Len
        buffer[1] = ByteUtil.getUByte(SIZE_PWD);
        // 2++ Pwd
        int idx = 2;
        for (byte b : pwdBytes) {
            buffer[idx] = b;
            idx++;
        }

        sendConfigMsg(buffer);
    }

    public void setApiEndpoint(String apiEndPoint) {
        LogR.E(TAG, "setApiEndpoint", apiEndPoint);

        // Unlike the one-byte lengths of the id messages, this length is split over two bytes by
        // ByteUtil's short helpers.
        int SIZE_APIEND_POINT = apiEndPoint.length();

        byte[] buffer = new byte[3 + SIZE_APIEND_POINT];

        // 0 Config Cmd
        buffer[0] = ByteUtil.getUByte(STEP_CONFIG.SET_API_URL.ordinal());
        // 1-2 Len
        buffer[1] = ByteUtil.getUShortB0(SIZE_APIEND_POINT);
        buffer[2] = ByteUtil.getUShortB1(SIZE_APIEND_POINT);

        // 3++ APIEndPoint
        int idx = 3;
        for (byte b : apiEndPoint.getBytes()) {
            buffer[idx] = b;
            idx++;
        }

        sendConfigMsg(buffer);
    }

    /**
     * Opens the MQTT stage with step 8. The node's connected reply then triggers setMqttEndpoint
     * with the constructor's endpoint as step 9.
     */
    public void connectToMqtt(String endpoint) {// MQTT preconfig
        LogR.E(TAG, "setMqttEndpoint", endpoint);

        int SIZE_ENDPOINT = endpoint.length();

        byte[] buffer = new byte[3 + SIZE_ENDPOINT];

        // 0 Config Cmd
        buffer[0] = ByteUtil.getUByte(STEP_CONFIG.CONNNECT_MQTT.ordinal());
        // 1-2 Len
        buffer[1] = ByteUtil.getUShortB0(SIZE_ENDPOINT);
        buffer[2] = ByteUtil.getUShortB1(SIZE_ENDPOINT);
        // 3++ Endpoint
        int idx = 3;
        for (byte b : endpoint.getBytes()) {
            buffer[idx] = b;
            idx++;
        }

        sendConfigMsg(buffer);
    }

    private void setMqttEndpoint(String endpoint) {// MQTT config
        LogR.E(TAG, "setMqttEndpoint", endpoint);

        int SIZE_ENDPOINT = endpoint.length();

        byte[] buffer = new byte[3 + SIZE_ENDPOINT];

        // 0 Config Cmd
        buffer[0] = ByteUtil.getUByte(STEP_CONFIG.SET_MQTT_ENDPOINT.ordinal());
        // 1-2 Len
        buffer[1] = ByteUtil.getUShortB0(SIZE_ENDPOINT);
        buffer[2] = ByteUtil.getUShortB1(SIZE_ENDPOINT);
        // 3++ Endpoint
        int idx = 3;
        for (byte b : endpoint.getBytes()) {
            buffer[idx] = b;
            idx++;
        }

        sendConfigMsg(buffer);
    }

    /**
     * Only the total size is announced here; the certificate parts follow one at a time, each sent
     * after the node acknowledges the previous message.
     */
    public void setMqttCert(String cert) {
        LogR.E(TAG, "setMqttCert", cert.length());
        MQTT_CERT = cert;
        MQTT_OFFSET = 0;
        int SIZE_CERT = cert.length();
        byte[] buffer = new byte[3];

        // 0 Config Cmd
        buffer[0] = ByteUtil.getUByte(STEP_CONFIG.PRELOAD_MQTT_CERT_SIZE.ordinal());
        // 1-2 Size
        buffer[1] = ByteUtil.getUShortB0(SIZE_CERT);
        buffer[2] = ByteUtil.getUShortB1(SIZE_CERT);
        sendConfigMsg(buffer);
    }

    private void sendMqttCert() {
        LogR.E(TAG, "sendMqttCert",MQTT_OFFSET);
        int startOffSet = MQTT_OFFSET;
        String certBufferParts = "";
        int stepCert = 0;
        // Send the certificate in parts of at most 100 characters
        while (MQTT_OFFSET < MQTT_CERT.length()) {
            certBufferParts += MQTT_CERT.charAt(MQTT_OFFSET);
            MQTT_OFFSET++;
            stepCert++;
            if (stepCert> 99)
                break;
        }
        // startOffSet is the offset before this part was taken, so the part is labelled with the
        // position of its first character.
        sendMqttCertPart(startOffSet, certBufferParts);
    }

    /**
     * Layout is [7, offset as two bytes, part length, data…]; a full 100-character part makes a
     * 104-byte message.
     */
    private void sendMqttCertPart(int offSetCert, String certPart) {
        int SIZE_PART = certPart.length();
        byte[] buffer = new byte[4 + SIZE_PART];

        // 0 Config Cmd
        buffer[0] = ByteUtil.getUByte(STEP_CONFIG.SET_MQTT_CERT_PATH.ordinal());
        // 1 -2 OffSet Cert
        buffer[1] = ByteUtil.getUShortB0(offSetCert);
        buffer[2] = ByteUtil.getUShortB1(offSetCert);
        // 3 Part Cert Len
        buffer[3] = ByteUtil.getUByte(SIZE_PART);
        // 4++ Data
        int idx = 4;
        for (byte b : certPart.getBytes()) {
            buffer[idx] = b;
            idx++;
        }
        sendConfigMsg(buffer);

    }

    private void setUserId(String id) {
        setInfo(STEP_CONFIG.SET_USER_ID, id);
    }

    private void setPartnerId(String id) {
        setInfo(STEP_CONFIG.SET_PARTNER_ID, id);
    }

    private void setLocationId(String id) {
        setInfo(STEP_CONFIG.SET_LOCATION_ID, id);
    }

    private void setGroupId(String id) {
        setInfo(STEP_CONFIG.SET_GROUP_ID, id);
    }

    public void setDeviceId(String id) {
        setInfo(STEP_CONFIG.SET_DEVICE_ID, id);
    }

    /**
     * Shared layout for the id steps: [step ordinal, length, bytes…]. For example, user id "abc"
     * becomes [10, 3, 'a', 'b', 'c'].
     */
    private void setInfo(STEP_CONFIG step, String id) {
        int SIZE_ID = id.length();

        byte[] buffer = new byte[2 + SIZE_ID];

        // 0 Config Cmd
        buffer[0] = ByteUtil.getUByte(step.ordinal());
        //1 Len
        buffer[1] = ByteUtil.getUByte(SIZE_ID);

        // 2++ Info
        int idx = 2;
        for (byte b : id.getBytes()) {
            buffer[idx] = b;
            idx++;
        }

        sendConfigMsg(buffer);
    }

    public void setComplete() {
        byte[] buffer = new byte[2];

        // 0 Config Cmd
        buffer[0] = ByteUtil.getUByte(STEP_CONFIG.COMPLETED.ordinal());
        // 1 Time UTC
        buffer[1] = ByteUtil.getUByte(timeUtc);

        sendConfigMsg(buffer);
    }

    //endregion

    // region Send
    private void sendConfigMsg(byte[] payload) {
        // Every config message goes to the stored unicast address as a vendor message for model
        // 0x02E50001, the same model that startProductConfig binds and subscribes.
        meshNodeBase.sendVendorMessage(mUnicastAddress, 0, false, 0x02E50001, 741, 192, payload);
    }

    public void setMeshNodeBase(MeshNodeBase meshNodeBase) {
        this.meshNodeBase = meshNodeBase;
    }

    public void setUnicastAddress(int unicastAddress) {
        this.mUnicastAddress = unicastAddress;
    }

    // endregion
}
