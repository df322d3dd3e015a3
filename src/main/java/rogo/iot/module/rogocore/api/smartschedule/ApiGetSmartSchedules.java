/*
 * Fetches the schedule list, resets the local schedule stores, and splits the array into new-style
 * and old-style records. Each element is routed by its ownerType, and the two lists are then
 * delivered in turn through onItemResponse and onOldItemResponse. Any failure is logged together
 * with the raw reply and reported through onError with code -1.
 */
package rogo.iot.module.rogocore.api.smartschedule;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class ApiGetSmartSchedules extends RogoHttpGenericResponseGet<ArrayList<RogoSmartSchedule>> {
    private final String TAG  ="ApiGetSmartSchedules";

    public ApiGetSmartSchedules() {
    }

    public ApiGetSmartSchedules(ExecutorService executorService) {
        super(executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId) {
        return String.format(CloudUrl.ROOTURL+ CloudUrl.PATH_GET_SMARTSCHEDULES,rogoApiKey);
    }
    @Override
    protected void onResult(String res) {
        try {
            // This throws if the reply is not a JSON array, before either store is touched.
            JSONArray array = new JSONArray(res);
            ArrayList<RogoSmartSchedule> items = new ArrayList<>();
            ArrayList<RogoScheduleOld> itemsOld = new ArrayList<>();
            // Both stores are cleared before any element is parsed. If a later element fails, they
            // stay empty while onError is called.
            RogoApp.dao().clearDb(RogoSmartSchedule.class);
            RogoApp.scheduleDb().clear();
            ILogR.D(TAG,"onResult total",array.length());
            JsonAttributeUtils utils = new JsonAttributeUtils();
            for (int i = 0;i<array.length();i++){
                JSONObject item = array.getJSONObject(i);
                ILogR.D(TAG,"onResult item",item.toString());
                // For example, ownerTypes 11, 5, 11 give two RogoSmartSchedule items and one
                // RogoScheduleOld. Both kinds are parsed here with JsonAttributeUtils.
                if(item.getInt("ownerType")==11){
                    ILogR.D(TAG,"onResult start add new",i);
                    items.add(utils.fromJson(item.toString(),RogoSmartSchedule.class));
                    ILogR.D(TAG,"onResult end add new",i);
                }else{
                    ILogR.D(TAG,"onResult start add old",i);
                    itemsOld.add(utils.fromJson(item.toString(),RogoScheduleOld.class));
                    ILogR.D(TAG,"onResult end add old",i);
                }
            }
            // Both callbacks run even when a list is empty, with the new-style list first.
            onItemResponse(items);
            onOldItemResponse(itemsOld);
        }catch (Exception e){
            ILogR.D(TAG,"onResult",res);
            onError(-1,e.getMessage());
        }
    }

    protected abstract void onOldItemResponse(ArrayList<RogoScheduleOld> res);

}
