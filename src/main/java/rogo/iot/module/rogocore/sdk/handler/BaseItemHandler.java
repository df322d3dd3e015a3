/*
 * Generic per-type item access: synchronous lookup of all items or of one by id, and deletion that
 * reports through a callback.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public interface BaseItemHandler<T> {
    Collection<T> getAll();

    T get(String id);

    void delete(String id, RequestCallback<Boolean> callback);
}
