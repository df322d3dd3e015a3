/*
 * Requests an access token. The request body comes from a staging or a production template, chosen
 * by whether the base URL contains "staging", with the user id filled in. The reply is parsed into
 * an AccessToken and passed to handleResponse.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class CloudJsonRequest extends GenericHttpPoster<AccessToken> {
    @Override
    public final String buildRequestBody(String userId,String pw, String os, String clientId){
        String result  = null;
        if(CloudUrl.baseUrl.contains("staging")){
            result = String.format(CloudUrl.stagingAccessTokenUrl, userId);
        }else{
            result = String.format(CloudUrl.accessTokenUrl, userId);
        }
        return result;
    }

    /**
     * Tạo đối tượng Request cơ bản
     */
    public CloudJsonRequest() {
        super("{}");
    }


    @Override
    public final void onSuccessResult(String str) {
        AccessToken token = (AccessToken) GsonParser.fromJson(str, AccessToken.class);
        handleResponse(token);
    }
}
