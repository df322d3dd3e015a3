/*
 * Kinds of config step; the concrete config subclasses each pass one fixed value to the base
 * constructor.
 */
package rogo.iot.module.rogocore.mesh.config;

public enum MeshCfgType {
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
