package jalvelix;

public final class DeleteByUuidTask extends SmartTriggerDeleteRequest {
   public final String uuid2;
   public final SuccessCallback callback;

   /**
    * Looks up the trigger by its "uuid" column. If it is not stored locally, nothing is removed
    * and the callback is told of success with null.
    */
   @Override
   public final void onSuccessResult(String mInfo) {
      DaoHelper db;
      synchronized (DatabaseHolder.class) {
         db = DatabaseHolder.database;
      }
      SmartTriggerEntity triggerEntity = db.getItem(SmartTriggerEntity.class, "uuid", this.uuid2);
      if (triggerEntity != null) {
         DatabaseHolder.getDatabase().removeItem(triggerEntity);
         SuccessCallback success = this.callback;
         if (success != null) {
            success.onSuccess(triggerEntity);
         }
      } else if (this.callback != null) {
         this.callback.onSuccess(null);
      }

   }

   public DeleteByUuidTask(String url, String uuid, SuccessCallback callback) {
      super(url);
      this.uuid2 = uuid;
      this.callback = callback;
   }

   @Override
   public final void onErrorResult(int code, String error) {
      this.callback.onFailure(code, error);
   }
}
