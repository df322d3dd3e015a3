// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain provisioned node,
// read from an imported network (JSON) or provisioned, with only the members this project calls.
package no.nordicsemi.android.mesh.transport;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProvisionedMeshNode {
    private final String uuid;
    private final int unicastAddress;
    private byte[] deviceKey;
    private Integer companyIdentifier;
    private Integer productIdentifier;
    private Integer versionIdentifier;
    private final Integer crpl;
    private final Map<Integer, Element> elements = new LinkedHashMap<>();
    private int ttl;
    private int sequenceNumber;

    /**
     * Used by the network stand-in when it reads a node from JSON. Element addresses follow the
     * unicast address in the order of the element indexes.
     */
    public ProvisionedMeshNode(String uuid, int unicastAddress, byte[] deviceKey, Integer companyIdentifier,
                               Integer productIdentifier, Integer versionIdentifier, Integer crpl, int ttl) {
        this.uuid = uuid;
        this.unicastAddress = unicastAddress;
        this.deviceKey = deviceKey;
        this.companyIdentifier = companyIdentifier;
        this.productIdentifier = productIdentifier;
        this.versionIdentifier = versionIdentifier;
        this.crpl = crpl;
        this.ttl = ttl;
    }

    /**
     * The identifiers a node's composition data gives.
     */
    public void setIdentifiers(int companyIdentifier, int productIdentifier, int versionIdentifier) {
        this.companyIdentifier = companyIdentifier;
        this.productIdentifier = productIdentifier;
        this.versionIdentifier = versionIdentifier;
    }

    /**
     * Adds the element at unicast address + index with the given model ids.
     */
    public void addElement(int index, int[] modelIds) {
        Element element = new Element(unicastAddress + index);
        for (int modelId : modelIds) {
            element.addModel(modelId);
        }
        elements.put(element.getElementAddress(), element);
    }

    public String getUuid() {
        return uuid;
    }

    public int getUnicastAddress() {
        return unicastAddress;
    }

    public byte[] getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(byte[] deviceKey) {
        this.deviceKey = deviceKey;
    }

    public Integer getCompanyIdentifier() {
        return companyIdentifier;
    }

    public Integer getProductIdentifier() {
        return productIdentifier;
    }

    public Integer getVersionIdentifier() {
        return versionIdentifier;
    }

    public Integer getCrpl() {
        return crpl;
    }

    public Map<Integer, Element> getElements() {
        return elements;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
