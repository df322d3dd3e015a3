/*
 * Config step of type CfgNwkTTl holding one ttl value, 0 until set; addTtl returns the subtype for
 * chaining.
 */
package rogo.iot.module.rogocore.mesh.config;

public class MeshCfgTtl extends IMeshCfg {

    private int ttl;

    public MeshCfgTtl() {
        super(MeshCfgType.CfgNwkTTl);
    }

    public MeshCfgTtl addTtl(int ttl) {
        this.ttl = ttl;
        return this;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }
}
