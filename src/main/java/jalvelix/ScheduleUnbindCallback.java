/*
 * Passes the result of a schedule delete on to a RequestCallback of IoTSmartSchedule. The success
 * argument is cast to SmartScheduleEntity and handed over as it is, with no database read, and
 * failures pass through unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule;

public class ScheduleUnbindCallback implements SuccessCallback {
  private final RequestCallback<IoTSmartSchedule> callback;

  public ScheduleUnbindCallback(RequestCallback<IoTSmartSchedule> callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object arg) {
    callback.onSuccess((SmartScheduleEntity) arg);
  }

  @Override
  public void onFailure(int code, String msg) {
    callback.onFailure(code, msg);
  }
}
