/*
 * Saves a device label after the cloud update succeeds. onSuccessResult sets the label and a fresh
 * UTC updatedAt, writes the device to the local database, reports it to the callback, then asks
 * the owner to sync the device's location and type to the assistant.
 */
package jalvelix;

public final class DeviceSaveTask extends DeviceUpdateRequest {
   public final DeviceManager owner;
   public final RogoDevice device;
   public final String label;
   public final SuccessCallback callback;

   @Override
   public final void onSuccessResult(String result) {
      this.device.setLabel(this.label);
      this.device.setUpdatedAt(CloudDbBase.getUtcTimeString());
      DaoHelper db;
      synchronized (DatabaseHolder.class) {
         db = DatabaseHolder.database;
      }
      db.insertOrReplace(this.device);
      this.callback.onSuccess(this.device);
      int devType = this.device.getDevType();
      String locationId = this.device.getLocationId();
      this.device.getGroupId();
      this.owner.requestSyncToAssistant(locationId, devType);
   }

   public DeviceSaveTask(DeviceManager owner, String url, RogoDevice device, String label, SuccessCallback callback) {
      super(url);
      this.owner = owner;
      this.device = device;
      this.label = label;
      this.callback = callback;
   }

   @Override
   public final void onErrorResult(int code, String error) {
      // callback is used here and on success without a null check, so it must be supplied.
      this.callback.onFailure(code, error);
   }
}
