package jalvelix;

/**
 * JsonConverter for LabelHolder values.
 */
public final class DeviceRepository extends JsonConverter<LabelHolder> {
}
