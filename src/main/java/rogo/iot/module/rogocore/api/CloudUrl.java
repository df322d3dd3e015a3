/*
 * Holds the cloud API address patterns as strings and builds the notify query that callers add to
 * them. Two kinds of field exist. The mutable statics are absolute addresses computed from baseUrl
 * when the class loads and recomputed only by setBaseUrl. The final constants are relative paths
 * that callers prefix with the root and fill in with String.format. The query helpers all end in
 * buildQuery, which joins non-null parameters as URL-encoded "&name=value" pairs, so setBaseUrl
 * must run before any absolute address is read.
 */
package rogo.iot.module.rogocore.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Addresses of the cloud HTTP API. The server root is set at start (SdkBaseImpl.initAppConfig
 * through setBaseUrl, from the native settings); every root name below follows it. Paths are
 * String.format patterns: the callers fill the placeholders in the order shown and most of them
 * append getPathNotify, so each path carries a query part.
 */
public class CloudUrl {

    /**
     * Assigning this field directly does not change ROOTURL or the addresses below, and only
     * setBaseUrl updates them together.
     */
    public static String baseUrl = "";

    // The server root under the name most of the SDK reads.
    public static String ROOTURL = baseUrl;

    // Absolute addresses handed to devices and token services, on the same server.
    public static String PATH_DEVICES = baseUrl + "/api/v2/devices";
    /**
     * These initializers read baseUrl once, when the class loads, and later changes reach them
     * only through setBaseUrl, which repeats each suffix.
     */
    public static String PATH_DEVICE_GET_VER = baseUrl + "/api/v2/firmware/%s";
    /**
     * The single %s takes the key, and the staging form only adds "&staging=1" after it.
     */
    public static String URL_GET_HOMEGRAPH_TOKEN = baseUrl + "/api/v2/voice/homegraphtoken?key=%s";
    public static String URL_GET_HOMEGRAPH_TOKEN_STAGGING = baseUrl + "/api/v2/voice/homegraphtoken?key=%s&staging=1";
    public static String FIRMWARE_URL = baseUrl + "/api/v2/firmware/%s";
    public static String wileCloudUrl = baseUrl + "/api/v2/devices";
    /**
     * The placeholder here is a uid rather than a key, and the staging form again only adds
     * "&staging=1".
     */
    public static String accessTokenUrl = baseUrl + "/api/v2/voice/accesstoken?uid=%s";
    public static String stagingAccessTokenUrl = baseUrl + "/api/v2/voice/accesstoken?uid=%s&staging=1";

