package jalvelix;

/**
 * Adds nothing; it only fixes the converter type to ModelBase.
 */
public final class ScenarioListCallback extends JsonConverter<ModelBase> {
}
