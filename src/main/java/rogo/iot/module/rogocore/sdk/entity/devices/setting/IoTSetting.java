/*
 * Empty abstract base type shared by the decoded device setting classes.
 */
package rogo.iot.module.rogocore.sdk.entity.devices.setting;

public abstract class IoTSetting {
}
