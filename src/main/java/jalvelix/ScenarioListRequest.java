/*
 * Fetches an account's scenario list: buildUrl puts the account id into the scenario list path,
 * and onResponse parses the JSON body into an ArrayList of ScenarioEntity for handleResult.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class ScenarioListRequest extends HttpGenericResponseGet<ArrayList<ScenarioEntity>> {

    @Override
    public final String buildUrl(String accountId, String accessToken, String uuid, String type) {
        String url = String.format(
                CloudUrl.baseUrl + CloudUrl.scenarioListPath,
                accountId);
        return url;
    }

    @Override
    public final void onResponse(String result) {
        handleResult((ArrayList) new JsonAttributeUtils().fromJson(result, new ScenarioListTypeToken().getType()));
    }

    /**
     * Subclassing keeps the element type available to the parser at runtime.
     */
    private static class ScenarioListTypeToken extends TypeToken<ArrayList<ScenarioEntity>> {
    }
}
