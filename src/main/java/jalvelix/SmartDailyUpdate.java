/*
 * After a schedule has been saved, builds and sends a device command carrying the smart id, the
 * schedule uuid and one weekly time per weekday, then reports the schedule to the callback. The
 * frame is assembled in the service's shared commandBuilder while holding lock3, from encodeFrame
 * through toBytes and the send. This keeps callers that take the same lock from mixing another
 * frame into it.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule;

public final class SmartDailyUpdate implements SuccessCallback {
   public final SmartServiceBase service;
   public final SmartEntity smartEntity;
   public final SuccessCallback callback;

   @Override
   public final void onSuccess(Object item) {
      IoTSmartSchedule schedule = (SmartScheduleEntity) item;
      synchronized (this.service.lock3) {
         SmartServiceBase smartService = this.service;
         // Each frame takes a new sequence number from nextSeq().
         smartService.commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 12, smartService.nextSeq());
         this.service.commandBuilder.setAddress(this.smartEntity.getSmartId());
         this.service.commandBuilder.writeMac(schedule.getUuid());
         CommandBuffer buffer = this.service.commandBuilder;
         int appTime = schedule.getAppTime();
         int[] appWeekdays = schedule.getAppWeekdays();
         int[] times = new int[appWeekdays.length];
         // For example, weekday 2 with appTime 480 gives 2 * 1440 + 480 = 3360.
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

   public SmartDailyUpdate(RogoSmartService service, SmartEntity smartEntity, ScheduleRebindCallback callback) {
      this.service = service;
      this.smartEntity = smartEntity;
      this.callback = callback;
   }

   @Override
   public final void onFailure(int code, String error) {
      this.callback.onFailure(code, error);
   }
}
