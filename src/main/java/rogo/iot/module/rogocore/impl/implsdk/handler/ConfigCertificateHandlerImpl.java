/*
 * Sends the service's HTTPS certificate to a device in fixed-size pieces over MQTT, or hands the
 * whole certificate to a mesh config handler. setUpCertViaMqtt splits the certificate bytes,
 * registers an SDK callback and sends part 1. Each onDataReceived acknowledgment advances
 * currentPart and sends the next part; after the last part it reports success once. The part size
 * is 200 bytes unless attachHandler supplies the MTU, and attachHandler must run before
 * setUpCertViaMesh because that path uses the stored mesh handler.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.wile.WileConfigHandler;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.callback.CertificateConfigStateCallback;
import rogo.iot.module.rogocore.sdk.callback.SetUpCertViaMqttCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.handler.ConfigCertificateHandler;

public class ConfigCertificateHandlerImpl implements ConfigCertificateHandler {
    private final RogoSmartService service;
    private CertificateConfigStateCallback certificateConfigStateCallback;
    private final String TAG = "ConfigCertificateHandlerImpl";
    /**
     * Chunk size in bytes for each MQTT part, replaced by attachHandler; a value of zero or less
     * makes getTotalPart return 0.
     */
    private int mtuSize = 200;
    private int totalPart = 0;
    private int currentPart = 0;
    private IoTDevice ioTDevice;
    private byte[] certs;
    /**
     * Guards the success report so that extra acknowledgments after the last part call onSuccess
     * only once; reset to 0 on each setup.
     */
    private int count = 0;
    private WileConfigHandler wileConfigHandler;

    public ConfigCertificateHandlerImpl(RogoSmartService service) {
        this.service = service;
    }

    @Override
    public void setUpCertViaMqtt(IoTDevice product, SetUpCertViaMqttCallback configCertificateCallback) {
        this.ioTDevice = product;
        // getTotalPart also stores the certificate bytes in certs, which getByteCert later slices,
        // so it must run before the first sendCert.
        int totalPart = getTotalPart(service.getHttpsCert());
        ILogR.D(TAG, "totalPart", totalPart, service.getHttpsCert().length());
        this.totalPart = totalPart;
        this.currentPart = 1;
        count = 0;
        certificateConfigStateCallback = new CertificateConfigStateCallback() {
            @Override
            public void onDataReceived() {
                configCertificateCallback.isSendingData();
                ILogR.D(TAG, "onDataReceived", currentPart, totalPart);
                // Parts are numbered from 1. An acknowledgment while below totalPart sends the
                // next part; otherwise the transfer is complete.
                if (currentPart < totalPart) {
                    currentPart++;
                    sendCert();
                } else {
                    if (count == 0) {
                        configCertificateCallback.onSuccess("");
                        count++;
                    }
                }
            }
        };
        SmartSdk.registerCertificateConfigStateCallback(
                certificateConfigStateCallback
        );
        sendCert();
    }

    // Splits the certificate into mtuSize chunks and returns the number of chunks
    public int getTotalPart(String httpsCert) {
        int result = 0;
        if (mtuSize > 0) {
            certs = httpsCert.getBytes();
            // Rounds up: a 450-byte certificate with mtuSize 200 gives 1 for the 50-byte remainder
            // plus 450/200 = 2, so 3 parts.
            if ((certs.length % mtuSize) > 0) {
                result = 1;
            }
            result = result + (certs.length / mtuSize);
        }
        return result;
    }

    /**
     * Copies the 1-based part currentPart out of certs, from (currentPart-1)*mtuSize up to
     * currentPart*mtuSize, clipped to the array end; for 450 bytes and mtuSize 200, part 3 covers
     * bytes 400 to 449, 50 bytes.
     */
    public byte[] getByteCert(int mtuSize, int currentPart) {
        int id = currentPart * mtuSize;
        int startPosition = id - mtuSize;
        if (id > certs.length) id = certs.length;
        byte[] data = new byte[(id) - startPosition];
        int j = 0;
        for (int i = startPosition; i < id; i++) {
            data[j] = certs[i];
            j++;
        }
        return data;
    }

    private void sendCert() {
        // Sends the current part together with its index and the total count, so the receiver
        // knows where it falls.
        service.configCertificate(
                ioTDevice.getUuid(),
                totalPart,
                currentPart,
                null,
                getByteCert(mtuSize, currentPart)
        );
    }

    @Override
    public void setUpCertViaMesh() {
        wileConfigHandler.setHttpsCerts(service.getHttpsCert());
    }

    @Override
    public void attachHandler(int mtu,WileConfigHandler wileConfigHandler) {
        this.mtuSize = mtu;
        this.wileConfigHandler = wileConfigHandler;
    }
}
