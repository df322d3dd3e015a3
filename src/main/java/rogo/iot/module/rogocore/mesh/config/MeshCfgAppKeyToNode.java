/*
 * Config step with no fields of its own, typed CfgAppKeyToNode by its constructor.
 */
package rogo.iot.module.rogocore.mesh.config;

public class MeshCfgAppKeyToNode extends IMeshCfg {

    public MeshCfgAppKeyToNode(){
        super(MeshCfgType.CfgAppKeyToNode);
    }
}
