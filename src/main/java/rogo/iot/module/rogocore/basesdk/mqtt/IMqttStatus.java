/*
 * Lists the MQTT connection states that onMqttStateChange receives.
 */
package rogo.iot.module.rogocore.basesdk.mqtt;

public enum IMqttStatus {
    Connecting,
    Connected,
    ConnectionLost,
    Reconnecting,
    Failure,
    ;


}
