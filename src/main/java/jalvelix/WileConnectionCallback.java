/*
 * Receives BLE events for one WileConnectionBase and walks its session through connecting, the MTU
 * request, service discovery and notification setup, then decodes incoming frames. The MTU request
 * and service discovery each start only from the expected previous state, and failed connects are
 * retried up to a limit. Frames are parsed under the owner's dataLock with its shared parser.
 * Their contents go to the owner's abstract hooks or, in the sessionKey case, directly to
 * WileConfigHandler. Once notifications are enabled, the owner is marked connected and a single
 * heartbeat frame follows one second later.
 */
package jalvelix;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.UUID;

import rogo.iot.module.rogocore.app.wile.WileConst;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionCallback;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

// MARK: - BLE connection callback for Wile BLE
public final class WileConnectionCallback implements IBleConnectionCallback {

    /**
     * Declared as the base type but always built from a WileConfigHandler, which is why the -3
     * notify case can cast it back.
     */
    public final WileConnectionBase owner;

    public WileConnectionCallback(WileConfigHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onConnectionStateChange(int status) {
        ILogR.D("WileConfigHandler", "onConnectionStatus", Integer.valueOf(status));

        // Status 2 only advances from state 1; a repeated or late status 2 in any other state is
        // ignored. 517 is the largest ATT MTU Android can request.
        if (status == 2) {
            if (this.owner.connectionState == 1) {
                this.owner.setConnectionState(2);
                this.owner.connectionHandler.requestMtu(517);
            }
            return;
        }

        if (status != 4) {
            if (status != 11) {
                // Statuses 20 and 21 count as failed attempts. Retries 1 to 4 reconnect with the
                // same device info and callback, and the fifth gives up. retryCount is not reset
                // in this method, so failures accumulate. During a retry the state is set to 1
                // without logging, so the next status 2 passes the check above.
                if (status == 20 || status == 21) {
                    this.owner.retryCount += 1;
                    this.owner.connectionHandler.close();

                    if (this.owner.retryCount < 5) {
                        this.owner.connectionState = 1;
                        this.owner.connectionHandler.connect(
                            this.owner.deviceInfo, this.owner.connectionCallback);
                    } else {
                        // State 4 is logged and then overwritten with 0, so a later disconnect()
                        // returns true.
                        this.owner.setConnectionState(4);
                        this.owner.connectionState = 0;
                        this.owner.onConnectionFailed();
                    }
                }
            } else {
                // No state check here. The write characteristic is looked up, and the notify
                // characteristic's descriptor is enabled; its confirmation arrives in
                // onDescriptorWritten.
                this.owner.setConnectionState(11);
                this.owner.characteristicInfo = this.owner.connectionHandler.getBleCharacteristicInfo(
                    WileConst.MESH_WILE_SERVICE_UUID, WileConst.MESH_WILE_CHARACTERISTIC_WRITE_UUID);
                this.owner.connectionHandler.enableDescriptor(
                    WileConst.MESH_WILE_SERVICE_UUID, WileConst.MESH_WILE_CHARACTERISTIC_NOTIFY_UUID, WileConst.MESH_WILE_DATA_DESCRIPTOR_UUID, true);
            }
        } else {
            // Status 4 drops the session: the senders stop because connected is false, and the
            // stored state ends at 0.
            this.owner.connected = false;
            this.owner.setConnectionState(4);
            this.owner.connectionState = 0;
        }
    }

    @Override
    public void onMtuSize(int mtu) {
        // An MTU report outside state 2 is ignored. Otherwise the size is kept and service
        // discovery begins.
        if (this.owner.connectionState == 2) {
            this.owner.mtuSize = mtu;
            this.owner.setConnectionState(10);
            this.owner.connectionHandler.discoveryService();
        }
    }

    @Override
    public void onDataReceived(UUID characteristicUuid, int status, byte[] data) {
        ILogR.D("WileConfigHandler", "onDataReceived: ",
                characteristicUuid.toString(), ByteUtil.bytesToHex(data));

        // every frame carries at least the five-byte header
        if (data == null || data.length < 5) {
            return;
        }

        // Frames are decoded one at a time because they all share the owner's parser fields.
        synchronized (this.owner.dataLock) {
            byte command = data[0];
            // The first byte selects the frame kind. Kind 13 carries a body parsed from offset 5,
            // while 14 and 15 go straight to handleStatus.
            switch (command) {
                case 13: {
                    // the frame body starts after a five-byte header
                    this.owner.parser.payload = data;
                    this.owner.parser.offset = 5;
                    this.owner.parser.remaining = data.length - 5;

                    byte[] bytes = this.owner.parser.payload;
                    byte byte2 = bytes[1];
                    byte byte3 = bytes[2];

                    ILogR.D("WileConfigHandler", "MsgCmdType.NOTIFY_MSG ",
                            ByteUtil.byteToHex(byte2), ByteUtil.byteToHex(byte3));

                    // The -58/-1 pair is the same one sendHeartbeat sends. The body's typed string
                    // and the unsigned bytes 3 and 4 go to onWileStatus, so 0xFF arrives as 255.
                    // Any other type needs byte 1 equal to 15.
                    if (byte2 == -58) {
                        if (byte3 != -1) {
                            break;
                        }

                        String ssid = this.owner.parser.readTypedString();
                        byte[] buf = this.owner.parser.payload;
                        this.owner.onWileStatus(
                            ssid, ByteUtil.getUByte2Int(buf[3]), ByteUtil.getUByte2Int(buf[4]));
                        break;
                    }

                    if (byte2 != 15) {
                        break;
                    }

                    switch (byte3) {
                        case -31: {
                            // tag '|' is followed by one more byte and an 8-byte value
                            DefaultMsgBlockReader parser = this.owner.parser;
                            byte[] value = null;
                            int remaining = parser.remaining;
                            if (remaining > 0) {
                                int offset = parser.offset;
                                // Worked example for a 15-byte frame: remaining starts at 10. The
                                // tag at offset 5 moves offset to 7 and remaining to 8, then the
                                // eight bytes at indexes 7 to 14 are copied, leaving offset 15 and
                                // remaining 0.
                                if (parser.payload[offset] == 124) {
                                    int start = parser.offset = offset + 2;
                                    if ((parser.remaining = remaining - 2) > 7) {
                                        value = new byte[8];
                                        for (int i = 0; i < 8; i++) {
                                            value[i] = parser.payload[i + start];
                                        }
                                        parser.offset += 8;
                                        parser.remaining -= 8;
                                    }
                                    ByteUtil.bytesToULong(value);
                                }
                            }
                            break;
                        }
                        case -3: {
                            // tag 'q' is followed by a length byte and that many data bytes
                            byte[] buf = this.owner.parser.payload;
                            byte status2 = buf[3];

                            byte[] certData = null;
                            if (this.owner.parser.remaining > 0
                                    && buf[this.owner.parser.offset] == 113) {
                                this.owner.parser.skipTag();
                                int len = ByteUtil.getUByte2Int(this.owner.parser.readByte());
                                if (this.owner.parser.remaining >= len) {
                                    certData = new byte[len];
                                    for (int i = 0; i < len; i++) {
                                        certData[i] = this.owner.parser.payload[this.owner.parser.offset];
                                        this.owner.parser.offset++;
                                    }
                                    this.owner.parser.remaining -= len;
                                }
                            }

                            ILogR.D("checkFirmwareVersion: ",
                                Arrays.toString(certData),
                                Arrays.toString(data),
                                new String(data));

                            WileConfigHandler configHandler = (WileConfigHandler) this.owner;
                            // The key is stored even when it is null. After that, provisionState
                            // -1 does nothing, 0 sends OTA info with the key, and any other value
                            // reports error -1.
                            configHandler.sessionKey = certData;
                            int provisionState = configHandler.provisionState;
                            if (provisionState != -1) {
                                if (provisionState == 0) {
                                    configHandler.sendOtaInfo(certData);
                                    break;
                                }
                                configHandler.notifyError(-1, "Device already config");
                            }
                            break;
                        }
                        case 2: {
                            byte[] buf = this.owner.parser.payload;
                            byte byte4 = buf[3];
                            byte byte5 = buf[4];

                            int[] ipInfo = null;
                            // tag 'p' is followed by an int array
                            if (this.owner.parser.remaining > 0
                                    && buf[this.owner.parser.offset] == 112) {
                                this.owner.parser.skipTag();
                                ipInfo = this.owner.parser.readIntArray();
                            }

                            ILogR.D("WileConfigHandler", "SETTING_NETWORK_STATUS: ",
                                Integer.valueOf(byte4), Integer.valueOf(byte5), Arrays.toString(ipInfo));

                            // Only byte 4 equal to 2 reports a result. The error code defaults to
                            // 2 unless ipInfo supplies a first element, and a null string becomes
                            // empty.
                            if (byte5 == 2) {
                                String ssid = this.owner.parser.readString();
                                int errorCode = 2;
                                if (ipInfo != null && ipInfo.length >= 1) {
                                    errorCode = ipInfo[0];
                                    ILogR.D("WileConfigHandler", "SETTING_WIFI_SSID_PWD: ",
                                        Integer.valueOf(errorCode), Integer.valueOf(byte4), ssid);
                                }
                                this.owner.onWifiSettingResult(
                                    errorCode, ssid != null ? ssid : "");
                            }
                            break;
                        }
                        case 32: {
                            // The signed byte widens to int, so values above 127 reach
                            // onNetworkStatus as negatives.
                            this.owner.onNetworkStatus(this.owner.parser.payload[4]);
                            break;
                        }
                        case 33: {
                            byte[] buf = this.owner.parser.payload;
                            byte byte6 = buf[3];
                            byte byte7 = buf[4];
                            String ssid = this.owner.parser.readString();
                            // Bytes 3 and 4 are passed signed here, unlike the unsigned conversion
                            // in the -58 case.
                            this.owner.onWifiInfo(ssid, byte6, byte7);
                            break;
                        }
                        case 34: {
                            byte byte8 = this.owner.parser.payload[3];
                            String ssidStr = this.owner.parser.readString();

                            ILogR.D("WileConfigHandler", "SETTING_WIFI_SSID_PWD: ",
                                Integer.valueOf(byte8), ssidStr);
                            // Unlike case 2, the string read from the body is not replaced when it
                            // is null, and byte 3 is passed as the code.
                            this.owner.onWifiSettingResult(byte8, ssidStr);
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                case 14: {
                    // Clearing the handler cancels the timeout armed by the last write before the
                    // status is handled. Kinds 14 and 15 differ only in the isHex flag.
                    this.owner.handler.removeCallbacksAndMessages(null);
                    this.owner.handleStatus(data[1], data[2], true, data[3], data[4]);
                    break;
                }
                case 15: {
                    this.owner.handler.removeCallbacksAndMessages(null);
                    this.owner.handleStatus(data[1], data[2], false, data[3], data[4]);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onDescriptorWritten(UUID descriptorUuid, byte[] value) {
        // Only the two-byte write 1, 0 completes setup; this is the notification-enable value of a
        // Bluetooth client configuration descriptor. Other descriptor writes are ignored. Setting
        // connected unblocks the owner's command senders, which each check it first.
        if (value != null && value.length == 2 && value[0] == 1 && value[1] == 0) {
            this.owner.connectionHandler.enableCharacteristicNotify(
                WileConst.MESH_WILE_SERVICE_UUID, WileConst.MESH_WILE_CHARACTERISTIC_NOTIFY_UUID, true);
            this.owner.connected = true;

            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The heartbeat is posted once on the main thread after one second and is skipped if
            // the session dropped in the meantime.
            mainHandler.postDelayed(WileConnectionCallback.this::sendHeartbeat, 1000L);
        }
    }

    /**
     * Sends command bytes 12, -58, -1 under sendLock. Like any write, it arms the ten-second
     * timeout.
     */
    private void sendHeartbeat() {
        if (this.owner.connected) {
            synchronized (this.owner.sendLock) {
                this.owner.commandBuilder.setCommand((byte) 12, (byte) -58, (byte) -1);
                this.owner.writeBytes(this.owner.commandBuilder.payload);
            }
        }
    }

    @Override
    public void onDataSent(UUID uuid, int status, byte[] data) {
        // no-op
    }

    @Override
    public void onCharacteristicChanged(UUID characteristicUuid, int status) {
        // no-op
    }
}
