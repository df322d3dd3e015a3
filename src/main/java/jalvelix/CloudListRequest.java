/*
 * Fetches all automations from the cloud. buildUrl formats the automation-list path with its first
 * argument and ignores the other three. onResponse parses the JSON text through JsonAttributeUtils
 * into an ArrayList of AutomationEntity and passes it to handleResult. The type token keeps the
 * list's element type, which a plain class literal would lose.
 */
package jalvelix;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class CloudListRequest extends HttpGenericResponseGet<ArrayList<AutomationEntity>> {


    @Override
    public final String buildUrl(String first, String second, String third, String fourth) {
        return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_ALL_AUTOMATION, first);
    }

    @Override
    public final void onResponse(String response) {
        Type iotScenarioListType = new CloudListTypeToken().getType();
        ArrayList<AutomationEntity> items = (ArrayList<AutomationEntity>) new JsonAttributeUtils()
                .fromJson(response, iotScenarioListType);
        handleResult(items);
    }
}
