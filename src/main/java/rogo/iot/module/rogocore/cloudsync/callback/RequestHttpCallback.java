/*
 * Generic callback: success carries a typed result, and failure carries a code and message.
 */
package rogo.iot.module.rogocore.cloudsync.callback;

public interface RequestHttpCallback<T> extends IBaseHttpCallback{
    void onSuccess(T t);
}
