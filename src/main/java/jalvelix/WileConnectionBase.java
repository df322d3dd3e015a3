/*
 * Holds the shared state of a BLE session with a Wile device and sends its setup frames: Wi-Fi
 * scan, select, Wi-Fi credentials, and MQTT and HTTP certificate chunks. Each sender builds its
 * frame in the single shared FrameCommand under sendLock and writes it through writeBytes.
 * writeBytes arms a ten-second timeout that ends in onConnectionFailed unless a status frame or
 * another write comes first. WileConnectionCallback steps the connection and decodes incoming
 * frames into the abstract hooks a subclass implements, and the senders do nothing until it marks
 * the session connected.
 */
package jalvelix;

import android.os.Handler;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionHandler;
import rogo.iot.module.rogocore.basesdk.ble.info.BleCharacteristicInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;

// MARK: - Wile BLE provisioning protocol handler
public abstract class WileConnectionBase {

    public final IBleConnectionHandler connectionHandler;
    public final DefaultMsgBlockReader parser;
    public final FrameCommand commandBuilder;

    public BleDeviceInfo deviceInfo;
    public BleCharacteristicInfo characteristicInfo;

    public boolean connected;
    public boolean wifiConnected;

    /**
     * dataLock guards the shared parser while a received frame is decoded. sendLock guards
     * commandBuilder, so each frame is built and written before another thread can reset it.
     */
    public final Object dataLock;
    public final Object sendLock;

    public final Handler handler;

    public final WileConnectionCallback connectionCallback;

    /**
     * WileConnectionCallback moves connectionState through 1, 2, 10 and 11 as connecting, the MTU
     * exchange and service discovery complete, and returns it to 0 on disconnect or failure.
     * retryCount counts failed connect attempts.
     */
    public int connectionState;
    public int retryCount;
    public int mtuSize;

    public final Runnable timeoutTask;

    public WileConnectionBase(RogoBleConnectionHandler connectionHandler) {
        this.connected = false;
        this.wifiConnected = false;
        this.dataLock = new Object();
        this.sendLock = new Object();
        // new Handler() binds to the constructing thread's Looper, so construction must happen on
        // a thread that has one.
        this.handler = new Handler();
        // Because of this cast, only a WileConfigHandler instance can run this constructor; any
        // other subclass fails here with ClassCastException.
        this.connectionCallback = new WileConnectionCallback((WileConfigHandler) this);
        this.connectionState = 0;
        this.retryCount = 0;
        this.mtuSize = 0;
        this.timeoutTask = this::onConnectionFailed;

        this.connectionHandler = connectionHandler;

        this.parser = new DefaultMsgBlockReader();
        this.commandBuilder = new FrameCommand();
    }

    public final void writeBytes(byte[] data) {
        // Clearing every pending message cancels the previous timeout, so each write restarts the
        // ten-second window instead of stacking timeouts.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.timeoutTask, 10000L);

        this.connectionHandler.write(this.characteristicInfo, data);
    }

    public final boolean disconnect() {
        // Returns true when the state was already 0 before this call. The link is closed and the
        // state is reset either way.
        boolean alreadyDisconnected = this.connectionState == 0;

        this.connected = false;
        this.connectionHandler.close();
        this.setConnectionState(0);

        return alreadyDisconnected;
    }

    public final void setConnectionState(int state) {
        this.connectionState = state;

        ILogR.D("WileConfigHandler", "onWileConnectionStatus", Integer.valueOf(state));
    }

    public abstract void handleStatus(byte key, byte value, boolean isHex, byte allPartKey, byte allPartValue);

    public abstract void onWileStatus(String mac, int provisionState, int wileMode);

    public abstract void onNetworkStatus(int status);

    public abstract void onWifiInfo(String ssid, int status, int errorCode);

    public abstract void onWifiSettingResult(int errorCode, String ssid);

    public abstract void onConnectionFailed();

    public String getWifiPassword() {
        return null;
    }

    public final void scanWifi() {
        if (this.connected) {
            ILogR.D("WileConfigHandler", "scanWifi");

            synchronized (this.sendLock) {
                // Sends command bytes 10, 15, 32 with params 10 and 0. Notify frames carrying 15
                // and 32 are routed to onNetworkStatus.
                this.commandBuilder.setCommand((byte) 10, (byte) 15, (byte) 32);
                this.commandBuilder.setParams(10, 0);

                writeBytes(this.commandBuilder.payload);
            }
        }
    }

    public final void sendSelectCommand(int selection) {
        if (this.connected) {
            synchronized (this.sendLock) {
                this.commandBuilder.setCommand((byte) 10, (byte) 4, (byte) 3);
                this.commandBuilder.setParams(selection, 0);

                byte[] data = this.commandBuilder.payload;
                writeBytes(data);
            }
        }
    }

    public final void setWifiConnect(String ssid, String password, boolean sync) {
        if (this.connected) {
            ILogR.D("WileConfigHandler", "setWifiConnect: ", ssid, Boolean.valueOf(sync));

            synchronized (this.sendLock) {
                // wifiConnected takes the sync flag before the frame is sent, regardless of the
                // device's answer. Notify frames carrying 15 and 34 are routed to
                // onWifiSettingResult.
                this.wifiConnected = sync;

                this.commandBuilder.setCommand((byte) 10, (byte) 15, (byte) 34);
                this.commandBuilder.setParams(sync ? 1 : 0, 0);
                this.commandBuilder.writeString(ssid);
                this.commandBuilder.writeString(password);

                byte[] data = this.commandBuilder.payload;
                writeBytes(data);
            }
        }
    }

    /**
     * Sends certData as one frame with totalLen and offset in its params, which places this piece
     * within the whole certificate. certData must be non-null because its length is logged.
     */
    public final void setMqttCert(byte[] certData, int totalLen, int offset) {
        if (this.connected) {
            ILogR.D("WileConfigHandler", "setMqttCert", Integer.valueOf(certData.length),
                    "totatPart", Integer.valueOf(totalLen), "currentPart", Integer.valueOf(offset));

            synchronized (this.sendLock) {
                this.commandBuilder.setCommand((byte) 10, (byte) 15, (byte) -123);
                this.commandBuilder.setParams(totalLen, offset);
                this.commandBuilder.writeBytes((byte) -32, false, certData);

                writeBytes(this.commandBuilder.payload);
            }
        }
    }

    /**
     * Uses the same framing as setMqttCert, with third command byte -127 instead of -123.
     */
    public final void setHttpCerts(byte[] certData, int totalLen, int offset) {
        if (this.connected) {
            ILogR.D("WileConfigHandler", "setHttpCerts", Integer.valueOf(certData.length),
                    "totatPart", Integer.valueOf(totalLen), "currentPart", Integer.valueOf(offset));

            synchronized (this.sendLock) {
                this.commandBuilder.setCommand((byte) 10, (byte) 15, (byte) -127);
                this.commandBuilder.setParams(totalLen, offset);
                this.commandBuilder.writeBytes((byte) -32, false, certData);

                writeBytes(this.commandBuilder.payload);
            }
        }
    }
}
