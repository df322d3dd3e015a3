/*
 * Keeps keys and values in two parallel arrays created by subclasses. Subclasses also decide what
 * counts as a free slot and as a matching key.
 */
package jalvelix;

import java.util.Arrays;

public abstract class KeyValueArrayMap<K, V> {
    public K[] keys = ((K[]) createKeyArray());
    public V[] values = ((V[]) createValueArray());

    public abstract Object[] createKeyArray();

    public abstract Object[] createValueArray();

    public abstract boolean isFree(K k);

    public abstract boolean isMatch(K k, K k2);

    // Reuses a free or matching slot, otherwise grows both arrays by one
    public final void put(K key, V value) {
        int count = this.keys.length;

        for (int i = 0; i < count; i++) {
            K k = this.keys[i];
            // The scan stops at the first slot that is free or matches, so slot order decides
            // which entry gets overwritten.
            if (isFree(k) || isMatch(k, key)) {
                this.keys[i] = key;
                this.values[i] = value;
                return;
            }
        }

        // When no slot qualifies, both arrays grow by one. For example, length 3 becomes 4, and
        // the new pair goes at index 3.
        this.keys = Arrays.copyOf(this.keys, count + 1);
        this.keys[count] = key;
        this.values = Arrays.copyOf(this.values, count + 1);
        this.values[count] = value;
    }
}
