/*
 * Exchanges a user token at the cloud exchangetoken endpoint. The constructor builds the request
 * with the token and a CUSTOM_TOKEN grant type in headers and hands it to call(). onSuccessResult
 * parses the reply into AuthInfo and passes it, with the holder's two strings and callback, to a
 * new TokenSaveTask.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.Request;

import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;

public abstract class ExchangeTokenRequest extends HttpResultHandler {
   @Override
   public final void onSuccessResult(String mInfo) {
      try {
         AuthInfo authInfo = new Gson().fromJson(mInfo, AuthInfo.class);
         // This must be an ExchangeTokenCustom. A failed cast or a null AuthInfo throws into the
         // catch below, which reports code -1 through onResultError.
         TokenExchangeCallback holder = ((ExchangeTokenCustom) this).callbackHolder;
         DefaultAuthHandler manager = holder.outer;
         String first = holder.first;
         String second = holder.second;
         AuthRequestCallback callback = holder.callback;
         DefaultAuthHandler instance = DefaultAuthHandler.instance;
         new TokenSaveTask(manager, first, second, Objects.requireNonNull(authInfo), first, second, callback);
      } catch (Exception error) {
         this.onResultError(-1, error.getMessage());
      }

   }

   public ExchangeTokenRequest(String user, String token) {
      super();
      Request.Builder builder = this.createBuilder(rogo.iot.module.rogocore.api.CloudUrl.ROOTURL + "/api/v1/exchangetoken", user, token);
      builder.addHeader("x-token", token);
      builder.addHeader("x-granttype", "CUSTOM_TOKEN");
      this.call(builder.build());
   }
}