    /**
     * The values fill in order: device id, key, flag. For example, ("d1", "k", "0") gives
     * "/api/v2/device/d1?key=k&flag=0", to which a notify query can be appended because a '?' is
     * already present.
     */
    public static final String PATH_GET_DEVICE = "/api/v2/device/%s?key=%s&flag=%s";
    public static final String PATH_GET_ALL_USER_DEVICES = "/api/v2/device/list?key=%s";
    public static final String PATH_ADD_DEVICE = "/api/v2/device/add?key=%s";
    public static final String PATH_ADD_DEVICE_IR = "/api/v2/device/addirlearn?key=%s";
    public static final String PATH_UPDATE_DEVICE = "/api/v2/device/update?key=%s";
    public static final String PATH_DELETE_DEVICE = "/api/v2/device/delete?key=%s";
    public static final String PATH_ADD_3RD_CAM_DEVICE = "/api/v2/device/add3rdcam/%s?key=%s";
    public static final String PATH_GET_GROUP = "/api/v2/group/%s?key=%s";
    public static final String PATH_GET_USER_GROUPS = "/api/v2/group/list?key=%s";
    public static final String PATH_ADD_GROUP = "/api/v2/group/add?key=%s";
    public static final String PATH_UPDATE_GROUP = "/api/v2/group/update?key=%s";
    public static final String PATH_DELETE_GROUP = "/api/v2/group/delete?key=%s";
    public static final String PATH_GET_MEMBER_GRP_CTL = "/api/v2/groupmember/%s?key=%s";
    public static final String PATH_GET_MEMBER_GRP_CTLS = "/api/v2/groupmember/list?key=%s";
    public static final String PATH_UPDATE_MEMBER_GRP_CTL = "/api/v2/groupmember/update?key=%s";
    public static final String PATH_REMOVE_MEMBER_GRP_CTL = "/api/v2/groupmember/delete?key=%s";
    public static final String PATH_GET_LOCATION = "/api/v2/location/%s?key=%s";
    public static final String PATH_GET_LOCATIONS = "/api/v2/location/list?key=%s";
    public static final String PATH_ADD_LOCATION = "/api/v2/location/add?key=%s";
    public static final String PATH_UPDATE_LOCATION = "/api/v2/location/update?key=%s";
    public static final String PATH_DELETE_LOCATION = "/api/v2/location/delete?key=%s";
    public static final String PATH_GET_LOCATION_MESH_ADDR = "/api/v2/location/meshaddr?key=%s";
    public static final String PATH_GET_LINKINGS = "/api/v2/linking/list?key=%s";
    public static final String PATH_ADD_LINKING = "/api/v2/linking/add?key=%s";
    public static final String PATH_DELETE_LINKING = "/api/v2/linking/delete?key=%s";
    public static final String PATH_REFRESH_TOKEN_LINKING = "/api/v2/linking/%s/refreshtoken?key=%s";
    public static final String PATH_UPDATE_LINKING_SPOTIFY_CRE = "/api/v2/linking/spotifycredentials?key=%s";
    public static final String PATH_REQUEST_ASSISTANT_SYNC = "/api/v2/linking/assistantsync?key=%s";
    public static final String PATH_GET_SMART = "/api/v2/smart/%s?key=%s";
    public static final String PATH_GET_SMARTS = "/api/v2/smart/list?key=%s";
    public static final String PATH_GET_SMARTS_BY_GRP = "/api/v2/smart/owner/%s?key=%s";
    public static final String PATH_ADD_SMART = "/api/v2/smart/add?key=%s";
    public static final String PATH_UPDATE_SMART_INFO = "/api/v2/smart/update?key=%s";
    public static final String PATH_REMOVE_SMART = "/api/v2/smart/delete?key=%s";
    public static final String PATH_GET_SMARTCMD = "/api/v2/smartcmd/%s?key=%s";
    public static final String PATH_GET_SMARTCMDS = "/api/v2/smartcmd/list?key=%s";
    public static final String PATH_ADD_SMART_CMD = "/api/v2/smartcmd/add?key=%s";
    public static final String PATH_UPDATE_SMART_CMD = "/api/v2/smartcmd/update?key=%s";
    public static final String PATH_REMOVE_SMART_CMD = "/api/v2/smartcmd/delete?key=%s";
    public static final String PATH_GET_SMARTSCHEDULE = "/api/v2/smartschedule/%s?key=%s";
    public static final String PATH_GET_SMARTSCHEDULES = "/api/v2/smartschedule/list?key=%s";
    public static final String PATH_ADD_SMARTSCHEDULE = "/api/v2/smartschedule/add?key=%s";
    public static final String PATH_UPDATE_SMARTSCHEDULE = "/api/v2/smartschedule/update?key=%s";
    public static final String PATH_DELETE_SMARTSCHEDULE = "/api/v2/smartschedule/delete?key=%s";
    public static final String PATH_GET_SMARTTRIGGER = "/api/v2/smarttrigger/%s?key=%s";
    public static final String PATH_GET_SMARTTRIGGERS = "/api/v2/smarttrigger/list?key=%s";
    public static final String PATH_GET_SMARTTRIGGER_BY_DEV = "/api/v2/smarttrigger/device/%s?key=%s";
    public static final String PATH_ADD_SMARTTRIGGER = "/api/v2/smarttrigger/add?key=%s";
    public static final String PATH_UPDATE_SMARTTRIGGER = "/api/v2/smarttrigger/update?key=%s";
    public static final String PATH_REMOVE_SMARTTRIGGER = "/api/v2/smarttrigger/delete?key=%s";
    public static final String PATH_GET_AUTOMATION = "/api/v2/automation/%s?key=%s";
    public static final String PATH_GET_ALL_AUTOMATION = "/api/v2/automation/list?key=%s";
    public static final String PATH_DELETE_AUTOMATION = "/api/v2/automation/delete?key=%s";
    public static final String PATH_GET_SCENARIO = "/api/v2/scenario/%s?key=%s";
    public static final String PATH_GET_SCENARIOS = "/api/v2/scenario/list?key=%s";
    public static final String PATH_DELETE_SCENARIO = "/api/v2/scenario/delete?key=%s";
    public static final String PATH_GET_ALL_PRODUCTS = "/api/v2/product/list?key=%s";
    public static final String PATH_GET_MODELS = "/api/v2/model/list?key=%s";
    /**
     * This path has no placeholder and no '?', so it takes no format arguments.
     */
    public static final String PATH_GET_MODELS_BY_PROJECTS = "/api/v2/model/projects";
    public static final String PATH_GET_SENSORLOG = "/api/v2/sensorlog/%s?key=%s";
    public static final String PATH_GET_SENSOR_CONTROL_LOG = "/api/v2/sensorlog/control?key=%s";
    /**
     * The first value is a path segment before "list", and the key goes in the query.
     */
    public static final String PATH_GET_LIST_STATE_DEVICE = "/api/v2/state/%s/list?key=%s";
    public static final String PATH_GET_STATE_DEVICE = "/api/v2/state/%s/device/%s?key=%s";
    /**
     * Five values fill in order: two path segments, then key, ack and retry. For example, ("a",
     * "b", "k", "1", "3") gives "/api/v2/state/a/update/b?key=k&ack=1&retry=3".
     */
    public static final String PATH_UPDATE_STATE = "/api/v2/state/%s/update/%s?key=%s&ack=%s&retry=%s";
    public static final String PATH_GET_SYNC_INFO = "/api/v2/syncinfo/list?key=%s";
    public static final String PATH_RECHECK_SYNC_INFO = "/api/v2/syncinfo/recheck?key=%s";
    public static final String PATH_GET_USEREXTRA = "/api/v2/user/extra?key=%s";
    public static final String PATH_REMOVE_USEREXTRAINFO = "/api/v2/user/extra/delete?key=%s";
    public static final String PATH_GET_PARTNER_USER_EXTRAINFO = "/api/v2/user/partner/%s/extra?key=%s";
    public static final String PATH_GET_USERMODE = "/api/v2/user/mode?key=%s";
    public static final String PATH_SET_ACCOUNT_AVAILABILITY = "/api/v2/user/availability?key=%s";
    public static final String PATH_GET_SHARE_LOGIN_TOKEN = "/api/v2/user/sharelogintoken?key=%s";
    public static final String PATH_GET_USER_IRREMOTE_DATA = "/api/v2/irremote/user/%s?key=%s";
    public static final String PATH_GET_USER_IRREMOTE_DATAS = "/api/v2/irremote/user/list?key=%s";
    public static final String PATH_DELETE_IRDATA = "/api/v2/irremote/user/delete?key=%s";
    /**
     * Four values: three path segments, then the key.
     */
    public static final String PATH_GET_DEFAULT_IRREMOTE_DATA = "/api/v2/irremote/default/%s/%s/%s/data?key=%s";
    /**
     * The second and third values are joined with no slash between them, so ("x", "y", "z", "k")
     * gives "/api/v2/irremote/default/x/yz?key=k".
     */
    public static final String PATH_GET_DEFAULT_IRREMOTE_INFO = "/api/v2/irremote/default/%s/%s%s?key=%s";
    /**
     * Like PATH_GET_MODELS_BY_PROJECTS, this path has neither placeholder nor query.
     */
    public static final String PATH_GET_CLOUD_CONFIG = "/api/v2/cloudconfig/get";
    public static final String PATH_GENERATE_CLOUD_CONFIG_ID = "/api/v2/cloudconfig/add?key=%s";
    public static final String PATH_REMOVE_CLOUD_CONFIG = "/api/v2/cloudconfig/delete?key=%s";
    /**
     * These open API paths have no leading slash because they follow getOpenApiRootUrl, which ends
     * in one. With root R this gives "R/authen/exchangetoken".
     */
    public static final String PATH_EXCHANGE_TOKEN = "authen/exchangetoken";
    public static final String PATH_AUTH_SEND_EMAIL_RESET = "authen/sendemailreset";
    /**
     * Two query values in order: key, then v.
     */
    public static final String PATH_RESCURE_TOKEN = "auth/rescuetoken?key=%s&v=%s";

