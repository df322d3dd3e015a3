/*
 * GETs the smart list with the first URL argument formatted into the path, and parses the body as
 * a JSON array of SmartEntity for handleResult.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartListApi extends HttpGenericResponseGet<ArrayList<SmartEntity>> {
    @Override
    public final String buildUrl(String str, String str2, String str3, String str4) {
        return String.format(CloudUrl.baseUrl + CloudUrl.smartListPath, str);
    }

    @Override
    public final void onResponse(String body) {
        handleResult((ArrayList) new Gson().fromJson(body, new SmartListToken().getType()));
    }
}
