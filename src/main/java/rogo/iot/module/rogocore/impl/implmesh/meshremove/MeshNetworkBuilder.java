/*
 * Builds Bluetooth Mesh network configuration JSON in the mesh CDB schema shape, in two separate
 * ways. The instance builder mutates one org.json object: init must run first, and then the
 * setters and addProvisioner replace or append sections and return this so calls can chain. The
 * static string methods fill fixed text templates instead. getNetworkJsonForHub and
 * getNetworkJsonForProvisionning produce a whole network, and getNodeJson and getMultiNodeJson
 * produce node entries that can be appended to it. The static JSONObject factories nest into one
 * another: createNode uses createBaseNode, createElement and createModel. Every address goes
 * through the same four-digit hex formatting, and random UUIDs and device keys come from
 * generateRandomUUID.
 */
package rogo.iot.module.rogocore.impl.implmesh.meshremove;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.UUID;

import no.nordicsemi.android.mesh.utils.MeshParserUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.impl.impllog.LogR;

public class MeshNetworkBuilder {
    /**
     * Slots are the key's position twice (as the name suffix and as the index), the bound net key
     * index, and the key text with hyphens removed. getNetworkJson* joins one of these per app
     * key.
     */
    private static final String appKeyMesh = "{\"name\":\"appKey%d\",\"index\":%d, \"boundNetKey\":%d,\"key\":\"%s\"}";
    /**
     * A node's reference to a network app key by index. The getNetworkJson* methods join one of
     * these per key, so the provisioner node lists every app key of the network.
     */
    private static final String appKeyNode = "{\"index\":%d, \"updated\":false}";
    private static final String element = "{\"name\":\"Element: %s\",\"index\":%d, \"location\":\"0000\",\"models\":[%s] }";
    private static final String elementJsonnn = "{\"name\":\"%s\", \"index\":0, \"location\":\"0000\", \"models\":[{\"modelId\":\"0000\",\"bind\":[],\"subscribe\":[]} ] }";
    /**
     * Fourteen %s slots, filled in order: mesh UUID, mesh name, timestamp, the single net key, the
     * joined app key objects, provisioner name, provisioner UUID, unicast low and high, group low
     * and high, first and last scene, and the raw node list text. There is room for only one net
     * key, so callers pass only the first network key.
     */
    private static final String meshNetworkBase = "{\"$schema\":\"http://json-schema.org/draft-04/schema#\",\n" +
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
            "\"nodes\":[\n" +
            " %s],\n" +
            "\"groups\": [],\"scenes\": [],\"networkExclusions\": []}";
    private static final String model = "{\"modelId\":\"%s\", \"bind\":%s,\"subscribe\": %s}";

    /**
     * Begins with a comma, so its output fits only after an existing node in a nodes list, such as
     * the provisioner node that getNetworkJsonForHub writes first. Slots are UUID, name, device
     * key, unicast address, app key references and the element list.
     */
    private static final String multiNode = ",{\"UUID\":\"%s\", \"name\":\"%s\",\n" +
            "\"deviceKey\":\"%s\",\"unicastAddress\":\"%s\",\n" +
            "\"security\":\"insecure\",\"configComplete\":false,\n" +
            "\"cid\":\"0059\",\"pid\":\"0001\",\"vid\":\"0001\",\"crpl\":\"0028\",\"secureNetworkBeacon\":true,\"features\":{\"friend\":1, \"lowPower\":2, \"proxy\":1,\n" +
            "\"relay\":1 },\"networkTransmit\":{\"count\":2,\"interval\":1},\"defaultTTL\":5, \"netKeys\":[\n" +
            "{ \"index\":0, \"updated\":false} ],\n" +
            "\"appKeys\":[%s], \"elements\":[%s],\n" +
            "\"excluded\":false }\n ";

    /**
     * A node with one element. The last slot repeats the unicast address for the element's name.
     * Unlike multiNode it has no leading comma, so appending it after another node needs a
     * separator.
     */
    private static final String node = "{\"UUID\":\"%s\", \"name\":\"%s\",\n" +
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
            "\"excluded\":false }\n ";

