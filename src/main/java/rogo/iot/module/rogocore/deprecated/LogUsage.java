/*
 * Fixed set of log category tags with no behaviour of their own.
 */
package rogo.iot.module.rogocore.deprecated;

public enum LogUsage {
    DEBU, PLBO, CORE, CLOUV2, LOCAL, USBD, MESH, MQTT, SCHE, LOGS, PING,
    TELI
}
