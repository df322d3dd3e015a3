/*
 * Config entry base adding flags, a sequence number and raw payload bytes.
 */
package jalvelix;

public abstract class PayloadBase extends ConfigEntryBase {
    public int flags;
    public byte[] payload;
    public int sequence;

    public PayloadBase(ConfigCommand configCommand) {
        super(configCommand);
    }
}
