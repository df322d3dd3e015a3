/*
 * Fetches one smart schedule by id and routes the reply by its format. New-style records go to
 * onItemResponse, other records go to onOldItemResponse, and parse failures go to onError with
 * code -1.
 */
package rogo.iot.module.rogocore.api.smartschedule;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class ApiGetSmartSchedule extends RogoHttpGenericResponseGet<RogoSmartSchedule> {

    public ApiGetSmartSchedule(String id) {
        super(id);
    }

    public ApiGetSmartSchedule(String id,ExecutorService executorService) {
        super(id,executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId) {
        return String.format(CloudUrl.ROOTURL+ CloudUrl.PATH_GET_SMARTSCHEDULE, getUuid(),rogoApiKey);
    }

    @Override
    protected void onResult(String res) {
        // An empty reply triggers no callback at all, neither a result nor an error.
        if(res.length()>0) {
            try {
                JSONObject object = new JSONObject(res);
                // An ownerType of 11 selects the current model, parsed by JsonUtils; any other
                // value uses JsonAttributeUtils and RogoScheduleOld. A missing ownerType makes
                // getInt throw, which ends in onError.
                if (object.getInt("ownerType") == 11) {
                    onItemResponse(new JsonUtils().fromJson(res, RogoSmartSchedule.class));
                } else {
                    onOldItemResponse(new JsonAttributeUtils().fromJson(res, RogoScheduleOld.class));
                }
            }catch (Exception e){
                onError(-1,e.getMessage());
            }
        }
    }

    /**
     * Subclasses receive here the records whose ownerType is not 11, already parsed as
     * RogoScheduleOld.
     */
    protected abstract void onOldItemResponse(RogoScheduleOld res);

}
