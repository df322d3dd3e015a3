/*
 * Config step of type CfgUnsubcribe with one address, 0 until set; it has the same shape as the
 * subscribe step.
 */
package rogo.iot.module.rogocore.mesh.config;

public class MeshCfgUnSubcribe extends IMeshCfg {

    private int address;

    public MeshCfgUnSubcribe (){
        super(MeshCfgType.CfgUnsubcribe);
    }

    /**
     * Returns the subtype, so the address can be set before the inherited add methods.
     */
    public MeshCfgUnSubcribe addSubcribeAddress(int address){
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
