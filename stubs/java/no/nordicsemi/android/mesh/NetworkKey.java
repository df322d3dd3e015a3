// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain network key, read from
// an imported network. Only the members this project calls.
package no.nordicsemi.android.mesh;

public class NetworkKey {
    private final int keyIndex;
    private final byte[] key;

    NetworkKey(int keyIndex, byte[] key) {
        this.keyIndex = keyIndex;
        this.key = key;
    }

    int getKeyIndex() {
        return keyIndex;
    }

    public byte[] getKey() {
        return key;
    }
}
