package jalvelix;

/**
 * JsonConverter fixed to MeshInfoHolder results, with no behavior of its own.
 */
public final class ListRequestTask extends JsonConverter<MeshInfoHolder> {
}
