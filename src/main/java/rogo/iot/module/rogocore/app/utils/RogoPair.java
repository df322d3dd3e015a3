package rogo.iot.module.rogocore.app.utils;

/**
 * A key and the value that goes with it.
 */
public class RogoPair<K, V> {
    private final K key;
    private final V val;

    public RogoPair(K key, V val) {
        this.key = key;
        this.val = val;
    }

    public K getKey() {
        return key;
    }

    public V getVal() {
        return val;
    }
}
