/*
 * An automation rule that adds an event extension, a string-keyed map of commands, and uuid,
 * location and user ids to its inherited trigger event. equals and hashCode depend on uuid alone,
 * while compareTo orders rules by creation time through TimeUtil. getSmartCondition and
 * getSmartTriggerValue turn the inherited val1 value type, the event's state type and val2 into a
 * condition code and a trigger array.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventValueType;

public class IoTAutomation extends IoTAutomationEvent implements Comparable<IoTAutomation> {
    private IoTAutomationEventExt eventExt;
    private HashMap<String, IoTCmdOldExt> cmds;
    private String uuid;
    private String locationId;
    private String userId;

    public IoTAutomation() {
        super();
    }

    public IoTAutomation(String deviceId) {
        super(deviceId);
    }

    @Override
    public int compareTo(IoTAutomation other) {
        // The sign of TimeUtil.getSecondsBetweenTime for this pair decides which automation sorts
        // first.
        return TimeUtil.getSecondsBetweenTime(getCreatedAt(), other.getCreatedAt());
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;

        if (object instanceof IoTAutomation) {
            IoTAutomation automation = (IoTAutomation) object;
            // Two automations are equal when their uuids match, whatever their device, event or
            // commands.
            result = uuid.equals(automation.getUuid());
        }

        return result;
    }

    @Override
    public int hashCode() {
        // A null uuid hashes to 0, which keeps the hash tied to uuid alone, the same field equals
        // uses.
        return uuid != null ? uuid.hashCode() : 0;
    }

    public IoTAutomationEventExt getEventExt() {
        return eventExt;
    }

    public HashMap<String, IoTCmdOldExt> getCmds() {
        return cmds;
    }

    public String getUuid() {
        return uuid;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setEventExt(IoTAutomationEventExt eventExt) {
        this.eventExt = eventExt;
    }

    public void setCmds(HashMap<String, IoTCmdOldExt> cmds) {
        this.cmds = cmds;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Picks a condition code by value-type group. OnOff, DoorEventOpenClose, NoMotionFromMotion,
     * AllValue, NoMotion and FireAlarm give 1. The fixed values On, Off, the door open and close
     * types, the three presses and Motion give 2. The LE types give 6, the GE types give 8 and the
     * IN types give 3.
     */
    public int getSmartCondition() {
        int condition = -1;
        // getEventValueType never returns null, because an unknown val1 becomes Undefine. Undefine
        // matches no case, so val1 = 99 leaves the result at -1.
        switch (getEventValueType()) {
            case OnOff:
            case DoorEventOpenClose:
            case NoMotionFromMotion:
            case AllValue:
            case NoMotion:
            case FireAlarm: {
                condition = 1;
                break;
            }
            case On:
            case Off:
            case DoorEventOpen:
            case DoorEventClose:
            case SinglePress:
            case DoublePress:
            case LongPress:
            case Motion: {
                condition = 2;
                break;
            }
            case BatteryLE:
            case LightCondLE:
            case TempLE:
            case HumidLE: {
                condition = 6;
                break;
            }
            case BatteryGE:
            case LightCondGE:
            case TempGE:
            case HumidGE: {
                condition = 8;
                break;
            }
            case TempIN:
            case HumidIN: {
                condition = 3;
                break;
            }
        }

        return condition;
    }

    /**
     * The trigger starts with the state type from getStateTypeFromEvent, then adds an expected
     * value where the value type fixes one. For example, event 5 with val1 17 (Motion) gives
     * {0x35, 1}.
     */
    public int[] getSmartTriggerValue() {
        int[] result = null;
        int attrType = getStateTypeFromEvent();
        IoTAutoEventValueType valueType = getEventValueType();
        switch (valueType) {
            case OnOff:
            case DoorEventOpenClose:
            case FireAlarm:
            case AllValue: {
                result = new int[]{
                        attrType
                };
                break;
            }
            // Both no-motion types expect 0 as the second element.
            case NoMotion:
            case NoMotionFromMotion: {
                result = new int[]{
                        attrType, 0
                };
                break;
            }
            case On: {
                result = new int[]{
                        attrType, 1
                };
                break;
            }
            case Off: {
                result = new int[]{
                        attrType, 0
                };
                break;
            }
            case DoorEventOpen: {
                result = new int[]{
                        attrType, 1
                };
                break;
            }
            case DoorEventClose: {
                result = new int[]{
                        attrType, 0
                };
                break;
            }
            // The presses map to 0 for single, 1 for double and 2 for long, matching the val2
            // table in IoTAutomationEvent.
            case SinglePress: {
                result = new int[]{
                        attrType, 0
                };
                break;
            }
            case DoublePress: {
                result = new int[]{
                        attrType, 1
                };
                break;
            }
            case LongPress: {
                result = new int[]{
                        attrType, 2
                };
                break;
            }
            case Motion: {
                result = new int[]{
                        attrType, 1
                };
                break;
            }
            // Threshold and range types take their level from val2 alone. For example, event 7
            // with val1 22 (TempLE) and val2 25 gives {0x31, 25}.
            case BatteryLE:
            case LightCondLE:
            case TempLE:
            case HumidLE:
            case BatteryGE:
            case LightCondGE:
            case TempGE:
            case HumidGE:
            case TempIN:
            case HumidIN: {
                result = new int[]{
                        attrType, getVal2()
                };
                break;
            }
            // Undefine lands here and gives only the state type.
            default: {
                result = new int[]{
                        attrType
                };
                break;
            }
        }

        return result;
    }
}