    // The same routes under the names of the internal requests.
    public static final String API_GET_ALL_SMARTSCHEDULE = PATH_GET_SMARTSCHEDULES;
    /**
     * Each alias is a final constant initialized from another constant, so it holds the same text
     * as the PATH_ field it names and formats the same way.
     */
    public static final String API_GET_AUTOMATION = PATH_GET_AUTOMATION;
    public static final String ASSISTANT_SYNC_PATH = PATH_REQUEST_ASSISTANT_SYNC;
    public static final String STATE_UPDATE_PATH = PATH_UPDATE_STATE;
    public static final String SHARE_LOGIN_TOKEN_PATH = PATH_GET_SHARE_LOGIN_TOKEN;
    public static final String addDeviceIrLearnPath = PATH_ADD_DEVICE_IR;
    public static final String linkingRefreshTokenPath = PATH_REFRESH_TOKEN_LINKING;
    public static final String irRemoteModelPath = PATH_GET_DEFAULT_IRREMOTE_INFO;
    public static final String irRemoteLibDataPath = PATH_GET_DEFAULT_IRREMOTE_DATA;
    public static final String smartListPath = PATH_GET_SMARTS;
    public static final String scenarioListPath = PATH_GET_SCENARIOS;
    public static final String accountInfoPath = PATH_GET_USEREXTRA;
    public static final String devicePath = PATH_GET_DEVICE;
    public static final String PRODUCT_MODELS_PATH = PATH_GET_MODELS;
    public static final String GET_SCAN_CODE_BY_CLOUD_CODE = PATH_GET_CLOUD_CONFIG;

