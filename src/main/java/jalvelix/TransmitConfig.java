/*
 * Configuration entry for the CfgNwkTransmittion command, holding a transmit count and a transmit
 * interval.
 */
package jalvelix;

/**
 * 网络传输配置
 */
public final class TransmitConfig extends ConfigEntryBase {
    public int transmitCount;
    public int transmitInterval;

    public TransmitConfig() {
        super(ConfigCommand.CfgNwkTransmittion);
    }
}
