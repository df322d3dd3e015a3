/*
 * Stores a fetched SmartCmdEntity with insertOrReplace on DatabaseHolder.database and then reports
 * it. Errors are passed straight through.
 */
package jalvelix;

public final class SmartCmdFetchCallback extends SmartCmdGetRequest {
   public final SuccessCallback callback;

   @Override
   public final void handleResult(Object result) {
      SmartCmdEntity entity = (SmartCmdEntity) result;
      DaoHelper dao;
      synchronized (DatabaseHolder.class) {
         dao = DatabaseHolder.database;
      }

      dao.insertOrReplace(entity);
      // callback must not be null, because both result paths call it without a check.
      this.callback.onSuccess(entity);
   }

   @Override
   public final void onErrorResult(int code, String message) {
      this.callback.onFailure(code, message);
   }

   public SmartCmdFetchCallback(String token, SuccessCallback callback) {
      super(token);
      this.callback = callback;
   }
}
