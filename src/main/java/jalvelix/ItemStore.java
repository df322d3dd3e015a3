/*
 * Minimal contract to clear everything or list everything as a raw ArrayList.
 */
package jalvelix;

import java.util.ArrayList;

public interface ItemStore {
    void clear();
    ArrayList getAll();
}
