/*
 * Declares the operations of a mesh network controller. These include loading or resetting the
 * network, connecting through a BLE proxy, and sending configuration, lighting and vendor messages
 * to node addresses. Most methods return void, and MeshNwkApiCallback declares matching status
 * reports such as onSubcribeCfgStatus and onDefaultTtlCfgStatus.
 */
package rogo.iot.module.rogocore.basesdk.mesh;

import java.util.UUID;

import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;

public interface MeshNwkApiHandler {
    String getMacProxy();

    /**
     * Takes the proxy connection; MeshProxyConnectHandler declares its sendPdu, packet size and
     * send-interval methods.
     */
    void setMeshProxyConnection(MeshProxyConnectHandler meshProxyConnectHandler);

    void getNodeTtl(int address);
    void setNodeTtl(int address, int ttl);
    void getNodePower(int Address, int elementAddress);
    void setNodePower(int address, int elementAddr, boolean on, int delay, boolean isRetry);
    /**
     * Addresses and model IDs are plain ints. timeout is a long here, and also in setUnsubcribe
     * and getSubcribe.
     */
    void setSubcribe(int address, int elementAddress, int groupAddress, int modelId, long timeout);

    void getListSubcribe(int address, int elementAddress, int modelId);

    void getPublish(int address, int elementAddress, int modelId);
    void setUnsubcribe(int address, int elementAddress, int groupAddress, int modelId, long timeout);

    void identifyNode(UUID uuid);

    void loadNetwork();
    void loadNetwork(String networkJson);

    void resetNetwork();
    void setNodeHsl(int address, int hue, int sat, int light,  int speed, int transition, boolean isRetry);
    void setNodeCtl(int address, int light, int temp, int factor,  int transition,boolean isRetry);

    void sendVendorMessage(int address, int opCode, boolean nonAck, int vendorId, int modelId, int appKeyIndex, byte[] data);
    void sendVendorMessage(int address, int opCode, boolean nonAck, int vendorId, int modelId, int appKeyIndex, byte[] data, long timeDelay);

    boolean isMatchingMeshNwkId(byte[] networkId);

    /**
     * Takes the same IV index and sequence number pair that MeshNwkApiCallback.onIvSeqUpdate
     * reports.
     */
    void updateSequence(int ivIndex, int seqNumber);
    int getIvIndex();
    int getSeqNumber();

    void reconnect(int delay);

    void resetNode(int address);
    void resetNode(int address, byte[] gatt);

    void sendProxyFilter();

    /**
     * Both connect overloads take a BleDeviceInfo; the second adds an int delay, as reconnect also
     * takes.
     */
    void connect(BleDeviceInfo meshBleDevice);
    void connect(BleDeviceInfo meshBleDevice, int delay);

    void disconnect();
    void close();

    void getNodeBrightnessKelvin(int address);
    void getComposition(int address);

    void setNodeTransmit(int address, int count, int period);
    void bindAppKeyToNode(int address, int indexKey);

    void bindAppKeyToModel(int eleAddressDst, int indexKey, int modelId, int addressDst);

    void getNodeTransmit(int address);

    void getSubcribe(int address, int eleAddr, int modelId, long timeout);

    void updateNodeKey(int address, byte[] netKey);


}
