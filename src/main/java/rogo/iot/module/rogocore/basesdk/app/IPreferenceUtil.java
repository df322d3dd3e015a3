/*
 * Typed get and set pairs over string keys, plus whole-store views and clearing; each value type
 * has a getter with and without a caller default.
 */
package rogo.iot.module.rogocore.basesdk.app;

import java.util.Map;
import java.util.Set;

/**
 * Key-value settings store of one preference file.
 */
public interface IPreferenceUtil {
    Map<String, ?> getAllItems();

    Set<String> getAllKey();

    void clearPref();

    void removePropertie(String propertie);

    /**
     * The one-argument getters leave the value for a missing key to the implementation; pass a
     * default where the fallback matters.
     */
    String getString(String propertie);

    String getString(String propertie, String defaultValue);

    void setString(String propertie, String value);

    int getInt(String propertie);

    int getInt(String propertie, int defaultValue);

    void setInt(String propertie, int value);

    long getLong(String propertie);

    long getLong(String propertie, long defaultValue);

    void setLong(String propertie, long value);

    float getFloat(String propertie);

    float getFloat(String propertie, float defaultValue);

    void setFloat(String propertie, float value);

    /**
     * String lists are stored as a Set, so their order and duplicates are not kept.
     */
    void setStringList(String propertie, Set<String> value);

    Set<String> getStringList(String propertie);

    boolean getBoolean(String propertie);

    boolean getBoolean(String propertie, boolean defaultValue);

    void setBoolean(String propertie, boolean value);
}
