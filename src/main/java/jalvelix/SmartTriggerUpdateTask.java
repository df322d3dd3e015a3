/*
 * Applies a smart trigger update locally after the server accepts it. onSuccessResult writes the
 * trigger to the database, reports it to the callback and logs its time config. Errors go to the
 * callback, which both paths call without a null check, so it must be set.
 */
package jalvelix;

import java.util.Arrays;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class SmartTriggerUpdateTask extends SmartTriggerRequest {
   public final SmartTriggerEntity trigger;
   public final SuccessCallback callback;

   @Override
   public final void onSuccessResult(String result) {
      DaoHelper db;
      synchronized (DatabaseHolder.class) {
         db = DatabaseHolder.database;
      }
      db.insertOrReplace(this.trigger);
      this.callback.onSuccess(this.trigger);
      ILogR.D("updateSmartTrigger ", result, Arrays.toString(this.trigger.getTimeCfg()));
   }

   public SmartTriggerUpdateTask(String url, SmartTriggerEntity trigger, SuccessCallback callback) {
      super(url);
      this.trigger = trigger;
      this.callback = callback;
   }

   @Override
   public final void onErrorResult(int code, String error) {
      this.callback.onFailure(code, error);
   }
}
