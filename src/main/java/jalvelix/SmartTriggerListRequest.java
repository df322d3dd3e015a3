/*
 * Fetches all smart triggers from the cloud. buildUrl fills the trigger-list path with its first
 * argument only. onResponse parses the JSON body with Gson into an ArrayList of SmartTriggerEntity
 * through a type token, then passes it to handleResult.
 */
package jalvelix;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartTriggerListRequest
        extends HttpGenericResponseGet<ArrayList<SmartTriggerEntity>> {

    @Override
    public final void onResponse(String response) {
        Type iotProductListType = new SmartTriggerListTypeToken().getType();
        ArrayList<SmartTriggerEntity> items = new Gson().fromJson(response, iotProductListType);
        handleResult(items);
    }

    @Override
    public final String buildUrl(String first, String second, String third, String fourth) {
        return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_SMARTTRIGGERS, first);
    }

}
