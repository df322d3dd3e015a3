/*
 * Produces JSON text in the mesh configuration database layout: a whole network document for the
 * hub, and a standalone node entry for a newly addressed device. The hub document holds one
 * network key, the app keys, one provisioner and a single hub node. Both methods fill fixed
 * templates with String.format rather than building a JSON tree, so a placeholder added to a
 * template needs a matching argument in the same position. The hub document derives the
 * provisioner and node UUID from the BLE address, while node entries get random UUIDs and device
 * keys.
 */
package jalvelix;

import java.security.SecureRandom;

import no.nordicsemi.android.mesh.utils.MeshParserUtils;

import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkJsonBuilder;

public final class MeshJsonBuilder implements MeshNwkJsonBuilder {

    @Override
    public final String getNetworkJsonForHub(final String bleAddr, final String seq, MeshKeyInfo meshKeyInfo) {
        // Without key information nothing can be built, and null is returned.
        if (meshKeyInfo != null) {
            String appKeyArray = "";
            String appKeyEntries = "";
            // Builds two parallel lists: full app key entries with hyphens stripped, each bound to
            // net key 0 and indexed by position, and the index-only references the hub node lists.
            // With keys a and b this yields two entries joined by a comma and the references
            // {index 0},{index 1}; with no keys both lists stay empty.
            for (int i = 0; i < meshKeyInfo.getAppKeys().length; i++) {
                if (i == 0) {
                    appKeyEntries = appKeyEntries + String.format("{\"name\":\"appKey%d\",\"index\":%d, \"boundNetKey\":%d,\"key\":\"%s\"}", i, i, 0, meshKeyInfo.getAppKeys()[i].replace("-", ""));
                    appKeyArray = appKeyArray + String.format("{\"index\":%d, \"updated\":false}", i);
                } else {
                    appKeyEntries = appKeyEntries + ",";
                    appKeyEntries = appKeyEntries + String.format("{\"name\":\"appKey%d\",\"index\":%d, \"boundNetKey\":%d,\"key\":\"%s\"}", i, i, 0, meshKeyInfo.getAppKeys()[i].replace("-", ""));
                    appKeyArray = appKeyArray + ",";
                    appKeyArray = appKeyArray + String.format("{\"index\":%d, \"updated\":false}", i);
                }
            }

            // The hub node's UUID repeats the provisioner UUID built below from the upper-cased
            // address, and its device key uses a different prefix on the same address. The seq
            // string is concatenated right after the node object's closing brace, so it lands
            // inside the nodes array.
            String nodes = String.format("{\"UUID\":\"%s\", \"name\":\"%s\",\n" +
                            "\"deviceKey\":\"%s\",\"unicastAddress\":\"%s\",\n" +
                            "\"security\":\"low\",\"configComplete\":true,\n" +
                            "\"features\":{\"friend\":1, \"lowPower\":2, \"proxy\":2,\n" +
                            "\"relay\":2 },\"defaultTTL\":5, \"netKeys\":[\n" +
                            "{ \"index\":0, \"updated\":false} ],\n" +
                            "\"appKeys\":[%s], \"elements\":[ {\n" +
                            "\"name\":\"Element: 0x%s\", \"index\":0, \"location\":\"0000\",\n" +
                            "\"models\":[\n" +
                            "{ \"modelId\":\"0001\", \"bind\":[],\n" +
                            "\"subscribe\":[] }, { \"modelId\":\"0000\", \"bind\":[],\n" +
                            "\"subscribe\":[] }, { \"modelId\":\"0002\", \"bind\":[],\n" +
                            "\"subscribe\":[] } ] }\n" +
                            "],\n" +
                            "\"excluded\":false }\n ",
                            "00000000" + bleAddr.toUpperCase(), "HubApp",
                            "11111111" + bleAddr.toUpperCase(), "0001",
                            appKeyArray,"0001") + seq;

            // Arguments fill the placeholders in order: mesh UUID from the key info, mesh name,
            // timestamp, network key, app key entries, provisioner name and UUID, then the low and
            // high bounds of the unicast, group and scene ranges, and last the node text. Only the
            // first network key is written, so the key info needs at least one.
            return String.format("{\"$schema\":\"http://json-schema.org/draft-04/schema#\",\n" +
                            "\"id\":\"http://www.bluetooth.com/specifications/assigned-numbers/mesh-profile/cdb-schema.json#\",\n" +
                            "\"version\":\"1.0\",\"meshUUID\":\"%s\",\"meshName\":\"%s\",\n" +
                            "\"timestamp\":\"%s\",\n" +
                            "\"partial\":false,\"netKeys\":[\n" +
                            "{\n" +
                            "\"name\":\"Network Key 1\",\n" +
                            "\"index\":0,\n" +
                            "\"key\":\"%s\",\n" +
                            "\"phase\":0,\n" +
                            "\"minSecurity\":\"insecure\",\n" +
                            "\"timestamp\":\"2020-03-01T11:44:22+0700\"\n" +
                            "}\n" +
                            "],\n" +
                            "\"appKeys\":[%s],\n" +
                            "\"provisioners\":[\n" +
                            "{\n" +
                            "\"provisionerName\":\"%s\",\n" +
                            "\"UUID\":\"%s\",\n" +
                            "\"allocatedUnicastRange\":[\n" +
                            "{\n" +
                            "\"lowAddress\":\"%s\",\n" +
                            "\"highAddress\":\"%s\"\n" +
                            "}\n" +
                            "],\n" +
                            "\"allocatedGroupRange\":[\n" +
                            "{\n" +
                            "\"lowAddress\":\"%s\",\n" +
                            "\"highAddress\":\"%s\"\n" +
                            "}\n" +
                            "],\n" +
                            "\"allocatedSceneRange\":[\n" +
                            "{\n" +
                            "\"firstScene\":\"%s\",\n" +
                            "\"lastScene\":\"%s\"\n" +
                            "}\n" +
                            "]\n" +
                            "}\n" +
                            "],\n" +
                            "\"nodes\":[\n %s],\n" +
                            "\"groups\": [],\"scenes\": [],\"networkExclusions\": []}",
                    meshKeyInfo.getUuid(),
                    "HomeMesh",
                    "2020-03-01T11:44:22+0700",
                    meshKeyInfo.getNetworkKeys()[0].replace("-",""),
                    appKeyEntries,
                    "HubApp",
                    "00000000" + bleAddr.toUpperCase(),
                    "0001",
                    "2710",
                    "C000",
                    "FEFF",
                    "0001",
                    "3333",
                    nodes);
        }
        return null;
    }


