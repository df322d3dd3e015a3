// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// result listener, with only the members this project calls.
package com.amazon.identity.auth.device.api;

public interface Listener<T, U> {
    void onSuccess(T result);

    void onError(U error);
}
