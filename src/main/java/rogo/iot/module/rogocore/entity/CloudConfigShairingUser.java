/*
 * Extends the cloud config body with a CmdSharingUser payload, serialized under the JSON key
 * config next to the inherited code, expireIn, userId and verifyId.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.attribute.message.CmdSharingUser;

public class CloudConfigShairingUser extends CloudConfigBase {

    @SerializedName("config")
    private CmdSharingUser config;

    public CloudConfigShairingUser(CmdSharingUser config) {
        this.config = config;
    }

    public CmdSharingUser getConfig() {
        return config;
    }

    public void setConfig(CmdSharingUser config) {
        this.config = config;
    }
}
