/*
 * Requests the group list for a product and parses the JSON response into a list of group
 * entities, then hands it to handleResult. The voucher, sign and location are not put into the
 * URL.
 */
package jalvelix;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class ListCloudRequest extends HttpGenericResponseGet<ArrayList<GroupEntity>> {
    @Override
    public final String buildUrl(String productId, String xVoucher, String xSign, String appLocationId) {
        return String.format(CloudUrl.baseUrl + CloudUrl.GROUP_LIST_PATH, productId);
    }

    @Override
    public final void onResponse(String json) {
        handleResult((ArrayList) new Gson().fromJson(json, new ListTypeToken().getType()));
    }

    private static class ListTypeToken extends TypeToken<ArrayList<GroupEntity>> {
        public ListTypeToken() {
        }
    }
}
