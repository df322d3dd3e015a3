/*
 * Abstract base holding a nearby connection's state and signal strength. Strength is rated by the
 * STRENGTH_ constants, from unknown (0) to good (3).
 */
package rogo.iot.module.rogocore.sdk.entity.devices.connection;

public abstract class IoTNearbyConnection {
    public static final int STRENGTH_UNKNOWN = 0;
    public static final int STRENGTH_WEAK = 1;
    public static final int STRENGTH_NORMAL = 2;
    public static final int STRENGTH_GOOD = 3;

    private int state;
    private int strength;

    public IoTNearbyConnection() {
        // A new connection starts in state 0 with unknown strength. Both setters accept any int.
        state = 0;
        strength = STRENGTH_UNKNOWN;
    }

    public int getState() {
        return state;
    }

    public int getStrength() {
        return strength;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }
}
