/*
 * Config entry for CfgSubcribe carrying a mutable subscribeCount, which is zero until set.
 */
package jalvelix;

public final class SubscribeCommand extends ConfigEntryBase {
   public int subscribeCount;

   public SubscribeCommand() {
      super(ConfigCommand.CfgSubcribe);
   }
}
