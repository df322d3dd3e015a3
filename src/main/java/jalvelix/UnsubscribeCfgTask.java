/*
 * Config entry fixed to the CfgUnsubcribe command, adding no behaviour beyond its parent.
 */
package jalvelix;

public final class UnsubscribeCfgTask extends ConfigEntryBase {

    public UnsubscribeCfgTask() {
        super(ConfigCommand.CfgUnsubcribe);
    }

}