    @Override
    public final String getNodeJson(int unicastAddr) {
        // intToBytes yields four big-endian bytes and only the last two are kept, so 255 becomes
        // "00FF" and 0x1234 becomes "1234"; higher bits are dropped.
        byte[] btmp = MeshParserUtils.intToBytes(unicastAddr);
        String uniStr = String.format("%02X%02X", btmp[2], btmp[3]);
        byte[] uuidBytes = new byte[16];
        // Each call draws a fresh 16-byte UUID, so two calls with the same address produce
        // different node entries.
        new SecureRandom().nextBytes(uuidBytes);
        String uuid = MeshParserUtils.bytesToHex(uuidBytes, false);
        String name = "Node " + unicastAddr;
        byte[] deviceKeyBytes = new byte[16];
        // The device key is likewise 16 random bytes, hex-encoded, and exists only inside the
        // returned JSON.
        new SecureRandom().nextBytes(deviceKeyBytes);
        String deviceKey = MeshParserUtils.bytesToHex(deviceKeyBytes, false);
        // The app key list is filled with an empty string, leaving the node with no app keys, and
        // the element name reuses the formatted unicast address.
        return String.format("{\"UUID\":\"%s\", \"name\":\"%s\",\n" +
                        "\"deviceKey\":\"%s\",\"unicastAddress\":\"%s\",\n" +
                        "\"security\":\"insecure\",\"configComplete\":false,\n" +
                        "\"cid\":\"0059\",\"pid\":\"0001\",\"vid\":\"0001\",\"crpl\":\"0028\",\"secureNetworkBeacon\":true,\"features\":{\"friend\":1, \"lowPower\":2, \"proxy\":1,\n" +
                        "\"relay\":1 },\"networkTransmit\":{\"count\":2,\"interval\":1},\"defaultTTL\":5, \"netKeys\":[\n" +
                        "{ \"index\":0, \"updated\":false} ],\n" +
                        "\"appKeys\":[%s], \"elements\":[ {\n" +
                        "\"name\":\"Element: 0x%s\", \"index\":0, \"location\":\"0000\",\n" +
                        "\"models\":[\n" +
                        "{\"modelId\":\"0000\",\"bind\":[],\"subscribe\":[]} ] }\n" +
                        "],\n" +
                        "\"excluded\":false }\n ",
                uuid,
                name,
                deviceKey,
                uniStr,
                "",
                uniStr);
    }
}
