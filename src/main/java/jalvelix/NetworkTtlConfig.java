/*
 * Config entry for command CfgNwkTTl that carries one ttl value.
 */
package jalvelix;

public final class NetworkTtlConfig extends ConfigEntryBase{
    public NetworkTtlConfig() {
        super(ConfigCommand.CfgNwkTTl);
    }

    public int ttl;
}
