/*
 * Finds WILE devices over Bluetooth LE and walks one of them through setup. discoveryWileDevice
 * scans advertisements and keeps devices that list MESH_WILE_SERVICE_UUID and whose name maps to a
 * stored product model with protocol 20, caching them by address in scannedDevices. identifyDevice
 * and startSetupWileDevice each disconnect the current configHandler, install a new one and
 * connect it; setup needs the address to be in that cache. setWifiPwd and finishConfigDevice then
 * send through configHandler and read scanned and setupCallback, so they depend on
 * startSetupWileDevice having run. buildDevice fills in the new device's address, features and
 * element info from the database and the product model.
 */
package jalvelix;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.wile.WileConst;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTWileCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceWileCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;
import rogo.iot.module.rogocore.sdk.entity.devInfo.SetupWileAcDeviceInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigWileDeviceHandler;

public final class WileDeviceConfigHandler implements ConfigWileDeviceHandler {
    public final RogoSmartService service;
    /**
     * The discovered device being set up, taken out of scannedDevices by startSetupWileDevice; its
     * address labels every progress report.
     */
    public IoTWileScanned scanned;
    /**
     * Created by startSetupWileDevice holding only the product id; finishConfigDevice adds the
     * label and group, and buildDevice fills in the rest.
     */
    public RogoDevice device;
    /**
     * Non-null only when the info passed to startSetupWileDevice is an AC setup; buildDevice uses
     * it to add the AC element settings.
     */
    public SetupWileAcDeviceInfo setupInfo;
    /**
     * Kept so that stopDiscovery can stop the last scan started.
     */
    public BluetoothDataScanner scanner;
    /**
     * Set by startSetupWileDevice and used for the progress reports in setWifiPwd and
     * finishConfigDevice.
     */
    public SetupDeviceWileCallback setupCallback;


    public WileDeviceConfigHandler(RogoSmartService service) {
        super();
        this.service = service;
        scannedDevices = new ArrayMap<>();
    }

    /**
     * Discovered devices keyed by Bluetooth address. The map is cleared on each new discovery and
     * by cancelSetupWileDevice, and an entry is removed once setup starts for it.
     */
    public final ArrayMap<String, IoTWileScanned> scannedDevices;

    public interface ConfigListener {}

    /**
     * The single active connection handler; each new identify or setup disconnects the previous
     * one before replacing it.
     */
    public WileConfigHandler configHandler;

