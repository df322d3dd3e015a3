/*
 * Drives a firmware update of a mesh device over GATT. It builds and loads a mesh network from the
 * device's root, downloads the product's firmware with Android's DownloadManager, reads it into
 * memory, and hands it to MeshService for the OTA. Calls must follow that order: meshConfiguration
 * stores the device and context that downloadFirmware and startOTA use, the download-complete
 * receiver fills mFirmware, and startOTA needs mFirmware. Results reach the caller through
 * downloadFirmwareCallback for the download and read, and through otaCallback, which the mesh
 * event handler calls on OTA success or failure events.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.mesh.entity.ConnectionFilter;
import rogo.iot.module.rogocore.mesh.foundation.Event;
import rogo.iot.module.rogocore.mesh.foundation.EventHandler;
import rogo.iot.module.rogocore.mesh.foundation.MeshService;
import rogo.iot.module.rogocore.mesh.foundation.parameter.GattOtaParameters;
import rogo.iot.module.rogocore.mesh.util.MeshLogger;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.handler.ConfigOTAMeshHandler;
import rogo.iot.module.rogocore.telink.model.MeshInfo;
import rogo.iot.module.rogocore.telink.model.db.MeshInfoService;

public class ConfigOTAMeshImpl implements ConfigOTAMeshHandler {
    private final RogoSmartService service;
    private final String TAG = "ConfigOTAMeshImpl";
    private Context context;
    /**
     * Id of the enqueued download; the receiver ignores completion broadcasts that carry any other
     * id.
     */
    private long downloadId;
    private IoTDevice ioTDevice;
    /**
     * Firmware image read after the download; null until a download completes and is read, and
     * startOTA fails without it.
     */
    private byte[] mFirmware;
    private SuccessStatusCallback downloadFirmwareCallback, otaCallback;
    private String fileName;

    public ConfigOTAMeshImpl(RogoSmartService service) {
        this.service = service;
    }

    @Override
    public void meshConfiguration(IoTDevice ioTDevice) {
        this.ioTDevice = ioTDevice;
        this.context = service.getApplicationContext();

        // The mesh is built from the root device, looked up by getRootUuid, not from the device
        // being updated; if it is not stored locally the method returns without any callback.
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", ioTDevice.getRootUuid());
        if (rogoDevice == null) return;

        MeshInfo meshInfo = MeshInfo.createNewMesh(rogoDevice);
        MeshInfoService.getInstance().addMeshInfo(meshInfo);

        // The handler reads otaCallback when an event arrives, so it reports to the callback most
        // recently given to startOTA; only the OTA fail and success event types reach it, others
        // are just logged.
        MeshService.getInstance().init(
                context,
                new EventHandler() {

                    @Override
                    public void onEventHandle(Event<String> event) {
                        ILogR.D(TAG, "onEventHandler", event.getType());
                        if (Objects.equals(event.getType(), "com.telink.sig.mesh.OTA_FAIL")) {
                            otaCallback.onFailure(0, "OTA_FAIL");
                        } else if (Objects.equals(event.getType(), "com.telink.sig.mesh.OTA_SUCCESS")) {
                            otaCallback.onSuccess();
                        }
                    }
                }
        );
        // Called after init, with the mesh info that was just created and registered.
        setupMesh(meshInfo);



    }

    public void setupMesh(MeshInfo mesh) {
        MeshLogger.d("setup mesh info: " + mesh.toString());
        MeshService.getInstance().setupMeshNetwork(mesh.convertToConfiguration());
    }

    @Override
    public void downloadFirmware(SuccessStatusCallback downloadFirmwareCallback) {
        this.downloadFirmwareCallback = downloadFirmwareCallback;

        downloadId = -1;

        // From API level TIRAMISU the receiver is registered with RECEIVER_EXPORTED; earlier
        // levels use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                    onDownloadComplete,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(onDownloadComplete,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }


        // The product id selects both the firmware on the server, through the path query
        // parameter, and the local file name.
        String downloadUrl = rogo.iot.module.rogocore.api.CloudUrl.ROOTURL + "/api/cloudconfig/ota?from=device&path=" + ioTDevice.getProductId();
        fileName = "firmware_" + ioTDevice.getProductId() + ".bin";

        // Deletes any file of the same name in the public Downloads folder so the new download can
        // be saved under fileName.
        File firmwareFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (firmwareFile.exists()) {
            boolean deleted = firmwareFile.delete();
            Log.d("ConfigOTAMeshImpl", "Đã xóa file firmware cũ: " + deleted);
        }

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setTitle("Đang tải firmware");
        request.setDescription("Đang tải tệp " + fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(true);

        // enqueue returns at once; the result arrives later through onDownloadComplete.
        downloadId = downloadManager.enqueue(request);

        ILogR.D(TAG, "downloadFirmware:downloadId", fileName, downloadId);

    }

    @Override
    public void startOTA(SuccessStatusCallback callback) {
        this.otaCallback = callback;

        ILogR.D(TAG, "startOTA:mFirmware", Arrays.toString(mFirmware));

        // mFirmware is set only by the download receiver, so this fails if startOTA runs before a
        // download has completed and been read.
        if (mFirmware == null) {
            callback.onFailure(0, "FIRMWARE_NOT_FOUND");
            return;
        }



        // Unlike meshConfiguration, this looks up the device's own uuid, and its source address
        // becomes the connection target.
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", ioTDevice.getUuid());
        if (rogoDevice != null) {
            ConnectionFilter connectionFilter = new ConnectionFilter(0, rogoDevice.getSrcAddr());

            // Khởi tạo tham số OTA
            GattOtaParameters parameters = new GattOtaParameters(connectionFilter, mFirmware);
            MeshService.getInstance().startGattOta(parameters);
        } else {
            callback.onFailure(0, "DEVICE_NOT_FOUND");
        }
    }

    @Override
    public void cancelProcess() {
        // Clears MeshService state; the firmware and callbacks stored in this object are kept.
        MeshService.getInstance().clear();
    }


    /**
     * Handles download completion: queries DownloadManager for the local URI of the matching
     * download and reads that file into mFirmware. A missing URI or a read error reports failure;
     * if the query returns no row, no callback is made.
     */
    BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id == downloadId) {
                ILogR.D(TAG, "downloadFirmware:onFirmwareDownloaded");
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                try (Cursor cursor = manager.query(query)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (uriString == null) {
                            downloadFirmwareCallback.onFailure(0, "DOWNLOAD_FIRMWARE_FAILED");
                            return;
                        }
                        Uri fileUri = Uri.parse(uriString);
                        try {
                            mFirmware = readFirmwareFromUri(context, fileUri);
                            downloadFirmwareCallback.onSuccess();
                        } catch (IOException e) {
                            e.printStackTrace();
                            downloadFirmwareCallback.onFailure(0,"READ_FIRMWARE_FAILED");
                        }
                    }
                }
            }
        }
    };

    /**
     * Copies the whole content at uri into memory in 4096-byte reads. A null stream from
     * openInputStream becomes a FileNotFoundException, which is an IOException, so the caller's
     * failure path handles it.
     */
    private byte[] readFirmwareFromUri(Context context, Uri uri) throws IOException {
        try (ByteArrayOutputStream buffer = new ByteArrayOutputStream();
             InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            if (inputStream == null) {
                throw new FileNotFoundException("InputStream is null for uri: " + uri);
            }
            byte[] data = new byte[4096];
            int nRead;
            while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }
            return buffer.toByteArray();
        }
    }

    /**
     * Reads fileName from the public Downloads folder into memory, so it depends on
     * downloadFirmware having set fileName. A missing file reports code 31 to the download
     * callback and also throws.
     */
    public byte[] readFirmwareBin() throws IOException {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File firmwareFile = new File(downloadsDir, fileName);

        if (!firmwareFile.exists()) {
            downloadFirmwareCallback.onFailure(31,"FIRMWARE_NOT_FOUND");
            throw new FileNotFoundException("Firmware file not found: " + firmwareFile.getAbsolutePath());
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (FileInputStream inputStream = new FileInputStream(firmwareFile)) {
            byte[] data = new byte[4096];
            int nRead;
            while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }
        }
        return buffer.toByteArray();
    }

    /**
     * Parses pairs of hex digits into bytes, e.g. "1aff" gives {0x1a, (byte)0xff}. A single digit
     * is left-padded with "0"; for other odd lengths the last digit is dropped because len is
     * length/2. Null input returns null, and non-hex characters make parseInt throw
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) return null;
        if (hex.length() == 1) {
            hex = "0".concat(hex);
        }
        int len = hex.length() / 2;
        byte[] bs = new byte[len];
        for (int i = 0; i < len; i++) {
            bs[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bs;
    }


}
