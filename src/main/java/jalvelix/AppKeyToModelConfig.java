/*
 * Config entry whose command is fixed to CfgAppKeyToModel.
 */
package jalvelix;

public final class AppKeyToModelConfig extends ConfigEntryBase {
	
	public AppKeyToModelConfig() {
		super(ConfigCommand.CfgAppKeyToModel);
	}

}
