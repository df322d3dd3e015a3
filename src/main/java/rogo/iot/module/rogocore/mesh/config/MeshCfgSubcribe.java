/*
 * Config step of type CfgSubcribe carrying one address, 0 until addSubcribeAddress or setAddress
 * sets it.
 */
package rogo.iot.module.rogocore.mesh.config;

public class MeshCfgSubcribe extends IMeshCfg {

    private int address;

    public MeshCfgSubcribe (){
        super(MeshCfgType.CfgSubcribe);
    }

    /**
     * Returns the subtype, so the chain can go on to the inherited add methods.
     */
    public MeshCfgSubcribe addSubcribeAddress(int address){
        this.address = address;
        return this;
    }
    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }
}
