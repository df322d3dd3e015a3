/*
 * Fetches the automation list: the URL takes only the API key, and the response is parsed as JSON
 * into an ArrayList of RogoAutomation that is passed to onItemResponse.
 */
package rogo.iot.module.rogocore.deprecated.api.automation;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.entity.RogoAutomation;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class ApiGetAutomations extends RogoHttpGenericResponseGet<ArrayList<RogoAutomation>> {

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appI) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_ALL_AUTOMATION, rogoApiKey);
    }

    @Override
    protected void onResult(String response) {
        // The anonymous TypeToken subclass keeps ArrayList<RogoAutomation> as a full generic Type
        // at run time, so the parser knows the element class despite erasure.
        onItemResponse((ArrayList) new JsonAttributeUtils().fromJson(response, new TypeToken<ArrayList<RogoAutomation>>(){}.getType()));
    }
}
