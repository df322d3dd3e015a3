/*
 * Declares a store that can be cleared and can return all its items as a raw ArrayList.
 */
package jalvelix;

import java.util.ArrayList;

public interface RecordStore {
    void clear();

    ArrayList getAll();
}
