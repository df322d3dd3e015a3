/*
 * Extends the cloud config body with a CmdConfigWifiDevice payload under the JSON key config; the
 * constructor sets only that payload and leaves the inherited fields at their defaults.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.attribute.message.CmdConfigWifiDevice;

public class CloudConfigWifiDevice extends CloudConfigBase {

    @SerializedName("config")
    private CmdConfigWifiDevice config;

    public CloudConfigWifiDevice(CmdConfigWifiDevice config) {
        this.config = config;
    }

    public CmdConfigWifiDevice getConfig() {
        return config;
    }

    public void setConfig(CmdConfigWifiDevice config) {
        this.config = config;
    }
}
