/*
 * Payload whose command is fixed to CfgSetHubAddr by the constructor.
 */
package jalvelix;

public final class SetHubAddrCommand extends PayloadBase {
   public SetHubAddrCommand() {
      super(ConfigCommand.CfgSetHubAddr);
   }
}
