/*
 * Declares a store with a single clear operation.
 */
package jalvelix;

public interface LogSensorStore {
    void clear();
}
