/*
 * Finds one IoT device over BLE and opens a configuration link to it. identifyAndConnectToDevice
 * stores the target and starts a scan. A scan hit is kept only if it advertises the mesh proxy
 * UUID and its name maps to a product model in the local DAO. The first hit whose model id equals
 * the target's product id triggers connectToDevice and stops the scan. connectToDevice builds a
 * WileConfigHandler on the main thread that relays Wi-Fi and certificate progress to the
 * registered callbacks. If a manual connection fails on the target MAC, it falls back to a
 * BleMeshManager connection, and success from either path reaches the caller through the shared
 * discoveryConnectedIoTWileCallback field.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import no.nordicsemi.android.mesh.MeshManagerApi;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.OptionalUtils;
import rogo.iot.module.rogocore.app.wile.WileConfigHandler;
import rogo.iot.module.rogocore.app.wile.WileSettingType;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.impl.implble.RogoBleConnectionHandler;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManagerCallbacks;
import rogo.iot.module.rogocore.impl.implmesh.scan.BrandProductBleFilter;
import rogo.iot.module.rogocore.impl.implmesh.scan.IBleScanCallBack;
import rogo.iot.module.rogocore.impl.implmesh.scan.ScanBleCallback;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTBleManuallyCallback;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTDeviceCallback;
import rogo.iot.module.rogocore.sdk.callback.SetUpCertViaMeshProgressCallback;
import rogo.iot.module.rogocore.sdk.callback.UpdateWifiCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned;
import rogo.iot.module.rogocore.sdk.handler.ConfigBleManuallyHandler;

/**
 * Implementation of {@link ConfigBleManuallyHandler} for managing Bluetooth Low Energy (BLE) device
 * configuration and manual connection. Handles device discovery, connection, and configuration
 * processes, as well as progress callbacks for WiFi and certificate setup.
 */
public class ConfigBleManuallyHandlerImpl implements ConfigBleManuallyHandler {
  private final String TAG = "ConfigBleManuallyHandlerImpl";
  // Service instance for managing core operations
  private final RogoSmartService service;

  // BLE mesh manager used to reconnect to the device when configuration fails
  private final BleMeshManager bleMeshManager;

  /**
   * Null until the runnable posted by connectToDevice runs. Each new connection attempt closes the
   * previous instance and replaces it.
   */
  private WileConfigHandler wileConfigHandler;

  // Callbacks for various stages of BLE configuration and discovery
  private DiscoveryIoTBleManuallyCallback discoveryIoTBleManuallyCallback;
  /**
   * Set by registerSetWiFiProgress. onWifiFound and onWifiSsidInfo call it without a null check,
   * so it must be registered before the device reports Wi-Fi data.
   */
  private UpdateWifiCallback updateWifiCallback;
  private SetUpCertViaMeshProgressCallback setUpCertViaMeshProgressCallback;

  // Callback for handling BLE scanning operations
  private ScanBleCallback scanBleCallback;


  // Container for managing scanned BLE devices
  private final ArrayMap<String, IoTWileScanned> ioTWiles;

  // IoT device instance for manual configuration
  private IoTDevice ioTDevice;

  // Flag indicating whether the device is manually connected
  private Boolean isManuallyConnect = false;

  /**
   * Starts at 200 and is overwritten by the MTU from the mesh manager's onDataReceived. The
   * current value is handed to the caller in onBleDeviceFound.
   */
  private int mtuSize = 200;

  /**
   * Scanned entries already chosen for a connection in this session, so the same entry is not
   * connected twice. It is cleared only by identifyAndConnectToDevice, not by the rescans that
   * discoveryDevice performs.
   */
  private ArrayList<IoTWileScanned> identifiedWileList = new ArrayList<>();