    /**
     * Like multiNode, but the company, product, version and replay-protection fields are slots
     * too, the networkTransmit interval is 20, and there is no leading comma.
     */
    private static final String nodeREBUILD = "{\"UUID\":\"%s\", \"name\":\"%s\",\n" +
            "\"deviceKey\":\"%s\",\"unicastAddress\":\"%s\",\n" +
            "\"security\":\"insecure\",\"configComplete\":false,\n" +
            "\"cid\":\"%s\",\"pid\":\"%s\",\"vid\":\"%s\",\"crpl\":\"%s\",\"secureNetworkBeacon\":true,\"features\":{\"friend\":1, \"lowPower\":2, \"proxy\":1,\n" +
            "\"relay\":1 },\"networkTransmit\":{\"count\":2,\"interval\":20},\"defaultTTL\":5, \"netKeys\":[\n" +
            "{ \"index\":0, \"updated\":false} ],\n" +
            "\"appKeys\":[%s], \"elements\":[%s],\n" +
            "\"excluded\":false }\n ";

    /**
     * Node entry for a provisioner: security low and configComplete true, with one fixed element
     * carrying three models. Slots are UUID, name, device key, unicast address, app key
     * references, and the address again for the element name.
     */
    private static final String provisionerNode = "{\"UUID\":\"%s\", \"name\":\"%s\",\n" +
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
            "\"excluded\":false }\n ";

    /**
     * One element with an empty model list. The slots are the four-digit hex address and the
     * element's position within its node.
     */
    private static final String simpleElement = "{\"name\":\"Element: 0x%s\",\"index\": %d,\"location\":\"0000\",\"models\":[]}";

    /**
     * Null until init runs, and every instance setter writes into it. A setter called before init
     * hits a NullPointerException that its own catch absorbs, so the call silently has no effect.
     */
    private JSONObject meshNetwork;


    /**
     * Replaces any earlier network with a fresh header-only object, which drops keys and
     * provisioners added before. If createMeshNetworkBase fails, this stays null and later setters
     * do nothing.
     */
    public MeshNetworkBuilder init() {
        meshNetwork = createMeshNetworkBase();
        return this;
    }


    /**
     * Overwrites meshUUID with the value exactly as given; no format is checked.
     */
    public MeshNetworkBuilder setMeshUuid(String meshUuid) {
        try {
            meshNetwork.put("meshUUID", meshUuid);
        } catch (Exception e) {

        }

        return this;
    }

    /**
     * Replaces the whole netKeys array. Keys are numbered from 0 in input order with 1-based
     * names, so {"A","B"} gives index 0 "Network Key 1" and index 1 "Network Key 2". An empty
     * input leaves an empty array, and any exception leaves the previous array in place.
     */
    public MeshNetworkBuilder setNetKeys(String[] netKeys) {
        try {
            JSONArray netKeysJson = new JSONArray();
            int indexKey = 0;
            for (String item : netKeys) {
                JSONObject object = new JSONObject();
                object.put("name", "Network Key " + (indexKey + 1));
                object.put("index", indexKey);
                object.put("key", item);
                object.put("phase", 0);
                object.put("minSecurity", "insecure");
                object.put("timestamp", "2021-09-06T22:20:12+07:00");
                // Writing at indexKey keeps each entry's array position equal to its index field.
                netKeysJson.put(indexKey, object);
                indexKey++;
            }
            meshNetwork.put("netKeys", netKeysJson);
        } catch (Exception e) {

        }

        return this;
    }

    /**
     * Mirrors setNetKeys: it replaces the appKeys array and numbers keys from 0 in input order.
     * Each key is bound to net key index 0, however many net keys were set.
     */
    public MeshNetworkBuilder setAppKeys(String[] appKeys) {
        try {
            JSONArray appKeysJson = new JSONArray();
            int indexKey = 0;
            for (String item : appKeys) {
                JSONObject object = new JSONObject();
                object.put("name", "Application Key " + (indexKey + 1));
                object.put("index", indexKey);
                object.put("key", item);
                object.put("boundNetKey", 0);

                appKeysJson.put(indexKey, object);
                indexKey++;
            }
            meshNetwork.put("appKeys", appKeysJson);
        } catch (Exception e) {

        }

        return this;
    }

