/*
 * Builds the sync-info URL from appKey, parses the JSON response into an ArrayList of SyncInfo and
 * passes it to handleResult.
 */
package jalvelix;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SyncInfoGetRequest extends HttpGenericResponseGet<ArrayList<SyncInfo>> {
    @Override
    public final void onResponse(String response) {
        // A TypeToken is needed because erasure leaves ArrayList.class without its element type.
        Type type = new SyncInfoListTypeToken().getType();
        ArrayList<SyncInfo> deviceList = new Gson().fromJson(response, type);
        handleResult(deviceList);
    }



    @Override
    public final String buildUrl(String appKey, String authApiKey, String authApiKey1, String baseUrl) {
        return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_SYNC_INFO, appKey);
    }

    private static class SyncInfoListTypeToken extends TypeToken<ArrayList<SyncInfo>> {
        public SyncInfoListTypeToken() {}
    }
}
