/*
 * Root type whose one abstract method says how a request callback is sent.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import rogo.iot.module.rogocore.app.callback.ApiRequestCallback;

public abstract class CloudDbSync {

    public abstract void callApi(ApiRequestCallback callback);
}
