package jalvelix;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class GetItemsRequest extends HttpGenericResponseGet<ArrayList<LocationEntity>> {
    @Override
    public final String buildUrl(String pathArg, String firstQuery, String secondQuery, String thirdQuery) {
        // Only pathArg fills the template. The three query arguments are ignored.
        return String.format(CloudUrl.baseUrl+CloudUrl.PATH_GET_LOCATIONS,pathArg);
    }

    @Override
    public final void onResponse(String response) {
        // The type token keeps the LocationEntity element type, which Gson would otherwise lose to
        // erasure.
        handleResult(new Gson().fromJson(response, new ArrayListTypeToken().getType()));
    }

    /**
     * The anonymous-style subclass captures ArrayList<LocationEntity> at runtime so that Gson can read
     * it.
     */
    private static class ArrayListTypeToken extends TypeToken<ArrayList<LocationEntity>>{
        public ArrayListTypeToken() {}
    }
}
