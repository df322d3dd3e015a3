// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain MeshManagerApi,
// with only the members this project calls. It keeps one network in memory for the process (in
// place of the library's database), reads the network JSON that this project's code builds, and
// reports loads and imports through MeshManagerCallbacks on the main thread. Plain, nothing is
// encrypted: provisioning PDUs carry the invite and start (no keys are exchanged) and report the
// node's capabilities and the end of provisioning; messages travel as their class name and fields
// (JSON) in a proxy PDU, and a node's status messages are read back the same way.
package no.nordicsemi.android.mesh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import no.nordicsemi.android.mesh.provisionerstates.ProvisioningState;
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;
import no.nordicsemi.android.mesh.transport.ConfigCompositionDataStatus;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;
import no.nordicsemi.android.mesh.utils.MeshParserUtils;

public class MeshManagerApi {
    /**
     * The Bluetooth SIG Mesh Proxy service UUID (0x1828).
     */
    public static final UUID MESH_PROXY_UUID = UUID.fromString("00001828-0000-1000-8000-00805F9B34FB");

    /**
     * The network kept for the whole process, in place of the library's database.
     */
    private static MeshNetwork storedNetwork;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MeshManagerCallbacks meshManagerCallbacks;
    private MeshStatusCallbacks meshStatusCallbacks;
    private MeshProvisioningStatusCallbacks provisioningStatusCallbacks;
    private UnprovisionedMeshNode provisioningNode;

    public MeshManagerApi(Context context) {
    }

    public void setMeshManagerCallbacks(MeshManagerCallbacks callbacks) {
        meshManagerCallbacks = callbacks;
    }

    public void setMeshStatusCallbacks(MeshStatusCallbacks callbacks) {
        meshStatusCallbacks = callbacks;
    }

    public void setProvisioningStatusCallbacks(MeshProvisioningStatusCallbacks callbacks) {
        provisioningStatusCallbacks = callbacks;
    }

    /**
     * Reports the stored network through onNetworkLoaded; when none is stored yet, a new one is made
     * first (one network key, one application key, one provisioner whose node has address 1).
     */
    public void loadMeshNetwork() {
        final MeshNetwork network;
        synchronized (MeshManagerApi.class) {
            if (storedNetwork == null) {
                storedNetwork = newNetwork();
            }
            network = storedNetwork;
        }
        mainHandler.post(() -> {
            if (meshManagerCallbacks != null) {
                meshManagerCallbacks.onNetworkLoaded(network);
            }
        });
    }

    /**
     * Replaces the stored network with a new one and reports it through onNetworkLoaded.
     */
    public void resetMeshNetwork() {
        synchronized (MeshManagerApi.class) {
            storedNetwork = null;
        }
        loadMeshNetwork();
    }

    public void deleteMeshNetworkFromDb(MeshNetwork meshNetwork) {
        synchronized (MeshManagerApi.class) {
            if (storedNetwork == meshNetwork) {
                storedNetwork = null;
            }
        }
    }

    /**
     * Reads the network JSON, stores it and reports it through onNetworkImported, or reports
     * onNetworkImportFailed with the reason when it can't be read.
     */
    public void importMeshNetworkJson(String networkJson) {
        MeshNetwork network = null;
        String error = null;
        try {
            network = parseNetwork(networkJson);
        } catch (JSONException | RuntimeException e) {
            error = "Invalid mesh network JSON: " + e.getMessage();
        }
        final MeshNetwork imported = network;
        final String failure = error;
        if (imported != null) {
            synchronized (MeshManagerApi.class) {
                storedNetwork = imported;
            }
        }
        mainHandler.post(() -> {
            if (meshManagerCallbacks == null) {
                return;
            }
            if (imported != null) {
                meshManagerCallbacks.onNetworkImported(imported);
            } else {
                meshManagerCallbacks.onNetworkImportFailed(failure);
            }
        });
    }

