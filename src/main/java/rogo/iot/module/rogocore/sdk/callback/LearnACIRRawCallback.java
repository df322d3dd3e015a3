/*
 * Listener for IR learning: it reports learned raw signals, detected protocols, changes in
 * learning status, and failures with a reason code and message.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo;

public interface LearnACIRRawCallback {
    void onIrRawLearned(IoTIrProtocolInfo irProtocolInfo);

    void onIrProtocolDetected(IoTIrProtocolInfo irProtocolInfo);

    void onRequestLearnIrStatus(boolean isLearning);

    void onFailure(int reason, String message);
}
