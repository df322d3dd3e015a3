/*
 * Walks an ordered list of mesh config steps with a cursor that only moves forward. Alongside the
 * list it carries a success flag that starts true, a device key and a progress callback.
 */
package rogo.iot.module.rogocore.mesh;

import java.util.ArrayList;
import java.util.LinkedList;

import rogo.iot.module.rogocore.mesh.config.IMeshCfg;

public class MeshCfgList {

    private byte[] devKey;
    private boolean isSuccess = true;

    private ArrayList<IMeshCfg> configs;
    private int indexCfg;

    private MeshCfgStatusCallback  meshCfgStatusCallback;

    /**
     * Copies the list into an ArrayList for indexed reads; a null list makes addAll throw
     * NullPointerException.
     */
    public MeshCfgList(LinkedList<IMeshCfg> cfgList, MeshCfgStatusCallback meshCfgStatusCallback){
        this.configs = new ArrayList<>();
        this.configs.addAll(cfgList);
        this.indexCfg = 0;

        this.meshCfgStatusCallback = meshCfgStatusCallback;
    }

    public IMeshCfg getNextConfig(){

        // Advances before reading. With three steps, the first call returns index 1, the second
        // returns index 2, the third returns null, and later calls keep raising the cursor.
        this.indexCfg ++;
        if(this.indexCfg < this.configs.size()){
            return this.configs.get(this.indexCfg);
        }
        return null;
    }

    public IMeshCfg getCurrentConfig(){

        if(this.indexCfg < this.configs.size()){
            return this.configs.get(this.indexCfg);
        }
        return null;
    }

    public ArrayList<IMeshCfg> getConfigs(){
        return this.configs;
    }

    public byte[] getDevKey(){
        return this.devKey;
    }

    public int getIndexCfg() {
        return indexCfg;
    }

    public MeshCfgStatusCallback getMeshCfgStatusCallback() {
        return meshCfgStatusCallback;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Swaps the list without resetting indexCfg, so the cursor keeps its old position in the new
     * list.
     */
    public void setConfigs(ArrayList<IMeshCfg> configs) {
        this.configs = configs;
    }

    public void setDevKey(byte[] devKey) {
        this.devKey = devKey;
    }

    public void setIndexCfg(int indexCfg) {
        this.indexCfg = indexCfg;
    }

    public void setMeshCfgStatusCallback(MeshCfgStatusCallback meshCfgStatusCallback) {
        this.meshCfgStatusCallback = meshCfgStatusCallback;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
