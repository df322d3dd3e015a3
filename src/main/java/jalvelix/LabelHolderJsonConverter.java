package jalvelix;

/**
 * JsonConverter for LabelHolder values.
 */
public final class LabelHolderJsonConverter extends JsonConverter<LabelHolder> {
}
