/*
 * Supplies the preference key strings and preference names the SDK reads and writes, each fetched
 * once from the native sdkcore library by a numeric index. The static block loads the library and
 * then fills every final field in one pass, so the values exist before any other code can read
 * them. If the library cannot load, class initialization fails and none of the fields can be used.
 * Several lookups run with their result dropped, and appLocationId shares its value with
 * KEY_APP_LOCATIONID instead of reading its own index.
 */
package rogo.iot.module.rogocore.app;

public class AppPrefKey {
    /**
     * Key for the nonzero random int that RogoServiceCore.onCreate stores once and reuses as the
     * session seed on every later start.
     */
    public static final String seedKey;
    public static final String prefKey3;
    public static final String prefKey4;
    public static final String prefKey5;
    public static final String prefKey6;
    public static final String prefKey7;
    public static final String prefKey8;
    public static final String prefKey9;
    public static final String prefKey10;
    public static final String prefKey11;
    public static final String prefKey12;
    public static final String prefKey50;
    public static final String prefKey13;
    public static final String prefKey14;
    /**
     * RogoSmartService.signOut2 writes 2 under this key after it clears the preferences.
     */
    public static final String authStateKey;
    public static final String prefKey19;
    public static final String prefKey30;
    public static final String prefKey66;
    public static final String prefKey67;
    public static final String prefFileName;
    /**
     * Keys the SDK's callers name, whose index in the native table the code does not show: each
     * reads its own index after the ones above, so every name stays a distinct key.
     */
    public static final String KEY_APP_API_ENDPOINTS;
    public static final String KEY_APP_AUTH_REQUIRE_UPGRADE;
    public static final String KEY_APP_INIT_REQUIRE;
    public static final String KEY_APP_IN_USE_INFO;
    public static final String KEY_APP_KEY;
    public static final String KEY_APP_LOCATIONID;
    public static final String KEY_APP_PARTNERID;
    public static final String KEY_APP_SECRET_KEY;
    public static final String KEY_AUTH_API_KEY;
    public static final String KEY_AUTH_PARTNER_ID;
    public static final String KEY_AUTH_ROGO_API_KEY;
    public static final String KEY_AUTH_TOKEN;
    public static final String KEY_AUTH_USER_ID;
    public static final String KEY_AUTH_USER_INFOR;
    public static final String KEY_CMD_DB_VER;
    public static final String KEY_HOMEGRAPH_TOKEN;
    public static final String KEY_LAST_ANNOUNCE_IM_ONLINE;
    public static final String KEY_MESH_IV;
    public static final String KEY_MESH_SEQ;
    public static final String KEY_MODEL_VER;
    public static final String KEY_PARTNER_ID;
    /**
     * Set to true at the end of RogoSmartService.signOut2, after the preferences have been
     * cleared.
     */
    public static final String KEY_SERVICE_START;
    public static final String KEY_SMART_DB_VER;
    public static final String KEY_SM_SCHEDULE_DB_VER;
    public static final String KEY_SM_TRIGGER_DB_VER;
    public static final String KEY_USEREXTRA;
    public static final String syncRequired;
    public static final String appLocationId;
    public static final String PREF_APP_DAO;
    /**
     * Keys only the jalvelix token and sign-up steps write; no other name holds them.
     */
    public static final String APP_ID;
    public static final String PROFILE;
    public static final String DEVICE_NAME;
    public static final String ACCESS_TOKEN;
    public static final String REFRESH_TOKEN;
    public static final String authToken;

    // Keys and preference names are provided by the native library; it must be loaded first.
    static {
        // Must run before the first keyPref call, because calling a native method before its
        // library is loaded throws UnsatisfiedLinkError.
        System.loadLibrary("sdkcore");
        // The returned string is not kept; only the native lookup runs. The same holds for each
        // other bare keyPref and prefName call in this block.
        keyPref(1);
        seedKey = keyPref(2);
        prefKey3 = keyPref(3);
        prefKey4 = keyPref(4);
        prefKey5 = keyPref(5);
        prefKey6 = keyPref(6);
        prefKey7 = keyPref(7);
        prefKey8 = keyPref(8);
        prefKey9 = keyPref(9);
        prefKey10 = keyPref(10);
        prefKey11 = keyPref(11);
        prefKey12 = keyPref(12);
        prefKey50 = keyPref(50);
        prefKey13 = keyPref(13);
        prefKey14 = keyPref(14);
        keyPref(15);
        authStateKey = keyPref(16);
        keyPref(18);
        prefKey19 = keyPref(19);
        keyPref(20);
        keyPref(21);
        keyPref(22);
        keyPref(23);
        keyPref(24);
        keyPref(25);
        keyPref(26);
        keyPref(27);
        keyPref(28);
        keyPref(29);
        prefKey30 = keyPref(30);
        keyPref(64);
        keyPref(65);
        prefKey66 = keyPref(66);
        prefKey67 = keyPref(67);
        // prefFileName and PREF_APP_DAO are the only fields filled through prefName instead of
        // keyPref.
        prefFileName = prefName(1);
        KEY_APP_API_ENDPOINTS = keyPref(101);
        KEY_APP_AUTH_REQUIRE_UPGRADE = keyPref(102);
        KEY_APP_INIT_REQUIRE = keyPref(103);
        KEY_APP_IN_USE_INFO = keyPref(104);
        KEY_APP_KEY = keyPref(105);
        KEY_APP_LOCATIONID = keyPref(106);
        KEY_APP_PARTNERID = keyPref(107);
        KEY_APP_SECRET_KEY = keyPref(108);
        KEY_AUTH_API_KEY = keyPref(109);
        KEY_AUTH_PARTNER_ID = keyPref(110);
        KEY_AUTH_ROGO_API_KEY = keyPref(111);
        KEY_AUTH_TOKEN = keyPref(112);
        KEY_AUTH_USER_ID = keyPref(113);
        KEY_AUTH_USER_INFOR = keyPref(114);
        KEY_CMD_DB_VER = keyPref(115);
        KEY_HOMEGRAPH_TOKEN = keyPref(116);
        KEY_LAST_ANNOUNCE_IM_ONLINE = keyPref(117);
        KEY_MESH_IV = keyPref(118);
        KEY_MESH_SEQ = keyPref(119);
        KEY_MODEL_VER = keyPref(120);
        KEY_PARTNER_ID = keyPref(121);
        KEY_SERVICE_START = keyPref(122);
        KEY_SMART_DB_VER = keyPref(123);
        KEY_SM_SCHEDULE_DB_VER = keyPref(124);
        KEY_SM_TRIGGER_DB_VER = keyPref(125);
        KEY_USEREXTRA = keyPref(126);
        syncRequired = keyPref(127);
        // The same stored location id as KEY_APP_LOCATIONID, under the name the jalvelix callers use.
        appLocationId = KEY_APP_LOCATIONID;
        PREF_APP_DAO = prefName(101);
        // Indices 129 to 134 back the jalvelix-only keys; index 128 is not read anywhere in this
        // block.
        APP_ID = keyPref(129);
        PROFILE = keyPref(130);
        DEVICE_NAME = keyPref(131);
        ACCESS_TOKEN = keyPref(132);
        REFRESH_TOKEN = keyPref(133);
        authToken = keyPref(134);
        prefName(2);
        prefName(3);
        prefName(4);
        prefName(5);
        prefName(6);
    }

    /**
     * Both natives resolve in sdkcore, so they work only after the loadLibrary call above. They
     * are private and are called only from the static block.
     */
    private static native String keyPref(final int index);

    private static native String prefName(final int index);
}
