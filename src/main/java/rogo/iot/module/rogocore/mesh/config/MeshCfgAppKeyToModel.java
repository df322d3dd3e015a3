/*
 * Config step with no fields of its own, typed CfgAppKeyToModel by its constructor.
 */
package rogo.iot.module.rogocore.mesh.config;

public class MeshCfgAppKeyToModel extends IMeshCfg {

    public MeshCfgAppKeyToModel(){
        super(MeshCfgType.CfgAppKeyToModel);
    }
}
