/*
 * Carries the one required argument of the supported zigbee devices screen, the non-null String
 * gatewayId, between that screen and the navigation containers. fromBundle and
 * fromSavedStateHandle check that the key exists and is non-null, then store it in a private map.
 * toBundle and toSavedStateHandle write it back under the same key. The nested Builder creates or
 * copies instances under the same non-null rule, and equality compares only gatewayId.
 */
package rogo.iot.module.rogo_app.devices.config.zigbee;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SupportedZigbeeDevicesFragmentArgs implements NavArgs {
    /**
     * Raw-typed map keyed by the literal "gatewayId", shared by every reader and writer in this
     * class. Its raw type is why unchecked warnings are suppressed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so construction goes through the validating factories or the Builder.
     */
    private SupportedZigbeeDevicesFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SupportedZigbeeDevicesFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so the instance is independent of the builder that produced it.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SupportedZigbeeDevicesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SupportedZigbeeDevicesFragmentArgs __result = new SupportedZigbeeDevicesFragmentArgs();
        // Sets the class loader before reading so the Bundle can resolve app classes when it
        // unparcels.
        bundle.setClassLoader(SupportedZigbeeDevicesFragmentArgs.class.getClassLoader());
        // Both a missing key and a null value throw. For example, a Bundle with gatewayId "gw7"
        // yields getGatewayId() == "gw7", and a Bundle where gatewayId maps to null throws the
        // non-null message.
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
    public static SupportedZigbeeDevicesFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SupportedZigbeeDevicesFragmentArgs __result = new SupportedZigbeeDevicesFragmentArgs();
        // Mirrors fromBundle for a SavedStateHandle. No class loader is needed because values are
        // read directly.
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
        // Non-null on every instance made through this class, because every construction path
        // rejects a null or missing value.
        return (String) arguments.get("gatewayId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Omits the key instead of writing null. Since the key is always set after construction,
        // fromBundle can read this Bundle back.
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
        // Writes the same key that fromSavedStateHandle reads, which keeps the round trip
        // symmetric.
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
        SupportedZigbeeDevicesFragmentArgs that = (SupportedZigbeeDevicesFragmentArgs) object;
        // Presence must match before values are compared, and the value comparison treats two
        // nulls as equal.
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
        // For one field the result is 31 + gatewayId.hashCode(). It agrees with equals because
        // both use only this value.
        __result = 31 * __result + (getGatewayId() != null ? getGatewayId().hashCode() : 0);
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        // Gives text like SupportedZigbeeDevicesFragmentArgs{gatewayId=gw7} for logs.
        return "SupportedZigbeeDevicesFragmentArgs{"
                + "gatewayId=" + getGatewayId()
                + "}";
    }

    /**
     * Mutable helper for building a new args object or changing a copy of one. gatewayId is
     * required at construction.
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
        public Builder(@NonNull SupportedZigbeeDevicesFragmentArgs original) {
            // Copies the original's map, so builder edits never reach the original instance.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public SupportedZigbeeDevicesFragmentArgs build() {
            SupportedZigbeeDevicesFragmentArgs __result = new SupportedZigbeeDevicesFragmentArgs(arguments);
            return __result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setGatewayId(@NonNull String gatewayId) {
            // Rejects null here so the invariant survives into build().
            if (gatewayId == null) {
                throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gatewayId", gatewayId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGatewayId() {
            // Reads straight from the builder's map. It is non-null because every Builder path
            // either validates or copies a validated map.
            return (String) arguments.get("gatewayId");
        }
    }
}
