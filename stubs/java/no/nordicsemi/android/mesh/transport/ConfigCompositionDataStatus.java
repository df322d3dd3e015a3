// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain status message received from a node, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

public class ConfigCompositionDataStatus extends MeshMessage {
    private int companyIdentifier;
    private int productIdentifier;
    private int versionIdentifier;
    private boolean friendFeatureSupported;
    private boolean lowPowerFeatureSupported;
    private boolean proxyFeatureSupported;
    private boolean relayFeatureSupported;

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
