/*
 * Lists the SDK's running modes; only TEST_MODE reports local user info.
 */
package rogo.iot.module.rogocore.sdk;

public enum RunningMode {
    DEV_MODE,
    TEST_MODE,
    PROD_MODE; // default mode

    public boolean isLocalUserInfo() {
        return TEST_MODE == this;
    }
}