    /**
     * These are written as literals, yet each matches a PATH_ constant above: this one
     * PATH_REMOVE_MEMBER_GRP_CTL, GROUP_API PATH_GET_GROUP, GROUP_LIST_PATH PATH_GET_USER_GROUPS,
     * irDataPath PATH_GET_USER_IRREMOTE_DATA and scheduleGet PATH_GET_SMARTSCHEDULE. Editing one
     * does not change its twin.
     */
    public static final String DELETE_GROUP_MEMBER_PATH = "/api/v2/groupmember/delete?key=%s";
    public static final String GROUP_API = "/api/v2/group/%s?key=%s";
    public static final String GROUP_LIST_PATH = "/api/v2/group/list?key=%s";
    public static final String GROUP_MEMBER_PATH = PATH_GET_MEMBER_GRP_CTL;
    public static final String SMART_CMD_PATH = PATH_GET_SMARTCMD;
    public static final String SMART_ENTITY_PATH = PATH_GET_SMART;
    /**
     * Values go path segment first, then v, and this path has no key parameter.
     */
    public static final String VOICE_TOKEN_PATH = "/api/v2/voice/%s/token?v=%s";
    public static final String irDataPath = "/api/v2/irremote/user/%s?key=%s";
    public static final String scheduleGet = "/api/v2/smartschedule/%s?key=%s";

    /**
     * Sets the server root ("https://host") and every address built on it.
     */
    public static void setBaseUrl(String url) {
        // Every suffix begins with a slash, so the url is expected without a trailing one, and the
        // absolute fields are rebuilt with the same suffixes their initializers use.
        baseUrl = url;
        ROOTURL = url;
        PATH_DEVICES = url + "/api/v2/devices";
        PATH_DEVICE_GET_VER = url + "/api/v2/firmware/%s";
        URL_GET_HOMEGRAPH_TOKEN = url + "/api/v2/voice/homegraphtoken?key=%s";
        URL_GET_HOMEGRAPH_TOKEN_STAGGING = url + "/api/v2/voice/homegraphtoken?key=%s&staging=1";
        FIRMWARE_URL = url + "/api/v2/firmware/%s";
        wileCloudUrl = url + "/api/v2/devices";
        accessTokenUrl = url + "/api/v2/voice/accesstoken?uid=%s";
        stagingAccessTokenUrl = url + "/api/v2/voice/accesstoken?uid=%s&staging=1";
    }

    /**
     * Root of the open API (sign in, token exchange) on the same server; its paths follow
     * without a leading slash ("authen/verify").
     */
    public static String getOpenApiRootUrl() {
        // With ROOTURL set to R this returns "R/", so appending PATH_EXCHANGE_TOKEN gives
        // "R/authen/exchangetoken".
        return ROOTURL + "/";
    }

    /**
     * Query part that tells the cloud whom to notify of the change over MQTT: the app id, its MQTT
     * endpoint and the partner. Appended to a path that already has a query; null values are left
     * out.
     */
    public static String getPathNotify(String appId, String mqttEndpoint, String partnerId) {
        // The result starts with '&' when any value is present and is empty when all three are
        // null.
        return buildQuery(appId, mqttEndpoint, partnerId);
    }

    /**
     * Like getPathNotify, for requests whose reply the cloud also sends to the other apps.
     */
    public static String getPathNotifyOther(String appId, String mqttEndpoint, String partnerId) {
        // The flag is added even when all three values are null, in which case the result is only
        // "&notifyOther=1".
        return buildQuery(appId, mqttEndpoint, partnerId) + "&notifyOther=1";
    }

    /**
     * Returns exactly what buildQuery returns.
     */
    public static String buildPath(String appId, String mqttEndpoint, String partnerId) {
        return buildQuery(appId, mqttEndpoint, partnerId);
    }

    /**
     * Parameters keep the fixed order appId, mqttEndpoint, partnerId, and a null value is skipped.
     * For example, ("a1", null, "p 2") gives "&appId=a1&partnerId=p+2".
     */
    public static String buildQuery(String appId, String mqttEndpoint, String partnerId) {
        StringBuilder query = new StringBuilder();
        appendParam(query, "appId", appId);
        appendParam(query, "mqttEndpoint", mqttEndpoint);
        appendParam(query, "partnerId", partnerId);
        return query.toString();
    }

    /**
     * Values are URL-encoded so that a '&' or '=' inside one cannot split the query, while names
     * are appended as given.
     */
    private static void appendParam(StringBuilder query, String name, String value) {
        if (value == null) {
            return;
        }
        try {
            query.append('&').append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
