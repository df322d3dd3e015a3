/*
 * Drives a BLE connection to a mesh configuration peripheral through an injected
 * IBleConnectionHandler and one callback object that advances an integer status. connect() moves
 * the status from 0 to 1. A connected event (state 2) triggers an MTU request, the MTU reply
 * triggers service discovery (status 10), and state 11 resolves the write characteristic. Once the
 * notify descriptor is written, the handler is marked ready and a status query is sent. Each write
 * arms a ten-second timeout that only a type 14 or 15 notification cancels; otherwise
 * onConnectionFailure fires.
 */
package rogo.iot.module.rogocore.app.wile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.UUID;

import no.nordicsemi.android.mesh.MeshManagerApi;

import rogo.iot.module.rogocore.app.wile.msg.MsgWileBlockBuilder;
import rogo.iot.module.rogocore.app.wile.msg.MsgWileBlockReader;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionCallback;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionHandler;
import rogo.iot.module.rogocore.basesdk.ble.info.BleCharacteristicInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleServiceInfo;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public abstract class MeshConfigHandler {
    private final String TAG = "MeshConfigHandler";
    /**
     * Only the write timeout is posted here, so clearing all its callbacks cancels exactly that
     * pending timeout.
     */
    private Handler writeConnectionHandler;
    private BleDeviceInfo mBleDeviceInfo;
    private BleCharacteristicInfo characteristicWrite;
    private UUID serviceUUID, charUUID;
    private MeshManagerApi meshManagerApi;
    private Context context;

    protected IBleConnectionHandler mBleConnectionHandler;
    private MsgWileBlockReader msgReader;
    private MsgWileBlockBuilder msgBuilder;
    /**
     * isReady turns true only after the notify descriptor is confirmed; isRequireWifiConnect is
     * never assigned here, so its getter returns false.
     */
    private boolean isReady = false, isRequireWifiConnect = false;
    /**
     * Separate locks keep one status-query build-and-write from interleaving with another, and
     * serialize parsing of incoming packets into the shared reader.
     */
    private Object objectRead = new Object(),
            objectWrite = new Object();

    /**
     * Both constructors must run on a thread that has a Looper, because new Handler() without
     * arguments binds to the current thread's Looper and throws if there is none.
     */
    public MeshConfigHandler(Context context, IBleConnectionHandler connectionHandler) {
        writeConnectionHandler = new Handler();
        this.mBleConnectionHandler = connectionHandler;
        this.context = context;
        msgReader = new MsgWileBlockReader();
        msgBuilder = new MsgWileBlockBuilder();
    }

    /**
     * Leaves context null.
     */
    public MeshConfigHandler(IBleConnectionHandler connectionHandler) {
        writeConnectionHandler = new Handler();
        this.mBleConnectionHandler = connectionHandler;
        msgReader = new MsgWileBlockReader();
        msgBuilder = new MsgWileBlockBuilder();
    }

    /**
     * Called for packets whose first byte is 14 (type true) or 15 (type false), passing bytes 1 to
     * 4 as status, cmd, extra1 and extra2.
     */
    protected abstract void onStatusNotify(byte status, byte cmd, boolean type, byte extra1, byte extra2);

    protected abstract void onConnectionFailure();

    /**
     * Ignored unless status is 0, so a second call while a connection is in progress does nothing;
     * resetting count133 gives each fresh attempt its full set of retries.
     */
    public void connect(BleDeviceInfo bleDeviceInfo) {
        if (mWileConnectionStatus == 0) {
            updateWileConnectionStatusInternal(1);
            count133 = 0;
            this.mBleDeviceInfo = bleDeviceInfo;
            mBleConnectionHandler.connect(bleDeviceInfo, bleConnectionCallback);
        }
    }

    public void disconnect() {
        mBleConnectionHandler.disconnect();
    }

    /**
     * Returns true only if no connection was in progress before the call; in every case it closes
     * the link and reports status 0 to the subclass.
     */
    public boolean close() {
        boolean temp = mWileConnectionStatus == 0;
        mBleConnectionHandler.close();
        updateWileConnectionStatusInternal(0);
        return temp;
    }

    /**
     * Does nothing before the notify descriptor has been written; the built block goes out through
     * write(), so it also arms the ten-second timeout.
     */
    public void getWileStatus() {
        if (isReady()) {
            synchronized (objectWrite) {
                msgBuilder.init((byte) 12, (byte) -58, (byte) -1);
                write(msgBuilder.build());
            }
        }

    }

    /**
     * Finds the first characteristic matching the fixed UUID across all services and stores it
     * with its service for writeWithService; if none matches, the previously stored UUIDs stay as
     * they were.
     */
    public void getServiceInfos() {

        BleServiceInfo[] infos = mBleConnectionHandler.getServiceInfors();
        BleServiceInfo info = null;
        BleCharacteristicInfo[] cinfos = null;
        BleCharacteristicInfo cinfo = null;
        for (int i = 0; i < infos.length; i++) {
            info = infos[i];
            if (info == null) {
                continue;
            }
            UUID serviceId = info.getUuid();
            cinfos = mBleConnectionHandler.getBleCharacteristicInformations(serviceId);
            for (int j = 0; j < cinfos.length; j++) {
                cinfo = cinfos[j];
                if (cinfo == null) {
                    // A null entry ends the scan of this service's characteristics rather than
                    // skipping it, so later entries in the same service are not checked.
                    break;
                }
                UUID uuid = cinfo.getUuid();
                // The comparison ignores case because UUID.toString yields lower-case hex while
                // the literal is upper-case.
                if (uuid.toString().equalsIgnoreCase("00010203-0405-0607-0809-0A0B0C0D2B12")) {
                    ILogR.D(TAG, "onConnectionStateChange:onCharacteristicsFound");
                    serviceUUID = UUID.fromString(serviceId.toString().toUpperCase());
                    charUUID = UUID.fromString(uuid.toString().toUpperCase());
                    return;
                }
            }
        }

    }

    /**
     * Replaces any pending timeout with a new one, so only the latest write is timed;
     * characteristicWrite is set only when state 11 arrives, so calls are expected after that.
     */
    protected void write(byte[] data) {
        writeConnectionHandler.removeCallbacksAndMessages(null);
        writeConnectionHandler.postDelayed(writeDataTimeout, 1000 * 10);
        mBleConnectionHandler.write(characteristicWrite, data);
    }

    /**
     * Relies on the UUIDs stored by getServiceInfos, which has to run first.
     */
    public void writeWithService(byte[] data) {
        writeConnectionHandler.removeCallbacksAndMessages(null);
        writeConnectionHandler.postDelayed(writeDataTimeout, 1000 * 10);
        mBleConnectionHandler.write(serviceUUID, charUUID, data);
    }

    /**
     * Fires when ten seconds pass after the latest write without a type 14 or 15 notification
     * arriving.
     */
    private final Runnable writeDataTimeout = () -> {
        MeshConfigHandler.this.onConnectionFailure();
    };


    /**
     * Every status change routed here is also reported to the subclass; direct assignments
     * elsewhere change the status without a callback.
     */
    private void updateWileConnectionStatusInternal(int value) {
        mWileConnectionStatus = value;
        onWileConnectionStatus(value);
    }

    protected abstract void onWileConnectionStatus(int value);

    /**
     * Status values set here: 0 idle, 1 connecting, 2 awaiting MTU, 10 discovering, 11 services
     * found, and 4, which is reported and then immediately replaced by 0.
     */
    private int mWileConnectionStatus = 0;
    /**
     * Counts state 20 and 21 events within one connect() call: events one to four each close and
     * reconnect, and the fifth reports failure.
     */
    private int count133 = 0;
    private int mtuSize = 0;

    public int getMtuSize() {
        return mtuSize;
    }

    private IBleConnectionCallback bleConnectionCallback = new IBleConnectionCallback() {
        @Override
        public void onCharacteristicChanged(UUID uuid, int value) {

        }

        @Override
        public void onDataReceived(UUID charUuid, int length, byte[] value) {
            ILogR.D(TAG, "onDataReceived: ", charUuid.toString(), ByteUtil.bytesToHex(value));
            synchronized (objectRead) {
                // 13: message block, 14 and 15: status notifications
                switch (value[0]) {
                    case 13:

                        // Message blocks are only parsed and logged; they reach no subclass hook
                        // and leave the write timeout running.
                        msgReader.load(value);
                        byte cmd = msgReader.getMsgCmdSection();
                        byte extra = msgReader.getMsgCmdSectionExtra();
                        ILogR.D(TAG, "MsgCmdType.NOTIFY_MSG ", ByteUtil.byteToHex(cmd), ByteUtil.byteToHex(extra));
                        break;
                    case 14:

                        writeConnectionHandler.removeCallbacksAndMessages(null);
                        onStatusNotify(value[1], value[2], true, value[3], value[4]);
                        break;
                    case 15:

                        writeConnectionHandler.removeCallbacksAndMessages(null);
                        onStatusNotify(value[1], value[2], false, value[3], value[4]);
                        break;
                    default:
                        break;
                }
            }

        }

        @Override
        public void onDescriptorWritten(UUID charUuid, byte[] value) {
            // Reacts only to the two-byte value 01 00, the standard client configuration
            // descriptor value that enables notifications.
            if (value != null && value.length == 2 && value[0] == 1 && value[1] == 0) {
                mBleConnectionHandler.enableCharacteristicNotify(WileConst.MESH_WILE_SERVICE_UUID,
                        WileConst.MESH_WILE_CHARACTERISTIC_NOTIFY_UUID,
                        true);

                isReady = true;
                // The status query is delayed one second on the main thread, whichever thread
                // delivered this callback.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    getWileStatus();
                }, 1000);
            }
        }

        @Override
        public void onDataSent(UUID charUuid, int status, byte[] value) {
            ILogR.D(TAG, "onDataSent", Arrays.toString(value));
        }

        @Override
        public void onConnectionStateChange(int state) {
            ILogR.D(TAG, "onConnectionStatus", state);

            switch (state) {
                case 2:
                    // Advances only from status 1, so a repeated connected event does not request
                    // the MTU twice.
                    if (mWileConnectionStatus == 1) {
                        updateWileConnectionStatusInternal(2);
                        mBleConnectionHandler.requestMtu(517);
                    }

                    break;

                case 4:
                    updateWileConnectionStatusInternal(4);
                    // Status 4 is reported to the subclass, then reset to 0 without a callback so
                    // connect() is accepted again.
                    mWileConnectionStatus = 0;
                    break;

                case 11:
                    updateWileConnectionStatusInternal(11);
                    characteristicWrite = mBleConnectionHandler.getBleCharacteristicInfo(WileConst.MESH_WILE_SERVICE_UUID,
                            WileConst.MESH_WILE_CHARACTERISTIC_WRITE_UUID);
                    break;

                // retried up to five times before reporting a failure
                case 20:
                case 21:
                    count133++;
                    mBleConnectionHandler.close();
                    if (count133 < 5) {
                        // Setting status 1 directly lets the next state 2 event continue the
                        // sequence without notifying the subclass of the retry.
                        mWileConnectionStatus = 1;
                        mBleConnectionHandler.connect(mBleDeviceInfo, bleConnectionCallback);
                    } else {
                        updateWileConnectionStatusInternal(4);
                        mWileConnectionStatus = 0;
                        MeshConfigHandler.this.onConnectionFailure();
                    }
                    break;
            }
        }

        @Override
        public void onMtuSize(int size) {

            // The MTU is accepted only while status 2 is awaiting it; otherwise the size is
            // ignored and discovery is not started.
            if (mWileConnectionStatus == 2) {
                mtuSize = size;
                updateWileConnectionStatusInternal(10);
                mBleConnectionHandler.discoveryService();
            }

        }
    };

    /**
     * Returns null by default; subclasses may override it.
     */
    protected String getWileOTAUrl() {
        return null;
    }

    protected boolean isReady() {
        return isReady;
    }

    public boolean isRequireWifiConnect() {
        return isRequireWifiConnect;
    }
}
