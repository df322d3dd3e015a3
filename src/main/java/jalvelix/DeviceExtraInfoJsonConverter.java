/*
 * Fixes the JsonConverter type to DeviceExtraInfo and adds nothing else.
 */
package jalvelix;

public final class DeviceExtraInfoJsonConverter extends JsonConverter<DeviceExtraInfo> {
}
