// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain proxy filter type
// value. Only the members this project calls.
package no.nordicsemi.android.mesh.utils;

public class ProxyFilterType {
    private final int type;

    public ProxyFilterType(int type) {
        this.type = type;
    }
}
