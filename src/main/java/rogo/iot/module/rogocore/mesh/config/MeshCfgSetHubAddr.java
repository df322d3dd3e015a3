/*
 * Vendor config step whose constructor fixes the type to CfgSetHubAddr.
 */
package rogo.iot.module.rogocore.mesh.config;

public class MeshCfgSetHubAddr extends MeshCfgVendor {

    public MeshCfgSetHubAddr(){
        super(MeshCfgType.CfgSetHubAddr);
    }
}
