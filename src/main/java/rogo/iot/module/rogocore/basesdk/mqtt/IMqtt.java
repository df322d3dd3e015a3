/*
 * Declares an MQTT client: connect, disconnect, close, topic subscription, publishing and a
 * readiness check.
 */
package rogo.iot.module.rogocore.basesdk.mqtt;

public interface IMqtt {
    void connect();

    void disconnect();

    void close();

    boolean subcribeTopic(String topic);

    boolean unsubcribeTopic(String topic);

    boolean publishMsg(String topic, byte[] msg, boolean retain);

    boolean isReady();
}
