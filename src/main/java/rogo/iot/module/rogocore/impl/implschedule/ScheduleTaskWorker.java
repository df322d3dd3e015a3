/*
 * WorkManager worker that, when run, asks ScheduleTaskMgr to fire the interval schedule tied to
 * this work request's UUID. It reports success whether or not a manager exists.
 */
package rogo.iot.module.rogocore.impl.implschedule;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import jalvelix.ScheduleTaskMgr;

public class ScheduleTaskWorker extends Worker {

    @Override
    public final ListenableWorker.Result doWork() {
        ScheduleTaskMgr manager;
        // The static field is read under the class lock, so a manager set on another thread is
        // visible. getInstance() is then called only when one already exists.
        synchronized (ScheduleTaskMgr.class) {
            manager = ScheduleTaskMgr.instance;
        }
        // only dispatch when the manager has already been created
        if (manager != null) {
            ScheduleTaskMgr.getInstance().fireIntervalSchedule(this.getId());
        }
        // Success is returned even when nothing was fired, so WorkManager does not retry this run.
        return ListenableWorker.Result.success();
    }

    /**
     * WorkManager's default factory builds workers through this (Context, WorkerParameters)
     * constructor.
     */
    public ScheduleTaskWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
