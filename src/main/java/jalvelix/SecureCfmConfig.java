/*
 * Payload that only passes ConfigCommand.CfgCfmSercure to PayloadBase.
 */
package jalvelix;

public final class SecureCfmConfig extends PayloadBase {
    public SecureCfmConfig() {
        super(ConfigCommand.CfgCfmSercure);
    }
}
