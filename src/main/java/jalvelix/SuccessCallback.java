/*
 * Callback adding a typed success result to FailureCallback's failure method.
 */
package jalvelix;

public interface SuccessCallback<T> extends FailureCallback {

    void onSuccess (T response);
}
