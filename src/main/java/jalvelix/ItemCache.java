/*
 * Minimal contract to wipe every entry or return them all untyped.
 */
package jalvelix;

import java.util.ArrayList;

public interface ItemCache {
    void clear();
    ArrayList getAll();
}
