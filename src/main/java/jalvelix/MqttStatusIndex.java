package jalvelix;

/**
 * Position in RogoMqttStatus of an MQTT status code of MqttClientBase (codes start at 1), so 1 is
 * Connected.
 */
public final class MqttStatusIndex {
    public static int of(int status) {
        return status - 1;
    }
}
