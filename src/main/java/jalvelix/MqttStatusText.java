package jalvelix;

import rogo.iot.module.rogocore.impl.implmqtt.RogoMqttStatus;

/**
 * Names of the MQTT status codes MqttClientBase uses: 1 connecting, 2 connected, 3 connection
 * lost, 4 reconnecting, 5 failure, in the order of RogoMqttStatus. Other codes are shown as the
 * number.
 */
public final class MqttStatusText {
    public static String toName(int status) {
        RogoMqttStatus[] statuses = RogoMqttStatus.values();
        if (status >= 1 && status <= statuses.length) {
            return statuses[status - 1].name();
        }
        return String.valueOf(status);
    }
}
