/*
 * An ack callback whose onStatus body is empty, so statuses for any command sent with it are
 * dropped.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class DefaultAckStatusCallback extends AckStatusCallback {
    public DefaultAckStatusCallback() {
        super(2000L, 0);
    }

    @Override
    public void onStatus(int seq, IoTAckStatus status, int timeout) {

    }
}
