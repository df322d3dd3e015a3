/*
 * Holds one static shared AuthHandler: instance() returns null until setInstance stores one, and
 * any later call replaces it.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.basesdk.auth.IAuthHandler;

public abstract class AuthHandler implements IAuthHandler {

    private static AuthHandler inst;

    public static AuthHandler instance() {
        return inst;
    }

    public static void setInstance(AuthHandler instance) {
        inst = instance;
    }
}
