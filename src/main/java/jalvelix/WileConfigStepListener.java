package jalvelix;

/**
 * The listener WileConfigHandler3 gives the firmware version check. FirmwareVersionHandler moves the
 * configuration on through outer, the handler that started the check.
 */
public final class WileConfigStepListener implements WileDeviceConfigHandler.ConfigListener {
    public final WileConfigHandler3 outer;

    public WileConfigStepListener(WileConfigHandler3 outer) {
        this.outer = outer;
    }
}
