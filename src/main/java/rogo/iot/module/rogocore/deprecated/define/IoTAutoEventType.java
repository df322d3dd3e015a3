/*
 * Maps numeric automation event codes to named event kinds. getEventType finds a code by a linear
 * scan over values() and returns null when no constant carries it, for example code 11.
 */
package rogo.iot.module.rogocore.deprecated.define;

public enum IoTAutoEventType {

    StateChange(1),
    StairSwitch(2),
    SwitchScene(3),
    DoorState(4),
    MotionEvent(5),
    LuxEvent(6),
    TempEvent(7),
    HumidEvent(8),
    SmokeEvent(9),
    AutoLighting(10),
    Notification(100)
    ;

    private final int type;

    IoTAutoEventType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public static IoTAutoEventType getEventType(int type) {
        IoTAutoEventType result = null;
        for (IoTAutoEventType value : values()) {
            if (value.type == type) {
                result = value;
                break;
            }
        }

        return result;
    }
}
