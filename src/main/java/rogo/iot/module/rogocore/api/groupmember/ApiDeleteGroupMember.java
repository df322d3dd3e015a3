/*
 * Deletes the group member whose code is passed in, sending the request to a URL built from the
 * API key and the notify suffix.
 */
package rogo.iot.module.rogocore.api.groupmember;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class ApiDeleteGroupMember extends RogoHttpDelete {

    public ApiDeleteGroupMember(String groupmembercode) {
        super(groupmembercode);
    }

    /**
     * The parameter is named groupcode but is passed on exactly like the member code in the other
     * constructor.
     */
    public ApiDeleteGroupMember(String groupcode, ExecutorService sk) {
        super(groupcode, sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // the api key is masked in the log
        ILogR.D("ApiDeleteGroupMember", String.format(CloudUrl.ROOTURL + CloudUrl.PATH_REMOVE_MEMBER_GRP_CTL, "***") +
                                        CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId));

        // The returned URL matches the logged one except that the real key takes the place of the
        // asterisks.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_REMOVE_MEMBER_GRP_CTL, rogoApiKey) +
               CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }
}
