/*
 * Starts adding a gateway three ways: unqualified, by device id, or by type string. Each form
 * reports to a RequestAddGatewayCallback, and the handler also cancels and accepts a device's
 * cloud config code.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.sdk.callback.RequestAddGatewayCallback;

public interface ConfigGatewayHandler {
    void addGatewayDevice(RequestAddGatewayCallback callback);

    void addGatewayDevice(String deviceId, RequestAddGatewayCallback callback);

    void addGatewayDeviceByType(String gatewayType, RequestAddGatewayCallback callback);

    void cancel();

    void onGatewayCloudConfigCode(String deviceId, String code);
}
