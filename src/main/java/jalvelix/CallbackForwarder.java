/*
 * Relays a request outcome to the DeviceUpsertRequest owner's callback, reporting the stored
 * device on success and passing failures unchanged. A null owner callback drops both.
 */
package jalvelix;

public final class CallbackForwarder implements SuccessCallback {
   public final DeviceUpsertRequest owner;
   public final RogoDevice device;

   @Override
   public final void onSuccess(Object item) {
      // The item must be an IrRemoteEntity or this cast throws.
      IrRemoteEntity remote = (IrRemoteEntity) item;
      SuccessCallback callback = this.owner.callback;
      if (callback != null) {
         callback.onSuccess(this.device);
      }

   }

   public CallbackForwarder(DeviceUpsertRequest owner, RogoDevice device) {
      this.owner = owner;
      this.device = device;
   }

   @Override
   public final void onFailure(int code, String error) {
      FailureCallback failure = this.owner.callback;
      if (failure != null) {
         failure.onFailure(code, error);
      }

   }
}
