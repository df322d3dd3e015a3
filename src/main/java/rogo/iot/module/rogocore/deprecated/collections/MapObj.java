package rogo.iot.module.rogocore.deprecated.collections;

/**
 * Small map on two arrays for keys that Java cannot compare by equals (int[] and the like): the
 * subclass says when two keys are the same, and marks a removed key's slot as free by changing
 * that key (setKeyToNull), so a stored key must not be shared with the caller.
 */
public abstract class MapObj<K, V> {
    private static final int DEFAULT_CAPACITY = 4;

    private K[] keys;
    private V[] values;

    public MapObj() {
        keys = initKeyArray(DEFAULT_CAPACITY);
        values = initValueArray(DEFAULT_CAPACITY);
    }

    protected abstract boolean isSameKey(K key1, K key2);

    protected abstract boolean isNullKey(K key);

    protected abstract void setKeyToNull(K key);

    protected abstract K[] initKeyArray(int capacity);

    protected abstract V[] initValueArray(int capacity);

    public V get(K key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    public void put(K key, V value) {
        int index = indexOf(key);
        if (index < 0) {
            index = freeSlot();
            keys[index] = key;
        }
        values[index] = value;
    }

    public V remove(K key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        V value = values[index];
        setKeyToNull(keys[index]);
        values[index] = null;
        return value;
    }

    private int indexOf(K key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null && !isNullKey(keys[i]) && isSameKey(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    private int freeSlot() {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == null || isNullKey(keys[i])) {
                return i;
            }
        }
        int index = keys.length;
        K[] newKeys = initKeyArray(keys.length * 2);
        V[] newValues = initValueArray(keys.length * 2);
        System.arraycopy(keys, 0, newKeys, 0, keys.length);
        System.arraycopy(values, 0, newValues, 0, values.length);
        keys = newKeys;
        values = newValues;
        return index;
    }
}
