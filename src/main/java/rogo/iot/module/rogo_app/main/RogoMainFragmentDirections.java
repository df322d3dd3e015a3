/*
 * Builds the navigation directions that leave the main screen. Five of them take no arguments and
 * are returned as ActionOnlyNavDirections holding only an action id. The other two take string
 * arguments and are returned as nested NavDirections classes. These keep their values in a private
 * map, reject null on every write, and copy the values into a new Bundle whenever getArguments()
 * is called. Callers obtain a direction from a static method, may replace arguments through the
 * chaining setters, and the object then reports both its action id and its Bundle.
 */
package rogo.iot.module.rogo_app.main;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import rogo.iot.module.rogo_app.R;

public class RogoMainFragmentDirections {
  private RogoMainFragmentDirections() {}

  public static NavDirections actionRogoMainFragmentToLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_rogoMainFragment_to_locationFragment);
  }

  public static NavDirections actionRogoMainFragmentToAddDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_rogoMainFragment_to_addDeviceFragment);
  }

  public static NavDirections actionRogoMainFragmentToGroupFragment() {
    return new ActionOnlyNavDirections(R.id.action_rogoMainFragment_to_groupFragment);
  }

  public static NavDirections actionRogoMainFragmentToInformationFragment() {
    return new ActionOnlyNavDirections(R.id.action_rogoMainFragment_to_informationFragment);
  }

  public static NavDirections actionRogoMainFragmentToAssistantFragment() {
    return new ActionOnlyNavDirections(R.id.action_rogoMainFragment_to_assistantFragment);
  }

  /**
   * Requires a non-null rogoCode; the nested constructor throws IllegalArgumentException on null,
   * so a bad value fails here, before any Bundle is built.
   */
  public static ActionRogoMainFragmentToConfigFptCameraFragment actionRogoMainFragmentToConfigFptCameraFragment(
      String rogoCode) {
    return new ActionRogoMainFragmentToConfigFptCameraFragment(rogoCode);
  }

  /**
   * Both strings must be non-null; labelSmart is checked first, so when both are null the
   * exception names labelSmart.
   */
  public static ActionRogoMainFragmentToCLickToRunAutomationFragment actionRogoMainFragmentToCLickToRunAutomationFragment(
      String labelSmart, String targetInfo) {
    return new ActionRogoMainFragmentToCLickToRunAutomationFragment(labelSmart, targetInfo);
  }

  /**
   * Direction to the camera configuration screen with one required string argument, kept under the
   * key "rogoCode" both in the map and in the Bundle it produces.
   */
  public static class ActionRogoMainFragmentToConfigFptCameraFragment implements NavDirections {
    /**
     * Holds argument values by name; it is raw-typed, so each getter casts back to String. Entries
     * are only added or replaced, never removed, so every key set by the constructor stays
     * present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer class's static factory method, which keeps
     * the null check on the single entry path.
     */
    private ActionRogoMainFragmentToConfigFptCameraFragment(String rogoCode) {
      if (rogoCode == null) {
        throw new IllegalArgumentException("Argument \"rogoCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rogoCode", rogoCode);
    }

    /**
     * Replaces the stored code and returns this so calls can chain; it rejects null with the
     * constructor's message, keeping the non-null rule after construction too.
     */
    public ActionRogoMainFragmentToConfigFptCameraFragment setRogoCode(String rogoCode) {
      if (rogoCode == null) {
        throw new IllegalArgumentException("Argument \"rogoCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rogoCode", rogoCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a setRogoCode made after an earlier call shows up
      // in the next result.
      Bundle __result = new Bundle();
      // The constructor always stores this key, so the check passes for every instance built here.
      if (arguments.containsKey("rogoCode")) {
        String rogoCode = (String) arguments.get("rogoCode");
        __result.putString("rogoCode", rogoCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_rogoMainFragment_to_configFptCameraFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionRogoMainFragmentToConfigFptCameraFragment that = (ActionRogoMainFragmentToConfigFptCameraFragment) object;
      // Key presence is compared before values, so a missing key and a key mapped to null are not
      // treated as equal.
      if (arguments.containsKey("rogoCode") != that.arguments.containsKey("rogoCode")) {
        return false;
      }
      // Null-safe string comparison: two nulls match, and a null against a non-null does not.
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
      // Uses the 31-multiplier scheme over the same fields equals compares, keeping the two
      // consistent; with a null rogoCode the result is 31 * 31 + actionId, that is 961 + actionId.
      int result = 1;
      result = 31 * result + (getRogoCode() != null ? getRogoCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRogoMainFragmentToConfigFptCameraFragment(actionId=" + getActionId() + "){"
          + "rogoCode=" + getRogoCode()
          + "}";
    }
  }

  /**
   * Direction to the click-to-run automation screen with two required strings, labelSmart and
   * targetInfo, stored under those names in both the map and the Bundle.
   */
  public static class ActionRogoMainFragmentToCLickToRunAutomationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each argument in turn; if targetInfo is null the exception comes after
     * labelSmart was stored, but the partly filled object is never returned.
     */
    private ActionRogoMainFragmentToCLickToRunAutomationFragment(String labelSmart,
        String targetInfo) {
      if (labelSmart == null) {
        throw new IllegalArgumentException("Argument \"labelSmart\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("labelSmart", labelSmart);
      if (targetInfo == null) {
        throw new IllegalArgumentException("Argument \"targetInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetInfo", targetInfo);
    }

    public ActionRogoMainFragmentToCLickToRunAutomationFragment setLabelSmart(
        String labelSmart) {
      if (labelSmart == null) {
        throw new IllegalArgumentException("Argument \"labelSmart\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("labelSmart", labelSmart);
      return this;
    }

    public ActionRogoMainFragmentToCLickToRunAutomationFragment setTargetInfo(
        String targetInfo) {
      if (targetInfo == null) {
        throw new IllegalArgumentException("Argument \"targetInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetInfo", targetInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each present key becomes a string entry of the same name; the constructor sets both keys,
      // so the Bundle always holds two entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("labelSmart")) {
        String labelSmart = (String) arguments.get("labelSmart");
        __result.putString("labelSmart", labelSmart);
      }
      if (arguments.containsKey("targetInfo")) {
        String targetInfo = (String) arguments.get("targetInfo");
        __result.putString("targetInfo", targetInfo);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_rogoMainFragment_to_CLickToRunAutomationFragment;
    }

    @SuppressWarnings("unchecked")
    public String getLabelSmart() {
      return (String) arguments.get("labelSmart");
    }

    @SuppressWarnings("unchecked")
    public String getTargetInfo() {
      return (String) arguments.get("targetInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRogoMainFragmentToCLickToRunAutomationFragment that = (ActionRogoMainFragmentToCLickToRunAutomationFragment) object;
      // Fields are compared in the order they are hashed, each first by key presence and then by
      // null-safe value; the first mismatch returns false.
      if (arguments.containsKey("labelSmart") != that.arguments.containsKey("labelSmart")) {
        return false;
      }
      if (getLabelSmart() != null ? !getLabelSmart().equals(that.getLabelSmart()) : that.getLabelSmart() != null) {
        return false;
      }
      if (arguments.containsKey("targetInfo") != that.arguments.containsKey("targetInfo")) {
        return false;
      }
      if (getTargetInfo() != null ? !getTargetInfo().equals(that.getTargetInfo()) : that.getTargetInfo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With both strings null the result is 31 * (31 * 31) + actionId, which is 29791 + actionId.
      int result = 1;
      result = 31 * result + (getLabelSmart() != null ? getLabelSmart().hashCode() : 0);
      result = 31 * result + (getTargetInfo() != null ? getTargetInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRogoMainFragmentToCLickToRunAutomationFragment(actionId=" + getActionId() + "){"
          + "labelSmart=" + getLabelSmart()
          + ", targetInfo=" + getTargetInfo()
          + "}";
    }
  }
}
