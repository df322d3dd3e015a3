/*
 * Replaces the local location list with the one fetched from the server, then signals success.
 * Fetch errors go to the callback when one is set.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class SyncLocationsCallback extends GetItemsRequest {
   public final SuccessStatusCallback callback;

   /**
    * Clears the LocationEntity table first, so afterwards it holds exactly the server list. An empty
    * list leaves the table empty.
    */
   @Override
   public final void handleResult(Object items) {
      // items must be a non-null ArrayList of LocationEntity.
      ArrayList<LocationEntity> lists = (ArrayList<LocationEntity>) items;
      DaoHelper db;
      synchronized (DatabaseHolder.class) {
         db = DatabaseHolder.database;
      }
      db.clearDb(LocationEntity.class);
      for (LocationEntity group : lists) {
         DatabaseHolder.getDatabase().insertOrReplace(group);
      }

      SuccessStatusCallback success = this.callback;
      if (success != null) {
         success.onSuccess();
      }

   }

   /**
    * The step callback is kept as a plain SuccessStatusCallback and may be null.
    */
   public SyncLocationsCallback(SyncStepCallback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onErrorResult(int code, String message) {
      FailureCallback failure = this.callback;
      if (failure != null) {
         failure.onFailure(code, message);
      }

   }
}
