// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain provisioner of a
// network, read from an imported network. Only the members this project calls.
package no.nordicsemi.android.mesh;

public class Provisioner {
    private final String provisionerUuid;
    private final int lowAddress;
    private final int highAddress;
    private Integer provisionerAddress;

    Provisioner(String provisionerUuid, int lowAddress, int highAddress) {
        this.provisionerUuid = provisionerUuid;
        this.lowAddress = lowAddress;
        this.highAddress = highAddress;
    }

    String getProvisionerUuid() {
        return provisionerUuid;
    }

    int getLowAddress() {
        return lowAddress;
    }

    int getHighAddress() {
        return highAddress;
    }

    void setProvisionerAddress(Integer provisionerAddress) {
        this.provisionerAddress = provisionerAddress;
    }

    /**
     * Unicast address of the node that has this provisioner's UUID; null when there is none.
     */
    public Integer getProvisionerAddress() {
        return provisionerAddress;
    }
}
