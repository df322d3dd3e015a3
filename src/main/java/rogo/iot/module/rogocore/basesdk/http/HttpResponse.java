/*
 * Collects callbacks for one request's outcome and passes each success or failure to every queued
 * callback in the order they were enqueued. Delivery goes through per-callback overloads that
 * subclasses can override. enqueue and preferMainThread return this, so calls chain.
 */
package rogo.iot.module.rogocore.basesdk.http;

import java.util.ArrayList;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public class HttpResponse<T> {
    private final ArrayList<RequestCallback<T>> queueRequestCallback = new ArrayList<>();

    protected boolean preferMainThread = false;

    public HttpResponse<T> enqueue(RequestCallback<T> callback) {
        queueRequestCallback.add(callback);
        return this;
    }

    public void clearListener() {
        queueRequestCallback.clear();
    }

    /**
     * An exception is reported with code -1 and the exception's message, which may be null.
     */
    protected void onError(Exception e) {
        for (RequestCallback<T> rq : queueRequestCallback) {
            onError(-1, e.getMessage(), rq);
        }
    }

    protected void onError(int code, String msg) {
        for (RequestCallback<T> rq : queueRequestCallback) {
            onError(code, msg, rq);
        }
    }

    protected void onSuccess(T response) {
        for (RequestCallback<T> rq : queueRequestCallback) {
            onSuccess(response, rq);
        }
    }

    /**
     * Each broadcast method above routes through these two hooks, so an override changes delivery
     * for every callback.
     */
    protected void onError(int code, String msg, RequestCallback<T> callback) {
        callback.onFailure(code, msg);
    }

    protected void onSuccess(T response, RequestCallback<T> callback) {
        callback.onSuccess(response);
    }

    public HttpResponse<T> preferMainThread(boolean b) {
        preferMainThread = b;
        return this;
    }
}
