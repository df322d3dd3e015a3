/*
 * Pairs an endpoint url with an ApiEndpointExtraInfo object, both read and written by Gson under
 * the keys url and extraInfo; RogoBaseInfo holds a list of these.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.entity.extrainfo.ApiEndpointExtraInfo;

public class RogoApiEndpoint {

    @SerializedName("extraInfo")
    private ApiEndpointExtraInfo extraInfo;

    @SerializedName("url")
    private String url;

    public ApiEndpointExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setExtraInfo(ApiEndpointExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
