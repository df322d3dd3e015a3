/*
 * Handles the result of an automation fetch: the result is cast to AutomationEntity, saved to the
 * store obtained from AutomationDao, then passed to the callback if one was given. Errors are only
 * forwarded to the callback, and nothing is stored.
 */
package jalvelix;

import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;

public final class AutomationFetchCallback extends ApiGetAutomation {
   public final SuccessCallback callback;

   @Override
   public final void handleResult(Object result) {
      AutomationEntity entity = (AutomationEntity) result;
      AutomationStore store;
      // Only the store lookup holds the DatabaseHolder class lock; the save below runs outside it.
      synchronized (DatabaseHolder.class) {
         store = AutomationDao.instance.getRogoAutomationDao();
      }

      store.save(entity);
      if (this.callback != null) {
         this.callback.onSuccess(entity);
      }

   }

   @Override
   public final void onErrorResult(int code, String message) {
      if (this.callback != null) {
         this.callback.onFailure(code, message);
      }
   }

   public AutomationFetchCallback(String token, SuccessCallback callback) {
      super(token);
      this.callback = callback;
   }
}
