/*
 * Plain JSON holder for a schedule's command: an smid and a map from integer keys to int arrays,
 * with no DAO table of its own.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class RogoScheduleCmd {
    @SerializedName("smid")
    private int smid;
    @SerializedName("cmds")
    private HashMap<Integer, int[]> cmds;

    /**
     * No-argument constructor for Gson; smid is 0 and cmds null until filled.
     */
    public RogoScheduleCmd() {
    }

    public RogoScheduleCmd(int smid) {
        this.smid = smid;
    }

    public RogoScheduleCmd(int smid, HashMap<Integer, int[]> cmds) {
        this.smid = smid;
        this.cmds = cmds;
    }

    public HashMap<Integer, int[]> getCmds() {
        return cmds;
    }

    public int getSmid() {
        return smid;
    }

    public void setCmds(HashMap<Integer, int[]> cmds) {
        this.cmds = cmds;
    }

    public void setSmid(int smid) {
        this.smid = smid;
    }
}
