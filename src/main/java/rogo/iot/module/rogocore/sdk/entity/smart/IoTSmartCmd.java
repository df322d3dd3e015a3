/*
 * Stores the commands a smart rule sends to one target as a DAO entity keyed by the pair smartId
 * and targetId, both marked @DaoPrimary. The cmds map links an Integer key to an IoTTargetCmd
 * holding a delay and an int command array, and its field converter lets the DAO layer persist the
 * whole map. The cfm counter can be set outright or raised by increaseCfm; the other members are
 * plain getters and setters.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

import java.util.HashMap;

import jalvelix.IoTTargetCmdMapConverter;

import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public class IoTSmartCmd extends IoTBaseEntity {

    @DaoPrimary
    private String smartId;
    @DaoPrimary
    private String targetId;
    private String linkId;
    private String userId;
    private String ownerId;
    private String uuid;
    private int type;
    private int target;
    private int zone;
    private int cfm;
    private int filter;
    private int linkType;
    /**
     * getCmds returns this HashMap itself, so entries a caller puts or removes change the stored
     * commands; the field is null until setCmds assigns it.
     */
    @DaoFieldConverter(IoTTargetCmdMapConverter.class)
    private HashMap<Integer,IoTTargetCmd> cmds;

    public int getCfm() {
        return cfm;
    }

    public HashMap<Integer, IoTTargetCmd> getCmds() {
        return cmds;
    }

    public int getFilter() {
        return filter;
    }

    public String getLinkId() {
        return linkId;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getSmartId() {
        return smartId;
    }

    public int getTarget() {
        return target;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public int getZone() {
        return zone;
    }

    /**
     * Adds one with plain int arithmetic, so starting from 0, three calls leave cfm at 3, and a
     * call at Integer.MAX_VALUE wraps it to Integer.MIN_VALUE.
     */
    public void increaseCfm(){
        this.cfm += 1;
    }

    public void setCfm(int cfm) {
        this.cfm = cfm;
    }

    public void setCmds(HashMap<Integer, IoTTargetCmd> cmds) {
        this.cmds = cmds;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setSmartId(String smartId) {
        this.smartId = smartId;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

}
