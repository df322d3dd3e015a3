/*
 * Base for HTTP posts that need a token first. Once onTokenReady delivers the credentials, the
 * subclass builds the body, which is posted to endpoint with appId, and replies go to the
 * subclass's handleResponse. An exception while building or posting is only logged, so no error
 * result follows, while a token failure is passed to onErrorResult.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class GenericHttpPoster<T> extends HttpResultHandler implements ResultListener {
    public final String endpoint;

    public GenericHttpPoster(String endPoint) {
        this.endpoint = endPoint;
    }

    public abstract void handleResponse(Object response);

    /**
     * appId is not part of the body arguments; it is used only by post.
     */
    public abstract String buildRequestBody(String saleCode, String userId, String userProjectId, String pushId);

    @Override
    public void onTokenReady(String saleCode, String appId, String userId, String userProjectId, String pushId) {
        try {
            String requestBody = buildRequestBody(saleCode, userId, userProjectId, pushId);
            post(requestBody, endpoint, appId);
        }catch (Exception e){
            ILogR.E("RogoHttpGenericResponsePost", "onTokenForRequestApi", e);
        }
    }

    @Override
    public void onTokenFailure(int errorType, String errorMsg) {
        onErrorResult(errorType, errorMsg);
    }
}
