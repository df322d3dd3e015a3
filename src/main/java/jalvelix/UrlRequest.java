/*
 * Issues a GET once a token is available, with the subclass building the URL.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class UrlRequest extends HttpResultHandler implements ResultListener {
    public abstract String buildUrl(String accessToken, String tokenType, String userId, String userKey);

    @Override
    public final void onTokenReady(String accessToken, String tokenType, String userId, String userKey,
            String userName) {
        // buildUrl receives accessToken, userId, userKey and userName in that order, and tokenType
        // goes to get. An exception is only logged, so onErrorResult is not called for it.
        try {
            get(buildUrl(accessToken, userId, userKey, userName), tokenType);
        } catch (Exception e) {
            ILogR.E( "RogoHttpGet", "onTokenForRequestApi", e);
        }
    }

    @Override
    public final void onTokenFailure(int errorCode, String errorMessage) {
        // Token failures go to onErrorResult.
        onErrorResult(errorCode, errorMessage);
    }
}