    /**
     * Plain: the message is not encrypted; the proxy PDU (type 0) holds the destination, the message's
     * class name and its fields as JSON.
     */
    public void createMeshPdu(int dst, MeshMessage meshMessage) {
        byte[] text = (meshMessage.getClass().getSimpleName() + "\n" + new Gson().toJson(meshMessage)).getBytes(StandardCharsets.UTF_8);
        byte[] pdu = ByteBuffer.allocate(3 + text.length).put((byte) 0).putShort((short) dst).put(text).array();
        mainHandler.post(() -> meshManagerCallbacks.onMeshPduCreated(pdu));
    }

    /**
     * A node's messages (proxy PDU type 0: its address, then as createMeshPdu writes them) and its
     * provisioning PDUs (type 3): its capabilities (the number of elements) and the end of
     * provisioning, reported as the library does. Other proxy data is dropped.
     */
    public void handleNotifications(int mtu, byte[] pdu) {
        if (pdu.length > 3 && pdu[0] == 0x00 && meshStatusCallbacks != null) {
            receiveMessage(((pdu[1] & 0xFF) << 8) | (pdu[2] & 0xFF), new String(pdu, 3, pdu.length - 3, StandardCharsets.UTF_8));
            return;
        }
        UnprovisionedMeshNode node = provisioningNode;
        if (node == null || pdu.length < 2 || pdu[0] != 0x03 || provisioningStatusCallbacks == null) {
            return;
        }
        if (pdu[1] == 0x01 && pdu.length > 2) {
            node.setNumberOfElements(pdu[2]);
            provisioningStatusCallbacks.onProvisioningStateChanged(node, ProvisioningState.States.PROVISIONING_CAPABILITIES, pdu);
        } else if (pdu[1] == 0x08) {
            byte[] deviceKey = new byte[16];
            new SecureRandom().nextBytes(deviceKey);
            ProvisionedMeshNode provisioned;
            synchronized (MeshManagerApi.class) {
                provisioned = new ProvisionedMeshNode(node.getDeviceUuid().toString(), storedNetwork.assignedUnicastAddress,
                        deviceKey, null, null, null, null, 5);
                for (int i = 0; i < node.getNumberOfElements(); i++) {
                    provisioned.addElement(i, new int[0]);
                }
                storedNetwork.nodes.add(provisioned);
            }
            provisioningNode = null;
            provisioningStatusCallbacks.onProvisioningCompleted(provisioned, ProvisioningState.States.PROVISIONING_COMPLETE, pdu);
        }
    }

    /**
     * No mesh exists here: there is no queued segment to send next.
     */
    public void handleWriteCallbacks(int mtu, byte[] pdu) {
    }

    /**
     * A node's message (its class name and fields as JSON) from the node at src; a composition's
     * elements are kept on the node.
     */
    private void receiveMessage(int src, String text) {
        int newline = text.indexOf('\n');
        MeshMessage message;
        try {
            message = (MeshMessage) new Gson().fromJson(text.substring(newline + 1),
                    Class.forName(MeshMessage.class.getPackage().getName() + "." + text.substring(0, newline)));
        } catch (ClassNotFoundException e) {
            return;
        }
        if (message instanceof ConfigCompositionDataStatus) {
            synchronized (MeshManagerApi.class) {
                ProvisionedMeshNode node = storedNetwork.getNode(src);
                ConfigCompositionDataStatus composition = (ConfigCompositionDataStatus) message;
                int[][] elements = composition.getElements();
                if (node != null) {
                    node.setIdentifiers(composition.getCompanyIdentifier(), composition.getProductIdentifier(),
                            composition.getVersionIdentifier());
                }
                for (int i = 0; node != null && elements != null && i < elements.length; i++) {
                    node.addElement(i, elements[i]);
                }
            }
        }
        meshStatusCallbacks.onMeshMessageReceived(src, message);
    }

    /**
     * Sends the node a Provisioning Invite with the attention time; its capabilities answer it.
     */
    public void identifyNode(UUID deviceUuid, int attentionTimer) {
        provisioningNode = new UnprovisionedMeshNode(deviceUuid);
        meshManagerCallbacks.sendProvisioningPdu(provisioningNode, new byte[]{0x03, 0x00, (byte) attentionTimer});
    }

