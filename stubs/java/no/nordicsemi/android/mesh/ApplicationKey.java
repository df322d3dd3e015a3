// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain application key of a
// network, read from an imported network. Only the members this project calls.
package no.nordicsemi.android.mesh;

public class ApplicationKey {
    private final int keyIndex;
    private final byte[] key;

    ApplicationKey(int keyIndex, byte[] key) {
        this.keyIndex = keyIndex;
        this.key = key;
    }

    int getKeyIndex() {
        return keyIndex;
    }
}
