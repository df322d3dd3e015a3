package rogo.iot.module.rogocore.sdk.define;

/**
 * Progress and result of a command that waits for a device's acknowledgement.
 */
public enum IoTAckStatus {
    /**
     * The request could not be sent as given.
     */
    FailureByInput,
    AckIdAssigned,
    Delivered,
    Retry,
    Timeout,
    RepliedStatusSuccess,
    RepliedStatusFailure
}
