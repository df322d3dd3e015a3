// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain holder of the
// provisioning states. Only the constants this project names.
package no.nordicsemi.android.mesh.provisionerstates;

public class ProvisioningState {
    public enum States {
        PROVISIONING_CAPABILITIES,
        PROVISIONING_COMPLETE
    }
}
