/*
 * Turns the raw success of a schedule update into the caller's IoTSmartSchedule. The success
 * argument is cast to SmartScheduleEntity, and the schedule is then read again from DatabaseHolder
 * by its uuid, so the caller sees the row as stored after the update. Failures pass straight
 * through.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule;

@SuppressWarnings("Convert2Lambda")
public class ScheduleRebindCallback implements SuccessCallback {
  private final RequestCallback<IoTSmartSchedule> callback;

  public ScheduleRebindCallback(RequestCallback<IoTSmartSchedule> callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object arg) {
    SmartScheduleEntity rogoSmartSchedule = (SmartScheduleEntity) arg;
    // arg must be a SmartScheduleEntity; any other type throws ClassCastException here before the
    // caller is told anything.
    callback.onSuccess(DatabaseHolder.getDatabase().getItem(SmartScheduleEntity.class, IoTSmartSchedule.class, "uuid", rogoSmartSchedule.getUuid()));
  }

  @Override
  public void onFailure(int code, String msg) {
    callback.onFailure(code, msg);
  }
}
