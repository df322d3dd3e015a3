/*
 * Reports infrared learning: request acceptance, raw captures with progress, a detected protocol,
 * and failures carrying the command and error code.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo;

public interface LearnIrCallback {
    
    void onRequestLearnIrStatus(boolean isSuccess);
    
    void onIrRawLearned(int progr, IoTIrProtocolInfo ir);
    
    void onIrProtocolDetected(IoTIrProtocolInfo ir);
    
    /**
     * @param cmd
     * @param error
     * @param msg
     */
    void onFailure(int cmd, int error, String msg);
}
