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
    /** Unicast address of the node this entry configures. */
    public int address;
    /** Address of the node's element, for model-level entries. */
    public int elementAddress;
    public int appKeyIndex;
    public int modelId;
    /** Tries left when the node does not answer in time. */
    public int retryCount;
    /** How long to wait for the node's answer; 0 leaves the mesh layer's own default. */
    public long timeoutMs;

    public ConfigEntryBase() {

    }

    public ConfigEntryBase(ConfigCommand command) {
        this.command = command;
    }
}