    /**
     * Sends the node a Provisioning Start (no OOB). Plain: no keys are exchanged, the node's
     * Provisioning Complete ends it at the address assigned in the network.
     */
    public void startProvisioning(UnprovisionedMeshNode unprovisionedMeshNode) {
        provisioningNode = unprovisionedMeshNode;
        meshManagerCallbacks.sendProvisioningPdu(unprovisionedMeshNode, new byte[]{0x03, 0x02, 0, 0, 0, 0, 0});
    }

    /**
     * Beacons are not read from advertisements here: always null, so callers take the device UUID
     * from the provisioning service data instead.
     */
    public MeshBeacon getMeshBeacon(byte[] advertisementData) {
        return null;
    }

    /**
     * The device UUID from Mesh Provisioning service data (its first 16 bytes); null when the data
     * is shorter.
     */
    public UUID getDeviceUuid(byte[] serviceData) {
        if (serviceData == null || serviceData.length < 16) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(serviceData, 0, 16);
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    /**
     * The Network ID of a network key (the Mesh Profile k3 function), as upper-case hex.
     */
    public String generateNetworkId(byte[] networkKey) {
        try {
            byte[] salt = aesCmac(new byte[16], "smk3".getBytes("US-ASCII"));
            byte[] t = aesCmac(salt, networkKey);
            byte[] full = aesCmac(t, new byte[]{'i', 'd', '6', '4', 0x01});
            byte[] networkId = new byte[8];
            System.arraycopy(full, 8, networkId, 0, 8);
            return MeshParserUtils.bytesToHex(networkId, false);
        } catch (GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when Mesh Proxy service data advertises this Network ID (type 0x00 then the 8-byte ID).
     */
    public boolean networkIdMatches(String networkId, byte[] serviceData) {
        if (networkId == null || serviceData == null || serviceData.length < 9 || serviceData[0] != 0x00) {
            return false;
        }
        byte[] advertised = new byte[8];
        System.arraycopy(serviceData, 1, advertised, 0, 8);
        return networkId.equalsIgnoreCase(MeshParserUtils.bytesToHex(advertised, false));
    }

    private static MeshNetwork newNetwork() {
        SecureRandom random = new SecureRandom();
        MeshNetwork network = new MeshNetwork();
        byte[] netKey = new byte[16];
        random.nextBytes(netKey);
        network.netKeys.add(new NetworkKey(0, netKey));
        byte[] appKey = new byte[16];
        random.nextBytes(appKey);
        network.appKeys.add(new ApplicationKey(0, appKey));
        String provisionerUuid = UUID.randomUUID().toString();
        network.provisioners.add(new Provisioner(provisionerUuid, 0x0001, 0x7FFF));
        byte[] deviceKey = new byte[16];
        random.nextBytes(deviceKey);
        ProvisionedMeshNode node = new ProvisionedMeshNode(provisionerUuid, 0x0001, deviceKey, null, null, null, null, 5);
        node.addElement(0, new int[0]);
        network.nodes.add(node);
        network.linkProvisionerNodes();
        return network;
    }

    /**
     * Reads netKeys, appKeys, provisioners (UUID and unicast range) and nodes (UUID, device key,
     * unicast address, cid/pid/vid/crpl, default TTL, elements with their model ids).
     */
    private static MeshNetwork parseNetwork(String networkJson) throws JSONException {
        JSONObject json = new JSONObject(networkJson);
        MeshNetwork network = new MeshNetwork();
        JSONArray netKeys = json.getJSONArray("netKeys");
        for (int i = 0; i < netKeys.length(); i++) {
            JSONObject key = netKeys.getJSONObject(i);
            network.netKeys.add(new NetworkKey(key.getInt("index"), hexToBytes(key.getString("key"))));
        }
        JSONArray appKeys = json.optJSONArray("appKeys");
        for (int i = 0; appKeys != null && i < appKeys.length(); i++) {
            JSONObject key = appKeys.getJSONObject(i);
            network.appKeys.add(new ApplicationKey(key.getInt("index"), hexToBytes(key.getString("key"))));
        }
        JSONArray provisioners = json.optJSONArray("provisioners");
        for (int i = 0; provisioners != null && i < provisioners.length(); i++) {
            JSONObject provisioner = provisioners.getJSONObject(i);
            JSONObject range = provisioner.getJSONArray("allocatedUnicastRange").getJSONObject(0);
            network.provisioners.add(new Provisioner(provisioner.getString("UUID"),
                    Integer.parseInt(range.getString("lowAddress"), 16),
                    Integer.parseInt(range.getString("highAddress"), 16)));
        }
        JSONArray nodes = json.optJSONArray("nodes");
        for (int i = 0; nodes != null && i < nodes.length(); i++) {
            JSONObject nodeJson = nodes.getJSONObject(i);
            ProvisionedMeshNode node = new ProvisionedMeshNode(
                    nodeJson.getString("UUID"),
                    Integer.parseInt(nodeJson.getString("unicastAddress"), 16),
                    hexToBytes(nodeJson.getString("deviceKey")),
                    optHex(nodeJson, "cid"), optHex(nodeJson, "pid"), optHex(nodeJson, "vid"), optHex(nodeJson, "crpl"),
                    nodeJson.optInt("defaultTTL", 5));
            JSONArray elements = nodeJson.optJSONArray("elements");
            for (int e = 0; elements != null && e < elements.length(); e++) {
                JSONObject element = elements.getJSONObject(e);
                JSONArray models = element.optJSONArray("models");
                int[] modelIds = new int[models == null ? 0 : models.length()];
                for (int m = 0; m < modelIds.length; m++) {
                    modelIds[m] = (int) Long.parseLong(models.getJSONObject(m).getString("modelId"), 16);
                }
                node.addElement(element.optInt("index", e), modelIds);
            }
            network.nodes.add(node);
        }
        network.linkProvisionerNodes();
        return network;
    }

    private static Integer optHex(JSONObject json, String name) {
        String value = json.optString(name, "");
        return value.isEmpty() ? null : Integer.parseInt(value, 16);
    }

    private static byte[] hexToBytes(String hex) {
        String digits = hex.replace("-", "");
        if (digits.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex);
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * AES-CMAC (RFC 4493) of message under a 16-byte key.
     */
    private static byte[] aesCmac(byte[] key, byte[] message) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] k1 = doubleBlock(aes.doFinal(new byte[16]));
        byte[] k2 = doubleBlock(k1);
        int blocks = Math.max(1, (message.length + 15) / 16);
        boolean complete = message.length > 0 && message.length % 16 == 0;
        byte[] x = new byte[16];
        for (int block = 0; block < blocks; block++) {
            byte[] m = new byte[16];
            int start = block * 16;
            int length = Math.min(16, message.length - start);
            if (length > 0) {
                System.arraycopy(message, start, m, 0, length);
            }
            if (block == blocks - 1) {
                if (!complete) {
                    m[Math.max(length, 0)] = (byte) 0x80;
                }
                byte[] subkey = complete ? k1 : k2;
                for (int i = 0; i < 16; i++) {
                    m[i] ^= subkey[i];
                }
            }
            for (int i = 0; i < 16; i++) {
                x[i] ^= m[i];
            }
            x = aes.doFinal(x);
        }
        return x;
    }

    private static byte[] doubleBlock(byte[] block) {
        byte[] result = new byte[16];
        int carry = 0;
        for (int i = 15; i >= 0; i--) {
            int value = block[i] & 0xFF;
            result[i] = (byte) ((value << 1) | carry);
            carry = value >>> 7;
        }
        if ((block[0] & 0x80) != 0) {
            result[15] ^= (byte) 0x87;
        }
        return result;
    }
}
