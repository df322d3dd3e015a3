/*
 * Builds the navigation action that moves from the supported zigbee devices screen to the zigbee
 * device configuration screen, carrying deviceType and gatewayId. The static factory creates an
 * action object, and its setters can adjust the values before use. A navigation controller reads
 * getActionId for the route and getArguments for the Bundle. The Bundle keys "deviceType" and
 * "gatewayId" are the ones ConfigZigbeeDeviceFragmentArgs.fromBundle reads, which is how the
 * values reach the target screen.
 */
package rogo.iot.module.rogo_app.devices.config.zigbee;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import rogo.iot.module.rogo_app.R;

public class SupportedZigbeeDevicesFragmentDirections {
    /**
     * Private, so the class is used only through its static factory.
     */
    private SupportedZigbeeDevicesFragmentDirections() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActionSupportedZigbeeDevicesFragmentToConfigZigbeeDeviceFragment actionSupportedZigbeeDevicesFragmentToConfigZigbeeDeviceFragment(
            int deviceType, @NonNull String gatewayId) {
        // Both values are required, and gatewayId must be non-null or the constructor throws.
        return new ActionSupportedZigbeeDevicesFragmentToConfigZigbeeDeviceFragment(deviceType, gatewayId);
    }

    public static class ActionSupportedZigbeeDevicesFragmentToConfigZigbeeDeviceFragment implements NavDirections {
        /**
         * Holds a boxed Integer under "deviceType" and a String under "gatewayId". The keys must
         * match the target screen's args reader.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionSupportedZigbeeDevicesFragmentToConfigZigbeeDeviceFragment(int deviceType,
                @NonNull String gatewayId) {
            // deviceType is stored before the null check on gatewayId. A throw discards the
            // object, so no partial action escapes.
            this.arguments.put("deviceType", deviceType);
            if (gatewayId == null) {
                throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gatewayId", gatewayId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionSupportedZigbeeDevicesFragmentToConfigZigbeeDeviceFragment setDeviceType(int deviceType) {
            // Mutates this action in place and returns it for chaining. Any int is accepted.
            this.arguments.put("deviceType", deviceType);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionSupportedZigbeeDevicesFragmentToConfigZigbeeDeviceFragment setGatewayId(
                @NonNull String gatewayId) {
            // Rejects null so the target screen's non-null check on gatewayId cannot fail.
            if (gatewayId == null) {
                throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gatewayId", gatewayId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call, so changes to a returned Bundle do not affect
            // this action's map.
            Bundle __result = new Bundle();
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

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // Resource id of this navigation action, used by the controller to find the
            // destination.
            return R.id.action_supportedZigbeeDevicesFragment_to_configZigbeeDeviceFragment;
        }

        @SuppressWarnings("unchecked")
        public int getDeviceType() {
            // Unboxes the stored Integer. The constructor always sets it, so it is always present.
            return (int) arguments.get("deviceType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGatewayId() {
            return (String) arguments.get("gatewayId");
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
            ActionSupportedZigbeeDevicesFragmentToConfigZigbeeDeviceFragment that = (ActionSupportedZigbeeDevicesFragmentToConfigZigbeeDeviceFragment) object;
            // Compares presence and value for each argument, then the action id.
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
            // getActionId returns the same constant for every instance, so two instances of this
            // class always pass this check.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + getDeviceType();
            __result = 31 * __result + (getGatewayId() != null ? getGatewayId().hashCode() : 0);
            // Extends the same fold as the args class by one more step. With deviceType 3,
            // gatewayId "a" (hash 97) and action id A, the result is 1151*31 + A.
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            // Prints the action id in parentheses, followed by both arguments in braces.
            return "ActionSupportedZigbeeDevicesFragmentToConfigZigbeeDeviceFragment(actionId="
                    + getActionId() + "){"
                    + "deviceType=" + getDeviceType()
                    + ", gatewayId=" + getGatewayId()
                    + "}";
        }
    }
}
