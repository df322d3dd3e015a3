/*
 * A named scenario holding a uuid, label, description, owning user, a favourite flag, and a
 * string-keyed map of extended commands, on top of IoTBaseEntity. compareTo orders scenarios by
 * creation time with the same TimeUtil call that IoTAutomation uses.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public class IoTScenario extends IoTBaseEntity implements Comparable<IoTScenario>{
    private String uuid;
    private String label;
    private String desc;
    private String userId;
    /**
     * Each IoTCmdOldExt here carries its own time window and delay. The getter returns this stored
     * map, so edits made through it change the scenario.
     */
    private HashMap<String, IoTCmdOldExt> cmds;
    /**
     * fav defaults to false until setFav is called.
     */
    private boolean fav;

    public HashMap<String, IoTCmdOldExt> getCmds() {
        return cmds;
    }

    public String getDesc() {
        return desc;
    }

    public String getLabel() {
        return label;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCmds(HashMap<String, IoTCmdOldExt> cmds) {
        this.cmds = cmds;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    @Override
    public int compareTo(IoTScenario other) {
        // Creation time comes from the inherited getCreatedAt. The sign of TimeUtil's result
        // decides which scenario sorts first, and uuid plays no part in ordering.
        return TimeUtil.getSecondsBetweenTime(getCreatedAt(), other.getCreatedAt());
    }
}
