/*
 * Fetches a schedule by name from the cloud and routes the JSON reply by its ownerType field. An
 * ownerType of 11 goes to handleResult as a SmartScheduleEntity. Any other value is parsed as a
 * ScheduleEndpointInfo, labelled from its extra info, saved through the old schedule DAO and
 * reported to createCallback. Parse or save failures go to callback.onFailure with code -1.
 */
package jalvelix;

import com.google.gson.Gson;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class CloudEntityRequest extends HttpGenericResponseGet<SmartScheduleEntity> {
    @Override
    public final String buildUrl(String name, String userId, String pw, String os){
        // The format string is the base URL plus the schedule path, and the inherited baseUrl and
        // the name fill its placeholders.
        return String.format(CloudUrl.baseUrl + CloudUrl.scheduleGet, baseUrl,name);
    }


    @Override
    public final void onResponse(String body) {
        // An empty body yields neither a success nor a failure callback.
        if(body.length()>0){
            try {
                // ownerType 11 is parsed as a smart schedule, anything else as an old schedule
                if(new JSONObject(body).getInt("ownerType")==11){
                    handleResult(new Gson().fromJson(body, SmartScheduleEntity.class));
                }else {
                    // The old-schedule branch requires this object to be an UpdatedEntityCallback.
                    ScheduleEndpointInfo finalSchedule = new JsonAttributeUtils().fromJson(body, ScheduleEndpointInfo.class);
                    UpdatedEntityCallback request = (UpdatedEntityCallback) this;
                    if (finalSchedule.getExtraInfo() != null) {
                        finalSchedule.setLabel(finalSchedule.getExtraInfo().getLabel());
                    }
                    ScheduleDao store;
                    // The DAO is fetched under the DatabaseHolder class lock, the same lock the
                    // other requests hold while reading the database.
                    synchronized (DatabaseHolder.class) {
                        store = ScheduleOldDao.instance.getRogoScheduleOldDao();
                    }
                    store.save(finalSchedule);
                    request.createCallback.onSuccess(finalSchedule);
                }
            } catch (Exception ex) {
                // The failure path uses the same cast, so it carries the same requirement as the
                // old-schedule branch.
                String message = ex.getMessage();
                ((UpdatedEntityCallback) this).callback.onFailure(-1, message);
            }
        }

    }

    /**
     * Tạo đối tượng request cơ bản
     */
    public CloudEntityRequest(String baseUrl) {
        super(baseUrl);
    }
}
