/*
 * Ends the firmware version check of a Wile setup and moves the setup on whatever the outcome. On
 * success the returned URL becomes the setup handler's pendingUrl, and on error pendingUrl is set
 * to null. Both paths then report progress 20 with "Scanning wifi" for the setup MAC and call
 * sendSelectCommand with the same argument, so a failed check does not stop setup.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class FirmwareVersionHandler extends VersionNameRequest {
    public final WileDeviceConfigHandler.ConfigListener owner;

    public FirmwareVersionHandler(final String userId, final WileConfigStepListener listener) {
        super(userId);
        this.owner = listener;
    }

    @Override
    public final void onSuccessResult(final String newUrl) {
        ILogR.D("ConfigWileHandlerImpl",
                "checkFirmwareVersion: onResult", newUrl);
        // The cast holds for any object built by this constructor, which accepts only a
        // WileConfigStepListener.
        final WileConfigStepListener listener = (WileConfigStepListener) this.owner;
        final WileSetupStepHandler handler = listener.outer;
        handler.pendingUrl = newUrl;
        handler.callback.onProgress(handler.setupInfo.getMac(), 20,
                "Scanning wifi");
        listener.outer.sendSelectCommand(5);
    }

    @Override
    public final void onErrorResult(final int errorCode, final String errorMessage) {
        ILogR.D("ConfigWileHandlerImpl",
                "checkFirmwareVersion: onError", errorCode, errorMessage);
        final WileConfigStepListener listener = (WileConfigStepListener) this.owner;
        final WileSetupStepHandler handler = listener.outer;
        handler.pendingUrl = null;
        handler.callback.onProgress(handler.setupInfo.getMac(), 20,
                "Scanning wifi");
        listener.outer.sendSelectCommand(5);
    }
}
