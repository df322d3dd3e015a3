/*
 * Sends a smart schedule to the device once it has been saved. Under the service's lock3 it fills
 * the shared commandBuilder with a new frame, the smart id, the schedule uuid and one weekly time
 * per weekday, then sends the bytes and reports the schedule to the callback. Holding the lock
 * across the whole sequence stops another frame built under the same lock from interleaving.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule;

public final class SmartWeekdaysUpdate implements SuccessCallback {
   public final SmartServiceBase service;
   public final SmartEntity smartEntity;
   public final SuccessCallback callback;

   @Override
   public final void onSuccess(Object item) {
      IoTSmartSchedule schedule = (SmartScheduleEntity) item;
      synchronized (this.service.lock3) {
         SmartServiceBase smartService = this.service;
         // nextSeq() gives each frame its own sequence number.
         smartService.commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 12, smartService.nextSeq());
         this.service.commandBuilder.setAddress(this.smartEntity.getSmartId());
         this.service.commandBuilder.writeMac(schedule.getUuid());
         CommandBuffer buffer = this.service.commandBuilder;
         int appTime = schedule.getAppTime();
         int[] appWeekdays = schedule.getAppWeekdays();
         int[] times = new int[appWeekdays.length];
         // For example, weekday 5 with appTime 90 gives 5 * 1440 + 90 = 7290; an empty weekday
         // list still sends a frame with no times.
         for (int i = 0; i < appWeekdays.length; i++) {
            // minutes counted from the start of the week
            times[i] = appWeekdays[i] * 1440 + appTime;
         }
         buffer.writeShorts((byte) 125, times);
         SmartServiceBase sender = this.service;
         sender.sendDefaultLocationCmd(sender.commandBuilder.toBytes());
         this.callback.onSuccess(schedule);
      }
   }

   public SmartWeekdaysUpdate(RogoSmartService service, SmartEntity smartEntity, ScheduleBindCallback callback) {
      this.service = service;
      this.smartEntity = smartEntity;
      this.callback = callback;
   }

   @Override
   public final void onFailure(int code, String error) {
      this.callback.onFailure(code, error);
   }
}
