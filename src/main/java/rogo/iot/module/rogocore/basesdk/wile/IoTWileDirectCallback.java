/*
 * Marker interface with no methods, so implementers owe no calls.
 */
package rogo.iot.module.rogocore.basesdk.wile;

public interface IoTWileDirectCallback {
}
