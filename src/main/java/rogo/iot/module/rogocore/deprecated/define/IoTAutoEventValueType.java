/*
 * Maps numeric trigger value codes to named conditions such as presses, thresholds and ranges. The
 * codes are not contiguous, so gaps such as 4 or 24 have no constant.
 */
package rogo.iot.module.rogocore.deprecated.define;

public enum IoTAutoEventValueType {

    Undefine(0),
    OnOff(1),
    On(2),
    Off(3),
    DoorEventOpenClose(5),
    DoorEventOpen(6),
    DoorEventClose(7),
    BatteryLE(11),
    BatteryGE(12),
    SinglePress(13),
    DoublePress(14),
    LongPress(15),
    FireAlarm(16),
    Motion(17),
    NoMotion(18),
    LightCondLE(19),
    LightCondGE(20),
    TempIN(21),
    TempLE(22),
    TempGE(23),
    HumidIN(25),
    HumidLE(26),
    HumidGE(27),
    NoMotionFromMotion(30),
    AllValue(255);

    private final int code;

    IoTAutoEventValueType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static IoTAutoEventValueType getEventType(int code) {
        // Unknown codes fall back to Undefine rather than null, so getEventType(4) returns
        // Undefine and callers can switch on the result directly.
        IoTAutoEventValueType result = Undefine;
        for (IoTAutoEventValueType value : values()) {
            if (value.code == code) {
                result = value;
                break;
            }
        }

        return result;
    }
}
