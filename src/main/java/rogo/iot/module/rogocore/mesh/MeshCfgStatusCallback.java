/*
 * Listener for a config run: start and done for each step with its index, a failure signal, and a
 * final list of the steps that failed.
 */
package rogo.iot.module.rogocore.mesh;

import java.util.ArrayList;

import rogo.iot.module.rogocore.mesh.config.IMeshCfg;

public interface MeshCfgStatusCallback {
    public abstract void onMeshCfgStart(int index, IMeshCfg cfg);
    public abstract void onMeshCfgDone(int index, IMeshCfg cfg);
    public abstract void onFailure();
    public abstract void onCompleted(ArrayList<IMeshCfg> cfgsFailled);
}
