/*
 * Holds a mesh network's UUID, its network keys and its app keys, all as strings, with Gson
 * mapping each field to a JSON key of the same name.
 */
package rogo.iot.module.rogocore.basesdk.mesh;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class MeshKeyInfo {

    public MeshKeyInfo() {

    }

    public MeshKeyInfo(String uuid, String[] networkKeys, String[] appKeys) {
        this.uuid = uuid;
        this.networkKeys = networkKeys;
        this.appKeys = appKeys;
    }


    /**
     * Creates a fresh key set with one network key and five app keys. Each key is a random UUID in
     * its 36-character text form, so the keys are held as text rather than raw bytes.
     */
    public static MeshKeyInfo generateNewBleMesh() {
        MeshKeyInfo meshKeyInfo = new MeshKeyInfo();
        meshKeyInfo.setUuid(UUID.randomUUID().toString());
        String[] networks = {UUID.randomUUID().toString()};
        meshKeyInfo.setNetworkKeys(networks);
        String[] appKeys = {
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString()
        };
        meshKeyInfo.setAppKeys(appKeys);
        return meshKeyInfo;
    }

    /**
     * The explicit names fix the JSON keys, so renaming a Java field does not change the
     * serialized format.
     */
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("networkKeys")
    private String[] networkKeys;
    @SerializedName("appKeys")
    private String[] appKeys;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made through it also change this
     * object.
     */
    public String[] getNetworkKeys() {
        return networkKeys;
    }

    public void setNetworkKeys(String[] networkKeys) {
        this.networkKeys = networkKeys;
    }

    public String[] getAppKeys() {
        return appKeys;
    }

    public void setAppKeys(String[] appKeys) {
        this.appKeys = appKeys;
    }
}