    /**
     * Appends one provisioner whose unicast and group ranges are written as four-digit hex by
     * getHexAddress; the scene range is fixed. The object is attached only at the end, so a
     * failure partway leaves the provisioner list unchanged.
     */
    public MeshNetworkBuilder addProvisioner(String provisionName, String uuid, int lowAddress, int HighAddress, int lowGroupAdd, int highGroupAdd) {
        try {
            JSONObject provision = new JSONObject();
            provision.put("provisionerName", provisionName);
            provision.put("UUID", uuid);

            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("lowAddress", getHexAddress(lowAddress));
            object.put("highAddress", getHexAddress(HighAddress));
            array.put(0, object);
            provision.put("allocatedUnicastRange", array);

            JSONArray groupArray = new JSONArray();
            JSONObject groupObject = new JSONObject();
            groupObject.put("lowAddress", getHexAddress(lowGroupAdd));
            groupObject.put("highAddress", getHexAddress(highGroupAdd));
            groupArray.put(0, groupObject);
            provision.put("allocatedGroupRange", groupArray);

            JSONArray sceneArray = new JSONArray();
            JSONObject sceneObject = new JSONObject();
            sceneObject.put("firstScene", "0001");
            sceneObject.put("lastScene", "3333");
            sceneArray.put(0, sceneObject);
            provision.put("allocatedSceneRange", sceneArray);

            // Repeated calls add to the existing array, so earlier provisioners are kept in call
            // order.
            if (meshNetwork.has("provisioners")) {
                JSONArray provisioners = meshNetwork.getJSONArray("provisioners");
                provisioners.put(provisioners.length(), provision);
                meshNetwork.put("provisioners", provisioners);
            } else {
                meshNetwork.put("provisioners", new JSONArray().put(provision));
            }
        } catch (Exception e) {

        }

        return this;
    }


    /**
     * Returns only the header keys, with no netKeys, appKeys, provisioners or nodes; those come
     * from the setters. It returns null if a put throws.
     */
    public JSONObject createMeshNetworkBase() {
        try {
            JSONObject networkBase = new JSONObject();
            networkBase.put("$schema", "http://json-schema.org/draft-04/schema#");
            networkBase.put("id", "http://www.bluetooth.com/specifications/assigned-numbers/mesh-profile/cdb-schema.json#");
            networkBase.put("version", "1.0.0");
            networkBase.put("meshName", "Acme Mesh Network");
            networkBase.put("timestamp", "2021-09-06T22:20:12+07:00");
            networkBase.put("partial", false);
            return networkBase;
        } catch (Exception e) {
            return null;
        }
    }

    public static void createAppKey(int index, String key) {
        try {
            JSONObject object = new JSONObject();
            object.put("name", "Application Key ".concat(String.valueOf(index + 1)));
            object.put("index", index);
            object.put("key", key);
            object.put("boundNetKey", 0);
        } catch (Exception e) {

        }
    }

