/*
 * Result callback for a request: a typed response on success, or a result code with error text.
 */
package rogo.iot.module.rogocore.basesdk.callback;

public interface RequestCallback<T> {

    void onSuccess(T response);

    void onFailure(int resultCode, String errors);
}
