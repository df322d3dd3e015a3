/*
 * Carries one required navigation argument, a non-null String gatewayId, into a destination screen
 * and back out. An instance comes from fromBundle or fromSavedStateHandle, or from the nested
 * Builder, and each path stores the value in a private map under the key "gatewayId". toBundle and
 * toSavedStateHandle write that map back under the same key, so a round trip through either
 * container gives an equal object. Equality and hashing depend only on the gatewayId value.
 */
package rogo.iot.module.rogo_app.devices.config.wile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfigWileFragmentArgs implements NavArgs {
    /**
     * Every reader and writer below uses the literal key "gatewayId", so renaming it in one place
     * breaks round trips. The map is raw-typed, which is why each method suppresses unchecked
     * warnings.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factories or the Builder, and each of those checks
     * that gatewayId is present and non-null.
     */
    private ConfigWileFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ConfigWileFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfigWileFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConfigWileFragmentArgs __result = new ConfigWileFragmentArgs();
        // Sets the class loader before any read so the Bundle can unparcel values whose classes
        // belong to the app.
        bundle.setClassLoader(ConfigWileFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are both rejected, with different messages. For
        // example, a Bundle holding gatewayId "gw1" gives getGatewayId() == "gw1", while an empty
        // Bundle throws IllegalArgumentException.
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
    public static ConfigWileFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ConfigWileFragmentArgs __result = new ConfigWileFragmentArgs();
        // Applies the same presence and non-null rules as fromBundle, reading from a
        // SavedStateHandle instead, so no class loader step is needed.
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
    @NonNull
    public String getGatewayId() {
        // Non-null for every instance built through this class, because each construction path
        // rejects a missing or null value.
        return (String) arguments.get("gatewayId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The presence guard omits the key rather than writing null; with the construction rules
        // above, the key is always there.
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
        ConfigWileFragmentArgs that = (ConfigWileFragmentArgs) object;
        // Compares key presence first, then compares values null-safely, so two absent or null
        // values count as equal.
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
        // With a single field this is 31 + gatewayId.hashCode(), which agrees with equals because
        // both read only that value.
        __result = 31 * __result + (getGatewayId() != null ? getGatewayId().hashCode() : 0);
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "ConfigWileFragmentArgs{"
                + "gatewayId=" + getGatewayId()
                + "}";
    }

    /**
     * Mutable way to create an args object, or to copy one and change it. The required gatewayId
     * must be passed to the constructor.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String gatewayId) {
            if (gatewayId == null) {
                throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gatewayId", gatewayId);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ConfigWileFragmentArgs original) {
            // Copies the original's map, so edits made through this builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ConfigWileFragmentArgs build() {
            ConfigWileFragmentArgs __result = new ConfigWileFragmentArgs(arguments);
            return __result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setGatewayId(@NonNull String gatewayId) {
            // Rejecting null here keeps the invariant that build() always yields a non-null
            // gatewayId.
            if (gatewayId == null) {
                throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gatewayId", gatewayId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGatewayId() {
            return (String) arguments.get("gatewayId");
        }
    }
}
