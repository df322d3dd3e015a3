package jalvelix;

/**
 * Common fields of a config entry. The no-argument constructor leaves command null.
 */
public abstract class ConfigEntryBase {
    public ConfigCommand command;
    public long timestamp;
    public int status;
    public int flags;
    public int index;
    public int length;
    public int remaining;

    public ConfigEntryBase() {

    }

    public ConfigEntryBase(ConfigCommand command) {
        this.command = command;
    }
}