    @Override
    public void discoveryWileDevice(DiscoveryIoTWileCallback callback) {
        // Any earlier scan is stopped and the cache is emptied, so only devices seen in this scan
        // can be set up.
        stopDiscovery();
        scannedDevices.clear();

        scanner = new BluetoothDataScanner(service, new BluetoothDataScanner.BluetoothDataListener() {
            @Override
            public void onScanFinished() {
            }

            @Override
            public void onBluetoothData(int rssi, BluetoothDevice device, byte[] scanRecord) {
                byte[] bytes = Arrays.copyOf(scanRecord, scanRecord.length);

                ArrayList<UUID> serviceUUIDs = new ArrayList<>();

                // The advertisement is a run of structures, each laid out as one length byte, one
                // type byte and length minus one data bytes; the length counts the type byte.
                int i = 0;
                while (i < (bytes.length - 2)) {

                    int fieldLength = bytes[i++] & 0xFF;
                    // A zero length marks the end of the used bytes, and a length running past the
                    // buffer stops parsing instead of reading out of range.
                    if (fieldLength == 0 || fieldLength > bytes.length - i) {
                        break;
                    }

                    // The field type is read as a signed byte
                    switch ((int) bytes[i++]) {
                        case 0x02: // Partial list of 16-bit UUIDs
                        case 0x03: // Complete list of 16-bit UUIDs
                        {
                            // Each UUID takes two data bytes, so a length of 5 yields two UUIDs
                            // and leaves fieldLength at 1.
                            while (fieldLength > 2) {
                                // The two bytes are little-endian with the first byte low, because
                                // Java evaluates the operands left to right. For example, bytes
                                // 0x0D, 0x18 give 0x180D and the UUID
                                // 0000180d-0000-1000-8000-00805f9b34fb.
                                serviceUUIDs.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", (bytes[i++] & 0xFF) | ((bytes[i++] & 0xFF) << 8))));
                                fieldLength -= 2;
                            }

                            break;
                        }

                        case 0x06: // Partial list of 128-bit UUIDs
                        case 0x07: // Complete list of 128-bit UUIDs
                        {
                            // A length of 17 holds exactly one 128-bit UUID.
                            while (fieldLength > 16) {
                                try {
                                    // The first eight bytes, read little-endian, become the UUID's
                                    // low half and the next eight its high half, because the whole
                                    // 128-bit value is sent little-endian.
                                    ByteBuffer buffer = ByteBuffer.wrap(bytes, i++, 16).order(ByteOrder.LITTLE_ENDIAN);
                                    long mostSigBits = buffer.getLong();
                                    long leastSigBits = buffer.getLong();
                                    serviceUUIDs.add(new UUID(leastSigBits, mostSigBits));
                                } catch (IndexOutOfBoundsException e) {
                                    ILogR.E("BlueToothDeviceFilter.parseUUID", e.toString());
                                } finally {
                                    // Move the offset to read the next uuid.
                                    i += 15;
                                    // Together with the i++ above, the offset moves 16 bytes per
                                    // UUID even when the read failed, because finally runs after
                                    // the catch.
                                    fieldLength -= 16;
                                }
                            }

                            break;
                        }

                        case 0xFF:  // Manufacturer Specific Data
                        {
                            ILogR.D("ConfigWileHandlerImpl", "Manufacturer Specific Data size:" + fieldLength + " bytes");
                            break;
                        }

                        default: // skip
                            // The type byte is already consumed, so the rest of the field is
                            // length minus one bytes; a length of 3 skips two bytes.
                            i += fieldLength - 1;
                            break;
                    }
                }

                // Only devices advertising the WILE mesh service go on.
                if (!serviceUUIDs.contains(WileConst.MESH_WILE_SERVICE_UUID)) {
                    return;
                }

                // The advertised name is mapped to a product id, and a name that cannot be mapped
                // ends processing.
                String productModel = BleScanParser.toProductId(device.getName());
                ILogR.D("ConfigWileHandlerImpl", "onBleDeviceFound", device.getName(), productModel);
                if (productModel == null) {
                    return;
                }

                // The product model must already be stored locally; devices with unknown models
                // are dropped.
                IoTProductModel iotProductModel = DatabaseHolder.getDatabase()
                        .getItem(ProductModelEntity.class, "modelId", productModel);

                if (null == iotProductModel) {
                    ILogR.D("ConfigWileHandlerImpl", "onBleDeviceFound but not found product", productModel);
                    return;
                } else {
                    ILogR.D("ConfigWileHandlerImpl", "onBleDeviceFound found product with protocotl", iotProductModel.getProtocol());
                }


                // Protocol 20 is the same value buildDevice uses to pick out WILE devices.
                if (!(iotProductModel.getProtocol() == 20)) {
                    return;
                }

                String deviceUUID = device.getAddress();


                ILogR.D("onBleDeviceFound:- ", deviceUUID, rssi, productModel, ByteUtil.bytesToHex(scanRecord));

                // The first sighting stores the scan record and model, and later sightings only
                // refresh the RSSI, so the cached record stays the first one.
                if (!scannedDevices.containsKey(deviceUUID)) {
                    scannedDevices.put(deviceUUID, new IoTWileScanned(device, deviceUUID, scanRecord, rssi, iotProductModel));
                } else {
                    scannedDevices.get(deviceUUID).setRssi(rssi);
                }

                // The callback fires for every matching advertisement, repeats included, and
                // always receives the cached entry.
                callback.onWileDeviceFound(scannedDevices.get(deviceUUID));
            }
        });

        scanner.startScan();
    }

