/*
 * Holds a mutable array of sixteen ints, zero-initialized and exposed directly.
 */
package vault;

public class WordState {
    public int[] words = new int[16];
}
