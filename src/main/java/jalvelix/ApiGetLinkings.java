/*
 * Fetches a list of linkings from the cloud. buildUrl puts the icc into the linkings path and
 * passes it to UrlBuilder with userId, deviceId and token. onResponse logs the raw reply, parses
 * it as an ArrayList<LinkingEntity> through LinkingsTypeToken, and hands the list to handleResult.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class ApiGetLinkings extends HttpGenericResponseGet<ArrayList<LinkingEntity>> {
    @Override
    public final String buildUrl(String icc, String deviceId, String token, String userId) {
        return UrlBuilder.buildUrl(userId, deviceId, token,
                new StringBuilder()
                        .append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_LINKINGS, icc)));
    }

    @Override
    public final void onResponse(String result) {
        ILogR.D("ApiGetLinkings ", "OnResult: ", result);
        handleResult(new Gson().fromJson(result, new LinkingsTypeToken().getType()));
    }
}