    /**
     * Connects to the scanned device on a short-lived handler that reports only the
     * DEVICE_IDENTIFY step to status. reported is a one-element array, so the anonymous handler
     * and the delayed task can both set and read it.
     */
    @Override
    public void identifyDevice(final IoTWileScanned scanned, final SuccessStatus status) {
        WileConfigHandler handshakeHandler;
        final boolean[] reported = {false};

        if (configHandler != null) {
            configHandler.disconnect();
        }

        // Both configHandler and the local variable point at the new handler; the delayed task
        // below uses the local one, so a later replacement of configHandler does not change what
        // it disconnects.
        configHandler = handshakeHandler = new WileConfigHandler(new RogoBleConnectionHandler(service)) {

            @Override
            public void notifyState(SetupStep step, boolean loading) {
                ILogR.D("ConfigWileHandlerImpl", "onCurrentSettingStatus: ", step, loading, Thread.currentThread().getName() );

                if (step == SetupStep.DEVICE_IDENTIFY) {

                    reported[0] = true;
                    // The identify step's loading flag is passed on as the status, and the current
                    // handler is disconnected straight away.
                    status.onStatus(loading);
                    configHandler.disconnect();
                }

            }

            @Override
            public void notifyError(int errorCode, String error) {

            }

            @Override
            public void onDeviceJoined() {

            }

            @Override
            public void onWifiInfo(String bssid, int level, int noise) {

            }

            @Override
            public void onWifiSettingResult(int status, String error) {

            }

            @Override
            public void onNetworkStatus(int status) {

            }

            @Override
            public void sendOtaInfo(byte[] text) {
                sendSelectCommand(5);
            }
        };

        BleDeviceInfo bleDeviceInfo = new BleDeviceInfo(scanned.getDevice().getAddress(), 0);

        // Connect only when the handler is idle
        if (handshakeHandler.connectionState == 0) {
            // State 1 is set before connecting, with the retry count reset and the target stored
            // on the handler, in the same sequence startSetupWileDevice uses.
            handshakeHandler.setConnectionState(1);
            handshakeHandler.retryCount = 0;
            handshakeHandler.deviceInfo = bleDeviceInfo;
            handshakeHandler.connectionHandler.connect(bleDeviceInfo, handshakeHandler.connectionCallback);
        }

        // The task runs 6 s later and disconnects only this identify handler. If disconnect
        // returns false and no identify result was reported, status gets false.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            boolean disconnect = handshakeHandler.disconnect();
            if (!disconnect && !reported[0]) {
                ILogR.D("ConfigWileHandlerImpl", "onCurrentSettingStatus: manual cancel");
                status.onStatus(false);
            }
        }, 6000);
    }

    /**
     * Runs only for an address cached by discovery. The entry is removed here, so calling again
     * for the same address without a new discovery only logs.
     */
    @Override
    public void startSetupWileDevice(SetupDeviceInfo setupDeviceInfo, SetupDeviceWileCallback setupCallback) {

        if (scannedDevices.containsKey(setupDeviceInfo.getMac())) {

            this.scanned = scannedDevices.get(setupDeviceInfo.getMac());
            scannedDevices.remove(setupDeviceInfo.getMac());
            this.setupCallback = setupCallback;

            // Only AC setup info is kept in setupInfo, and any other kind clears it, so an earlier
            // AC setup cannot carry over into buildDevice.
            if (setupDeviceInfo instanceof SetupWileAcDeviceInfo) {
                setupInfo = (SetupWileAcDeviceInfo) setupDeviceInfo;
            } else {
                setupInfo = null;
            }

            ILogR.D("ConfigWileHandlerImpl", "startSetupWileDevice");
            device = new RogoDevice();
            // The new device starts with just the model id of the scanned product model.
            device.setProductId(this.scanned.getIoTProductModel().getModelId());

            if (null != configHandler) {
                configHandler.disconnect();
            }

            Handler mainHandler = new Handler(Looper.getMainLooper());

            // The setup handler receives this object, the setup info, the callback and a
            // main-looper Handler, and it replaces any handler disconnected above.
            configHandler = new WileSetupStepHandler(this, new RogoBleConnectionHandler(service), setupDeviceInfo, setupCallback, mainHandler);

            BleDeviceInfo bleDeviceInfo = new BleDeviceInfo(this.scanned.getDevice().getAddress(), 0);

            // Connect only when the handler is idle
            if (configHandler.connectionState == 0) {
                configHandler.setConnectionState(1);
                configHandler.retryCount = 0;
                configHandler.deviceInfo = bleDeviceInfo;
                configHandler.connectionHandler.connect(bleDeviceInfo, configHandler.connectionCallback);
            }
        } else {
            ILogR.D("ConfigWileHandlerImpl", "startSetupWileDevice nut not found Mac");
        }
    }

    @Override
    public void startOTAProgress(rogo.iot.module.rogocore.entity.RogoDevice rogoDevice, SuccessStatus status) {

    }

    /**
     * Clearing the cache means any further setup needs a fresh discovery; the current handler is
     * disconnected if there is one.
     */
    @Override
    public void cancelSetupWileDevice() {
        scannedDevices.clear();

        if (configHandler != null) configHandler.disconnect();
    }

    /**
     * Needs startSetupWileDevice to have run, because scanned, setupCallback and configHandler are
     * read without checks; progress 30 is reported before the credentials are sent.
     */
    @Override
    public void setWifiPwd(String ssid, String password, boolean hidden) {
        setupCallback.onProgress(scanned.getDevice().getAddress(), 30, "Setting Wifi");
        configHandler.setWifiConnect(ssid, password, hidden);
    }

    /**
     * Same as the three-argument form with hidden set to false.
     */
    @Override
    public void setWifiPwd(String ssid, String password) {
        setupCallback.onProgress(scanned.getDevice().getAddress(), 30, "Setting Wifi");
        configHandler.setWifiConnect(ssid, password, false);
    }

    /**
     * Stops the last scanner but keeps the scanner object and the cached devices.
     */
    @Override
    public void stopDiscovery() {
        if (scanner != null) {
            scanner.stopScan();
        }
    }

    /**
     * Sets the label and group on the device being set up and reports progress 40. The cloud
     * settings are sent only while the handler is connected; otherwise nothing is sent and no
     * callback follows.
     */
    @Override
    public void finishConfigDevice(String label, String groupId) {
        if (device != null) {
            device.setLabel(label);
            device.setGroupId(groupId);

            setupCallback.onProgress(scanned.getDevice().getAddress(), 40, "Setting cloud info");

            String url = CloudUrl.wileCloudUrl;
            WileConfigHandler handler = configHandler;
            String cloudUserId = service.getUserId_2();
            String locationId = service.cloudSyncManager.getAppLocationId();
            String userId = service.getPartnerId();

            if (handler.connected) {
                ILogR.D("WileConfigHandler", "setCloudInfo: ", url, cloudUserId, locationId, userId);
                // Holding sendLock keeps another sender from rebuilding the shared commandBuilder
                // between filling it and writing its payload.
                synchronized (handler.sendLock) {
                    handler.commandBuilder.setCommand((byte) 10, (byte) 15, (byte) -128);
                    handler.commandBuilder.writeString(url);
                    handler.commandBuilder.writeString(cloudUserId);
                    // The location id is written as hex, and the other three values as strings.
                    handler.commandBuilder.writeHex(locationId);
                    handler.commandBuilder.writeString(userId);
                    handler.writeBytes(handler.commandBuilder.payload);
                }
            }
        }
    }

    /**
     * Completes the device built during setup: it picks a free address, copies model data and
     * element info, and for AC setups replaces the features and element info with the AC settings.
     * It needs handler.device to carry a product id whose model is stored.
     */
    public static void buildDevice(WileDeviceConfigHandler handler) {

        int dstAddr = -1;
        String locationId = handler.service.cloudSyncManager.getAppLocationId();

        List<RogoDevice> devices = DatabaseHolder.getDatabase().getItems(RogoDevice.class,"locationId",locationId);

        List<RogoDevice> items = devices;

        // Find the highest element id used by WILE devices in this location
        for (RogoDevice item : items) {

            // The query already filters by location; this check repeats that test and keeps only
            // protocol 20 devices.
            if (!locationId.equals(item.getLocationId()) || item.getProtocolCtl() != 20) {
                continue;
            }

            for (int elementId : item.getElementIds()) {
                if (dstAddr < elementId) {
                    dstAddr = elementId;
                }
            }
        }

        // Takes one past the highest element id found, or 2 when none exists; e.g. devices with
        // elements {2, 3} and {5} give 6.
        dstAddr = dstAddr == -1 ? 2 : dstAddr + 1;
        ILogR.D("WILE finalDeviceInfo ", dstAddr);

        // The same number becomes the source address and, through ByteUtil.getShortHex, the
        // network address string.
        handler.device.setSrcAddr(dstAddr);

        handler.device.setNwkAddr(ByteUtil.getShortHex(dstAddr));

        ProductModelEntity iotProductModel = DatabaseHolder.getDatabase().getItem(ProductModelEntity.class, "modelId", handler.device.getProductId());

        // Model attributes become the features, which the AC branch below overrides.
        handler.device.setFeatures(iotProductModel.getAttrs());

        handler.device.setLocationId(handler.service.cloudSyncManager.getAppLocationId());
        // The partner id comes from preferences, falling back to "RG" when none is stored.
        handler.device.setPartnerId(AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));

        handler.device.setProtocolCtl(iotProductModel.getProtocol());
        handler.device.setProductInfos(new int[]{
                iotProductModel.getManufacturer(),
                iotProductModel.getDevType(),
                iotProductModel.getDevSubType()
        });

        DeviceExtraInfo extraInfo = handler.device.getExtraInfo();
        // An existing extra info is kept; only its event support is overwritten from the product model.
        if (extraInfo == null) extraInfo = new DeviceExtraInfo();
        extraInfo.setEventSupport(iotProductModel.getExtraInfo().getEventAttributeIds());
        handler.device.setCdev(0);
        // Element ids and infos come from the IoTDevice that DeviceFactory builds for the single
        // address dstAddr and the model.
        IoTDevice iotDevice = DeviceFactory.createDevice(new int[]{dstAddr}, iotProductModel);
        handler.device.setElementIds(iotDevice.getElementIds());
        handler.device.setElementInfos(iotDevice.getElementInfos());
        handler.device.setExtraInfo(extraInfo);

        // Logged before the AC branch, so this log shows the model features and the DeviceFactory
        // element infos.
        ILogR.D("DONE_CONFIG_WILE ", new Gson().toJson(handler.device));

        // Because setupInfo is typed as SetupWileAcDeviceInfo, this test only checks that it is
        // non-null.
        if ((handler.setupInfo instanceof SetupWileAcDeviceInfo)) {
            handler.device.setFeatures(new int[]{
                    1, 17, 19, 20
            });
            SetupWileAcDeviceInfo acDeviceInfo = handler.setupInfo;

            HashMap<Integer, IoTElementInfo> elementInfos = new HashMap<>();
            IoTElementInfo elementInfo = new IoTElementInfo();
            elementInfo.setAttrs(handler.device.getFeatures());
            elementInfo.setFans(acDeviceInfo.getFans());
            elementInfo.setModes(acDeviceInfo.getModes());
            elementInfo.setFanAllowIn(acDeviceInfo.getFanAllowIn());
            elementInfo.setTempAllowIn(acDeviceInfo.getTempAllowIn());
            elementInfo.setTempRange(acDeviceInfo.getTempRange());

            // The map holds one entry, keyed by the first element id, and replaces the
            // DeviceFactory element infos.
            elementInfos.put(handler.device.getElementIds()[0], elementInfo);
            handler.device.setElementInfos(elementInfos);
        }
    }
}
