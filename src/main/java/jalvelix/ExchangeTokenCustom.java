/*
 * Token exchange with a custom grant; any failure code and message go to the callback kept in the
 * TokenExchangeCallback holder.
 */
package jalvelix;

public final class ExchangeTokenCustom extends ExchangeTokenRequest {
   public final TokenExchangeCallback callbackHolder;

   public ExchangeTokenCustom(TokenExchangeCallback callbackHolder, String user, String token) {
      super(user, token);
      this.callbackHolder = callbackHolder;
   }

   @Override
   public final void onErrorResult(int code, String error) {
      this.callbackHolder.callback.onFailure(code, error);
   }
}
