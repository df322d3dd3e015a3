/*
 * Carries no fields of its own; it only types group extra info as an IExtraInfo.
 */
package rogo.iot.module.rogocore.entity.extrainfo;

/**
 * 群组扩展信息
 */
public class GroupExtraInfo extends IExtraInfo {

    public GroupExtraInfo() {
        super();
    }
}
