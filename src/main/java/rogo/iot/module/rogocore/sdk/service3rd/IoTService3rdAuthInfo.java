package rogo.iot.module.rogocore.sdk.service3rd;

/**
 * Sign-in information of a third-party service account (IoTService3rdHandler); the handlers that
 * have none return null.
 */
public class IoTService3rdAuthInfo {
}
