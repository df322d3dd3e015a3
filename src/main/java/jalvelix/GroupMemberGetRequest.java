package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class GroupMemberGetRequest extends HttpGenericResponseGet<GroupMemberEntity> {
   public GroupMemberGetRequest() {
   }

   public GroupMemberGetRequest(String baseUrl) {
      super(baseUrl);
   }

   @Override
   public final String buildUrl(String method, String extra1, String extra2, String extra3) {
      // Because of the cast, only InsertOrReplaceCallback (the member fetch) can build a URL. key fills the first
      // placeholder and method the second.
      return String.format(CloudUrl.baseUrl + CloudUrl.GROUP_MEMBER_PATH, ((InsertOrReplaceCallback) this).key, method);
   }

   @Override
   public final void onResponse(String response) {
      this.handleResult((GroupMemberEntity) GsonParser.fromJson(response, GroupMemberEntity.class));
   }
}
