/*
 * Posts a sync-info recheck for a user and parses the reply as a list of SyncInfo.
 */
package jalvelix;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SyncInfoListPostRequest extends GenericHttpPoster<ArrayList<SyncInfo>> {

    @Override
    public final void onSuccessResult(String responseBody) {
        handleResponse(
                (ArrayList<SyncInfo>) new Gson().fromJson(
                        responseBody, new ListTypeToken().getType())
        );
    }

    @Override
    public final String buildRequestBody(String userId, String tokenType, String accessToken, String userKey) {
        // Returns the endpoint URL with userId in its placeholder.
        return String.format(CloudUrl.baseUrl + CloudUrl.PATH_RECHECK_SYNC_INFO, new Object[]{userId});
    }

    public SyncInfoListPostRequest(String moduleId) {
        super(moduleId);
    }

    /**
     * A TypeToken subclass keeps the element type ArrayList<SyncInfo> through erasure; with the
     * plain ArrayList class, Gson would build maps instead of SyncInfo objects.
     */
    private static class ListTypeToken extends TypeToken<ArrayList<SyncInfo>> {
        public ListTypeToken() {}
    }
}
