/*
 * Thread handler that takes runnables to run now or after a delay.
 */
package rogo.iot.module.rogocore.basesdk.deviot.os;

public interface IDevIoTOsThread {
    public void postRunnable(Runnable runnable);
    public void postDelayRunnable(Runnable runnable,long delay);
}
