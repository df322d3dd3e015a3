/*
 * Configuration entry whose base class is built with the CfgAppKeyToNode command.
 */
package jalvelix;

public final class AppKeyToNodeConfig extends ConfigEntryBase {
    public AppKeyToNodeConfig() {
        super(ConfigCommand.CfgAppKeyToNode);
    }
}
