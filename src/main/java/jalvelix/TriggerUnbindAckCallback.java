/*
 * Tracks the acknowledgement of a trigger unbind command. A replied success enqueues a
 * DeleteByUuidTask on the service's cloudSyncManager for the trigger's smart id, and relays that
 * task's result to the request callback. A timeout fails with code 20 and a retry resends the
 * payload. Any status other than the two early ones fails, with op as the code.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class TriggerUnbindAckCallback extends AckStatusCallback {
   public final SmartTriggerEntity device;
   public final RequestCallback callback;
   public final int[] elementIds;
   public final SmartServiceBase service;

   @Override
   public final void onStatus(int srcAddr, IoTAckStatus status, int op) {
      switch(status) {
      case Timeout:
         this.callback.onFailure(20, status.name());
         break;
      case RepliedStatusSuccess:
         CloudCoreApi owner = this.service.cloudSyncManager;
         final String smartId = device.getSmartId();
         // Wraps the request callback, so the caller receives the cloud delete result cast to
         // SmartTriggerEntity.
         SuccessCallback resultCallback = new SuccessCallback() {
            @Override
            public final void onSuccess(Object result) {
               SmartTriggerEntity trigger = (SmartTriggerEntity) result;
               callback.onSuccess(trigger);
            }

            @Override
            public final void onFailure(int errorCode, String message) {
               callback.onFailure(errorCode, message);
            }
         };
         // The smart id is passed as both arguments of the task.
         owner.enqueue(new DeleteByUuidTask(smartId, smartId, resultCallback));
         break;
      case Retry:
         // Resends through elementIds[1], so the array needs at least two entries.
         this.service.executeDeviceEidCmd(this.elementIds[1], this.getPayload(), false);
         break;
      // Delivered and AckIdAssigned come before the reply and report nothing.
      case Delivered:
      case AckIdAssigned:
         break;
      default:
         // The op value from the ack becomes the error code.
         this.callback.onFailure(op, status.name());
      }

   }

   public TriggerUnbindAckCallback(RogoSmartService service, int[] elementIds, TriggerUnbindCallback callback, SmartTriggerEntity device) {
      super(4000L, 1, true);
      this.service = service;
      this.elementIds = elementIds;
      this.callback = callback;
      this.device = device;
   }
}
