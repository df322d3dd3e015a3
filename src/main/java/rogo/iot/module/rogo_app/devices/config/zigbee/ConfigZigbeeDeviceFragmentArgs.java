/*
 * Holds the two required arguments of the zigbee device configuration screen: an int deviceType
 * and a non-null String gatewayId. Values come in from a Bundle, a SavedStateHandle or the nested
 * Builder, and all of them are kept in one private map under the keys "deviceType" and
 * "gatewayId". toBundle and toSavedStateHandle write the same keys back out, so the object can be
 * rebuilt from either container. equals, hashCode and toString all read the values through the two
 * getters.
 */
package rogo.iot.module.rogo_app.devices.config.zigbee;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfigZigbeeDeviceFragmentArgs implements NavArgs {
    /**
     * deviceType is stored boxed as an Integer and gatewayId as a String. Both getters cast and,
     * for deviceType, unbox, so each key must hold its expected type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factories or the Builder, which ensure both keys
     * are set.
     */
    private ConfigZigbeeDeviceFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ConfigZigbeeDeviceFragmentArgs(HashMap argumentsMap) {
        // Takes a copy of the builder's map, so the built object does not change when the builder
        // is later modified.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfigZigbeeDeviceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConfigZigbeeDeviceFragmentArgs __result = new ConfigZigbeeDeviceFragmentArgs();
        // The class loader is set before reading so the Bundle can unparcel app classes.
        bundle.setClassLoader(ConfigZigbeeDeviceFragmentArgs.class.getClassLoader());
        // deviceType has no null check because Bundle.getInt returns a primitive. If the key holds
        // a non-int value, getInt returns 0 instead of failing.
        if (bundle.containsKey("deviceType")) {
            int deviceType;
            deviceType = bundle.getInt("deviceType");
            __result.arguments.put("deviceType", deviceType);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
        }
        // deviceType is checked first, so a Bundle missing both keys reports deviceType in its
        // exception.
        if (bundle.containsKey("gatewayId")) {
            String gatewayId;
            gatewayId = bundle.getString("gatewayId");
            if (gatewayId == null) {
                throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("gatewayId", gatewayId);
        } else {
            throw new IllegalArgumentException("Required argument \"gatewayId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfigZigbeeDeviceFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ConfigZigbeeDeviceFragmentArgs __result = new ConfigZigbeeDeviceFragmentArgs();
        if (savedStateHandle.contains("deviceType")) {
            int deviceType;
            // get returns an Integer that is unboxed on assignment, so a key present with a null
            // value throws NullPointerException here rather than IllegalArgumentException.
            deviceType = savedStateHandle.get("deviceType");
            __result.arguments.put("deviceType", deviceType);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("gatewayId")) {
            String gatewayId;
            gatewayId = savedStateHandle.get("gatewayId");
            if (gatewayId == null) {
                throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("gatewayId", gatewayId);
        } else {
            throw new IllegalArgumentException("Required argument \"gatewayId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getDeviceType() {
        // The unboxing succeeds on every instance built through this class, since each path stores
        // an Integer under this key.
        return (int) arguments.get("deviceType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGatewayId() {
        return (String) arguments.get("gatewayId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present. Both keys are always present after construction, so
        // the Bundle matches what fromBundle expects.
        if (arguments.containsKey("deviceType")) {
            int deviceType = (int) arguments.get("deviceType");
            __result.putInt("deviceType", deviceType);
        }
        if (arguments.containsKey("gatewayId")) {
            String gatewayId = (String) arguments.get("gatewayId");
            __result.putString("gatewayId", gatewayId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Writes the boxed int and the String under the same keys that fromSavedStateHandle reads.
        if (arguments.containsKey("deviceType")) {
            int deviceType = (int) arguments.get("deviceType");
            __result.set("deviceType", deviceType);
        }
        if (arguments.containsKey("gatewayId")) {
            String gatewayId = (String) arguments.get("gatewayId");
            __result.set("gatewayId", gatewayId);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfigZigbeeDeviceFragmentArgs that = (ConfigZigbeeDeviceFragmentArgs) object;
        // Checks each field in turn, presence before value. deviceType uses ==, and gatewayId uses
        // a null-safe equals.
        if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
            return false;
        }
        if (getDeviceType() != that.getDeviceType()) {
            return false;
        }
        if (arguments.containsKey("gatewayId") != that.arguments.containsKey("gatewayId")) {
            return false;
        }
        if (getGatewayId() != null ? !getGatewayId().equals(that.getGatewayId()) : that.getGatewayId() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int __result = 1;
        // Folds fields in declaration order. For example, with deviceType 3 and gatewayId "a"
        // (hash 97): 31*1+3 = 34, then 34*31+97 = 1151.
        __result = 31 * __result + getDeviceType();
        __result = 31 * __result + (getGatewayId() != null ? getGatewayId().hashCode() : 0);
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        // Produces text such as ConfigZigbeeDeviceFragmentArgs{deviceType=3, gatewayId=gw1}.
        return "ConfigZigbeeDeviceFragmentArgs{"
                + "deviceType=" + getDeviceType()
                + ", gatewayId=" + getGatewayId()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(int deviceType, @NonNull String gatewayId) {
            this.arguments.put("deviceType", deviceType);
            if (gatewayId == null) {
                throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gatewayId", gatewayId);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ConfigZigbeeDeviceFragmentArgs original) {
            // Copies the original's map, so this builder's changes leave the original untouched.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ConfigZigbeeDeviceFragmentArgs build() {
            ConfigZigbeeDeviceFragmentArgs __result = new ConfigZigbeeDeviceFragmentArgs(arguments);
            return __result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setDeviceType(int deviceType) {
            // Accepts any int with no range check, and returns this so calls can be chained.
            this.arguments.put("deviceType", deviceType);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setGatewayId(@NonNull String gatewayId) {
            // Rejects null so build() keeps gatewayId non-null.
            if (gatewayId == null) {
                throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gatewayId", gatewayId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getDeviceType() {
            // Unboxes the stored value. Every Builder constructor sets this key, so it is always
            // present.
            return (int) arguments.get("deviceType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGatewayId() {
            return (String) arguments.get("gatewayId");
        }
    }
}
