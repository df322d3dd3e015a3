/*
 * Connection states that IRogoMqtt stores and reports to its listener.
 */
package rogo.iot.module.rogocore.impl.implmqtt;

public enum RogoMqttStatus {
    Connecting, Connected, ConnectionLost, Reconnecting, Failure
}
