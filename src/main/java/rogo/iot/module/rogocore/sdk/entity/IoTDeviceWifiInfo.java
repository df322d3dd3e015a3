/*
 * Carries the three values that identify a Wi-Fi device: a code string, its MAC and its product
 * id. Unlike IoTDevice, the product id is held as the IoTProductId constant itself rather than its
 * name. The no-argument constructor leaves all three null.
 */
package rogo.iot.module.rogocore.sdk.entity;

import rogo.iot.module.rogocore.basesdk.define.IoTProductId;

public class IoTDeviceWifiInfo {

    private String code;
    private String mac;
    private IoTProductId productId;

    public IoTDeviceWifiInfo() {
    }

    public IoTDeviceWifiInfo(String code, String mac, IoTProductId productId) {
        this.code = code;
        this.mac = mac;
        this.productId = productId;
    }

    public String getCode() {
        return code;
    }

    public String getMac() {
        return mac;
    }

    public IoTProductId getProductId() {
        return productId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProductId(IoTProductId productId) {
        this.productId = productId;
    }
}
