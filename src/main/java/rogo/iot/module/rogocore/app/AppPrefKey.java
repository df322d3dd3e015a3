package rogo.iot.module.rogocore.app;

/**
 * Holds preference key strings and the preference file name, read once from native code when the
 * class initializes. If the library fails to load, initialization fails and later access to any
 * field throws NoClassDefFoundError.
 */
public class AppPrefKey {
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
    public static final String authStateKey;
    public static final String prefKey19;
    public static final String prefKey30;
    public static final String prefKey66;
    public static final String prefKey67;
    public static final String prefFileName;

    // Keys and preference names are provided by the native library; it must be loaded first.
    static {
        System.loadLibrary("sdkcore");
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
        // prefFileName comes from prefName, not keyPref: the two native tables are indexed
        // separately, so the same index can return different strings.
        prefFileName = prefName(1);
        prefName(2);
        prefName(3);
        prefName(4);
        prefName(5);
        prefName(6);
    }

    /**
     * Implemented by the "sdkcore" library. The index selects which key string is returned.
     */
    private static native String keyPref(final int index);

    private static native String prefName(final int index);
}
