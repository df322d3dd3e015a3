/*
 * An automation trigger: device id, element, a numeric event code and up to three values.
 * getIoTEventAutoType and getEventValueType decode event and val1 through the enum lookups.
 * getStateTypeFromEvent turns the decoded event into the state type code that IoTAutomation puts
 * first in its trigger arrays.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.deprecated.LogUsage;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventType;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventValueType;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public class IoTAutomationEvent extends IoTBaseEntity {
    private String deviceId;
    private int element;
    // 1: state change
    // 2: stair switch w/ state change
    // 3: switch scene
    // 4: door opened/closed
    // 5: motion
    // 6: lux
    // 7: temp
    // 8: humid
    // 9: smoke detection
    // 10: auto lighting
    // 100: notification
    private int event;
    // 1: on or off
    // 2: on
    // 3: off
    // 5: door opened or closed
    // 6: door opened
    // 7: door closed
    private int val1;
    // 0: false or off or none or single press
    // 1: true or on or double press
    // 2: long press
    private int val2;
    /**
     * val3 is only stored and returned by its accessors; no method here reads it.
     */
    private int val3;

    public IoTAutomationEvent() {
        super();
    }

    public IoTAutomationEvent(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Maps the event to a state type code, and unmatched events such as AutoLighting keep -1.
     * Notification instead takes its code from the val1 type. For example, event 100 with val1 17
     * (Motion) gives 0x35, the same as MotionEvent, while event 100 with val1 2 gives -1.
     */
    public int getStateTypeFromEvent() {
        int type = -1;

        IoTAutoEventType eventType = getIoTEventAutoType();
        switch (eventType) {
            case StateChange:
            case StairSwitch: {
                type = 0x01;
                break;
            }
            case TempEvent: {
                type = 0x31;
                break;
            }
            case HumidEvent: {
                type = 0x30;
                break;
            }
            case SmokeEvent: {
                type = 0x37;
                break;
            }
            case LuxEvent: {
                type = 0x36;
                break;
            }
            case MotionEvent: {
                type = 0x35;
                break;
            }
            case DoorState: {
                type = 0x33;
                break;
            }
            case Notification: {
                IoTAutoEventValueType valueType = getEventValueType();
                switch (valueType) {
                    case Motion: {
                        type = 0x35;
                        break;
                    }
                    case DoorEventOpenClose: {
                        type = 0x33;
                        break;
                    }
                    case FireAlarm: {
                        type = 0x37;
                        break;
                    }
                }
                break;
            }
            case SwitchScene: {
                type = 0x3C;
                break;
            }
        }

        return type;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getElement() {
        return this.element;
    }

    public int getEvent() {
        return this.event;
    }

    public int getVal3() {
        return this.val3;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setElement(int element) {
        this.element = element;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setVal3(int val3) {
        this.val3 = val3;
    }

    public void setVal1(int val1) {
        this.val1 = val1;
    }

    public void setVal2(int val2) {
        this.val2 = val2;
    }

    public int getVal1() {
        return this.val1;
    }

    public int getVal2() {
        return this.val2;
    }

    public IoTAutoEventType getIoTEventAutoType() {
        // Every call logs event and val1 through ILogR.E under LogUsage.DEBU, including the call
        // made inside getStateTypeFromEvent.
        ILogR.E(LogUsage.DEBU, event + ":event::" + val1);
        return IoTAutoEventType.getEventType(event);
    }

    public IoTAutoEventValueType getEventValueType() {
        // Decoded from val1 only, so val2 and val3 play no part.
        return IoTAutoEventValueType.getEventType(val1);
    }
}
