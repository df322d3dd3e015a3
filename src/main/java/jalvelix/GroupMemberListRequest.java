/*
 * Fetches a group's member list. The uuid is formatted into the members path, and the JSON array
 * reply is decoded into GroupMemberEntity objects for handleResult.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.CloudUrl;

// MARK: - Group member list request
public abstract class GroupMemberListRequest extends HttpGenericResponseGet<ArrayList<GroupMemberEntity>> {

    @Override
    public String buildUrl(String uuid, String userId, String token, String uid) {
        return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_MEMBER_GRP_CTLS, uuid);
    }

    @Override
    public void onResponse(String response) {
        // The TypeToken subclass keeps the generic element type, so Gson builds GroupMemberEntity
        // items rather than generic maps.
        handleResult(new Gson().fromJson(response, new ArrayListTypeToken().getType()));
    }
}
