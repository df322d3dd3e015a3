/*
 * Finishes a firmware version check. The fourth slash-separated segment of the reply is compared
 * with the text held in callback, that text is written to the device's firmware version, and the
 * outcome goes to the requesting device's callback.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

// MARK: - Firmware version callback
public final class FirmwareVersionCallback extends VersionNameRequest {

    public final FirmwareVersionRequest device;
    public final StringHolder callback;

    public FirmwareVersionCallback(FirmwareVersionRequest device, String versionUrl, StringHolder callback) {
        super(versionUrl);
        this.device = device;
        this.callback = callback;
    }

    @Override
    public void onSuccessResult(String response) {
        // Example: the reply "a/b/c/2.1" gives parts[3] "2.1". A reply with fewer than four
        // segments throws ArrayIndexOutOfBoundsException below.
        String[] parts = response.split("/");

        ILogR.D("RogoSmartManagerDeviceNewService", "checkFirmwareVersion: onResult",
                response, this.callback.text, parts[3]);

        this.device.device.setFirmVer(this.callback.text);
        // This is plain string inequality, not version ordering, so a held "2.0" and a held "2.2"
        // both report an update against "2.1".
        boolean hasUpdate = !this.callback.text.equals(parts[3]);
        this.device.callback.onSuccess(hasUpdate);
    }

    /**
     * Errors are logged and passed to device.callback as a failure.
     */
    @Override
    public void onErrorResult(int errorCode, String errorMessage) {
        ILogR.D("RogoSmartManagerDeviceNewService", "checkFirmwareVersion: onError",
                Integer.valueOf(errorCode), errorMessage);
        this.device.callback.onFailure(errorCode, errorMessage);
    }
}
