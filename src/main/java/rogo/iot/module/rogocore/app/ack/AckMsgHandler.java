/*
 * Tracks pending acknowledgements, each with a timeout and optional retries. Enqueueing gives a
 * callback a rolling ack id, maps that id to its queue id, and posts a delayed empty message keyed
 * by the id to a handler on a private looper thread. When the message fires, the callback decides
 * whether to retry; if it does not, both map entries are dropped and a Timeout status is posted to
 * the main thread. The reply side takes the callback out with getAckStatus or
 * removeAckReplyStatus. Both maps are guarded by this object's monitor because the looper thread
 * also touches them.
 */
package rogo.iot.module.rogocore.app.ack;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public class AckMsgHandler {
    private final String TAG = "AckMsgHandler";
    private Handler handler;
    /**
     * The handler field is assigned on the looper thread. This latch lets the constructor wait
     * until it exists, because enqueueAckStatus and removeAckReplyStatus use it right away.
     */
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    Thread thread = new Thread() {
        @Override
        public void run() {
            Looper.prepare();

            handler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // The message's what field carries the ack id that was passed to
                    // sendEmptyMessageDelayed.
                    int ackIdToRemove = msg.what;
                    ILogR.D(TAG,"handleMessage:ackId",ackIdToRemove);
                    synchronized (AckMsgHandler.this) {
                        String queueId = mapAckIdToQueueId.get(ackIdToRemove);
                        if (queueId != null) {
                            AckStatusCallback callback = ackCallbacks.get(queueId);
                            if (callback != null) {
                                if (callback.isNeedToRetry(ackIdToRemove)) {
                                    ILogR.D(TAG,"handleMessage:isNeedToRetry:sendEmptyMessageDelayed",ackIdToRemove);
                                    // The timer is re-posted under the same id with the same
                                    // delay, and the map entries are kept so a reply can still
                                    // find this callback.
                                    handler.sendEmptyMessageDelayed(ackIdToRemove, callback.getTime());
                                } else {
                                    ILogR.D(TAG,"handleMessage:ackId",ackIdToRemove,"timeout");
                                    ackCallbacks.remove(queueId);
                                    mapAckIdToQueueId.remove(ackIdToRemove);
                                    // The timeout callback runs on the main looper, not on this
                                    // timer thread, and only after the lock has been released.
                                    new Handler(Looper.getMainLooper()).post(() -> callback.onStatus(ackIdToRemove, IoTAckStatus.Timeout, 0));
                                }
                            } else {
                                ILogR.D(TAG,"handleMessage:ackId",ackIdToRemove,"notfound ackId");
                            }
                        } else {
                            ILogR.D(TAG,"handleMessage:ackId",ackIdToRemove,"notfound queue");
                        }
                    }
                }
            };
            handlerReady.countDown();
            Looper.loop();
        }
    };

    private int ackId = 0;
    /**
     * Keyed by queue id, so enqueueing a second callback under the same id replaces the first one
     * in this map.
     */
    private HashMap<String, AckStatusCallback> ackCallbacks = new HashMap<String, AckStatusCallback>();
    private SparseArray<String> mapAckIdToQueueId = new SparseArray<>();

    /**
     * The int queue id is turned into its decimal string, so 7 and "7" refer to the same entry.
     */
    public <T extends AckStatusCallback> T getAckStatus(int queueId, Class<T> clazz, boolean removeForGood) {
        return getAckStatus(String.valueOf(queueId), clazz, removeForGood);
    }

    public synchronized <T extends AckStatusCallback> T getAckStatus(String queueId, Class<T> clazz, boolean removeForGood) {
        AckStatusCallback statusCallback = ackCallbacks.get(queueId);
        if (statusCallback != null) {
            if (removeForGood) {
                ackCallbacks.remove(queueId);
                // Only the map entries are removed here. The pending timer message still fires
                // later, finds no queue, and only logs.
                mapAckIdToQueueId.remove(statusCallback.getAckId());
            }
            // Throws ClassCastException if the stored callback is not an instance of clazz.
            return clazz.cast(statusCallback);
        } else {
            return null;
        }
    }

    public void enqueueAckStatus(int queueId, AckStatusCallback callback) {
        enqueueAckStatus(String.valueOf(queueId), callback);
    }

    public void enqueueAckStatus(String queueId, AckStatusCallback callback) {
        // A null queue id is silently ignored: no ack id is assigned and no timer is posted.
        if (queueId != null) {
            int ackId = getAckId();
            ILogR.D(TAG,"enqueueAckStatus:ackId",ackId,"queueId",queueId);
            callback.setAckId(ackId);
            synchronized (this) {
                mapAckIdToQueueId.put(ackId, queueId);
                ackCallbacks.put(queueId, callback);
            }
            handler.sendEmptyMessageDelayed(ackId, callback.getTime());
        }
    }

    public void removeAckReplyStatus(int ackId) {
        // The pending timer is cancelled before the entries are dropped, so a timeout for this id
        // will not fire afterwards.
        handler.removeMessages(ackId);
        synchronized (this) {
            String queueId = mapAckIdToQueueId.get(ackId);
            if (queueId != null) {
                ackCallbacks.remove(queueId);
            }
            mapAckIdToQueueId.remove(ackId);
        }
    }

    private synchronized int getAckId() {
        ackId++;
        // Ids run from 1 up to 64999 and then wrap to 0 (65000 % 65000), so each id value is
        // reused after 65000 enqueues.
        ackId = ackId % 65000;
        return ackId;
    }

    public AckMsgHandler() {
        thread.start();
        boolean interrupted = false;
        // The constructor keeps waiting even if interrupted, then restores the interrupt flag so
        // the caller can still see it.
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
}
