/*
 * Turns the three ids set at construction into a request URL, then parses the JSON reply into a
 * map and hands it to handleResult.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.HashMap;

import rogo.iot.module.rogocore.api.CloudUrl;

/**
 * Fetches the cloud's default IR remotes for the given ids, keyed by number; subModelId is added
 * to the path only when above zero.
 */
public abstract class DefaultIrRemoteRequest extends HttpGenericResponseGet<HashMap<Integer, IrRemoteEntity>> {
    public final int categoryId;
    public final int modelId;
    public final int subModelId;

    public DefaultIrRemoteRequest(int categoryId, int modelId, int subModelId) {
        this.categoryId = categoryId;
        this.modelId = modelId;
        this.subModelId = subModelId;
    }

    @Override
    public final String buildUrl(String str, String str2, String str3, String str4) {
        // With subModelId 5 the third format argument is "/5"; with 0 or a negative value it is
        // empty. The first string argument always fills the fourth placeholder, and the other
        // three are ignored.
        if (subModelId > 0) {
            return String.format(CloudUrl.baseUrl + CloudUrl.irRemoteModelPath, categoryId, modelId, "/" + subModelId, str);
        }
        return String.format(CloudUrl.baseUrl + CloudUrl.irRemoteModelPath, categoryId, modelId, "", str);
    }
    @Override
    public final void onResponse(String str) {
        // The type token keeps the generic key and value types, which Gson needs to build Integer
        // keys and IrRemoteEntity values.
        HashMap<Integer, IrRemoteEntity> irRemoteEntityHashMap = new Gson().fromJson(str, new IrRemoteMapTypeToken().getType());
        handleResult(irRemoteEntityHashMap);
    }
}
