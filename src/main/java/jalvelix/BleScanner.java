/*
 * Runs a Bluetooth LE scan through BluetoothLeScannerCompat and hands each result's RSSI, device
 * and raw advertisement bytes to the subclass's onDeviceFound. The scanning flag gates startScan
 * and stopScan. startScan also registers scanReceiver for adapter state changes, and stopScan
 * unregisters it. The listener hears onScanFinished when a start is refused and after a successful
 * stop. When the adapter turns off, the receiver stops the scan and registers itself again.
 */
package jalvelix;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class BleScanner {
    public final BluetoothAdapter adapter;
    public boolean scanning;
    public final Context context;
    public final ScanListener listener;

    /**
     * Called once per scan result, so the same device is reported again on each of its
     * advertisements.
     */
    public abstract void onDeviceFound(int rssi, BluetoothDevice device, byte[] scanRecord);

    public interface ScanListener {
        void onScanFinished();
    }
    /**
     * Built by createScanCallback from the constructor; startScan and stopScan pass this same
     * instance, so the stop matches the start.
     */
    public ScanCallback scanCallback;

    public final void startScan() {
        ILogR.D("IBleScanCallBack", "scanDevice");
        // A second start while a scan is running only notifies the listener and leaves the running
        // scan alone.
        if (scanning) {
            listener.onScanFinished();
            return;
        }

        // Only coarse location is checked; a missing permission or a null or disabled adapter ends
        // the start with onScanFinished and no scan.
        boolean hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermission || adapter == null || !adapter.isEnabled()) {
            listener.onScanFinished();
            return;
        }


        // Set before the scan starts, so a nested start call sees a running scan.
        scanning = true;

        // Low latency with report delay 0 delivers each result at once through onScanResult rather
        // than in batches, and with the empty filter list below every advertisement is reported.
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(0)
                .setUseHardwareFilteringIfSupported(false)
                .build();

        BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        scanner.startScan(new ArrayList<>(), settings, scanCallback);

        try {
            // Registration failures are swallowed, which leaves the scan running without
            // adapter-state tracking.
            context.registerReceiver(scanReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        } catch (Exception e) {

        }
    }

    public final void createScanCallback() {
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BleScanner.this.onDeviceFound(result.getRssi(), result.getDevice(), result.getScanRecord().getBytes());
            }
        };
    }

    public BleScanner(RogoSmartService rogoSmartService, ScanListener listener) {
        context = rogoSmartService;
        this.listener = listener;
        scanning = false;
        adapter = BluetoothAdapter.getDefaultAdapter();
        createScanCallback();
    }

    public final void stopScan() {
        // Stopping while idle does nothing, not even a listener call.
        if (scanning) {
            scanning = false;
            try {
                Log.e("IBleScanCallBack", "stopScan()");
                BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
                scanner.stopScan(scanCallback);
                // If stopScan on the scanner throws, onScanFinished is skipped even though
                // scanning is already false.
                listener.onScanFinished();
            } catch (Exception e) {
                Log.e("IBleScanCallBack", "stopScan()", e);
            }
            try {
                // Unregistering a receiver that is not registered throws on Android, and that is
                // ignored here.
                context.unregisterReceiver(scanReceiver);
            } catch (Exception e) {

            }
        }
    }

    public final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // A missing state extra counts as STATE_OFF.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);

            ILogR.E("IBleScanCallBack", "BluetoothAdapter::" + state);

            switch (state) {
                default:
                    break;
                case BluetoothAdapter.STATE_ON:
                    if (scanning) {
                        startScan();
                    }

                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                case BluetoothAdapter.STATE_OFF:
                    stopScan();
                    try {
                        // stopScan above may have unregistered this receiver, so it registers
                        // again to keep hearing adapter state changes.
                        context.registerReceiver(scanReceiver,
                                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                    } catch (Exception e) {

                    }
            }
        }
    };
}
