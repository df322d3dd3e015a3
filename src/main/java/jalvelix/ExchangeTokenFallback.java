/*
 * Login request variant that holds a TokenExchangeCallback and forwards any error code and message
 * to that holder's callback.
 */
package jalvelix;

public final class ExchangeTokenFallback extends LoginRequest {
  public final TokenExchangeCallback callbackHolder;

  public ExchangeTokenFallback(TokenExchangeCallback callbackHolder, String user, String token) {
     super(user, token);
     this.callbackHolder = callbackHolder;
  }

  @Override
  public final void onErrorResult(int code, String error) {
     this.callbackHolder.callback.onFailure(code, error);
  }
}
