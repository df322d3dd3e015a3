package jalvelix;

/**
 * Single-method contract for emptying a store, as ScenarioStoreImpl does with clear.
 */
public interface StateStore {
    void clear();
}
