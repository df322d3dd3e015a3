/*
 * Downloads every schedule as one JSON array and rebuilds local schedule storage from it. The
 * stored SmartScheduleEntity table and the schedule DAO are wiped before any item is read. Each
 * item is then sorted by its ownerType field into a new-format list or an endpoint-info list. The
 * new-format list goes to handleResult first and the other list to onOldSchedules.
 */
package jalvelix;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class ApiGetSmartSchedules extends HttpGenericResponseGet<ArrayList<SmartScheduleEntity>> {
    @Override
    public final String buildUrl(String baseurl, String accessKey, String token, String command) {
        // Only the first parameter is passed to String.format here; the other three take no part
        // in the URL.
        return String.format(CloudUrl.baseUrl + CloudUrl.API_GET_ALL_SMARTSCHEDULE, baseurl);
    }

    public abstract void onOldSchedules(ArrayList<ScheduleEndpointInfo> oldSchedule);

    @Override
    public final void onResponse(String body) {
        try {
            JSONArray jsonArray = new JSONArray(body);
            ArrayList<SmartScheduleEntity> schedules = new ArrayList<>();
            ArrayList<ScheduleEndpointInfo> oldschedules = new ArrayList<>();

            // Clear toàn bộ DB nội bộ trước khi nạp dữ liệu mới
            RogoDatabaseImpl database;
            // Only the read of the shared database reference is done under the
            // DatabaseHolder.class lock; both clear calls below run outside it.
            synchronized (DatabaseHolder.class) {
                database = DatabaseHolder.database;
            }
            // Since clearing precedes parsing, an exception on any later item leaves both stores
            // empty and sends neither list to a callback.
            database.clearDb(SmartScheduleEntity.class);
            DatabaseHolder.getScheduleDao().clear();

            ILogR.D("ApiGetSmartSchedules", "onResult total", jsonArray.length());
            JsonAttributeUtils jsonUtils = new JsonAttributeUtils();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                ILogR.D("ApiGetSmartSchedules", "onResult item", jsonObj.toString());
                int ownerType = jsonObj.getInt("ownerType");
                // Example: an item with ownerType 11 becomes a SmartScheduleEntity, while
                // ownerType 3, or any value other than 11, becomes a ScheduleEndpointInfo.
                if (ownerType == 11) {
                    ILogR.D("ApiGetSmartSchedules", "onResult start add new", i);
                    SmartScheduleEntity newSchedule = jsonUtils.fromJson(jsonObj.toString(), SmartScheduleEntity.class);
                    schedules.add(newSchedule);
                    ILogR.D("ApiGetSmartSchedules", "onResult end add new", i);
                } else {
                    ILogR.D("ApiGetSmartSchedules", "onResult start add old", i);
                    ScheduleEndpointInfo oldSchedule = jsonUtils.fromJson(jsonObj.toString(), ScheduleEndpointInfo.class);
                    oldschedules.add(oldSchedule);
                    ILogR.D("ApiGetSmartSchedules", "onResult end add old", i);
                }
            }

            // For an empty array both lists are empty, but both callbacks still run, in this
            // order.
            handleResult(schedules);
            onOldSchedules(oldschedules);
        } catch (Exception e) {
            // Any failure, including an item without ownerType, logs the raw body and reports -1
            // through the status callback. The cast requires this instance to be a
            // OldItemsResponse.
            ILogR.D("ApiGetSmartSchedules", "onResult", body);
            ((OldItemsResponse) this).statusCallback.onFailure(-1, e.getMessage());
        }
    }
}
