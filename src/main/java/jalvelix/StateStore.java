package jalvelix;

/**
 * Single-method contract for emptying a store, as StateRepository does with clear.
 */
public interface StateStore {
    void clear();
}
