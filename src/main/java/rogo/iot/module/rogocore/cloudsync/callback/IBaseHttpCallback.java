/*
 * Shared failure hook for the HTTP callbacks: an int code and a message.
 */
package rogo.iot.module.rogocore.cloudsync.callback;

public interface IBaseHttpCallback {
    void onFailure(int code, String msg);
}
