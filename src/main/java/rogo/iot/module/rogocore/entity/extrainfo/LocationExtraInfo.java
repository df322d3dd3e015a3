/*
 * Holds a location's BLE mesh key info, serialized under bleMesh.
 */
package rogo.iot.module.rogocore.entity.extrainfo;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;

/**
 * 地点扩展信息
 */
public class LocationExtraInfo extends IExtraInfo {
    public LocationExtraInfo() {
        super();
    }

    /**
     * Implicitly calls the base no-arg constructor before storing the key info; the no-arg form
     * leaves bleMesh null.
     */
    public LocationExtraInfo(MeshKeyInfo bleMesh) {
        this.bleMesh = bleMesh;
    }

    @SerializedName("bleMesh")
    private MeshKeyInfo bleMesh;

    public MeshKeyInfo getBleMesh() {
        return bleMesh;
    }

    public void setBleMesh(MeshKeyInfo bleMesh) {
        this.bleMesh = bleMesh;
    }
}