  /**
   * Constructs a {@code ConfigBleManuallyHandlerImpl} instance.
   *
   * @param service The smart service instance for managing operations and interactions.
   */
  public ConfigBleManuallyHandlerImpl(RogoSmartService service) {
    this.service = service;
    // Only onDataReceived and onDeviceReady change state. The other callbacks only log or are
    // empty.
    bleMeshManager = new BleMeshManager(service, new BleMeshManagerCallbacks() {
      @Override
      public void onDataReceived(BluetoothDevice bluetoothDevice, int mtu, byte[] bytes) {
        mtuSize = mtu;
      }

      @Override
      public void onDataSent(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
        ILogR.D(TAG, "onDataSent");
      }

      @Override
      public void onDeviceConnecting(BluetoothDevice bluetoothDevice) {
        ILogR.D(TAG, "onDeviceConnecting");
      }

      @Override
      public void onDeviceConnected(BluetoothDevice bluetoothDevice) {

        ILogR.D(TAG, "onDeviceConnected");
      }

      @Override
      public void onDeviceDisconnecting(BluetoothDevice bluetoothDevice) {
        ILogR.D(TAG, "onDeviceDisconnecting");
      }

      @Override
      public void onDeviceDisconnected(BluetoothDevice bluetoothDevice) {
        ILogR.D(TAG, "onDeviceDisconnected");
      }

      @Override
      public void onDeviceReady(BluetoothDevice bluetoothDevice) {
        ILogR.D(TAG, "onDeviceReady");
        // Clearing the flag means a later config failure on the same MAC will not start another
        // mesh connection. Success is then reported through whichever callback connectToDevice
        // last stored.
        isManuallyConnect = false;
        discoveryConnectedIoTWileCallback.onDeviceConnected();
      }

      @Override
      public void onBondingRequired(BluetoothDevice bluetoothDevice) {

      }

      @Override
      public void onBonded(BluetoothDevice bluetoothDevice) {

      }

      @Override
      public void onBondingFailed(BluetoothDevice bluetoothDevice) {

      }

      @Override
      public void onError(BluetoothDevice bluetoothDevice, String s, int i) {

      }

      @Override
      public void onDeviceNotSupported(BluetoothDevice bluetoothDevice) {

      }

      @Override
      public void onLinkLossOccurred(BluetoothDevice bluetoothDevice) {
        ILogR.D(TAG, "onLinkLossOccurred");
      }

      @Override
      public void onServicesDiscovered(BluetoothDevice bluetoothDevice, boolean b) {
        ILogR.D(TAG, "onServicesDiscovered");
      }
    });
    ioTWiles = new ArrayMap<>();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void identifyAndConnectToDevice(IoTDevice ioTDevice,
      DiscoveryIoTBleManuallyCallback callback) {
    // Stop any ongoing discovery processes
    stopDiscovery();
    this.ioTDevice = ioTDevice;
    this.discoveryIoTBleManuallyCallback = callback;

    // While this is true, onConfigFailure on the target MAC falls back to a BleMeshManager
    // connection.
    isManuallyConnect = true;

    // Without this, a device matched in an earlier session would be skipped by the duplicate check
    // in the scan listener.
    identifiedWileList.clear();
    discoveryDevice();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void registerSetWiFiProgress(UpdateWifiCallback wifiCallback) {
    this.updateWifiCallback = wifiCallback;
    // Progress is reported as started as soon as the callback is registered, before any Wi-Fi data
    // arrives.
    wifiCallback.onStartProgress();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void registerSetUpCertProgress(SetUpCertViaMeshProgressCallback callback) {
    this.setUpCertViaMeshProgressCallback = callback;
    // As with Wi-Fi, start is reported at registration. Success comes later from
    // onCurrentSettingStatus.
    setUpCertViaMeshProgressCallback.onStartProgress();
  }

  /**
   * Also serves as the retry path: the default callback's onFailure calls it again. Each run
   * starts from an empty map of scanned devices. ioTDevice must already be set by
   * identifyAndConnectToDevice, because matching reads its product id.
   */
  public void discoveryDevice() {
    // Ensure any ongoing discovery is stopped
    stopDiscovery();
    ioTWiles.clear(); // Clear previously scanned devices

    // Initialize and start scanning for BLE devices
    scanBleCallback = new ScanBleCallback(service, new ScanBleCallback.ScanBleDeviceListener() {
      @Override
      public void onScanStateChange(IBleScanCallBack.ScanningState scanningState) {
        // Scan state changes are not handled
      }

      @Override
      public void onBleDeviceFound(BluetoothDevice device, byte[] scanRecord, int rssi) {

        ArrayList<UUID> uuids = parseAdvertisementPacket(scanRecord);

        // Devices that do not advertise the mesh proxy service are ignored before any name or
        // database lookup.
        if (!uuids.contains(MeshManagerApi.MESH_PROXY_UUID)) return;


        // Retrieve product model based on device name
        String productModel =
            BrandProductBleFilter.getProductModelByName(device.getName());

        ILogR.D(TAG, "onBleDeviceFound", device.getName(), device.getAddress(), productModel);
        // Process the device if a product model is identified
        if (productModel != null) {
          // A name that maps to a model id is still dropped if that model is not present in the
          // local DAO.
          RogoProductModel rogoProductModel =
              RogoApp.dao().getItem(RogoProductModel.class, "modelId", productModel);
          if (rogoProductModel == null) {
            ILogR.D(TAG, "onBleDeviceFound but not found product", productModel);
            return;
          }
          ILogR.D(TAG, "onBleDeviceFound found product with protocotl",
              rogoProductModel.getProtocol());

          String mac = device.getAddress();
          // Log device details
          ILogR.D("onBleDeviceFound:- ", mac, rssi, productModel,
              ByteUtil.bytesToHex(scanRecord));


          // Add device to the scanned devices map if not already present
          if (!ioTWiles.containsKey(mac)) {
            // A device is stored once per MAC with its product model. Later hits for the same MAC
            // only update the RSSI.
            ioTWiles.put(mac, new IoTWileScanned(device, mac, scanRecord, rssi, rogoProductModel));
          } else {
            // Update RSSI for existing devices
            ioTWiles.get(mac).setRssi(rssi);
          }

          // Matching is by product model, not by address. The expected MAC (ioTDevice.getMac()) is
          // passed to connectToDevice and compared only later, in onConfigFailure.
          if (ioTWiles.get(mac).getIoTProductModel().getModelId().contentEquals(ioTDevice.getProductId())
                  && !identifiedWileList.contains(ioTWiles.get(mac))) {
            identifiedWileList.add(ioTWiles.get(mac));
            connectToDevice(ioTDevice.getMac(), ioTWiles.get(mac).getDevice(), discoveryConnectedIoTWileCallback);
            // Scanning stops after the first match, so at most one connection is started per scan
            // run.
            stopDiscovery();
          }
        }
      }
    });
    scanBleCallback.scanDevice();
  }

  /**
   * Default handling: a failure restarts the scan, and a connection is reported to the
   * manual-discovery callback together with the current MTU and config handler. connectToDevice
   * overwrites this field with its own argument.
   */
  private DiscoveryIoTDeviceCallback discoveryConnectedIoTWileCallback = new DiscoveryIoTDeviceCallback() {
    @Override
    public void onFailure() {
      discoveryDevice();
    }

    @Override
    public void onDeviceConnected() {
      if (discoveryIoTBleManuallyCallback != null)
        discoveryIoTBleManuallyCallback.onBleDeviceFound(mtuSize, wileConfigHandler);
    }
  };

  public void connectToDevice(String mac, BluetoothDevice bluetoothDevice, DiscoveryIoTDeviceCallback discoveryIoTDeviceCallback) {
    // Storing the argument here means both onConfigFailure and the mesh manager's onDeviceReady
    // report to it.
    this.discoveryConnectedIoTWileCallback = discoveryIoTDeviceCallback;
    // Close any existing configuration handler
    OptionalUtils.ifNotNull(wileConfigHandler, wileConfig -> wileConfig.close());

    // Post a new handler on the main thread
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      // The old handler is closed synchronously before this runs, but the new one exists only once
      // the main looper executes this runnable. Until then, wileConfigHandler still refers to the
      // closed instance, or to null.
      @Override
      public void run() {
        // Initialize WileConfigHandler with device connection details
        wileConfigHandler = new WileConfigHandler(new RogoBleConnectionHandler(service)) {
          @Override
          protected void onWifiFound(String ssid, int auth, int rssi) {
            // Notify when a Wi-Fi network is found
            ILogR.D(TAG, "onWifiFound");
            updateWifiCallback.onWifiFound(ssid, auth, rssi);
          }

          @Override
          protected void onWifiScanningState(int state) {
            // Handle Wi-Fi scanning state changes
            ILogR.D(TAG, "onWifiScanningState");
            // Only state 2 is forwarded, and only when a Wi-Fi callback is registered. Other
            // states are just logged.
            if (state == 2 && updateWifiCallback != null) {
              updateWifiCallback.onWifiScanned();
            }
          }

          @Override
          protected void onConfigCompleted() {
            ILogR.D(TAG, "onConfigCompleted");
          }

          @Override
          protected void onDeviceReadyConfig(byte[] version) {
            ILogR.D(TAG, "onDeviceReadyConfig");
          }

          @Override
          protected void onCurrentSettingStatus(WileSettingType type, boolean status) {
            // Handle setting status updates
            ILogR.D(TAG, "onCurrentSettingStatus", wileConfigHandler.getMac());
            // Only a true status for the HTTPS certificate setting counts as certificate success.
            // Every other setting or status is only logged.
            if (status && type == WileSettingType.SETTING_HTTPS_CERT && setUpCertViaMeshProgressCallback != null) {
              setUpCertViaMeshProgressCallback.onSuccess();
            }
          }

          @Override
          protected void onConfigFailure(int code, String e) {
            ILogR.D(TAG, "onConfigFailure", isManuallyConnect, mac, code, e);
            // There are three outcomes. If the handler has no MAC, or a MAC different from the
            // expected one, onFailure runs, which by default calls discoveryDevice and rescans. If
            // the MACs are equal, a mesh connection is tried, but only during a manual connection.
            // If the MACs are equal and isManuallyConnect is false, nothing further happens.
            if (wileConfigHandler.getMac() == null) {
              discoveryConnectedIoTWileCallback.onFailure();
              return;
            }
            if (mac.contentEquals(wileConfigHandler.getMac())) {
              if (isManuallyConnect) {
                // The mesh connection uses the BluetoothDevice taken from the scan, which is
                // captured from connectToDevice's arguments.
                bleMeshManager.connect(bluetoothDevice).enqueue();
              }
            } else {
              discoveryConnectedIoTWileCallback.onFailure();
            }
          }

          @Override
          protected void onWifiSsidInfo(int securityMode, String connectedSSID) {
            // Handle received Wi-Fi SSID information
            ILogR.D(TAG, "onWifiSsidInfo", securityMode, connectedSSID);
            updateWifiCallback.onWifiSsidInfo(securityMode, connectedSSID);
            // onWifiSetted fires only when the security mode is 2 and the handler reports that a
            // Wi-Fi connection is required. The SSID info is forwarded in every case.
            if (securityMode == 2 && wileConfigHandler.isRequireWifiConnect()) {
              // Notify when Wi-Fi is set up
              updateWifiCallback.onWifiSetted();
            }
          }
        };

        // Connect to the target device
        wileConfigHandler.connect(new BleDeviceInfo(bluetoothDevice.getAddress(), 0));
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void stopDiscovery() {
    // Stop BLE scanning if active
    if (scanBleCallback != null) {
      // Nulling the field after stopping makes repeated stopDiscovery calls do nothing.
      scanBleCallback.stopScan();
      scanBleCallback = null;
    }
  }

  @Override
  public void disconnectToDevice() {
    if (bleMeshManager != null) {
      ILogR.D(TAG, "disconnectToDevice: Disconnecting BleMeshManager");
      bleMeshManager.disconnect().enqueue(); // Disconnect asynchronously
    }
    // The handler exists only once connectToDevice has created one.
    OptionalUtils.ifNotNull(wileConfigHandler, wileConfig -> wileConfig.close()); // Close the wile configuration handler

    // Resetting the flag prevents a config failure that arrives after disconnecting from starting
    // a mesh reconnect.
    isManuallyConnect = false; // Reset manual connection status

    stopDiscovery(); // Stop BLE scanning
    ILogR.D(TAG, "disconnectToDevice: Disconnect process completed");
  }

  /**
   * Walks the advertising data as a series of fields, each laid out as a length byte, a type byte
   * and data, where the length counts the type byte and the data. It collects 16-bit and 128-bit
   * service UUIDs. If the record has no UUID fields, the list is empty and the device is dropped
   * by the scan filter.
   */
  private ArrayList<UUID> parseAdvertisementPacket(final byte[] scanRecord) {
    final byte[] bytes = Arrays.copyOf(scanRecord, scanRecord.length);
    ArrayList<UUID> uuids = new ArrayList<>();
    for (int i = 0; i < bytes.length - 2; ) {
      // A zero length byte marks padding at the end of the record, so parsing stops there.
      int field_size = bytes[i++] & 0xff;
      if (field_size == 0) {
        break;
      }
      // At this point i points at the type byte, so field_end is the index just past the data. For
      // example, with the bytes 03 03 0D 18: field_size is 3, i is 1, and field_end is 4.
      int field_end = i + field_size;
      // A field that claims more bytes than remain is treated as a truncated record, and parsing
      // stops.
      if (field_end > bytes.length) {
        break;
      }

      int field_type = bytes[i++];
      switch (field_type) {
        // 16-bit UUID lists, incomplete or complete. Each pair is read little-endian and placed
        // into the Bluetooth base UUID. In the example above, 0D 18 becomes 0x180d, giving
        // 0000180d-0000-1000-8000-00805f9b34fb.
        case 0x02:
        case 0x03: {
          while (i + 2 <= field_end) {
            uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", (bytes[i++] & 0xff) | ((bytes[i++] & 0xff) << 8))));
          }
          break;
        }
        // 128-bit UUID lists. The 16 bytes are little-endian, so the first eight form the least
        // significant half and are read first.
        case 0x06:
        case 0x07: {
          while (i + 16 <= field_end) {
            try {
              ByteBuffer buffer = ByteBuffer.wrap(bytes, i, 16).order(ByteOrder.LITTLE_ENDIAN);
              long lsb = buffer.getLong();
              long msb = buffer.getLong();
              uuids.add(new UUID(msb, lsb));
            } catch (IndexOutOfBoundsException e) {
              // Defensive programming.
              ILogR.E("BlueToothDeviceFilter.parseUUID", e.toString());
            } finally {
              // Move the offset to read the next uuid.
              i += 16;
            }
          }
          break;
        }
        case 0xFF: {
          ILogR.D(TAG, "Manufacturer Specific Data size:" + field_size + " bytes");
          break;
        }
        default: {
          break;
        }
      }
      // Jumping to field_end moves i to the next field however many bytes the case itself
      // consumed.
      i = field_end;
    }

    return uuids;
  }

}