    /**
     * Builds a provisioner-style node at unicast 0x0001 with TTL 5, one net key entry, and one app
     * key entry per value in appkeyIndex. All four feature values are 2. Returns null if any step
     * throws.
     */
    public static JSONObject createProvisionNode(String name, String uuid, String deviceKey, int netkeyIndex, int[] appkeyIndex) {
        try {
            JSONObject node = createBaseNode(name, uuid, deviceKey, 1, 5, netkeyIndex, appkeyIndex);
            JSONObject features = createFeature(2, 2, 2, 2);
            node.put("features", features);
            // Element index 0 is named after address 1, matching the node's unicast address. Its
            // single model binds every app key in appkeyIndex and subscribes to nothing.
            JSONObject element = createElement(0, 1);
            JSONObject model1 = createModel(MeshBuildModeID.MODEL_WWW, appkeyIndex, new String[]{});
            element.put("models", new JSONArray().put(model1));
            node.put("elements", new JSONArray().put(element));
            return node;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * eleCount holds the node's element addresses: the node sits at the first, and each address
     * becomes an element indexed by its position.
     */
    public static JSONObject createNode(String name, String uuid, String deviceKey, int[] eleCount, int netkeyIndex, int[] appkeyIndex) {
        try {
            // eleCount[0] becomes the node's unicast address. An empty array throws here, and the
            // catch turns that into a null return.
            JSONObject node = createBaseNode(name, uuid, deviceKey, eleCount[0], 5, netkeyIndex, appkeyIndex);
            JSONObject features = createFeature(2, 2, 2, 2);
            node.put("features", features);
            JSONArray elements = new JSONArray();
            // One element per address, in array order. For {0x10,0x11} this gives element 0 named
            // 0x0010 and element 1 named 0x0011, each with the same single model bound to all of
            // appkeyIndex.
            for (int index = 0; index < eleCount.length; index++) {
                JSONObject element = createElement(index, eleCount[index]);
                JSONObject model1 = createModel(MeshBuildModeID.MODEL_WWW, appkeyIndex, new String[]{});
                element.put("models", new JSONArray().put(model1));
                elements.put(index, element);
            }
            node.put("elements", elements);
            return node;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fixes configComplete true and security insecure, and leaves features and elements to the
     * caller. netKeys holds exactly one entry; appKeys holds one entry per value of appkeyIndex,
     * in order, with duplicates kept.
     */
    public static JSONObject createBaseNode(String name, String uuid, String deviceKey, int unicastAddr, int ttl, int netkeyIndex, int[] appkeyIndex) {
        try {
            JSONObject node = new JSONObject();
            node.put("name", name);
            node.put("UUID", uuid);
            node.put("deviceKey", deviceKey);
            node.put("unicastAddress", getHexAddress(unicastAddr));
            node.put("security", "insecure");
            node.put("configComplete", true);
            node.put("defaultTTL", ttl);

            node.put("excluded", false);
            JSONArray netkeys = new JSONArray();
            netkeys.put(0, createNodeNetOrAppKey(netkeyIndex));
            node.put("netKeys", netkeys);

            JSONArray appkeys = new JSONArray();
            int indexAdd = 0;
            for (int index : appkeyIndex) {
                appkeys.put(indexAdd, createNodeNetOrAppKey(index));
                indexAdd++;
            }
            node.put("appKeys", appkeys);
            return node;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sets no models; createProvisionNode and createNode add them afterwards. The index is the
     * element's position and the name is its address, so (1, 0x0011) gives index 1 and name
     * 0x0011.
     */
    public static JSONObject createElement(int index, int unicastAddress) {
        try {
            JSONObject element = new JSONObject();
            element.put("name", "0x" + getHexAddress(unicastAddress));
            element.put("index", index);
            element.put("location", "0000");
            return element;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * bind receives the app key indexes and subscribe receives the address strings exactly as
     * given; org.json turns both Java arrays into JSON arrays.
     */
    public static JSONObject createModel(MeshBuildModeID modeID, int[] appkeyBinds, String[] addressSubcribes) {
        try {
            JSONObject model = new JSONObject();
            model.put("modelId", modeID.getId());
            model.put("bind", new JSONArray(appkeyBinds));
            model.put("subscribe", new JSONArray(addressSubcribes));
            return model;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Stores the four feature values as given, with no range check.
     */
    public static JSONObject createFeature(int friend, int lowPower, int proxy, int relay) {
        try {
            JSONObject feature = new JSONObject();
            feature.put("friend", friend);
            feature.put("lowPower", lowPower);
            feature.put("proxy", proxy);
            feature.put("relay", relay);
            return feature;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * A node's net key references and app key references share this shape, and updated is always
     * false here.
     */
    public static JSONObject createNodeNetOrAppKey(int index) {
        try {
            JSONObject netOrApp = new JSONObject();
            netOrApp.put("index", index);
            netOrApp.put("updated", false);
            return netOrApp;
        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Uses the last two bytes of the library's big-endian four-byte form, so only the low 16 bits
     * survive. For example, 261 (0x0105) gives "0105", and 0x10105 also gives "0105".
     */
    public static String getHexAddress(int address) {
        byte[] values = MeshParserUtils.intToBytes(address);
        // %02X on a byte prints its unsigned value, so a byte of 0xC0 prints as C0 rather than in
        // a sign-extended form.
        return String.format("%02X%02X", values[2], values[3]);
    }


    /**
     * Address 5 gives unicastAddress "0005", the name "Node 5" (decimal) and the element name
     * "Element: 0x0005".
     */
    public static String getNodeJson(int address) {
        byte[] values = MeshParserUtils.intToBytes(address);
        String stringAddress = String.format("%02X%02X", values[2], values[3]);
        // The UUID and the device key are separate random hex values. The app key list is left
        // empty, so the node references no app key.
        String json = String.format(node, generateRandomUUID(), "Node " + address, generateRandomUUID(), stringAddress, "", stringAddress);
        return json;
    }

    /**
     * The first item becomes the node's unicast address, and every item becomes an element indexed
     * by its position. For [0x20, 0x21] this gives elements 0x0020 at index 0 and 0x0021 at index
     * 1, under a node named N_32. The result starts with a comma from multiNode.
     */
    public static String getMultiNodeJson(Collection<Integer> arrayList) {
        String elementStr = "";
        // Stays 2 only when the collection is empty, which produces a node at 0002 with no
        // elements.
        int address = 2;
        int index = 0;
        for (Integer item : arrayList) {
            if (index == 0) {
                address = item.intValue();
            }
            byte[] values = MeshParserUtils.intToBytes(item.intValue());
            String stringAddress = String.format("%02X%02X", values[2], values[3]);
            elementStr += String.format(simpleElement, stringAddress, index);
            index++;
            // Adds a comma only between elements, so the list never ends with one.
            if (index < arrayList.size()) {
                elementStr += ",";
            }
        }
        // Logs the joined element text for debugging before the node is formatted.
        LogR.D("MeshNodeBase", elementStr);
        byte[] values = MeshParserUtils.intToBytes(address);
        String stringAddress = String.format("%02X%02X", values[2], values[3]);
        // The name uses the decimal address while unicastAddress uses hex, so 0x20 gives the name
        // N_32 and the address "0020".
        String json = String.format(multiNode, generateRandomUUID(), "N_".concat(String.valueOf(address)), generateRandomUUID(), stringAddress, "", elementStr);
        return json;
    }

    /**
     * Fills a contiguous inclusive address range into one node. Addresses 16 to 18 give elements
     * 0010, 0011 and 0012 at indexes 0 to 2, under a node named N_16 at 0010.
     */
    public static String getMultiNodeJson(int startAdd, int endAdd) {
        String elementStr = "";
        int count = startAdd;
        int index = 0;
        // If startAdd is greater than endAdd, the loop never runs and the node at startAdd gets an
        // empty element list.
        while (count <= endAdd) {
            byte[] values = MeshParserUtils.intToBytes(count);
            String stringAddress = String.format("%02X%02X", values[2], values[3]);
            elementStr += String.format(simpleElement, stringAddress, index);
            if (count != endAdd) {
                elementStr += ",";
            }
            count++;
            index++;
        }
        byte[] values = MeshParserUtils.intToBytes(startAdd);
        String stringAddress = String.format("%02X%02X", values[2], values[3]);
        String json = String.format(multiNode, generateRandomUUID(), "N_".concat(String.valueOf(startAdd)), generateRandomUUID(), stringAddress, "", elementStr);
        return json;
    }

    public MeshNetworkBuilder addNode(String name, String uuid, int unicastLowAddress, int unicastHighAddress, int lowGroupAdd, int highGroupAdd) {

        return this;
    }

    /**
     * Returns the model set for the listed product ids, as a new array on each call. Any other
     * product gives null, so callers must check the result before using it.
     */
    public static MeshBuildModeID[] getMeshModelBuild(IoTProductId iotProductId) {
        switch (iotProductId) {

            case DQLTBMDL01070101:
            case DQLTBMBU01050101:
            case DQLTBMTL01040101:
                return new MeshBuildModeID[]{MeshBuildModeID.MODEL_CFG_SVR, MeshBuildModeID.MODEL_HEALTH_SVR, MeshBuildModeID.MODEL_GENERIC_ONOFF_SVR,
                        MeshBuildModeID.MODEL_LIGHT_CTL_SVR, MeshBuildModeID.MODEL_LIGHT_HSL_SVR};

            case RGRDSWBM040001WH:
            case RGRDSWBM030001WH:
            case RGRDSWBM020001WH:
            case RGRDSWBM010001WH:
                return new MeshBuildModeID[]{MeshBuildModeID.MODEL_CFG_SVR, MeshBuildModeID.MODEL_HEALTH_SVR, MeshBuildModeID.MODEL_GENERIC_ONOFF_SVR, MeshBuildModeID.MODEL_NORDIC_VENDOR};

            case RDSWBM0304010001:
            case RDSWBM0303010001:
            case RDSWBM0302010001:
            case RDSWBM0301010001:
                return new MeshBuildModeID[]{
                        MeshBuildModeID.MODEL_CFG_SVR, MeshBuildModeID.MODEL_HEALTH_SVR, MeshBuildModeID.MODEL_HEALTH_CLT,
                        MeshBuildModeID.MODEL_GENERIC_ONOFF_SVR
                        , MeshBuildModeID.MODEL_TELINK_VENDOR
                };

            case RDSSBM1506010001:
            case RDSSBM1506010002:
                return new MeshBuildModeID[]{
                        MeshBuildModeID.MODEL_CFG_SVR, MeshBuildModeID.MODEL_HEALTH_SVR, MeshBuildModeID.MODEL_HEALTH_CLT,
                        MeshBuildModeID.MODEL_GENERIC_ONOFF_SVR, MeshBuildModeID.MODEL_GENERIC_ONOFF_CLT,
                        MeshBuildModeID.MODEL_GENERIC_LEVEL_SVR, MeshBuildModeID.MODEL_GENERIC_LEVEL_CLT,
                        MeshBuildModeID.MODEL_GENERIC_DFT_TRANS_TIME_SVR, MeshBuildModeID.MODEL_GENERIC_DFT_TRANS_TIME_CLT,
                        MeshBuildModeID.MODEL_GENERIC_POWER_ONOFF_SVR, MeshBuildModeID.MODEL_GENERIC_POWER_ONOFF_SETUP_SVR, MeshBuildModeID.MODEL_GENERIC_POWER_ONOFF_CLT,
                        MeshBuildModeID.MODEL_SCENE_SVR, MeshBuildModeID.MODEL_SCENE_SETUP_SVR, MeshBuildModeID.MODEL_SCENE_CLT,
                        MeshBuildModeID.MODEL_LIGHT_LIGHTNESS_SVR, MeshBuildModeID.MODEL_LIGHT_LIGHTNESS_SETUP_SVR, MeshBuildModeID.MODEL_LIGHT_LIGHTNESS_CLT
                        , MeshBuildModeID.MODEL_TELINK_VENDOR
                };

            case RDMLBM2102010001:
            case RDMLBM2102010002:
                return new MeshBuildModeID[]{MeshBuildModeID.MODEL_CFG_SVR, MeshBuildModeID.MODEL_HEALTH_SVR, MeshBuildModeID.MODEL_HEALTH_CLT,
                        MeshBuildModeID.MODEL_GENERIC_ONOFF_SVR,
                        MeshBuildModeID.MODEL_GENERIC_LEVEL_SVR,
                        MeshBuildModeID.MODEL_SCENE_SVR, MeshBuildModeID.MODEL_SCENE_SETUP_SVR,
                        MeshBuildModeID.MODEL_TELINK_VENDOR};

            case RDLTBM0205010001:
            case RDLTBM0205010002:
            case RDLTBM0205010003:
            case RDLTBM0205010004:
            case RDLTBM0205010005:
            case RDLTBM0205010006:
            case RDLTBM0205010007:
            case RDLTBM0206010001:
            case RDLTBM0206010002:
            case RDLTBM0207010001:
            case RDLTBM0207010002:
            case RDLTBM0203010001:
            case RDLTBM0208010001:
            case RDLTBM0204010001:
                return new MeshBuildModeID[]{MeshBuildModeID.MODEL_CFG_SVR, MeshBuildModeID.MODEL_HEALTH_SVR, MeshBuildModeID.MODEL_HEALTH_CLT,
                        MeshBuildModeID.MODEL_GENERIC_ONOFF_SVR,
                        MeshBuildModeID.MODEL_GENERIC_LEVEL_SVR,
                        MeshBuildModeID.MODEL_GENERIC_DFT_TRANS_TIME_SVR,
                        MeshBuildModeID.MODEL_GENERIC_POWER_ONOFF_SVR, MeshBuildModeID.MODEL_GENERIC_POWER_ONOFF_SETUP_SVR,
                        MeshBuildModeID.MODEL_SCENE_SVR, MeshBuildModeID.MODEL_SCENE_SETUP_SVR,
                        MeshBuildModeID.MODEL_LIGHT_LIGHTNESS_SVR, MeshBuildModeID.MODEL_LIGHT_LIGHTNESS_SETUP_SVR,
                        MeshBuildModeID.MODEL_LIGHT_CTL_SVR, MeshBuildModeID.MODEL_LIGHT_CTL_SETUP_SVR, MeshBuildModeID.MODEL_LIGHT_CTL_TEMPERATURE_SVR,
                        MeshBuildModeID.MODEL_TELINK_VENDOR};

            case RDLTBM0204010002:
            case RDLTBM0202010001:
                return new MeshBuildModeID[]{MeshBuildModeID.MODEL_CFG_SVR, MeshBuildModeID.MODEL_HEALTH_SVR, MeshBuildModeID.MODEL_HEALTH_CLT,
                        MeshBuildModeID.MODEL_GENERIC_ONOFF_SVR,
                        MeshBuildModeID.MODEL_GENERIC_LEVEL_SVR,
                        MeshBuildModeID.MODEL_GENERIC_DFT_TRANS_TIME_SVR,
                        MeshBuildModeID.MODEL_GENERIC_POWER_ONOFF_SVR, MeshBuildModeID.MODEL_GENERIC_POWER_ONOFF_SETUP_SVR,
                        MeshBuildModeID.MODEL_SCENE_SVR, MeshBuildModeID.MODEL_SCENE_SETUP_SVR,
                        MeshBuildModeID.MODEL_LIGHT_LIGHTNESS_SVR, MeshBuildModeID.MODEL_LIGHT_LIGHTNESS_SETUP_SVR,
                        MeshBuildModeID.MODEL_LIGHT_CTL_SVR, MeshBuildModeID.MODEL_LIGHT_CTL_SETUP_SVR, MeshBuildModeID.MODEL_LIGHT_CTL_TEMPERATURE_SVR,
                        MeshBuildModeID.MODEL_LIGHT_HSL_SVR, MeshBuildModeID.MODEL_LIGHT_HSL_SETUP_SVR, MeshBuildModeID.MODEL_LIGHT_HSL_HUE_SVR, MeshBuildModeID.MODEL_LIGHT_HSL_SAT_SVR,
                        MeshBuildModeID.MODEL_TELINK_VENDOR};

            default:
                return null;
        }
    }


    /**
     * Returns the full network text for the hub. The hub is the only provisioner and the first
     * node, and the nodes string is appended after it.
     */
    public static String getNetworkJsonForHub(String hubMacAddress, String nodes, MeshKeyInfo meshKeyInfo) {
        String networkJson = null;
        // A null meshKeyInfo returns null, not an empty network.
        if (meshKeyInfo != null) {
            String appkeys = "";
            String appkeysNode = "";
            // Builds two parallel comma-joined lists: the network's app key objects and the
            // provisioner node's references to them. The first key gets no leading comma, so
            // neither list ends with a comma. An empty app key array leaves both lists empty.
            for (int i = 0; i < meshKeyInfo.getAppKeys().length; i++) {
                if (i == 0) {
                    // Hyphens are stripped from each key, and every app key is bound to net key
                    // index 0.
                    appkeys += String.format(appKeyMesh, i, i, 0, meshKeyInfo.getAppKeys()[i].replace("-", ""));
                    appkeysNode += String.format(appKeyNode, i);
                } else {
                    appkeys += ",";
                    appkeys += String.format(appKeyMesh, i, i, 0, meshKeyInfo.getAppKeys()[i].replace("-", ""));
                    appkeysNode += ",";
                    appkeysNode += String.format(appKeyNode, i);
                }
            }
            // Only the first network key is used, and an empty network key array throws. The
            // provisioner UUID is eight zeros followed by the uppercased MAC, and its node reuses
            // that UUID with the fixed unicast address 0001. nodes follows the provisioner node
            // directly, so it must be empty or start with a comma, as getMultiNodeJson output
            // does.
            networkJson = String.format(meshNetworkBase,
                    meshKeyInfo.getUuid(),
                    "Acme",
                    "2020-03-01T11:44:22+0700",
                    meshKeyInfo.getNetworkKeys()[0].replace("-", ""),
                    appkeys,
                    "HubApp",
                    "00000000" + hubMacAddress.toUpperCase(),
                    "0001",
                    "2710",
                    "C000",
                    "FEFF",
                    "0001",
                    "3333",
                    String.format(provisionerNode, "00000000" + hubMacAddress.toUpperCase(),
                            "HubApp", "11111111" + hubMacAddress.toUpperCase(), "0001", appkeysNode, "0001") + nodes

            );

        }
        return networkJson;
    }

    /**
     * Works like getNetworkJsonForHub, but the only provisioner is a mobile one with a fresh
     * random UUID. The nodes list holds the hub's provisioner node at 0001 and then the mobile's
     * own node at 2710 with a random device key; no device nodes are included.
     */
    public static String getNetworkJsonForProvisionning(String hubMacAddress, MeshKeyInfo meshKeyInfo) {
        String networkJson = null;
        if (meshKeyInfo != null) {
            // Generated once and used both as the provisioner UUID and as its node's UUID, so the
            // two entries refer to the same identity. It is the hyphenated form from
            // UUID.toString.
            String provisionerUuid = UUID.randomUUID().toString();
            String appkeys = "";
            String appkeysNode = "";
            for (int i = 0; i < meshKeyInfo.getAppKeys().length; i++) {
                if (i == 0) {
                    appkeys += String.format(appKeyMesh, i, i, 0, meshKeyInfo.getAppKeys()[i].replace("-", ""));
                    appkeysNode += String.format(appKeyNode, i);
                } else {
                    appkeys += ",";
                    appkeys += String.format(appKeyMesh, i, i, 0, meshKeyInfo.getAppKeys()[i].replace("-", ""));
                    appkeysNode += ",";
                    appkeysNode += String.format(appKeyNode, i);
                }
            }
            networkJson = String.format(meshNetworkBase,
                    meshKeyInfo.getUuid(),
                    "MeshNetwork",
                    "2020-03-01T11:44:22+0700",
                    meshKeyInfo.getNetworkKeys()[0].replace("-", ""),
                    appkeys,
                    "MobileApp",
                    provisionerUuid,
                    "0001",
                    "2710",
                    "C000",
                    "FEFF",
                    "0001",
                    "3333",
                    String.format(provisionerNode, "00000000" + hubMacAddress.toUpperCase(),
                                    "HubApp", "11111111" + hubMacAddress.toUpperCase(), "0001", appkeysNode, "0001") + "," +
                            String.format(provisionerNode, provisionerUuid,
                                    "MobileApp", generateRandomUUID(), "2710", appkeysNode, "2710")

            );

        }
        return networkJson;
    }


    /**
     * Returns the hex text of 16 SecureRandom bytes, which is 32 hex digits with no hyphens. It is
     * used for node UUIDs and device keys alike.
     */
    public static String generateRandomUUID() {
        final byte[] random = generateRandomNumber();
        return MeshParserUtils.bytesToHex(random, false);
    }

    private static byte[] generateRandomNumber() {
        // A new SecureRandom is created on each call, and each call fills a fresh 16-byte array.
        SecureRandom random = new SecureRandom();
        byte[] values = new byte[16];
        random.nextBytes(values);
        return values;
    }


}
