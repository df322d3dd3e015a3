/*
 * Produces JSON strings for a single node by address, or for a whole network built from a name, an
 * address and a MeshKeyInfo.
 */
package rogo.iot.module.rogocore.basesdk.mesh;

public interface MeshNwkJsonBuilder {
    String getNodeJson(int address);
    String getNetworkJsonForHub(String name, String address, MeshKeyInfo meshKeyInfo);
}
