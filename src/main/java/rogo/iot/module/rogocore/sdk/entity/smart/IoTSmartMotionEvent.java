/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

public class IoTSmartMotionEvent {
}
