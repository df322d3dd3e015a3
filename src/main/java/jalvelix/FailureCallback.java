/*
 * Callback that reports a failure through an integer code and a message.
 */
package jalvelix;

public interface FailureCallback {
    void onFailure(int errorCode, String errorMessage);
}
