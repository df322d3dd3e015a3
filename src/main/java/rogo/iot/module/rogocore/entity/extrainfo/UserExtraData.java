/*
 * Holds a user's extra data as Gson fields: string-id lists for groups, cross, locations and
 * scenarios, plus a sync id, a label, and int codes for linking, type and status. Each field has a
 * plain getter and setter.
 */
package rogo.iot.module.rogocore.entity.extrainfo;

import com.google.gson.annotations.SerializedName;

public class UserExtraData extends IExtraInfo {

    /**
     * The arrays stay null when their JSON keys are absent, and the getters return the stored
     * array itself.
     */
    @SerializedName("grps")
    private String[] grps;

    @SerializedName("cross")
    private String[] cross;

    @SerializedName("locs")
    private String[] locs;

    @SerializedName("scenarios")
    private String[] scenarios;

    /**
     * The int fields default to 0 when absent, so a stored 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("linking")
    private int linking;

    @SerializedName("syncId")
    private String syncId;

    @SerializedName("label")
    private String label;

    @SerializedName("type")
    private int type;

    @SerializedName("status")
    private int status;

    public UserExtraData() {
    }

    public String[] getCross() {
        return cross;
    }

    public String[] getGrps() {
        return grps;
    }

    public String getLabel() {
        return label;
    }

    public int getLinking() {
        return linking;
    }

    public String[] getLocs() {
        return locs;
    }

    public String[] getScenarios() {
        return scenarios;
    }

    public int getStatus() {
        return status;
    }

    public String getSyncId() {
        return syncId;
    }

    public int getType() {
        return type;
    }


    /**
     * Setters keep the caller's array reference without copying it.
     */
    public void setCross(String[] cross) {
        this.cross = cross;
    }

    public void setGrps(String[] grps) {
        this.grps = grps;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLinking(int linking) {
        this.linking = linking;
    }

    public void setLocs(String[] locs) {
        this.locs = locs;
    }

    public void setScenarios(String[] scenarios) {
        this.scenarios = scenarios;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
