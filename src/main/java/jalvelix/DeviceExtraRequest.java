package jalvelix;

public final class DeviceExtraRequest extends JsonConverter<DeviceExtraInfo> {
}
