/*
 * Scans for Wile devices over BLE, walks a chosen device through Wi-Fi, cloud, MQTT and BLE mesh
 * key provisioning over a WileConfigHandler session, and registers it with the service. Scan
 * results pass through a product-model lookup with a positive and a negative cache, then land in
 * ioTWiles and are reported to the caller. preloadDevice takes a scanned entry, builds
 * rogoDevSetup with the location's next free address and opens a session. From then on the session
 * callbacks chain each step to the next. rogoDevSetup, setupDeviceWileCallback and
 * wileConnectHandler are shared by all of these methods, so discovery must come before
 * preloadDevice, and preloadDevice must come before setWifiPwd or completeAddDevice.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import static rogo.iot.module.rogocore.basesdk.ILogR.D;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.api.firmware.ApiGetFirmwareVersion;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.RogoDeviceUtils;
import rogo.iot.module.rogocore.app.wile.WileConfigHandler;
import rogo.iot.module.rogocore.app.wile.WileConst;
import rogo.iot.module.rogocore.app.wile.WileSettingType;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.entity.RogoCdev;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.impl.implble.RogoBleConnectionHandler;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager;
import rogo.iot.module.rogocore.impl.implmesh.scan.BrandProductBleFilter;
import rogo.iot.module.rogocore.impl.implmesh.scan.IBleScanCallBack;
import rogo.iot.module.rogocore.impl.implmesh.scan.ScanBleCallback;
import rogo.iot.module.rogocore.impl.implmesh.utils.Utils;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTWileCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceWileCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;
import rogo.iot.module.rogocore.sdk.entity.devInfo.SetupWileAcDeviceInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigWileDeviceV2Handler;

public class ConfigWileDeviceV2HandlerImpl implements ConfigWileDeviceV2Handler {
    private final String TAG = "ConfigWileHandlerImpl";
    /**
     * Scanned devices. Protocol 30–33 devices are keyed by the UUID string from their mesh
     * provisioning service data, and protocol 20 devices by BLE MAC. An entry is replaced only
     * when discovery restarts, and it is removed when preloadDevice takes it or when setup is
     * cancelled.
     */
    private final ArrayMap<String, IoTWileScanned> ioTWiles;
    /**
     * Device being provisioned, created in preloadDevice and read and updated by every session
     * callback and by completeAddDevice.
     */
    RogoDevice rogoDevSetup;
    SetupDeviceWileCallback setupDeviceWileCallback;
    private WileConfigHandler wileConnectHandler;
    private ScanBleCallback scanBleCallback;
    /**
     * Product models already resolved for a model id during the current discovery, so each model
     * is fetched from RogoApp at most once per scan.
     */
    private HashMap<String, IoTProductModel> caches = new HashMap<>();
    /**
     * Model ids whose lookup returned null. Later advertisements with these ids are dropped at
     * once without another lookup.
     */
    private HashSet<String> cachesBackList = new HashSet<>();
    private final RogoSmartService service;

    public ConfigWileDeviceV2HandlerImpl(RogoSmartService rogoSmartService) {
        this.service = rogoSmartService;
        ioTWiles = new ArrayMap<>();
    }

    /**
     * Clears both caches and the result map, stops any running scan, then starts a fresh one.
     * Every accepted advertisement, first sighting or repeat, is passed to the callback.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void discoveryWileDevice(DiscoveryIoTWileCallback discoveryIoTWileCallback) {
        caches.clear();
        cachesBackList.clear();
        stopDiscovery();
        ioTWiles.clear();
        scanBleCallback = new ScanBleCallback(service, new ScanBleCallback.ScanBleDeviceListener() {
            @Override
            public void onBleDeviceFound(BluetoothDevice device, byte[] scanRecord, int rssi) {
                // Advertisements that lack the Wile mesh service UUID are identified by a product
                // code read from the scan record. Those that carry it are identified by the device
                // name instead.
                if (!ScanBleCallback.parseAdvertisementPacket(scanRecord).contains(WileConst.MESH_WILE_SERVICE_UUID)) {
                    String modelId = BrandProductBleFilter.getProductCodeForNewDevice(device, scanRecord);
                    if (modelId == null) return;
                    if (cachesBackList.contains(modelId)) {
                        return;
                    }
                    IoTProductModel ioTProductModel = caches.get(modelId);
                    // Cache miss: ask RogoApp and remember the model only if one was found, so a
                    // null result falls through to the negative cache below.
                    if (ioTProductModel == null) {
                        ioTProductModel = RogoApp.getProductModel(modelId);
                        if (ioTProductModel != null) {
                            caches.put(modelId, ioTProductModel);
                        }
                    }
                    if (ioTProductModel == null) {
                        cachesBackList.add(modelId);
                        return;
                    }
                    // In this branch only mesh protocols 30–33 are accepted, and a model with any
                    // other protocol is silently ignored.
                    switch (ioTProductModel.getProtocol()) {
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                            // The key is the 16-byte UUID from the mesh provisioning service data,
                            // not the MAC, so one device keeps one entry even if its address
                            // changes between advertisements.
                            String address = getDeviceUUID(scanRecord).toString();
                            // A first sighting stores a new entry marked as a mesh device. Later
                            // sightings only refresh the RSSI, so the callback sees the same
                            // object each time.
                            if (!ioTWiles.containsKey(address)) {
                                ioTWiles.put(address, new IoTWileScanned(device, address, scanRecord, rssi, ioTProductModel).asMeshDevice());
                            } else {
                                IoTWileScanned ioTWile = ioTWiles.get(address);
                                ioTWile.setRssi(rssi);
                            }
                            discoveryIoTWileCallback.onWileDeviceFound(ioTWiles.get(address));
                            break;
                        default:
                            break;
                    }
                } else {
                    String modelId = BrandProductBleFilter.getProductModelByName(device.getName());
                    if (modelId == null) return;
                    if (cachesBackList.contains(modelId)) {
                        return;
                    }
                    IoTProductModel ioTProductModel = caches.get(modelId);
                    if (ioTProductModel == null) {
                        ioTProductModel = RogoApp.getProductModel(modelId);
                        if (ioTProductModel != null) {
                            caches.put(modelId, ioTProductModel);
                        }
                    }
                    if (ioTProductModel == null) {
                        cachesBackList.add(modelId);
                        return;
                    }
                    // For named Wile devices only protocol 20 is accepted, and they are keyed by
                    // their BLE MAC.
                    switch (ioTProductModel.getProtocol()) {
                        case 20:
                            String address = device.getAddress();
                            if (!ioTWiles.containsKey(address)) {
                                ioTWiles.put(address, new IoTWileScanned(device, address, scanRecord, rssi, ioTProductModel));
                            } else {
                                IoTWileScanned ioTWile = ioTWiles.get(address);
                                ioTWile.setRssi(rssi);
                            }
                            discoveryIoTWileCallback.onWileDeviceFound(ioTWiles.get(address));
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onScanStateChange(IBleScanCallBack.ScanningState scanningState) {
            }
        });
        scanBleCallback.scanDevice();
    }

    /**
     * Safe to call before any discovery, because it does nothing when no scan was ever started.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void stopDiscovery() {
        if (scanBleCallback != null) {
            scanBleCallback.stopScan();
        }
    }

    /**
     * Returns one past the highest address already used by devices in the current location, and
     * never less than 1. The switch cases fall through. A protocol 20 device counts its srcAddr
     * and then its element ids. Protocols 30–32 count element ids when cdev is
     * LOCATION_MESH_DEVICE or 255. Protocol 33 counts nothing inside the switch. All three groups
     * then reach the srcAddr check after the switch, but other protocols skip it through continue.
     */
    private int getLocationNextAddress() {
        int addr = -1;
        List<RogoDevice> itemList = RogoApp.dao().getItems(RogoDevice.class, "locationId", service.getAppLocationIdInternal());
        // Example: a protocol 20 device with srcAddr 5 gives 6. A protocol 31 mesh device with
        // element ids 7 and 8 and srcAddr 7 then raises the result to 9.
        for (RogoDevice dev : itemList) {
            // cases fall through on purpose
            switch (dev.getProtocolCtl()) {
                case 20:
                    if (addr <= dev.getSrcAddr()) {
                        addr = dev.getSrcAddr() + 1;
                    }
                case 30:
                case 31:
                case 32:
                    if (dev.getCdev() == RogoCdev.LOCATION_MESH_DEVICE || dev.getCdev() == 255) {
                        for (int eid : dev.getElementIds()) {
                            if (addr <= eid) {
                                addr = eid + 1;
                            }
                        }
                    }
                case 33:
                    break;
                default:
                    // continue applies to the for loop, so unknown protocols skip the srcAddr
                    // check after the switch entirely.
                    continue;
            }

            if (dev.getCdev() == RogoCdev.LOCATION_MESH_DEVICE || dev.getCdev() == 255) {
                if (addr <= dev.getSrcAddr()) {
                    addr = dev.getSrcAddr() + 1;
                }
            }
        }
        // An empty location leaves addr at -1, and the result becomes 1.
        if (addr <= 0) addr = 1;
        return addr;
    }

    /**
     * Works only for a device still present in ioTWiles, looked up by its MAC. Removing the entry
     * keeps it from being offered again. The method stores the callback for the whole session,
     * then fills rogoDevSetup from the locally stored product model before opening the BLE
     * session.
     */
    @Override
    public void preloadDevice(IoTWileScanned ioTWileScanned, SetupDeviceWileCallback setupDeviceWileCallback) {
        if (ioTWiles.containsKey(ioTWileScanned.getDevice().getAddress())) {
            ioTWiles.remove(ioTWileScanned.getDevice().getAddress());
            this.setupDeviceWileCallback = setupDeviceWileCallback;
            int nwkAddress;
            String modelId = ioTWileScanned.getIoTProductModel().getModelId();
            RogoProductModel productModel = RogoApp.dao().getItem(RogoProductModel.class, "modelId", modelId);
            // The same number becomes srcAddr and, as a short hex string, nwkAddr. It is also the
            // base address handed to the element template below.
            nwkAddress = getLocationNextAddress();
            D(TAG, "preloadDevice", productModel.getProtocol(), "nwkAddress", nwkAddress);
            rogoDevSetup = new RogoDevice();
            rogoDevSetup.setProductId(productModel.getModelId());
            rogoDevSetup.setMac(ioTWileScanned.getDevice().getAddress());
            rogoDevSetup.setSrcAddr(nwkAddress);
            rogoDevSetup.setNwkAddr(ByteUtil.getShortHex(nwkAddress));
            rogoDevSetup.setFeatures(productModel.getAttrs());
            rogoDevSetup.setLocationId(service.getAppLocationIdInternal());
            // Partner id falls back to "RG" when none is stored in preferences.
            rogoDevSetup.setPartnerId(AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
            rogoDevSetup.setProtocolCtl(productModel.getProtocol());
            rogoDevSetup.setProductInfos(new int[]{productModel.getManufacturer(), productModel.getDevType(), productModel.getDevSubType()});
            DeviceExtraInfo extraInfo = rogoDevSetup.getExtraInfo();
            // Falls back to a fresh DeviceExtraInfo when the new device has none, so the event
            // support copied from the product model always has a holder.
            if (extraInfo == null) extraInfo = new DeviceExtraInfo();
            extraInfo.setEventSupport(productModel.getExtraInfo().getEventAttrs());
            rogoDevSetup.setCdev(RogoCdev.ONLINE);
            // Element ids and element infos are taken from a template device built around this
            // single address and the product model. Only those two fields are copied from it.
            RogoDevice rogoDeviceTmp = RogoDeviceUtils.getBaseRogoDevice(new int[]{nwkAddress}, productModel);
            rogoDevSetup.setElementIds(rogoDeviceTmp.getElementIds());
            rogoDevSetup.setElementInfos(rogoDeviceTmp.getElementInfos());
            rogoDevSetup.setExtraInfo(extraInfo);

            setupWileDevice(setupDeviceWileCallback);
        } else {
            // No matching scanned entry: the setup fails with status -1, and no session is opened.
            D(TAG, "startSetupWileDevice nut not found Mac");
            setupDeviceWileCallback.onSetupFailure(-1, "not found mac");
        }
    }

    /**
     * Second half of setup, called after the device has been configured over BLE. The MAC reported
     * by the open session replaces the one from the scan before the device is sent to the service.
     */
    @Override
    public void completeAddDevice(String deviceName, String groupUUId, int deviceSubType) {
        rogoDevSetup.setMac(wileConnectHandler.getMac());
        rogoDevSetup.setLabel(deviceName);
        rogoDevSetup.setGroupId(groupUUId);
        D(TAG, "SETTING_BLE_MESH_KEY:addDevice-mac", rogoDevSetup.getMac());

        service.addDevice(rogoDevSetup, new RequestCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice result) {
                D(TAG, "SETTING_BLE_MESH_KEY:addDevice", result.getUuid(), result.getLabel(), result.getCdev());
                RogoGroup rogoGroup = RogoApp.dao().getItem(RogoGroup.class, "uuid", result.getGroupId());
                // Storing the cloud-assigned uuid is required, because onConfigCompleted loads the
                // finished device by this uuid.
                rogoDevSetup.setUuid(result.getUuid());
                // The device eid is passed for two parameters. The group's element id is sent only
                // if the group exists locally, and 0 otherwise.
                wileConnectHandler.syncDeviceInfo(result, result.getEid(), result.getEid(), result.getProtocolCtl(), result.getNwkAddrInt(), rogoGroup != null ? rogoGroup.getElementId() : 0, true);
            }

            @Override
            public void onFailure(int i, String s) {
                D(TAG, "SETTING_BLE_MESH_KEY:addDevice failure", i, s);
                setupDeviceWileCallback.onSetupFailure(i, s);
            }
        });
    }

    /**
     * Closes any previous session before creating a new one, so only one BLE configuration session
     * is open at a time. The anonymous handler's callbacks form the step chain, and connect at the
     * end starts it.
     */
    private void setupWileDevice(SetupDeviceWileCallback setupDeviceWileCallback) {
        D(TAG, "startSetupWileDevice");
        if (wileConnectHandler != null) {
            wileConnectHandler.close();
        }
        wileConnectHandler = new WileConfigHandler(new RogoBleConnectionHandler(service)) {
            // Revision parsed from the device's firmware string, and the version returned by the
            // cloud lookup, which stays null when that lookup fails.
            private int rev;
            private String firmwareVer;
            Gson gson = new Gson();

            @Override
            protected String getWileOTAUrl() {
                if (firmwareVer != null) {
                    String url = String.format(CloudUrl.PATH_DEVICE_GET_VER, String.format("%s/rev%d", rogoDevSetup.getProductId(), rev));
                    String domain = url.replace("https://", "");
                    return domain;
                }
                return null;
            }

            @Override
            protected void onWifiScanningState(int state) {
                // Only state 2 is forwarded, as the end of the Wi-Fi scan. Other states are
                // ignored.
                if (state == 2) {
                    setupDeviceWileCallback.onWifiStopScanned();
                }
            }

            @Override
            protected void onWifiFound(String ssid, int authType, int rssi) {
                setupDeviceWileCallback.onWifiScanned(ssid, authType, rssi);
            }

            @Override
            protected void onConfigCompleted() {
                // The session is closed first. Then the device saved under the uuid set in
                // completeAddDevice is read back and handed to the caller.
                wileConnectHandler.close();

                IoTDevice device = RogoApp.dao().getItem(RogoDevice.class, IoTDevice.class, "uuid", rogoDevSetup.getUuid());
                setupDeviceWileCallback.onSuccess(device);
            }

            @Override
            protected void onDeviceReadyConfig(byte[] currentFwVer) {
                rogoDevSetup.setFirmVer(new String(currentFwVer));
                String[] vers = rogoDevSetup.getFirmVer().split("\\.");
                int rev = Integer.parseInt(vers[vers.length - 1]);
                this.rev = rev;
                byte[] firmCode = new byte[]{0, 0, 0, 0};

                for (int i = 0; i < 4; ++i) {
                    firmCode[i] = Byte.parseByte(vers[i]);
                }

                rogoDevSetup.setFirmCode(ByteUtil.bytesToInt(firmCode));

                D("checkFirmwareVersion: ", rev);
                // Both outcomes go on identically, with progress 20 and a 5-unit identify. A
                // failed lookup only clears firmwareVer, which turns off the OTA address.
                checkFirmwareVersion(rogoDevSetup.getProductId(), rev, new CheckFirmwareVersionCallback() {
                    @Override
                    public void onSuccess(String ver) {
                        firmwareVer = ver;
                        setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 20, "Scanning wifi");
                        identifyDevice(5);
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        firmwareVer = null;
                        setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 20, "Scanning wifi");
                        identifyDevice(5);
                    }
                });
            }

            @Override
            protected void onConfigFailure(int status, String message) {
                setupDeviceWileCallback.onSetupFailure(status, message);
            }

            @Override
            protected void onWifiSsidInfo(int wifiEnabled, String ssidStr) {
                // With Wi-Fi state 2 and isRequireWifiConnect true, the cloud step starts here.
                // When it is false, the SETTING_SSID_PWD success below starts the same step
                // instead, so exactly one path sends the cloud info.
                super.onWifiSsidInfo(wifiEnabled, ssidStr);
                setupDeviceWileCallback.onWifiSsidInfo(wifiEnabled, ssidStr);
                D(TAG, "onWifiSsidInfo", wifiEnabled, ssidStr);
                if (wifiEnabled == 2) {
                    if (isRequireWifiConnect()) {
                        setupDeviceWileCallback.onWifiSetted();
                        setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 40, "Setting cloud info");
                        String url = CloudUrl.PATH_DEVICES;
                        wileConnectHandler.setCloudInfo(url, service.getUserId_2(), service.getAppLocationIdInternal(), AppPref.getPartnerId());
                    }
                }
            }

            // Each successful setting starts the next one: SSID/password, then API URL, then HTTPS
            // cert, then MQTT URL, then MQTT cert, then BLE mesh key. Progress goes 40, 50, 60,
            // 70, 80 and 90. A failed setting is only logged and nothing is reported to the
            // caller.
            @Override
            protected void onCurrentSettingStatus(WileSettingType settingType, boolean status) {
                D(TAG, "onSettingStatus settingType", settingType, "success", status);
                if (status) {
                    switch (settingType) {
                        case SETTING_SSID_PWD:
                            if (!isRequireWifiConnect()) {
                                setupDeviceWileCallback.onWifiSetted();
                                setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 40, "Setting cloud info");
                                String url = CloudUrl.PATH_DEVICES;
                                wileConnectHandler.setCloudInfo(url, service.getUserId_2(), service.getAppLocationIdInternal(), AppPref.getPartnerId());
                            }
                            break;
                        case SETTING_API_URL:
                            setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 50, "Setting cloud encryption");
                            String cert = AppPref.getHttpCert();
                            // The PEM header and footer are removed and the result trimmed, so
                            // only the certificate body is sent to the device.
                            cert = cert.replace("-----BEGIN CERTIFICATE-----", "");
                            cert = cert.replace("-----END CERTIFICATE-----", "");
                            cert = cert.trim();
                            wileConnectHandler.setHttpsCerts(cert);
                            break;
                        case SETTING_HTTPS_CERT:
                            setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 60, "Setting messing system");
                            String mqttUrl = AppPref.getMqttUrl();
                            String id = AppPref.getMqttEndpoint();
                            int port = AppPref.getMqttPort();
                            wileConnectHandler.setMqttUrl(2, mqttUrl, id, port);
                            break;
                        case SETTING_MQTT_URL:
                            // Same PEM stripping as the HTTPS certificate, applied to the MQTT
                            // endpoint certificate.
                            String mqttCert = AppPref.getMqttEndpointCert();
                            mqttCert = mqttCert.replace("-----BEGIN CERTIFICATE-----", "");
                            mqttCert = mqttCert.replace("-----END CERTIFICATE-----", "");
                            mqttCert = mqttCert.trim();
                            setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 70, "Setting messing encryption");
                            wileConnectHandler.setMqttCert(mqttCert);
                            break;
                        case SETTING_MQTT_CERT:
                            setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 80, "Start syncing device information");

                            // The mesh key comes from the locally stored current location. Without
                            // the location or its extra info, setup fails with -1.
                            RogoLocation rogoLocation = RogoApp.dao().getItem(RogoLocation.class, "uuid", service.getAppLocationIdInternal());
                            D(TAG, " get blemeshkey ", gson.toJson(rogoLocation != null ? rogoLocation.getExtraInfo() : null));
                            if (rogoLocation != null && rogoLocation.getExtraInfo() != null) {
                                wileConnectHandler.setBleMeshKey(rogoLocation.getExtraInfo().getBleMesh());
                                // The extra info is replaced outright, which drops the event
                                // support set in preloadDevice and leaves an empty list. The
                                // return skips the log line below, which runs only on the failure
                                // path.
                                DeviceExtraInfo extraInfo = new DeviceExtraInfo();
                                extraInfo.setBleMesh(rogoLocation.getExtraInfo().getBleMesh());
                                rogoDevSetup.setExtraInfo(extraInfo);
                                rogoDevSetup.getExtraInfo().setEventSupport(new int[]{});
                                return;
                            } else {
                                setupDeviceWileCallback.onSetupFailure(-1, "Not found BleMeshKey on this location");
                            }
                            D(TAG, "not found location or extraInfo is null for get blemeshkey ", gson.toJson(rogoLocation != null ? rogoLocation.getExtraInfo() : null));
                            break;
                        case SETTING_BLE_MESH_KEY:
                            // Mesh key success only reports 90%. Completion comes later, through
                            // onConfigCompleted.
                            D(TAG, "SETTING_MQTT_CERT success then waiting to sync device");
                            setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 90, "Syncing device information");
                            break;
                        case SETTING_OTA_INFO:
                            // When the OTA info setting succeeds, a Wi-Fi scan with argument 10
                            // starts, and its results reach the caller through onWifiFound.
                            scanWifi(10);
                            break;
                    }
                } else {
                    D(TAG, "startSetupWileDevice failure by setting", settingType);
                }
            }
        };

        // The session is opened to the MAC stored in preloadDevice, and the step chain begins once
        // the device reports ready.
        wileConnectHandler.connect(new BleDeviceInfo(rogoDevSetup.getMac(), 0));
    }

    @Override
    public void finishConfigDevice(String deviceName, String groupUUId) {

    }

    @Override
    public void startSetupWileDevice(SetupDeviceInfo setupDeviceInfo, SetupDeviceWileCallback setupDeviceWileCallback) {

    }

    /**
     * Delegates to the current session, so it must only run while wileConnectHandler is open.
     */
    @SuppressWarnings("unused")
    private void identifyDevice(int detectTime) {
        wileConnectHandler.identifyDevice(detectTime);
    }

    /**
     * Pushes credentials to the open session, and isOn is passed through unchanged. Its success
     * arrives as SETTING_SSID_PWD in the step chain.
     */
    @Override
    public void setWifiPwd(String ssidStr, String pwdStr, boolean isOn) {
        setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 30, "Setting Wifi");
        wileConnectHandler.setWifiConnect(ssidStr, pwdStr, isOn);
    }

    /**
     * Same as the three-argument form, with isOn fixed to false.
     */
    @Override
    public void setWifiPwd(String ssidStr, String pwdStr) {
        setupDeviceWileCallback.onProgress(rogoDevSetup.getMac(), 30, "Setting Wifi");
        wileConnectHandler.setWifiConnect(ssidStr, pwdStr, false);
    }

    /**
     * Clearing the list means preloadDevice rejects earlier scan results until discovery runs
     * again.
     */
    @Override
    public void cancelSetupWileDevice() {
        ioTWiles.clear();
        if (wileConnectHandler != null) {
            wileConnectHandler.close();
        }
    }

    /**
     * Opens a short session that only asks the device to identify itself for 5 units. Any current
     * session, including a setup in progress, is closed first. The DEVICE_IDENTIFY result is
     * reported and the session is closed.
     */
    @Override
    public void identifyDevice(IoTWileScanned ioTWileScanned, SuccessStatus successStatus) {
        if (wileConnectHandler != null) {
            wileConnectHandler.close();
        }
        wileConnectHandler = new WileConfigHandler(new RogoBleConnectionHandler(service)) {

            @Override
            protected void onDeviceReadyConfig(byte[] currentFwVer) {
                identifyDevice(5);
            }

            @Override
            protected void onWifiScanningState(int state) {

            }

            @Override
            protected void onWifiSsidInfo(int wifiEnabled, String ssidStr) {
                super.onWifiSsidInfo(wifiEnabled, ssidStr);
            }

            @Override
            protected void onConfigCompleted() {

            }

            @Override
            protected void onCurrentSettingStatus(WileSettingType settingType, boolean status) {
                D(TAG, "onCurrentSettingStatus: ", settingType, status, Thread.currentThread().getName());
                if (settingType == WileSettingType.DEVICE_IDENTIFY) {
                    successStatus.onStatus(status);
                    wileConnectHandler.close();
                }
            }

            @Override
            protected void onConfigFailure(int status, String message) {

            }

            @Override
            protected void onWifiFound(String ssid, int authType, int rssi) {

            }
        };

        wileConnectHandler.connect(new BleDeviceInfo(ioTWileScanned.getDevice().getAddress(), 0));
        // The local copy pins this session, so the timeout below closes it and not a later session
        // stored in the field.
        final WileConfigHandler identifyHandler = wileConnectHandler;

        // After 6000 ms on the main thread, a false result from closing this identify session is
        // reported as a failed identify.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!identifyHandler.close()) {
                D(TAG, "onCurrentSettingStatus: manual cancel");
                successStatus.onStatus(false);
            }
        }, 6000);
    }

    /**
     * Carries the outcome of the cloud firmware lookup. On success the raw response string is
     * passed on.
     */
    private interface CheckFirmwareVersionCallback {
        void onSuccess(String path);

        void onFailure(int code, String msg);
    }

    /**
     * Sends {"path":"<modelId>/rev<rev>","from":"device"} through the service's
     * token-authenticated request. A JSONException while building the body is only logged, and the
     * request is still sent. Only onResult and onError reach the callback, because per-item
     * responses are just logged.
     */
    private void checkFirmwareVersion(String modelId, int rev, CheckFirmwareVersionCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("path", String.format("%s/rev%d", modelId, rev));
            jsonObject.put("from", "device");
        } catch (JSONException e) {
            ILogR.E("checkFirmwareVersion set body failure", e.toString());
        }
        D("checkFirmwareVersion: ", jsonObject.toString());
        service.onGetTokenForApiRequest(new ApiGetFirmwareVersion(jsonObject.toString()) {
            @Override
            protected void onItemResponse(String item) {
                D(TAG, "checkFirmwareVersion: onItemResponse", item);
            }

            @Override
            protected void onResult(String devices) {
                D(TAG, "checkFirmwareVersion: onResult", devices);
                callback.onSuccess(devices);
            }

            @Override
            protected void onError(int errorCode, String errorMessage) {
                D(TAG, "checkFirmwareVersion: onError", errorCode, errorMessage);
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void startOTAProgress(RogoDevice rogoDevice, SuccessStatus successStatus) {
    }

    /**
     * Returns null when the advertisement has no mesh provisioning service data, or has fewer than
     * 18 bytes of it. Otherwise the first 16 bytes, read big-endian as two longs, form the UUID,
     * and the remaining bytes are not read here.
     */
    private UUID getDeviceUUID(byte[] advertisement) {
        byte[] serviceData = Utils.getServiceData(advertisement, BleMeshManager.MESH_PROVISIONING_UUID);
        if (serviceData == null) {
            return null;
        }
        int len = serviceData.length;
        if (len < 16 + 2) {
            return null;
        }

        final ByteBuffer buffer = ByteBuffer.wrap(serviceData);
        final long msb = buffer.getLong();
        final long lsb = buffer.getLong();
        return new UUID(msb, lsb);
    }

    private void setupDeviceInfo(SetupDeviceInfo setupDeviceInfo) {
        if (!(setupDeviceInfo instanceof SetupWileAcDeviceInfo)) {
            return;
        }
        SetupWileAcDeviceInfo devInfo = (SetupWileAcDeviceInfo) setupDeviceInfo;

        int[] features = new int[4];
        features[0] = 1;
        features[1] = 17;
        features[2] = 19;
        features[3] = 20;
        rogoDevSetup.setFeatures(features);
        HashMap<Integer, IoTElementInfo> ioTElementInfos = new HashMap<>();
        IoTElementInfo i1 = new IoTElementInfo();
        i1.setAttrs(rogoDevSetup.getFeatures());
        i1.setFans(devInfo.getFans());
        i1.setSwings(devInfo.getSwings());
        i1.setModes(devInfo.getModes());
        i1.setFanAllowIn(devInfo.getFanAllowIn());
        i1.setTempAllowIn(devInfo.getTempAllowIn());
        i1.setTempRange(devInfo.getTempRange());
        ioTElementInfos.put(rogoDevSetup.getElementIds()[0], i1);
        rogoDevSetup.setElementInfos(ioTElementInfos);
    }
}
