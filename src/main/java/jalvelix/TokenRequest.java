/*
 * Sends a POST once an access token is available. onTokenReady builds the URL through the
 * subclass's buildRequestUrl and posts the token field in the body position along with the access
 * token. onTokenFailure is routed to onErrorResult.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class TokenRequest extends HttpResultHandler implements ResultListener {
   @Override
   public final void onTokenReady(String target, String accessToken, String extra1, String extra2, String extra3) {
      try {
         this.post(this.buildRequestUrl(target, extra1, extra2, extra3), this.token, accessToken);
      } catch (Exception e) {
         // An exception while building or posting is only logged, so no error result reaches the
         // caller.
         ILogR.E("RogoHttpPost", "onTokenForRequestApi", e);
      }
   }

   @Override
   public final void onTokenFailure(int code, String message) {
      this.onErrorResult(code, message);
   }

   /**
    * Set by the one-argument constructor; it stays null with the empty one.
    */
   public String token;

   public abstract String buildRequestUrl(String target, String extra1, String extra2, String extra3);

   public TokenRequest() {
   }

   public TokenRequest(String token) {
      this.token = token;
   }
}
