package jalvelix;

/**
 * A Zigbee device the gateway reports as newly paired: its address (mac), the 2-byte value sent
 * after it (deviceType) and its product id. SmartMqttService builds it from the status notify and
 * hands it to the pairing request's ack callback.
 */
public final class ZigbeePairedMessage extends BaseEntity {
    public final String mac;
    public final int deviceType;
    public final String productId;

    public ZigbeePairedMessage(String mac, int deviceType, String productId) {
        this.mac = mac;
        this.deviceType = deviceType;
        this.productId = productId;
    }
}
