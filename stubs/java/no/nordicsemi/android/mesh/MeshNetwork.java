// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain mesh network held in
// memory: keys, provisioners and nodes read from the network JSON that this project's code builds,
// with only the members this project calls.
package no.nordicsemi.android.mesh;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import no.nordicsemi.android.mesh.transport.Element;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;

public class MeshNetwork {
    final List<NetworkKey> netKeys = new ArrayList<>();
    final List<ApplicationKey> appKeys = new ArrayList<>();
    final List<Provisioner> provisioners = new ArrayList<>();
    final List<ProvisionedMeshNode> nodes = new ArrayList<>();
    private IvIndex ivIndex = new IvIndex(0, false, Calendar.getInstance());
    int assignedUnicastAddress;

    MeshNetwork() {
    }

    public List<Provisioner> getProvisioners() {
        return provisioners;
    }

    /**
     * The first provisioner of the network.
     */
    public Provisioner getSelectedProvisioner() {
        return provisioners.isEmpty() ? null : provisioners.get(0);
    }

    /**
     * The node that owns this unicast address (its own address or one of its elements'), or null.
     */
    public ProvisionedMeshNode getNode(int unicastAddress) {
        for (ProvisionedMeshNode node : nodes) {
            if (node.getUnicastAddress() == unicastAddress || node.getElements().containsKey(unicastAddress)) {
                return node;
            }
        }
        return null;
    }

    /**
     * The node with this UUID, compared without dashes and case; null when there is none.
     */
    public ProvisionedMeshNode getNode(String uuid) {
        if (uuid == null) {
            return null;
        }
        String wanted = normalizeUuid(uuid);
        for (ProvisionedMeshNode node : nodes) {
            if (node.getUuid() != null && normalizeUuid(node.getUuid()).equals(wanted)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Lowest address in the provisioner's unicast range from which elementCount addresses are all
     * unused by the nodes; -1 when the range has no such gap.
     */
    public int nextAvailableUnicastAddress(int elementCount, Provisioner provisioner) {
        if (provisioner == null) {
            return -1;
        }
        int count = Math.max(elementCount, 1);
        for (int address = provisioner.getLowAddress(); address + count - 1 <= provisioner.getHighAddress(); address++) {
            boolean free = true;
            for (int offset = 0; offset < count && free; offset++) {
                free = isUnused(address + offset);
            }
            if (free) {
                return address;
            }
        }
        return -1;
    }

    /**
     * Keeps the address that the next provisioning gives to a node.
     */
    public void assignUnicastAddress(int unicastAddress) {
        assignedUnicastAddress = unicastAddress;
    }

    public ApplicationKey getAppKey(int keyIndex) {
        for (ApplicationKey appKey : appKeys) {
            if (appKey.getKeyIndex() == keyIndex) {
                return appKey;
            }
        }
        return null;
    }

    public NetworkKey getPrimaryNetworkKey() {
        return getNetKey(0);
    }

    public NetworkKey getNetKey(int keyIndex) {
        for (NetworkKey netKey : netKeys) {
            if (netKey.getKeyIndex() == keyIndex) {
                return netKey;
            }
        }
        return null;
    }

    public IvIndex getIvIndex() {
        return ivIndex;
    }

    public void setIvIndex(IvIndex ivIndex) {
        this.ivIndex = ivIndex;
    }

    /**
     * Gives each provisioner the address of the node that carries its UUID.
     */
    void linkProvisionerNodes() {
        for (Provisioner provisioner : provisioners) {
            ProvisionedMeshNode node = getNode(provisioner.getProvisionerUuid());
            provisioner.setProvisionerAddress(node == null ? null : node.getUnicastAddress());
        }
    }

    private boolean isUnused(int address) {
        for (ProvisionedMeshNode node : nodes) {
            if (node.getUnicastAddress() == address) {
                return false;
            }
            for (Element element : node.getElements().values()) {
                if (element.getElementAddress() == address) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String normalizeUuid(String uuid) {
        return uuid.replace("-", "").toUpperCase(Locale.ROOT);
    }
}
