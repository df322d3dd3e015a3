package jalvelix;

/**
 * Config entry tied to CfgAppKeyToModel, with no behaviour of its own.
 */
public final class ConfigKeyModelDao extends ConfigEntryBase {
	
	public ConfigKeyModelDao() {
		super(ConfigCommand.CfgAppKeyToModel);
	}

}
