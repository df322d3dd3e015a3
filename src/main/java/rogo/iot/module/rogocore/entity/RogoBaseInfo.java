/*
 * Holds base service info from JSON: a partner id, a product version and a list of API endpoints,
 * each a url with extra info, all mapped by Gson through SerializedName keys.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RogoBaseInfo {

    @SerializedName("apiEndpoints")
    private ArrayList<RogoApiEndpoint> apiEndpoints;

    @SerializedName("partnerId")
    private String partnerId;

    @SerializedName("productVersion")
    private String productVersion;

    /**
     * Returns the list itself rather than a copy; it is null when the JSON has no apiEndpoints
     * key.
     */
    public ArrayList<RogoApiEndpoint> getApiEndpoints() {
        return apiEndpoints;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setApiEndpoints(ArrayList<RogoApiEndpoint> apiEndpoints) {
        this.apiEndpoints = apiEndpoints;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }
}
