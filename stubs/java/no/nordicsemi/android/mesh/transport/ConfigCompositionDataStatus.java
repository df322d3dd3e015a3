// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain status message received from a node, with
// only the members this project calls, and the model ids of the node's elements. Plain: nothing is encrypted.
package no.nordicsemi.android.mesh.transport;

public class ConfigCompositionDataStatus extends MeshMessage {
    private int companyIdentifier;
    private int productIdentifier;
    private int versionIdentifier;
    private boolean friendFeatureSupported;
    private boolean lowPowerFeatureSupported;
    private boolean proxyFeatureSupported;
    private boolean relayFeatureSupported;
    /** The model ids of each element, in element order. */
    private int[][] elements;

    public int[][] getElements() {
        return elements;
    }

    public int getCompanyIdentifier() {
        return companyIdentifier;
    }

    public int getProductIdentifier() {
        return productIdentifier;
    }

    public int getVersionIdentifier() {
        return versionIdentifier;
    }

    public boolean isFriendFeatureSupported() {
        return friendFeatureSupported;
    }

    public boolean isLowPowerFeatureSupported() {
        return lowPowerFeatureSupported;
    }

    public boolean isProxyFeatureSupported() {
        return proxyFeatureSupported;
    }

    public boolean isRelayFeatureSupported() {
        return relayFeatureSupported;
    }
}
