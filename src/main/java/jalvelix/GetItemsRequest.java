package jalvelix;

import com.google.gson.Gson;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class GetItemsRequest extends HttpGenericResponseGet<ArrayList<GroupRecord>> {
    @Override
    public final String getUrl(String pathArg, String firstQuery, String secondQuery, String thirdQuery) {
        // Only pathArg fills the template. The three query arguments are ignored.
        return String.format(CloudUrl.BASE_URL+CloudUrl.GROUP_RECORDS_PATH,pathArg);
    }

    @Override
    public final void parseResponse(String response) {
        // The type token keeps the GroupRecord element type, which Gson would otherwise lose to
        // erasure.
        onItemResponse(new Gson().fromJson(response, new ArrayListTypeToken().getType()));
    }
}
