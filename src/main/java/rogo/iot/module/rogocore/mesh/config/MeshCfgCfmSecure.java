/*
 * Vendor config step whose constructor fixes the type to CfgCfmSercure.
 */
package rogo.iot.module.rogocore.mesh.config;

public class MeshCfgCfmSecure extends MeshCfgVendor {

    public MeshCfgCfmSecure(){
        super(MeshCfgType.CfgCfmSercure);
    }
}
