// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain mesh message, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.utils.ProxyFilterType;

public class ProxyConfigSetFilterType extends MeshMessage {
    private final ProxyFilterType filterType;

    public ProxyConfigSetFilterType(ProxyFilterType filterType) {
        this.filterType = filterType;
    }
}
