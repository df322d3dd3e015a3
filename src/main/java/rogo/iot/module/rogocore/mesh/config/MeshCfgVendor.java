/*
 * Abstract config step for vendor messages that adds a company ID, an opcode and a byte payload to
 * the base fields. Its concrete subclasses fix only the type.
 */
package rogo.iot.module.rogocore.mesh.config;

public abstract class MeshCfgVendor extends IMeshCfg {
    private int companyId;
    private int opcode;
    /**
     * Null until set. The array is kept by reference, so later writes to it change what this step
     * holds.
     */
    private byte[] payload;

    public MeshCfgVendor(MeshCfgType type){
        super(type);
    }

    public MeshCfgVendor addCompanyId(int companyId){
        this.companyId = companyId;
        return this;
    }

    public MeshCfgVendor addOpcode(int opcode){
        this.opcode = opcode;
        return this;
    }

    public MeshCfgVendor addPayload(byte[] payload){
        this.payload = payload;
        return this;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getOpcode() {
        return opcode;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
