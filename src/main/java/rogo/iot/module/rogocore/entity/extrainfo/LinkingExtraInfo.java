package rogo.iot.module.rogocore.entity.extrainfo;

import com.google.gson.annotations.SerializedName;

/**
 * Linking扩展信息: the credentials of the linked service account, handed to the devices that play
 * from it.
 */
public class LinkingExtraInfo extends IExtraInfo {

    @SerializedName("credentials")
    private String credentials;

    public LinkingExtraInfo() {
        super();
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }
}
