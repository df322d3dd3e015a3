/*
 * Abstract listener told through onDataReceived when certificate configuration data arrives. Each
 * instance carries an id made from its creation time in hexadecimal.
 */
package rogo.iot.module.rogocore.sdk.callback;

import java.util.Date;

public abstract class CertificateConfigStateCallback {
    private final String id;

    public CertificateConfigStateCallback() {
        this.id = Long.toHexString(new Date().getTime());
    }

    public String getId() {
        return id;
    }

    public abstract void onDataReceived();
}
