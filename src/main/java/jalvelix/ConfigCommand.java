/*
 * Lists configuration command kinds as plain constants with no fields or behaviour.
 */
package jalvelix;

public enum ConfigCommand {
    CfgAppKeyToNode,
    CfgAppKeyToModel,
    CfgCfmSercure,
    CfgSetHubAddr,
    CfgNwkTransmittion,
    CfgNwkTTl,
    CfgSubcribeStatus,
    CfgSubcribe,
    CfgUnsubcribe,
    CfgGetSubcribe,
}
