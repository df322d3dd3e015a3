package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

/**
 * Adds a schedule. target fills the add-smart-schedule path, and the response is parsed as
 * SmartScheduleEntity.
 */
public abstract class SmartScheduleAddRequest extends GenericHttpPoster<SmartScheduleEntity> {
   @Override
   public final String buildRequestBody(String target, String extra1, String extra2, String extra3) {
      // extra3 goes to buildUrl first, ahead of extra1 and extra2.
      return UrlBuilder.buildUrl(extra3, extra1, extra2, new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_ADD_SMARTSCHEDULE, target)));
   }

   @Override
   public final void onSuccessResult(String response) {
      this.handleResponse((SmartScheduleEntity) GsonParser.fromJson(response, SmartScheduleEntity.class));
   }

   public SmartScheduleAddRequest(String token) {
      super(token);
   }
}
