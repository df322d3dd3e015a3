/*
 * Runs a BLE scan through the Nordic scanner compatibility library and hands each result to
 * onScannedBluetoothDevice, which subclasses implement. scanDevice checks the running flag,
 * location permission and adapter state in that order, reports the first failure to the
 * ScanBleListener, and only then sets scanning and starts the scan. stopScan clears the flag,
 * stops the scanner and reports ScanningStop. While a scan runs, a broadcast receiver for adapter
 * state changes stops the scan when Bluetooth goes off. The scanning flag is shared by these paths
 * and the receiver without synchronization.
 */
package rogo.iot.module.rogocore.impl.implmesh.scan;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import rogo.iot.module.rogocore.impl.impllog.LogR;

public abstract class IBleScanCallBack {
    private final String TAG = "IBleScanCallBack";
    private final BluetoothAdapter bluetoothAdapter;
    /**
     * True from a successful scanDevice until stopScan; it blocks double starts and makes stopScan
     * do nothing when idle.
     */
    private boolean scanning;
    private final Context context;
    private final ScanBleListener scanBleListener;
    private ScanCallback scanCallback;
    /**
     * Registered by startScan and unregistered by stopScan.
     */
    private final BroadcastReceiver mBluetoothStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // A missing state extra defaults to STATE_OFF, so it is handled like Bluetooth turning
            // off.
            int action = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            LogR.E(TAG, "BluetoothAdapter::" + action);
            switch (action) {
                case BluetoothAdapter.STATE_ON:
                    if (scanning) {
                        scanDevice();
                    }
                    break;
                case BluetoothAdapter.STATE_OFF:
                case BluetoothAdapter.STATE_TURNING_OFF:
                    stopScan();
                    // stopScan unregisters this receiver when a scan was running, so it is
                    // registered again here to keep state changes arriving; a failed registration
                    // is ignored.
                    try {
                        context.registerReceiver(
                                mBluetoothStateBroadcastReceiver,
                                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                    } catch (Exception ignore) {
                    }
                    break;
            }
        }
    };

    /**
     * Called for each scan result with the device, the raw scan record bytes and the RSSI in dBm.
     */
    protected abstract void onScannedBluetoothDevice(BluetoothDevice bluetoothDevice, byte[] bytes, int rssi);

    public enum ScanningState {
        BluetoothDeviceError, AlreadyScanning, ScanningStart, ScanningPause, ScanningStop, RequirePermission, RequireTurnOnBluetooth;
    }

    public interface ScanBleListener {
        void onScanStateChange(ScanningState state);
    }

    public IBleScanCallBack(Context context, ScanBleListener scanBleListener) {
        this.context = context;
        this.scanning = false;
        // getDefaultAdapter returns null on hardware without Bluetooth; scanDevice then reports
        // BluetoothDeviceError.
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.scanBleListener = scanBleListener;
        // The ScanCallback is created once and reused, so stopScan passes the same instance the
        // scanner was started with.
        initScanCallBack();
    }

    private void initScanCallBack() {
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                onScannedBluetoothDevice(result.getDevice(), result.getScanRecord().getBytes(), result.getRssi());
            }
        };
    }

    public void scanDevice() {
        LogR.D(TAG, "scanDevice");
        // A null UUID means the scan uses no service filter.
        scanDevice(null);
    }

    public void scanDevice(final UUID uuidFilterService) {
        if (isScanning()) {
            scanBleListener.onScanStateChange(ScanningState.AlreadyScanning);
            return;
        }
        // Permission here means only that ACCESS_COARSE_LOCATION is granted, as
        // isFullAccessPermission checks.
        if (!isFullAccessPermission()) {
            scanBleListener.onScanStateChange(ScanningState.RequirePermission);
            return;
        }
        if (bluetoothAdapter == null) {
            scanBleListener.onScanStateChange(ScanningState.BluetoothDeviceError);
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            scanBleListener.onScanStateChange(ScanningState.RequireTurnOnBluetooth);
            return;
        }
        // Set before starting, so a repeated call reports AlreadyScanning; no ScanningStart state
        // is sent to the listener on this path.
        scanning = true;
        startScan(uuidFilterService);
    }

    private void startScan(final UUID uuidFilterService) {
        // Low latency with a zero report delay delivers each result to onScanResult as soon as it
        // is seen instead of batching; hardware filtering is used where the chip supports it.
        ScanSettings mScanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(0L)
                .setUseHardwareFilteringIfSupported(true).build();
        BluetoothLeScannerCompat mBluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner();
        if (uuidFilterService != null) {
            final List<ScanFilter> filters = new ArrayList<>();
            filters.add(new ScanFilter.Builder()
                    .setServiceUuid(new ParcelUuid(uuidFilterService))
                    .build());
            mBluetoothLeScannerCompat.startScan(filters, mScanSettings, scanCallback);
        } else {
            // An empty filter list reports every advertising device.
            mBluetoothLeScannerCompat.startScan(new ArrayList<>(), mScanSettings, scanCallback);
        }
        try {
            // Listens for adapter on and off changes for as long as the scan runs; a registration
            // failure is ignored.
            context.registerReceiver(
                    mBluetoothStateBroadcastReceiver,
                    new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        } catch (Exception ignore) {
        }
    }

    public void stopScan() {
        if (scanning) {
            // Cleared before stopping, so the receiver and later scanDevice calls see the scan as
            // stopped even if stopping throws.
            scanning = false;
            try {
                Log.e(TAG, "stopScan()");
                BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
                // ScanningStop is reported only when stopping the scanner did not throw.
                scanBleListener.onScanStateChange(ScanningState.ScanningStop);
            } catch (Exception e) {
                Log.e(TAG, "stopScan()", e);
            }
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which is ignored.
                context.unregisterReceiver(mBluetoothStateBroadcastReceiver);
            } catch (Exception ignore) {
            }
        }
    }

    public boolean isFullAccessPermission() {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean isScanning() {
        return scanning;
    }
}
