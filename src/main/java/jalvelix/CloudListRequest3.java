package jalvelix;

import com.google.gson.Gson;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class CloudListRequest3 extends GenericHttpPoster<ArrayList<SyncInfo>> {

    @Override
    public final void parseResponse(String responseBody) {
        // ListTypeToken supplies the full generic type, so Gson builds SyncInfo elements rather
        // than raw maps.
        onResult(
                (ArrayList<SyncInfo>) new Gson().fromJson(
                        responseBody, new ListTypeToken().getType())
        );
    }

    @Override
    public final String buildUrl(String userId, String tokenType, String accessToken, String userKey) {
        // Only userId goes into the URL; the token arguments are unused here.
        return String.format(CloudUrl.BASE_URL + CloudUrl.SYNC_INFO_API, new Object[]{userId});
    }

    public CloudListRequest3(String moduleId) {
        super(moduleId);
    }
}
