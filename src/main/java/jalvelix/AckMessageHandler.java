/*
 * Tracks commands that are waiting for a device reply. enqueueAck gives each request a fresh ack
 * id and records two mappings, queueId to callback and ackId to queueId. It then posts a delayed
 * message whose what field is that ack id. When the message fires on a dedicated looper thread,
 * the handler either re-arms the delay for a retry or drops both mappings and reports Timeout on
 * the main thread. getAckCallback lets reply handling find the callback first and optionally
 * remove it, which turns the later message into a no-op; every map access holds the instance lock.
 */
package jalvelix;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

/**
 * 指令响应同步处理
 */
public final class AckMessageHandler {

    /**
     * Last ack id handed out, kept within 0..64999 by enqueueAck and changed only under the
     * instance lock.
     */
    public int ackCounter = 0;
    public final HashMap<String, AckStatusCallback> callbacks = new HashMap<>();
    public final SparseArray<String> ackQueueIds = new SparseArray<>();
    public volatile Handler handler;

    public AckMessageHandler() {
        // Released once the looper thread has built handler, so the constructor returns only after
        // handler is non-null and enqueueAck can post to it.
        final CountDownLatch handlerReady = new CountDownLatch(1);
        Thread ackThread = new Thread() {
            public void run() {
                Looper.prepare();

                handler = new Handler(Looper.myLooper()) {
                    public void handleMessage(Message msg) {
                        int ackId = msg.what;
                        ILogR.D("AckMsgHandler", "handleMessage:ackId", ackId);
                        //消息到底后也说明超时了
                        synchronized (AckMessageHandler.this) {
                            String queueId = ackQueueIds.get(ackId);
                            if (queueId == null) {
                                ILogR.D("AckMsgHandler", "handleMessage:ackId", ackId, "notfound queue");
                                return;
                            }
                            AckStatusCallback callback = callbacks.get(queueId);
                            //处理消息已经不在集合里，说明设备响应过来被回调走了
                            if (callback == null) {
                                ILogR.D("AckMsgHandler", "handleMessage:ackId", ackId, "notfound ackId");
                                return;
                            }
                            // The queue was enqueued again under a newer ack id; this id is stale.
                            if (callback.getAckId() != ackId) {
                                ackQueueIds.remove(ackId);
                                return;
                            }
                            // A retry keeps both mappings and re-posts the same ack id after
                            // another getTime() delay.
                            if (callback.isNeedToRetry(ackId)) {//重试
                                ILogR.D("AckMsgHandler", "handleMessage:isNeedToRetry:sendEmptyMessageDelayed", ackId);
                                handler.sendEmptyMessageDelayed(ackId, callback.getTime());
                            } else {//超时
                                ILogR.D("AckMsgHandler", "handleMessage:ackId", ackId, "timeout");
                                callbacks.remove(queueId);
                                ackQueueIds.remove(ackId);
                                // Both mappings are removed before Timeout is posted to the main
                                // looper, so a reply that arrives later no longer finds this
                                // callback.
                                new Handler(Looper.getMainLooper()).post(() -> callback.onStatus(ackId, IoTAckStatus.Timeout, 0));
                            }
                        }
                    }
                };
                handlerReady.countDown();
                Looper.loop();
            }
        };
        ackThread.start();
        boolean interrupted = false;
        // Keeps waiting through interrupts so the handler is always ready on return, then restores
        // the interrupt flag for the caller.
        while (true) {
            try {
                handlerReady.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 注册并获取消息id
     *
     * @param queueId 业务请求id，用于重试
     * @param cb      回调
     */
    public final void enqueueAck(String queueId, AckStatusCallback cb) {
        if (queueId != null) {
            int newAckId;
            synchronized (this) {
                // Pre-increment then modulo: 0 becomes 1, and 64999 becomes 65000 % 65000 = 0, so
                // ids wrap around within 0..64999.
                newAckId = ++ackCounter % 65000;
                ackCounter = newAckId;
                cb.setAckId(newAckId);
                ILogR.D("AckMsgHandler", "enqueueAckStatus:ackId", newAckId, "queueId", queueId);
                this.ackQueueIds.put(newAckId, queueId);
                this.callbacks.put(queueId, cb);
            }
            // Posted outside the lock. Reusing a queueId replaces its callback, and when the old
            // id's message fires it hits the stale-id check and is dropped.
            this.handler.sendEmptyMessageDelayed(newAckId, cb.getTime());
        }
    }

    /**
     * 获取命令响应回调，按需移除
     *
     * @param ackId 消息标识
     * @param type  响应回调消息类型
     * @param <T>   响应回调消息类型
     * @return 响应码回调
     */
    public final synchronized <T extends AckStatusCallback> T getAckCallback(int ackId, Class<T> type, boolean removeRetryData) {
        // The map key is the decimal text of ackId, so 12 looks up "12". With removeRetryData the
        // entry and its ack id mapping are removed, and the pending timeout message then finds
        // nothing.
        AckStatusCallback result = this.callbacks.get(String.valueOf(ackId));
        if (result != null) {
            if (removeRetryData) {
                this.callbacks.remove(String.valueOf(ackId));
                this.ackQueueIds.remove(result.getAckId());
            }
            return type.cast(result);
        }
        return null;
    }
}
