/*
 * Generic result listener: typed data on success, or an error code with advice text.
 */
package rogo.iot.module.rogocore.sdk.callback;

public interface SuccessCallback<T> {
    void onSuccess(T data);
    void onFailure(int code, String advise);
}
