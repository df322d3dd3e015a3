/*
 * Declares MQTT event callbacks: connect and subscribe errors, state changes, and messages
 * delivered either as separate header fields with a payload or as text.
 */
package rogo.iot.module.rogocore.basesdk.mqtt;

public interface IMqttCallback {
    void onConnectError(String exception);

    void onMessageArrive(String topic, byte pduType, byte Ver, byte RepType, byte Auth, String MacAddress, byte[] payload, int PayloadLen, int MsgID);

    void onMessageArrive(String topic, String message);

    void onMqttStateChange(IMqttStatus mnetSocketState);

    void onSubcribeError(String topic);
}
