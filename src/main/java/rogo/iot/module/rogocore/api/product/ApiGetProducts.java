/*
 * Lists all products. The URL is the root URL plus the all-products path, with the API key filled
 * into the path. The JSON array reply is parsed into an ArrayList of RogoProduct and handed to
 * onItemResponse.
 */
package rogo.iot.module.rogocore.api.product;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoProduct;

public abstract class ApiGetProducts extends RogoHttpGenericResponseGet<ArrayList<RogoProduct>> {

    public ApiGetProducts(){}
    public ApiGetProducts(ExecutorService executorService){
        super(executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_ALL_PRODUCTS, rogoApiKey);
    }

    @Override
    protected void onResult(String result) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime. This lets
        // Gson build each element as a RogoProduct instead of a generic map.
        onItemResponse(new JsonUtils().fromJson(result, new TypeToken<ArrayList<RogoProduct>>() {
        }.getType()));
    }
}
