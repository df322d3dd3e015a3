/*
 * Builds the navigation requests that leave the add-device screen, one static factory per
 * destination, for use with the AndroidX Navigation library. Destinations that need no input get a
 * plain ActionOnlyNavDirections carrying only the action id. The others get a nested NavDirections
 * class that stores its named arguments in a private map, checks required strings for null on the
 * way in, and copies them into a fresh Bundle when getArguments is called. A caller typically
 * obtains an instance from a factory, optionally chains setters to replace values, and hands it to
 * a NavController, which reads getActionId and getArguments.
 */
package rogo.iot.module.rogo_app.devices.config;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import rogo.iot.module.rogo_app.R;

/**
 * Holds only static members; the nested action classes have private constructors, so these
 * factories are the sole way to create them.
 */
public class AddDeviceFragmentDirections {
  /**
   * Private so the holder class itself is never instantiated.
   */
  private AddDeviceFragmentDirections() {
  }

  /**
   * Takes no arguments, so the destination receives an empty argument set and only the action id
   * matters.
   */
  @NonNull
  public static NavDirections actionAddDeviceFragmentToCreatePlayBoxSetupCodeFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_addDeviceFragment_to_createPlayBoxSetupCodeFragment);
  }

  /**
   * The returned object can be changed afterwards with setGatewayId before it is passed to
   * navigation.
   */
  @NonNull
  public static ActionAddDeviceFragmentToConfigMeshDeviceFragment actionAddDeviceFragmentToConfigMeshDeviceFragment(
      @NonNull String gatewayId) {
    return new ActionAddDeviceFragmentToConfigMeshDeviceFragment(gatewayId);
  }

  @NonNull
  public static ActionAddDeviceFragmentToSupportedZigbeeDevicesFragment actionAddDeviceFragmentToSupportedZigbeeDevicesFragment(
      @NonNull String gatewayId) {
    return new ActionAddDeviceFragmentToSupportedZigbeeDevicesFragment(gatewayId);
  }

  /**
   * Argument order is deviceType first, then gatewayId, matching the nested class constructor;
   * swapping them cannot compile because the types differ.
   */
  @NonNull
  public static ActionAddDeviceFragmentToConfigZigbeeDeviceFragment actionAddDeviceFragmentToConfigZigbeeDeviceFragment(
      int deviceType, @NonNull String gatewayId) {
    return new ActionAddDeviceFragmentToConfigZigbeeDeviceFragment(deviceType, gatewayId);
  }

  /**
   * Like the other argument-free factories, each call creates a new ActionOnlyNavDirections rather
   * than sharing one instance.
   */
  @NonNull
  public static NavDirections actionAddDeviceFragmentToConfigCameraDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_addDeviceFragment_to_configCameraDeviceFragment);
  }

  @NonNull
  public static NavDirections actionAddDeviceFragmentToConfigIRWifiHubFragment() {
    return new ActionOnlyNavDirections(R.id.action_addDeviceFragment_to_configIRWifiHubFragment);
  }

  @NonNull
  public static ActionAddDeviceFragmentToLearnIRWifiDeviceFragment actionAddDeviceFragmentToLearnIRWifiDeviceFragment(
      @NonNull String gatewayId) {
    return new ActionAddDeviceFragmentToLearnIRWifiDeviceFragment(gatewayId);
  }

  @NonNull
  public static ActionAddDeviceFragmentToConfigWileFragment actionAddDeviceFragmentToConfigWileFragment(
      @NonNull String gatewayId) {
    return new ActionAddDeviceFragmentToConfigWileFragment(gatewayId);
  }

  /**
   * Takes no arguments, so nothing beyond the action id is sent.
   */
  @NonNull
  public static NavDirections actionAddDeviceFragmentToConfig3rdCameraFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_addDeviceFragment_to_config3rdCameraFragment);
  }

  /**
   * This is the one factory whose single argument is rogoCode rather than gatewayId; its Bundle
   * key is "rogoCode".
   */
  @NonNull
  public static ActionAddDeviceFragmentToConfigFptCameraFragment actionAddDeviceFragmentToConfigFptCameraFragment(
      @NonNull String rogoCode) {
    return new ActionAddDeviceFragmentToConfigFptCameraFragment(rogoCode);
  }

  /**
   * Carries one required gatewayId string to the mesh-device setup destination; instances are
   * mutable through the setter.
   */
  public static class ActionAddDeviceFragmentToConfigMeshDeviceFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the keys used here must match the names the destination
     * reads from the Bundle, so renaming a key breaks the receiving side.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null even though the parameter is annotated, because the annotation alone does not
     * stop a null at runtime.
     */
    private ActionAddDeviceFragmentToConfigMeshDeviceFragment(@NonNull String gatewayId) {
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
    }

    /**
     * Overwrites the stored value in place and returns this for chaining; since equals and
     * hashCode read this value, changing it on an object already held in a hash-based collection
     * leaves it filed under its old hash.
     */
    @NonNull
    public ActionAddDeviceFragmentToConfigMeshDeviceFragment setGatewayId(
        @NonNull String gatewayId) {
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so edits to the returned Bundle never reach this
      // object's map.
      Bundle __result = new Bundle();
      // The key is always present after construction, so this check passes for every instance; the
      // value goes into the Bundle as a String under the same name.
      if (arguments.containsKey("gatewayId")) {
        String gatewayId = (String) arguments.get("gatewayId");
        __result.putString("gatewayId", gatewayId);
      }
      return __result;
    }

    /**
     * Fixed per class: every instance of this class reports the same action id regardless of its
     * arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_addDeviceFragment_to_configMeshDeviceFragment;
    }

    /**
     * The cast cannot fail because only Strings are ever stored under this key.
     */
    @NonNull
    public String getGatewayId() {
      return (String) arguments.get("gatewayId");
    }

    /**
     * Two instances are equal only when they are the same class, hold the same keys, have equal
     * gatewayId values and report the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an instance of another action class with the same
      // gatewayId is never equal to this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddDeviceFragmentToConfigMeshDeviceFragment that = (ActionAddDeviceFragmentToConfigMeshDeviceFragment) object;
      if (arguments.containsKey("gatewayId") != that.arguments.containsKey("gatewayId")) {
        return false;
      }
      // Null-tolerant comparison: both null counts as equal, one null counts as different.
      if (getGatewayId() != null ? !getGatewayId().equals(that.getGatewayId()) : that.getGatewayId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines fields with the usual multiply-by-31 scheme; with gatewayId hash h and action id
      // a, the result is 31 * (31 * 1 + h) + a, and any overflow wraps as normal int arithmetic.
      int result = 1;
      result = 31 * result + (getGatewayId() != null ? getGatewayId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text such as
     * ActionAddDeviceFragmentToConfigMeshDeviceFragment(actionId=<id>){gatewayId=abc}, for logging
     * and debugging only.
     */
    @Override
    public String toString() {
      return "ActionAddDeviceFragmentToConfigMeshDeviceFragment(actionId=" + getActionId() + "){"
          + "gatewayId=" + getGatewayId()
          + "}";
    }
  }

  /**
   * Same gatewayId-only structure as the mesh-device action, but targets the supported Zigbee
   * devices list with its own action id.
   */
  public static class ActionAddDeviceFragmentToSupportedZigbeeDevicesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddDeviceFragmentToSupportedZigbeeDevicesFragment(@NonNull String gatewayId) {
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
    }

    @NonNull
    public ActionAddDeviceFragmentToSupportedZigbeeDevicesFragment setGatewayId(
        @NonNull String gatewayId) {
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gatewayId")) {
        String gatewayId = (String) arguments.get("gatewayId");
        __result.putString("gatewayId", gatewayId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addDeviceFragment_to_supportedZigbeeDevicesFragment;
    }

    @NonNull
    public String getGatewayId() {
      return (String) arguments.get("gatewayId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddDeviceFragmentToSupportedZigbeeDevicesFragment that = (ActionAddDeviceFragmentToSupportedZigbeeDevicesFragment) object;
      if (arguments.containsKey("gatewayId") != that.arguments.containsKey("gatewayId")) {
        return false;
      }
      if (getGatewayId() != null ? !getGatewayId().equals(that.getGatewayId()) : that.getGatewayId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGatewayId() != null ? getGatewayId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddDeviceFragmentToSupportedZigbeeDevicesFragment(actionId=" + getActionId() + "){"
          + "gatewayId=" + getGatewayId()
          + "}";
    }
  }

  /**
   * Only action here with two arguments; the primitive deviceType is stored boxed in the map
   * alongside the gatewayId string.
   */
  public static class ActionAddDeviceFragmentToConfigZigbeeDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null gatewayId still throws after deviceType has been stored, but the exception aborts
     * construction, so no partial instance is ever returned.
     */
    private ActionAddDeviceFragmentToConfigZigbeeDeviceFragment(int deviceType,
        @NonNull String gatewayId) {
      // The int is autoboxed to Integer here; the map never holds a null for this key because an
      // int cannot be null.
      this.arguments.put("deviceType", deviceType);
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
    }

    /**
     * Accepts any int, including zero and negatives; no range is checked.
     */
    @NonNull
    public ActionAddDeviceFragmentToConfigZigbeeDeviceFragment setDeviceType(int deviceType) {
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @NonNull
    public ActionAddDeviceFragmentToConfigZigbeeDeviceFragment setGatewayId(
        @NonNull String gatewayId) {
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
      return this;
    }

    /**
     * Copies both arguments in a fixed order; deviceType goes in with putInt, so the receiver must
     * read it as an int under the key "deviceType".
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceType")) {
        // Casting the Object to int unboxes the stored Integer; it is safe only because the
        // constructor always stores this key.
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
    public int getActionId() {
      return R.id.action_addDeviceFragment_to_configZigbeeDeviceFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDeviceType() {
      // Same unboxing as in getArguments; both the constructor and the setter always store this
      // key and nothing removes it, so the value is never missing.
      return (int) arguments.get("deviceType");
    }

    @NonNull
    public String getGatewayId() {
      return (String) arguments.get("gatewayId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddDeviceFragmentToConfigZigbeeDeviceFragment that = (ActionAddDeviceFragmentToConfigZigbeeDeviceFragment) object;
      // Key presence is checked before the value comparison so the two steps mirror getArguments,
      // though both instances always contain the key.
      if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
        return false;
      }
      // Primitive comparison with !=, valid because getDeviceType returns an unboxed int.
      if (getDeviceType() != that.getDeviceType()) {
        return false;
      }
      if (arguments.containsKey("gatewayId") != that.arguments.containsKey("gatewayId")) {
        return false;
      }
      if (getGatewayId() != null ? !getGatewayId().equals(that.getGatewayId()) : that.getGatewayId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Adds deviceType before gatewayId; with deviceType 5 the running value becomes 31 * 1 + 5 =
      // 36, then 36 * 31 plus the gatewayId hash, then that times 31 plus the action id.
      result = 31 * result + getDeviceType();
      result = 31 * result + (getGatewayId() != null ? getGatewayId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddDeviceFragmentToConfigZigbeeDeviceFragment(actionId=" + getActionId() + "){"
          + "deviceType=" + getDeviceType()
          + ", gatewayId=" + getGatewayId()
          + "}";
    }
  }

  /**
   * Same gatewayId-only pattern, routed to the IR learning destination by its own action id.
   */
  public static class ActionAddDeviceFragmentToLearnIRWifiDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddDeviceFragmentToLearnIRWifiDeviceFragment(@NonNull String gatewayId) {
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
    }

    @NonNull
    public ActionAddDeviceFragmentToLearnIRWifiDeviceFragment setGatewayId(
        @NonNull String gatewayId) {
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gatewayId")) {
        String gatewayId = (String) arguments.get("gatewayId");
        __result.putString("gatewayId", gatewayId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addDeviceFragment_to_learnIRWifiDeviceFragment;
    }

    @NonNull
    public String getGatewayId() {
      return (String) arguments.get("gatewayId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddDeviceFragmentToLearnIRWifiDeviceFragment that = (ActionAddDeviceFragmentToLearnIRWifiDeviceFragment) object;
      if (arguments.containsKey("gatewayId") != that.arguments.containsKey("gatewayId")) {
        return false;
      }
      if (getGatewayId() != null ? !getGatewayId().equals(that.getGatewayId()) : that.getGatewayId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGatewayId() != null ? getGatewayId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddDeviceFragmentToLearnIRWifiDeviceFragment(actionId=" + getActionId() + "){"
          + "gatewayId=" + getGatewayId()
          + "}";
    }
  }

  /**
   * Same gatewayId-only pattern with its own action id; the destination must read "gatewayId" from
   * its Bundle.
   */
  public static class ActionAddDeviceFragmentToConfigWileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddDeviceFragmentToConfigWileFragment(@NonNull String gatewayId) {
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
    }

    @NonNull
    public ActionAddDeviceFragmentToConfigWileFragment setGatewayId(@NonNull String gatewayId) {
      if (gatewayId == null) {
        throw new IllegalArgumentException("Argument \"gatewayId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gatewayId", gatewayId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gatewayId")) {
        String gatewayId = (String) arguments.get("gatewayId");
        __result.putString("gatewayId", gatewayId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addDeviceFragment_to_configWileFragment;
    }

    @NonNull
    public String getGatewayId() {
      return (String) arguments.get("gatewayId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddDeviceFragmentToConfigWileFragment that = (ActionAddDeviceFragmentToConfigWileFragment) object;
      if (arguments.containsKey("gatewayId") != that.arguments.containsKey("gatewayId")) {
        return false;
      }
      if (getGatewayId() != null ? !getGatewayId().equals(that.getGatewayId()) : that.getGatewayId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGatewayId() != null ? getGatewayId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddDeviceFragmentToConfigWileFragment(actionId=" + getActionId() + "){"
          + "gatewayId=" + getGatewayId()
          + "}";
    }
  }

  /**
   * Carries a single required rogoCode string instead of a gatewayId; otherwise it follows the
   * same map, Bundle, equality and hashing rules as the other actions.
   */
  public static class ActionAddDeviceFragmentToConfigFptCameraFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null rogoCode throws IllegalArgumentException at construction, so an instance always holds
     * a non-null code.
     */
    private ActionAddDeviceFragmentToConfigFptCameraFragment(@NonNull String rogoCode) {
      if (rogoCode == null) {
        throw new IllegalArgumentException("Argument \"rogoCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rogoCode", rogoCode);
    }

    /**
     * Replaces the code in place and returns this; like the other setters, it changes the result
     * of equals and hashCode for this instance.
     */
    @NonNull
    public ActionAddDeviceFragmentToConfigFptCameraFragment setRogoCode(@NonNull String rogoCode) {
      if (rogoCode == null) {
        throw new IllegalArgumentException("Argument \"rogoCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rogoCode", rogoCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Fresh Bundle per call with rogoCode copied as a String under the key "rogoCode".
      Bundle __result = new Bundle();
      if (arguments.containsKey("rogoCode")) {
        String rogoCode = (String) arguments.get("rogoCode");
        __result.putString("rogoCode", rogoCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addDeviceFragment_to_configFptCameraFragment;
    }

    @NonNull
    public String getRogoCode() {
      return (String) arguments.get("rogoCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddDeviceFragmentToConfigFptCameraFragment that = (ActionAddDeviceFragmentToConfigFptCameraFragment) object;
      if (arguments.containsKey("rogoCode") != that.arguments.containsKey("rogoCode")) {
        return false;
      }
      // Compares rogoCode values with null tolerance; in practice both sides are non-null because
      // construction and the setter reject null.
      if (getRogoCode() != null ? !getRogoCode().equals(that.getRogoCode()) : that.getRogoCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same scheme as the other actions: 31 * (31 + hash of rogoCode) + action id.
      result = 31 * result + (getRogoCode() != null ? getRogoCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text in the form
     * ActionAddDeviceFragmentToConfigFptCameraFragment(actionId=<id>){rogoCode=<code>}.
     */
    @Override
    public String toString() {
      return "ActionAddDeviceFragmentToConfigFptCameraFragment(actionId=" + getActionId() + "){"
          + "rogoCode=" + getRogoCode()
          + "}";
    }
  }
}
