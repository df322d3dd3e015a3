/*
 * Ack status callback that also delivers a typed result message; both constructors pass the time
 * on to AckStatusCallback.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;

/**
 * 命令响应回调包装类
 * @param <T> 消息类型
 */
public abstract class TypedAckCallback<T extends BaseEntity> extends AckStatusCallback {
    public TypedAckCallback(long time, int numRetry) {
        super(time, 0);
    }

    public TypedAckCallback(long time) {
        super(time);
    }

    public abstract void onResult(T message);
}
