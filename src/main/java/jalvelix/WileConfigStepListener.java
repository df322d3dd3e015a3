package jalvelix;

/**
 * The listener WileSetupStepHandler gives the firmware version check. FirmwareVersionHandler moves the
 * configuration on through outer, the handler that started the check.
 */
public final class WileConfigStepListener implements WileDeviceConfigHandler.ConfigListener {
    public final WileSetupStepHandler outer;

    public WileConfigStepListener(WileSetupStepHandler outer) {
        this.outer = outer;
    }
}
