package jalvelix;

/**
 * A text reply from a device, such as the firmware version string that FirmwareVersionRequest
 * receives.
 */
public final class StringHolder extends BaseEntity {
    public final String text;

    public StringHolder(String text) {
        this.text = text;
    }
}
